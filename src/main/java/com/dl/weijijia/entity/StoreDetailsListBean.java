/*
 * Holds a shop's products grouped by category: code and msg plus a list of DataBean groups. Each
 * group has a name, a local isCheck flag and a children list of ChildrenBean products, each
 * carrying an id, PName, a picture and two double prices. The flag lives on the group, not on
 * products, so a screen can mark one category while its children stay unchanged.
 */
package com.dl.weijijia.entity;

import java.util.List;

/**
 * 店铺商品（按分类）
 */

public class StoreDetailsListBean {

    private int code;
    private String msg;
    /**
     * Null when the key is absent, so check it before iterating.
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

    public static class DataBean {

        private String Name;
        /**
         * Starts false on every group. setCheck touches only this group, so clearing the
         * previously checked one is the caller's job.
         */
        private boolean isCheck = false;
        /**
         * Lower-case children, unlike the capitalised fields beside it; keep the spelling, since a
         * name-matching mapper needs it exact. Null when absent.
         */
        private List<ChildrenBean> children;


        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public boolean isCheck() {
            return isCheck;
        }

        public void setCheck(boolean check) {
            isCheck = check;
        }

        public List<ChildrenBean> getChildren() {
            return children;
        }

        public void setChildren(List<ChildrenBean> children) {
            this.children = children;
        }

        public static class ChildrenBean {

            private int Id;
            /**
             * The product name is PName here, not Name as in the parent group.
             */
            private String PName;
            private String PicPath;
            /**
             * Prices are doubles and default to 0.0 when missing.
             */
            private double DPrice;
            private double PTPrice;


            public int getId() {
                return Id;
            }

            public void setId(int Id) {
                this.Id = Id;
            }

            public String getPName() {
                return PName;
            }

            public void setPName(String PName) {
                this.PName = PName;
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
        }
    }
}
