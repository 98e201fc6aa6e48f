/*
 * Holds the my-orders response: code and msg plus a list of DataBean rows. Each row has an order
 * number, SId, State, a shop logo and name, and its own list of ListBean line items. All classes
 * are plain holders without logic, so grouping and state handling are left to callers. Each line
 * item carries a name, Type text, a quantity and a double SumPrice.
 */
package com.dl.weijijia.entity;

import java.util.List;

/**
 * 我的订单（每店一行）
 */

public class OrderBean {

    private int code;
    private String msg;
    /**
     * Null when the key is absent; an empty array gives an empty list.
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

        private String OrderSN;
        private int SId;
        /**
         * State is a raw int passed through without interpretation; it defaults to 0 when absent.
         */
        private int State;
        private String SLogo;
        private String SJName;
        /**
         * The field is named List, yet java.util.List still works as a type here. Java keeps type
         * names and variable names apart, and a type position resolves to the type.
         */
        private List<ListBean> List;


        public String getOrderSN() {
            return OrderSN;
        }

        public void setOrderSN(String OrderSN) {
            this.OrderSN = OrderSN;
        }

        public int getSId() {
            return SId;
        }

        public void setSId(int SId) {
            this.SId = SId;
        }

        public int getState() {
            return State;
        }

        public void setState(int State) {
            this.State = State;
        }

        public String getSLogo() {
            return SLogo;
        }

        public void setSLogo(String SLogo) {
            this.SLogo = SLogo;
        }

        public String getSJName() {
            return SJName;
        }

        public void setSJName(String SJName) {
            this.SJName = SJName;
        }

        public List<ListBean> getList() {
            return List;
        }

        public void setList(List<ListBean> List) {
            this.List = List;
        }

        public static class ListBean {

            /**
             * Field names are matched by exact spelling, so keep this one as written or its value
             * stays null.
             */
            private String PicPat;
            private String Name;
            private String Type;
            /**
             * Num is an int count, and SumPrice is a double held as received; this class does not
             * compute SumPrice from Num.
             */
            private int Num;
            private double SumPrice;


            public String getPicPat() {
                return PicPat;
            }

            public void setPicPat(String PicPat) {
                this.PicPat = PicPat;
            }

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            public String getType() {
                return Type;
            }

            public void setType(String Type) {
                this.Type = Type;
            }

            public int getNum() {
                return Num;
            }

            public void setNum(int Num) {
                this.Num = Num;
            }

            public double getSumPrice() {
                return SumPrice;
            }

            public void setSumPrice(double SumPrice) {
                this.SumPrice = SumPrice;
            }
        }
    }
}
