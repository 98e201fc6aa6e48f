/*
 * Holds one designer reply: an int code, a msg text and one data object with Id, PicPath, Name,
 * Describe and three ints, Year, CaseNum and Price, through getters and setters only.
 */
package com.dl.weijijia.entity;

/**
 * 设计师（工人）信息
 */

public class GongRenInfoBean {

    private int code;
    private String msg;
    /**
     * Null until set, so callers need a null check before reading its fields.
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

        private int Id;
        private String PicPath;
        private String Name;
        private String Describe;
        /**
         * Year and CaseNum default to 0, and a new object shows 0 until they are set.
         */
        private int Year;
        private int CaseNum;
        /**
         * Price is an int, unlike the double prices in the other replies, so a value with a
         * fractional part cannot be held here; 99.5, for example, is not representable.
         */
        private int Price;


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

        public String getDescribe() {
            return Describe;
        }

        public void setDescribe(String Describe) {
            this.Describe = Describe;
        }

        public int getYear() {
            return Year;
        }

        public void setYear(int Year) {
            this.Year = Year;
        }

        public int getCaseNum() {
            return CaseNum;
        }

        public void setCaseNum(int CaseNum) {
            this.CaseNum = CaseNum;
        }

        public int getPrice() {
            return Price;
        }

        public void setPrice(int Price) {
            this.Price = Price;
        }
    }
}
