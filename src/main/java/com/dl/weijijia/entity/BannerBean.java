/*
 * Holds a banner reply: an int code, a msg text and a list of entries with PicPath, Url and Title
 * strings, through getters and setters only.
 */
package com.dl.weijijia.entity;

import java.util.List;

/**
 * 轮播图
 */

public class BannerBean {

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

    /**
     * CaseDetailsBannerBean also uses this class as its list element, so changing a field here
     * changes both replies.
     */
    public static class DataBean {

        /**
         * Each string is stored as set; nothing here joins PicPath to a host.
         */
        private String PicPath;
        private String Url;
        private String Title;


        public String getPicPath() {
            return PicPath;
        }

        public void setPicPath(String PicPath) {
            this.PicPath = PicPath;
        }

        public String getUrl() {
            return Url;
        }

        public void setUrl(String Url) {
            this.Url = Url;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }
    }
}
