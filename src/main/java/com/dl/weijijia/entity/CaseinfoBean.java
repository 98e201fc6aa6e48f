/*
 * Holds a case-detail reply: an int code, a msg text and one data object with No, Name, CName,
 * Area, HuXing and Text strings, through getters and setters only.
 */
package com.dl.weijijia.entity;

/**
 * 案例详情
 */

public class CaseinfoBean {

    private int code;
    private String msg;
    /**
     * Null until set, so callers reading fields through getData need a null check first.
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

        /**
         * All six fields are Strings, Area included, so number formats and units arrive as text
         * and nothing here parses them.
         */
        private String No;
        private String Name;
        private String CName;
        private String Area;
        private String HuXing;
        /**
         * HTML body
         */
        private String Text;


        public String getNo() {
            return No;
        }

        public void setNo(String No) {
            this.No = No;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getCName() {
            return CName;
        }

        public void setCName(String CName) {
            this.CName = CName;
        }

        public String getArea() {
            return Area;
        }

        public void setArea(String Area) {
            this.Area = Area;
        }

        public String getHuXing() {
            return HuXing;
        }

        public void setHuXing(String HuXing) {
            this.HuXing = HuXing;
        }

        /**
         * Returned exactly as stored, with no escaping or trimming.
         */
        public String getText() {
            return Text;
        }

        public void setText(String Text) {
            this.Text = Text;
        }
    }
}
