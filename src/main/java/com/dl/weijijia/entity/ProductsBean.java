/*
 * Holds a case-list response: code and msg plus a list of DataBean rows. Each row has two int ids
 * and six strings: No, PicPath, Name, HuXing, CName and Area. All values are passed through with
 * no logic.
 */
package com.dl.weijijia.entity;

import java.util.List;

/**
 * 案例列表
 */

public class ProductsBean {

    private int code;
    private String msg;
    /**
     * Null when absent, so check it before iterating.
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

        private int Id;
        /**
         * Id and UId are ints and read 0 when missing.
         */
        private int UId;
        /**
         * No is a single String here, unlike the list of strings with the same name in
         * MaterialDetailsBean, so values of the two must not be swapped.
         */
        private String No;
        private String PicPath;
        private String Name;
        private String HuXing;
        private String CName;
        /**
         * Area is a String, so any unit or decimal text stays as sent; nothing is parsed into a
         * number.
         */
        private String Area;


        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public int getUId() {
            return UId;
        }

        public void setUId(int UId) {
            this.UId = UId;
        }

        public String getNo() {
            return No;
        }

        public void setNo(String No) {
            this.No = No;
        }

        public String getPicPath() {
            return PicPath;
        }

        public void setPicPath(String PicPath) {
            this.PicPath = PicPath;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getHuXing() {
            return HuXing;
        }

        public void setHuXing(String HuXing) {
            this.HuXing = HuXing;
        }

        public String getCName() {
            return CName;
        }

        public void setCName(String CName) {
            this.CName = CName;
        }

        public String getArea() {
            return Area;
        }

        public void setArea(String Area) {
            this.Area = Area;
        }
    }
}
