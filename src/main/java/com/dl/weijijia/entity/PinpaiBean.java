/*
 * Holds a brand-list response: code and msg plus DataBean rows of PId and PPName. Each row also
 * has a local isCheck flag that a screen can toggle.
 */
package com.dl.weijijia.entity;

import java.util.List;

/**
 * 品牌
 */

public class PinpaiBean {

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

        private int PId;
        private String PPName;
        /**
         * Starts false for each new row. setCheck changes only this row, so keeping a single
         * checked row is up to the caller.
         */
        private boolean isCheck = false;


        public int getPId() {
            return PId;
        }

        public void setPId(int PId) {
            this.PId = PId;
        }

        public String getPPName() {
            return PPName;
        }

        public void setPPName(String PPName) {
            this.PPName = PPName;
        }

        public boolean isCheck() {
            return isCheck;
        }

        public void setCheck(boolean check) {
            isCheck = check;
        }
    }
}
