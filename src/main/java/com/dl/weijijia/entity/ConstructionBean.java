/*
 * Holds a store-list reply: an int code, a msg text and a list of entries with Id, Name, Logo and
 * Address, through getters and setters only.
 */
package com.dl.weijijia.entity;

import java.util.List;

/**
 * 施工公司（店铺）列表
 */

public class ConstructionBean {

    private int code;
    private String msg;
    /**
     * Null until set; callers iterating it need a null check.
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

    /**
     * One store; Id is the store id (SId).
     */
    public static class DataBean {

        /**
         * Defaults to 0 on a new entry, so an entry without an id reads as 0.
         */
        private int Id;
        private String Name;
        /**
         * Logo is stored as given, with no host prefixed here.
         */
        private String Logo;
        private String Address;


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

        public String getAddress() {
            return Address;
        }

        public void setAddress(String Address) {
            this.Address = Address;
        }
    }
}
