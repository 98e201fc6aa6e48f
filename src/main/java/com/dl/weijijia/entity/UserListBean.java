/*
 * Holds a grouped list of people in a code/msg/data envelope: data is a list of DataBean groups,
 * each with an Id, a Name and its own list of ChildrenBean entries. Reading is two levels deep,
 * groups first and then each group's children, and both lists are null until set. Unlike
 * UserInfoBean, none of these classes implement Serializable.
 */
package com.dl.weijijia.entity;

import java.util.List;

/**
 * 用户列表
 */

public class UserListBean {

    private String msg;
    /**
     * A primitive int, so a missing code reads as 0.
     */
    private int code;
    /**
     * Null until setData is called, so iteration needs a null check; the getter returns the stored
     * list itself, so changes made through it affect this bean.
     */
    private List<DataBean> data;


    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One group with an Id, a Name and its member list in children; no count is stored, so a
     * group's size is children.size() once children is set.
     */
    public static class DataBean {

        private int Id;
        private String Name;
        /**
         * Lower-case unlike its sibling fields, so a mapper that binds by field name expects the
         * key children here but Id and Name above.
         */
        private List<ChildrenBean> children;

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public List<ChildrenBean> getChildren() {
            return children;
        }

        public void setChildren(List<ChildrenBean> children) {
            this.children = children;
        }

        /**
         * One entry of a group. It has both Id and UId as separate int fields, and nothing here
         * links them, so each must be set on its own.
         */
        public static class ChildrenBean {

            private int Id;
            private String NickName;
            private String PicPath;
            /**
             * Read through isIsMaster, following the is-prefix naming of boolean getters.
             */
            private boolean IsMaster;
            private String ZhiWei;
            /**
             * ZhiWei and ZhiWeiNames are independent strings; neither is derived from the other
             * here.
             */
            private String ZhiWeiNames;
            private String CityId;
            /**
             * CaseNum, Year, Sort and Price are ints and read as 0 when unset.
             */
            private int CaseNum;
            private String FengGe;
            private int Year;
            private int Sort;
            private int Price;
            private int UId;


            public int getId() {
                return Id;
            }

            public void setId(int Id) {
                this.Id = Id;
            }

            public String getNickName() {
                return NickName;
            }

            public void setNickName(String NickName) {
                this.NickName = NickName;
            }

            public int getUId() {
                return UId;
            }

            public void setUId(int UId) {
                this.UId = UId;
            }

            public String getCityId() {
                return CityId;
            }

            public void setCityId(String CityId) {
                this.CityId = CityId;
            }

            public String getPicPath() {
                return PicPath;
            }

            public void setPicPath(String PicPath) {
                this.PicPath = PicPath;
            }

            public boolean isIsMaster() {
                return IsMaster;
            }

            public void setIsMaster(boolean IsMaster) {
                this.IsMaster = IsMaster;
            }

            public String getZhiWei() {
                return ZhiWei;
            }

            public void setZhiWei(String ZhiWei) {
                this.ZhiWei = ZhiWei;
            }

            public String getZhiWeiNames() {
                return ZhiWeiNames;
            }

            public void setZhiWeiNames(String ZhiWeiNames) {
                this.ZhiWeiNames = ZhiWeiNames;
            }

            public int getCaseNum() {
                return CaseNum;
            }

            public void setCaseNum(int CaseNum) {
                this.CaseNum = CaseNum;
            }

            public String getFengGe() {
                return FengGe;
            }

            public void setFengGe(String FengGe) {
                this.FengGe = FengGe;
            }

            public int getYear() {
                return Year;
            }

            public void setYear(int Year) {
                this.Year = Year;
            }

            public int getSort() {
                return Sort;
            }

            public void setSort(int Sort) {
                this.Sort = Sort;
            }

            public int getPrice() {
                return Price;
            }

            public void setPrice(int Price) {
                this.Price = Price;
            }
        }
    }

}
