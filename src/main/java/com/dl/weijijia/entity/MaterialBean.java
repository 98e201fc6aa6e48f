/*
 * Holds a material-category reply: an int code, a msg text and a list of entries with Id, Name,
 * Icon and a local isCheck flag, through getters and setters only.
 */
package com.dl.weijijia.entity;

import java.util.List;

/**
 * 材料分类
 */

public class MaterialBean {

    private int code;
    private String msg;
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
        private String Name;
        /**
         * Icon is stored as given; nothing here prefixes a host.
         */
        private String Icon;
        /**
         * isCheck starts false, is read through isCheck and is written through setCheck. Nothing
         * here clears the other entries when one is set.
         */
        private boolean isCheck = false;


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

        public String getIcon() {
            return Icon;
        }

        public void setIcon(String Icon) {
            this.Icon = Icon;
        }

        public boolean isCheck() {
            return isCheck;
        }

        public void setCheck(boolean check) {
            isCheck = check;
        }
    }
}
