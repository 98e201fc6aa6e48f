package com.dl.weijijia.entity;

/**
 * Only the code and msg of a reply. code is read as text.
 */

public class CommonBean {

    private String code;
    private String msg;


    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
