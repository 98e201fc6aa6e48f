/*
 * Holds a category product-list response: code and msg plus a list of DataBean rows. Each row is a
 * product summary with an id, a picture, a name, the SName text and two double prices, and there
 * is no behaviour beyond getters and setters.
 */
package com.dl.weijijia.entity;

import java.util.List;

/**
 * 分类商品列表
 */

public class MaterialTypeBean {

    private int code;
    private String msg;
    /**
     * A list rather than one object. It is null when absent, so check it before iterating; an
     * empty array gives an empty list.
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
        private String PicPath;
        private String Name;
        /**
         * SName sits beside Name as a separate string; both are passed through unchanged.
         */
        private String SName;
        /**
         * Prices are doubles and default to 0.0 when the key is missing.
         */
        private double DPrice;
        private double PTPrice;


        /**
         * Id is an int, so a missing key reads 0.
         */
        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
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

        public String getSName() {
            return SName;
        }

        public void setSName(String SName) {
            this.SName = SName;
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
