/*
 * Wraps the shared code, msg and data envelope, where data holds only one string, Authorization.
 */
package com.dl.weijijia.entity;

/**
 * 通用结果；登录时 data 带 Authorization
 */

public class ResultsBean {

    private int code;
    private String msg;
    /**
     * Null whenever the response carries no data, so check getData() before calling
     * getAuthorization().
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

        private String Authorization;


        public String getAuthorization() {
            return Authorization;
        }

        public void setAuthorization(String Authorization) {
            this.Authorization = Authorization;
        }
    }
}
