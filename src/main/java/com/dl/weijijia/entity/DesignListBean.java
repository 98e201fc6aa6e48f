/*
 * Holds a designer-list reply: an int code, a msg text and a list of entries. Each entry has Id,
 * HeadImgUrl, NickName, Remark, JianJie, Sort and a children list of ChildrenBean items carrying
 * Id and PicPath. The two levels are plain nesting with getters and setters only.
 */
package com.dl.weijijia.entity;

import java.util.List;

/**
 * 设计师列表
 */

public class DesignListBean {

    private int code;
    private String msg;
    /**
     * Null until set, so callers need a null check before iterating.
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

        private int Id;
        /**
         * HeadImgUrl is stored as given; nothing here validates or completes it.
         */
        private String HeadImgUrl;
        private String NickName;
        private String Remark;
        private String JianJie;
        /**
         * Sort is an int kept only as a value; nothing here orders the list by it.
         */
        private int Sort;
        /**
         * children stays null until set, so callers need both a null check and an empty check.
         */
        private List<ChildrenBean> children;


        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public String getHeadImgUrl() {
            return HeadImgUrl;
        }

        public void setHeadImgUrl(String HeadImgUrl) {
            this.HeadImgUrl = HeadImgUrl;
        }

        public String getNickName() {
            return NickName;
        }

        public void setNickName(String NickName) {
            this.NickName = NickName;
        }

        public String getRemark() {
            return Remark;
        }

        public void setRemark(String Remark) {
            this.Remark = Remark;
        }

        public String getJianJie() {
            return JianJie;
        }

        public void setJianJie(String JianJie) {
            this.JianJie = JianJie;
        }

        public int getSort() {
            return Sort;
        }

        public void setSort(int Sort) {
            this.Sort = Sort;
        }

        public List<ChildrenBean> getChildren() {
            return children;
        }

        public void setChildren(List<ChildrenBean> children) {
            this.children = children;
        }

        /**
         * 作品
         */
        public static class ChildrenBean {

            /**
             * Id defaults to 0, and PicPath is stored as given with no host prefixed here.
             */
            private int Id;
            private String PicPath;


            public int getId() {
                return Id;
            }

            public void setId(int Id) {
                this.Id = Id;
            }

            public String getPicPath() {
                return PicPath;
            }

            public void setPicPath(String PicPath) {
                this.PicPath = PicPath;
            }
        }
    }
}
