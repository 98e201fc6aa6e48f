/*
 * Holds a default-address reply whose data is an AddressBean.DataBean, so it carries the same Id,
 * UId, Name, Tel, Address and IsDef fields as a list entry.
 */
package com.dl.weijijia.entity;

/**
 * 默认收货地址，data 为一条地址（null 表示没有）
 */

public class DefaultAddressBean {

    private int code;
    private String msg;
    private AddressBean.DataBean data;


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

    public AddressBean.DataBean getData() {
        return data;
    }

    public void setData(AddressBean.DataBean data) {
        this.data = data;
    }
}
