/*
 * Holds a category reply: an int code, a msg text and a list of entries with Id, Name and a check
 * flag, through getters and setters only.
 */
package com.dl.weijijia.entity;

import java.util.List;

/**
 * 分类（首页风格）
 */

public class GetListByFIdBean {

    private int code;
    private String msg;
    /**
     * Null until set.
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
         * Id defaults to 0 on a new entry.
         */
        private int Id;
        private String Name;
        /**
         * 选中（本地）
         */
        private boolean check;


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

        /**
         * The flag is read through getCheck, not isCheck, and starts false on a new entry.
         */
        public boolean getCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
