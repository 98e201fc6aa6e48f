/*
 * Holds a merchant staff-list response: code and msg plus a list of DataBean rows. Each row has
 * two int ids, a head image URL, names, a phone number and ZhiWeiNames as raw text, with no logic
 * beyond getters and setters.
 */
package com.dl.weijijia.entity;

import java.util.List;

/**
 * 商家人员列表
 */

public class PersonnelBean {

    private int code;
    private String msg;
    /**
     * Null when the key is absent; an empty array gives an empty list.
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

        /**
         * RZId and UId are separate int ids, and each reads 0 if missing.
         */
        private int RZId;
        private int UId;
        private String HeadImgUrl;
        private String Name;
        private String NickName;
        private String Tel;
        /**
         * JSON 数组文本
         */
        private String ZhiWeiNames;


        public int getRZId() {
            return RZId;
        }

        public void setRZId(int RZId) {
            this.RZId = RZId;
        }

        public int getUId() {
            return UId;
        }

        public void setUId(int UId) {
            this.UId = UId;
        }

        public String getHeadImgUrl() {
            return HeadImgUrl;
        }

        public void setHeadImgUrl(String HeadImgUrl) {
            this.HeadImgUrl = HeadImgUrl;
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

        public String getTel() {
            return Tel;
        }

        public void setTel(String Tel) {
            this.Tel = Tel;
        }

        public String getZhiWeiNames() {
            return ZhiWeiNames;
        }

        public void setZhiWeiNames(String ZhiWeiNames) {
            this.ZhiWeiNames = ZhiWeiNames;
        }
    }
}
