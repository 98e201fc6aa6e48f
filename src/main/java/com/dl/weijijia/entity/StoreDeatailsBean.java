/*
 * Holds one shop-detail response: code and msg plus a DataBean. The DataBean has the shop's id,
 * name, logo, FImg, phone, address, an int Remark and two text fields, Coupon and Ranking, and
 * there is no logic.
 */
package com.dl.weijijia.entity;

/**
 * 店铺详情
 */

public class StoreDeatailsBean {

    private int code;
    private String msg;
    /**
     * Single object; null if absent, so check it before reading any shop field.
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
        private String Name;
        private String Logo;
        /**
         * Image paths stay as text; nothing here builds full URLs.
         */
        private String FImg;
        private String Tel;
        private String Address;
        /**
         * 好评率 0-100
         */
        private int Remark;
        /**
         * Coupon and Ranking are strings, so any numbers in them are passed through as text and
         * not parsed.
         */
        private String Coupon;
        private String Ranking;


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

        public String getLogo() {
            return Logo;
        }

        public void setLogo(String Logo) {
            this.Logo = Logo;
        }

        public String getFImg() {
            return FImg;
        }

        public void setFImg(String FImg) {
            this.FImg = FImg;
        }

        public String getTel() {
            return Tel;
        }

        public void setTel(String Tel) {
            this.Tel = Tel;
        }

        public String getAddress() {
            return Address;
        }

        public void setAddress(String Address) {
            this.Address = Address;
        }

        public int getRemark() {
            return Remark;
        }

        public void setRemark(int Remark) {
            this.Remark = Remark;
        }

        public String getCoupon() {
            return Coupon;
        }

        public void setCoupon(String Coupon) {
            this.Coupon = Coupon;
        }

        public String getRanking() {
            return Ranking;
        }

        public void setRanking(String Ranking) {
            this.Ranking = Ranking;
        }
    }
}
