/*
 * Models an order-submission body rather than a response, so it has no code or msg. It has text
 * fields for No, the address, the receiver and the two prices, plus a List of ListBean entries
 * that each pair a store_id with an IsZiTi flag.
 */
package com.dl.weijijia.entity;

import java.util.List;

/**
 * 提交订单（请求体），价格为文本
 */

public class SubmitOrderBean {

    private String No;
    private String Address;
    private String Name;
    private String Tel;
    /**
     * Prices are Strings, so the caller must format them: 12.5 sent as "12.50" stays exactly that
     * text.
     */
    private String OrderPrice;
    private String PayPrice;
    private List<ListBean> List;


    public String getNo() {
        return No;
    }

    public void setNo(String No) {
        this.No = No;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String Address) {
        this.Address = Address;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getTel() {
        return Tel;
    }

    public void setTel(String Tel) {
        this.Tel = Tel;
    }

    public String getOrderPrice() {
        return OrderPrice;
    }

    public void setOrderPrice(String OrderPrice) {
        this.OrderPrice = OrderPrice;
    }

    public String getPayPrice() {
        return PayPrice;
    }

    public void setPayPrice(String PayPrice) {
        this.PayPrice = PayPrice;
    }

    public List<ListBean> getList() {
        return List;
    }

    public void setList(List<ListBean> List) {
        this.List = List;
    }

    public static class ListBean {

        private int store_id;
        /**
         * Defaults to false if never set; the getter is isIsZiTi because the field name starts
         * with Is.
         */
        private boolean IsZiTi;


        public int getStore_id() {
            return store_id;
        }

        public void setStore_id(int store_id) {
            this.store_id = store_id;
        }

        public boolean isIsZiTi() {
            return IsZiTi;
        }

        public void setIsZiTi(boolean IsZiTi) {
            this.IsZiTi = IsZiTi;
        }
    }
}
