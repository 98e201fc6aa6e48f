/*
 * Holds a case-detail picture reply: an int code, a msg text and a list of BannerBean.DataBean, so
 * each picture also carries the Url and Title fields of a banner entry.
 */
package com.dl.weijijia.entity;

import java.util.List;

/**
 * 案例详情轮播图：每张图片与广告图一样只用到PicPath
 */

public class CaseDetailsBannerBean {

    private int code;
    private String msg;
    private List<BannerBean.DataBean> data;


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

    public List<BannerBean.DataBean> getData() {
        return data;
    }

    public void setData(List<BannerBean.DataBean> data) {
        this.data = data;
    }
}
