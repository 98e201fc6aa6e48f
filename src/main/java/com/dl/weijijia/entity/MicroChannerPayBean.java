/*
 * Carries the payment-parameter response: code, msg and one DataBean of string fields. Gson reads
 * these fields and they are handed on unchanged; only the package key is renamed.
 */
package com.dl.weijijia.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 微信支付参数
 */

public class MicroChannerPayBean {

    private int code;
    private String msg;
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
         * prepay id
         */
        @SerializedName("package")
        private String packageX;
        private String nonceStr;
        /**
         * Kept as a String, so it passes on exactly as received with no number conversion.
         */
        private String timeStamp;
        private String paySign;
        /**
         * OrderSN is the only field here with a capital first letter, and Gson matches it by this
         * exact name.
         */
        private String OrderSN;


        public String getPackageX() {
            return packageX;
        }

        public void setPackageX(String packageX) {
            this.packageX = packageX;
        }

        public String getNonceStr() {
            return nonceStr;
        }

        public void setNonceStr(String nonceStr) {
            this.nonceStr = nonceStr;
        }

        public String getTimeStamp() {
            return timeStamp;
        }

        public void setTimeStamp(String timeStamp) {
            this.timeStamp = timeStamp;
        }

        public String getPaySign() {
            return paySign;
        }

        public void setPaySign(String paySign) {
            this.paySign = paySign;
        }

        public String getOrderSN() {
            return OrderSN;
        }

        public void setOrderSN(String OrderSN) {
            this.OrderSN = OrderSN;
        }
    }
}
