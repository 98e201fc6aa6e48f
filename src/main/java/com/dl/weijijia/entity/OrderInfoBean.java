/*
 * Holds one order-detail response: code and msg plus a DataBean. The DataBean has the order
 * number, State, a long tick count, a text code, receiver fields, two double prices, date strings
 * and a List of ListBean. Each ListBean groups goods under one store by store_id and store_name,
 * and each GoodsInfoBean is a line item. The nested classes use snake_case field names while the
 * outer ones are capitalised, and a name-matching mapper such as Gson needs each spelled as the
 * payload spells it. No class computes totals or checks input.
 */
package com.dl.weijijia.entity;

import java.util.List;

/**
 * 订单详情
 */

public class OrderInfoBean {

    private int code;
    private String msg;
    /**
     * Single object; null if the response has no data.
     */
    private DataBean data;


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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String OrderSN;
        /**
         * Raw int, passed through uninterpreted; 0 when the key is missing.
         */
        private int State;
        /**
         * Declared long rather than int, so values above 2147483647 fit without overflow; 0 when
         * absent.
         */
        private long ShengYuTicks;
        /**
         * Kept as text, so leading zeros survive: 0012 stays 0012, where an int would drop it to
         * 12.
         */
        private String HeXiaoNum;
        private String Address;
        private String Name;
        private String Tel;
        /**
         * OrderPrice and PayPrice arrive separately. Nothing here derives one from the other or
         * checks that PayPrice is not larger.
         */
        private double OrderPrice;
        private double PayPrice;
        /**
         * Dates stay strings, and PayDate is null when the payload omits it.
         */
        private String CreateDate;
        private String PayDate;
        /**
         * Named List like the type it holds. Java resolves List in a type position to
         * java.util.List, so the field and the type coexist.
         */
        private List<ListBean> List;


        public String getOrderSN() {
            return OrderSN;
        }

        public void setOrderSN(String OrderSN) {
            this.OrderSN = OrderSN;
        }

        public int getState() {
            return State;
        }

        public void setState(int State) {
            this.State = State;
        }

        public long getShengYuTicks() {
            return ShengYuTicks;
        }

        public void setShengYuTicks(long ShengYuTicks) {
            this.ShengYuTicks = ShengYuTicks;
        }

        public String getHeXiaoNum() {
            return HeXiaoNum;
        }

        public void setHeXiaoNum(String HeXiaoNum) {
            this.HeXiaoNum = HeXiaoNum;
        }

        public String getAddress() {
            return Address;
        }

        public void setAddress(String Address) {
            this.Address = Address;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getTel() {
            return Tel;
        }

        public void setTel(String Tel) {
            this.Tel = Tel;
        }

        public double getOrderPrice() {
            return OrderPrice;
        }

        public void setOrderPrice(double OrderPrice) {
            this.OrderPrice = OrderPrice;
        }

        public double getPayPrice() {
            return PayPrice;
        }

        public void setPayPrice(double PayPrice) {
            this.PayPrice = PayPrice;
        }

        public String getCreateDate() {
            return CreateDate;
        }

        public void setCreateDate(String CreateDate) {
            this.CreateDate = CreateDate;
        }

        public String getPayDate() {
            return PayDate;
        }

        public void setPayDate(String PayDate) {
            this.PayDate = PayDate;
        }

        public List<ListBean> getList() {
            return List;
        }

        public void setList(List<ListBean> List) {
            this.List = List;
        }

        public static class ListBean {

            /**
             * store_id ties the nested goods to one store; a missing key gives 0.
             */
            private int store_id;
            private String store_name;
            /**
             * Null when absent; each entry is one goods row for this store.
             */
            private List<GoodsInfoBean> goods_info;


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

            public List<GoodsInfoBean> getGoods_info() {
                return goods_info;
            }

            public void setGoods_info(List<GoodsInfoBean> goods_info) {
                this.goods_info = goods_info;
            }

            public static class GoodsInfoBean {

                private int goods_id;
                private String goods_picpath;
                private String goods_name;
                private String goods_type;
                /**
                 * goods_num is an int and goods_money a double. Both are stored as received; no
                 * multiplication is done here.
                 */
                private int goods_num;
                private double goods_money;
                /**
                 * SId is capitalised, unlike its snake_case neighbours. Keep the spelling, since
                 * name matching is exact.
                 */
                private int SId;


                public int getGoods_id() {
                    return goods_id;
                }

                public void setGoods_id(int goods_id) {
                    this.goods_id = goods_id;
                }

                public String getGoods_picpath() {
                    return goods_picpath;
                }

                public void setGoods_picpath(String goods_picpath) {
                    this.goods_picpath = goods_picpath;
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

                public int getGoods_num() {
                    return goods_num;
                }

                public void setGoods_num(int goods_num) {
                    this.goods_num = goods_num;
                }

                public double getGoods_money() {
                    return goods_money;
                }

                public void setGoods_money(double goods_money) {
                    this.goods_money = goods_money;
                }

                public int getSId() {
                    return SId;
                }

                public void setSId(int SId) {
                    this.SId = SId;
                }
            }
        }
    }
}
