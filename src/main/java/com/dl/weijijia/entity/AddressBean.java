/*
 * Holds an address-list reply: an int code, a msg text and a list of entries. Each entry has Id,
 * UId, Name, Tel, Address and an IsDef flag. There is no logic, only getters and setters.
 */
package com.dl.weijijia.entity;

import java.util.List;

/**
 * 收货地址列表
 */

public class AddressBean {

    private int code;
    private String msg;
    /**
     * Null until set, so code that loops over getData needs a null check as well as an empty-list
     * check.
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
     * One address. Sent back whole as the body of the edit request, so the field names are
     * the server's keys.
     */
    public static class DataBean {

        /**
         * Id and UId default to 0 on a new entry.
         */
        private int Id;
        private int UId;
        private String Name;
        private String Tel;
        private String Address;
        private boolean IsDef;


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

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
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

        /**
         * The boolean is read through isIsDef, not isDef, and is false on a new entry.
         */
        public boolean isIsDef() {
            return IsDef;
        }

        public void setIsDef(boolean IsDef) {
            this.IsDef = IsDef;
        }
    }
}
