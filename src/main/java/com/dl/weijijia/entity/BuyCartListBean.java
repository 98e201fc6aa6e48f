/*
 * Holds a cart reply grouped by store. Each store entry carries its id and name, YouHuiText, a
 * YouHuiList, its goods_info items, TotlMoney, Address, Tel and two local flags, isInvite and
 * select_shop. Each goods item has its own isSelect flag, so store-level and item-level selection
 * are kept separately and nothing here keeps them in step. No method computes a total or checks a
 * flag; all values are held as set.
 */
package com.dl.weijijia.entity;

import java.util.List;

/**
 * 购物车列表（按店铺分组）
 */

public class BuyCartListBean {

    private int code;
    private String msg;
    /**
     * Null until set; an empty list means no stores.
     */
    private List<DataBean> data;


    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One store with its goods. Address, Tel and the two flags are filled in by the app.
     */
    public static class DataBean {

        /**
         * store_id defaults to 0 on a new entry.
         */
        private int store_id;
        private String store_name;
        private String YouHuiText;
        /**
         * YouHuiList and goods_info stay null until set, so callers must check them before
         * iterating.
         */
        private List<YouHuiListBean> YouHuiList;
        private List<GoodsInfoBean> goods_info;
        /**
         * A double, so sums are binary floating point: adding 0.1 and 0.2 gives
         * 0.30000000000000004, and display code has to round. Nothing here recomputes it from
         * goods_info.
         */
        private double TotlMoney;
        private String Address;
        private String Tel;
        /**
         * 自提
         */
        private boolean isInvite = false;
        /**
         * select_shop starts false and is read through isSelect_shop; nothing here ties it to the
         * isSelect flags of the goods.
         */
        private boolean select_shop;


        public int getStore_id() {
            return store_id;
        }

        public void setStore_id(int store_id) {
            this.store_id = store_id;
        }

        public String getStore_name() {
            return store_name;
        }

        public void setStore_name(String store_name) {
            this.store_name = store_name;
        }

        public String getYouHuiText() {
            return YouHuiText;
        }

        public void setYouHuiText(String YouHuiText) {
            this.YouHuiText = YouHuiText;
        }

        public List<YouHuiListBean> getYouHuiList() {
            return YouHuiList;
        }

        public void setYouHuiList(List<YouHuiListBean> YouHuiList) {
            this.YouHuiList = YouHuiList;
        }

        public List<GoodsInfoBean> getGoods_info() {
            return goods_info;
        }

        public void setGoods_info(List<GoodsInfoBean> goods_info) {
            this.goods_info = goods_info;
        }

        public double getTotlMoney() {
            return TotlMoney;
        }

        public void setTotlMoney(double TotlMoney) {
            this.TotlMoney = TotlMoney;
        }

        public String getAddress() {
            return Address;
        }

        public void setAddress(String Address) {
            this.Address = Address;
        }

        public String getTel() {
            return Tel;
        }

        public void setTel(String Tel) {
            this.Tel = Tel;
        }

        /**
         * The flag starts false explicitly, is read through isInvite and is written through
         * setInvite.
         */
        public boolean isInvite() {
            return isInvite;
        }

        public void setInvite(boolean invite) {
            isInvite = invite;
        }

        public boolean isSelect_shop() {
            return select_shop;
        }

        public void setSelect_shop(boolean select_shop) {
            this.select_shop = select_shop;
        }

        /**
         * 满减
         */
        public static class YouHuiListBean {

            /**
             * Id, SId, Man, Jian and Sort are all ints defaulting to 0. Sort is kept as a value
             * only, and nothing here orders YouHuiList by it.
             */
            private int Id;
            private int SId;
            private int Man;
            private int Jian;
            private int Sort;
            /**
             * CreateDate stays a String; nothing here parses it.
             */
            private String CreateDate;
            /**
             * IsDel is read through isIsDel; a new entry starts false.
             */
            private boolean IsDel;


            public int getId() {
                return Id;
            }

            public void setId(int Id) {
                this.Id = Id;
            }

            public int getSId() {
                return SId;
            }

            public void setSId(int SId) {
                this.SId = SId;
            }

            public int getMan() {
                return Man;
            }

            public void setMan(int Man) {
                this.Man = Man;
            }

            public int getJian() {
                return Jian;
            }

            public void setJian(int Jian) {
                this.Jian = Jian;
            }

            public int getSort() {
                return Sort;
            }

            public void setSort(int Sort) {
                this.Sort = Sort;
            }

            public String getCreateDate() {
                return CreateDate;
            }

            public void setCreateDate(String CreateDate) {
                this.CreateDate = CreateDate;
            }

            public boolean isIsDel() {
                return IsDel;
            }

            public void setIsDel(boolean IsDel) {
                this.IsDel = IsDel;
            }
        }

        /**
         * Its fields line up by name with CreateOrderBean.Goods, except that SId and goods_money
         * here are goods_sid and goods_price there.
         */
        public static class GoodsInfoBean {

            private int goods_id;
            private String goods_img;
            private String goods_name;
            private String goods_type;
            /**
             * goods_money is a double and goods_num an int; nothing here multiplies them into a
             * line amount.
             */
            private double goods_money;
            private int goods_num;
            /**
             * SId is an int defaulting to 0; nothing here checks it against the enclosing
             * store_id.
             */
            private int SId;
            /**
             * isSelect starts false, is read through isSelect and is written through setSelect.
             */
            private boolean isSelect = false;


            public int getGoods_id() {
                return goods_id;
            }

            public void setGoods_id(int goods_id) {
                this.goods_id = goods_id;
            }

            public String getGoods_img() {
                return goods_img;
            }

            public void setGoods_img(String goods_img) {
                this.goods_img = goods_img;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
            }

            public String getGoods_type() {
                return goods_type;
            }

            public void setGoods_type(String goods_type) {
                this.goods_type = goods_type;
            }

            public double getGoods_money() {
                return goods_money;
            }

            public void setGoods_money(double goods_money) {
                this.goods_money = goods_money;
            }

            public int getGoods_num() {
                return goods_num;
            }

            public void setGoods_num(int goods_num) {
                this.goods_num = goods_num;
            }

            public int getSId() {
                return SId;
            }

            public void setSId(int SId) {
                this.SId = SId;
            }

            public boolean isSelect() {
                return isSelect;
            }

            public void setSelect(boolean select) {
                isSelect = select;
            }
        }
    }
}
