/*
 * Holds one product-detail response: an envelope of code, msg and a single DataBean. DataBean
 * carries the product's prices and images, its sibling specs in GroupId and its shop in SInfo, and
 * the shop in turn lists YouHuiListBean entries. Every class is a plain holder with one getter and
 * setter per field and no logic, so nothing here checks ranges or nulls. Fields keep their
 * capitalised names because a name-matching JSON mapper such as Gson looks fields up by exact
 * name, and renaming one would leave it at its default. Only GroupIdBean holds state that the
 * payload need not supply: its selection flag.
 */
package com.dl.weijijia.entity;

import java.util.List;

/**
 * 商品详情
 */

public class MaterialDetailsBean {

    /**
     * Status value from the response envelope; it is an int, so it reads 0 when the key is absent.
     */
    private int code;
    private String msg;
    /**
     * This is a single object, not a list, and it stays null if the response has no data. Callers
     * must check it before calling getData().getName() and similar.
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

        /**
         * Id and SId are ints, so a missing key yields 0 rather than null, and 0 cannot be told
         * apart from a real id of 0.
         */
        private int Id;
        private int SId;
        private String Name;
        private String PicPath;
        /**
         * Both prices are doubles, which are binary floating point: 0.1 plus 0.2 sums to
         * 0.30000000000000004, so format prices before showing or comparing them.
         */
        private double DPrice;
        private double PTPrice;
        /**
         * 图片路径
         */
        private List<String> No;
        /**
         * Null when the key is absent; an empty array in the payload gives an empty list instead.
         */
        private List<GroupIdBean> GroupId;
        /**
         * Null when the payload omits the shop object.
         */
        private SInfoBean SInfo;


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

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getPicPath() {
            return PicPath;
        }

        public void setPicPath(String PicPath) {
            this.PicPath = PicPath;
        }

        public double getDPrice() {
            return DPrice;
        }

        public void setDPrice(double DPrice) {
            this.DPrice = DPrice;
        }

        public double getPTPrice() {
            return PTPrice;
        }

        public void setPTPrice(double PTPrice) {
            this.PTPrice = PTPrice;
        }

        public List<String> getNo() {
            return No;
        }

        public void setNo(List<String> No) {
            this.No = No;
        }

        public List<GroupIdBean> getGroupId() {
            return GroupId;
        }

        public void setGroupId(List<GroupIdBean> GroupId) {
            this.GroupId = GroupId;
        }

        public SInfoBean getSInfo() {
            return SInfo;
        }

        public void setSInfo(SInfoBean SInfo) {
            this.SInfo = SInfo;
        }

        /**
         * 同组规格（含本商品）
         */
        public static class GroupIdBean {

            private int Id;
            private String Type;
            /**
             * Starts false on every new instance and is not tied to Id or Type. A list screen can
             * flip it with setSelect to mark one spec, and keeping a single true entry is up to
             * the caller.
             */
            private boolean isSelect = false;


            public int getId() {
                return Id;
            }

            public void setId(int Id) {
                this.Id = Id;
            }

            public String getType() {
                return Type;
            }

            public void setType(String Type) {
                this.Type = Type;
            }

            /**
             * The getter is named isSelect and the setter setSelect, so bean-style tools see a
             * property called select while the field itself is isSelect.
             */
            public boolean isSelect() {
                return isSelect;
            }

            public void setSelect(boolean select) {
                isSelect = select;
            }
        }

        /**
         * 店铺
         */
        public static class SInfoBean {

            private String Logo;
            private String Name;
            private String NickName;
            private String Address;
            private String Tel;
            private String YouHuiText;
            /**
             * Null when the payload omits it; each entry is a YouHuiListBean, which is declared
             * one level up as a sibling of this class.
             */
            private List<YouHuiListBean> YouHuiList;


            public String getLogo() {
                return Logo;
            }

            public void setLogo(String Logo) {
                this.Logo = Logo;
            }

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            public String getNickName() {
                return NickName;
            }

            public void setNickName(String NickName) {
                this.NickName = NickName;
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
        }

        /**
         * 满减
         */
        public static class YouHuiListBean {

            private int Id;
            private int SId;
            /**
             * Man and Jian are ints, so any fractional amount cannot be held here.
             */
            private int Man;
            private int Jian;
            private int Sort;
            /**
             * Kept as text; no date parsing happens in this class.
             */
            private String CreateDate;
            /**
             * Defaults to false when absent; the getter is isIsDel because the field name already
             * starts with Is.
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
    }
}
