/*
 * Holds an order request built by the app: a list of Goods lines and one PayPrice. Nothing here
 * derives PayPrice from the lines. Whoever fills the object sets both, so they can disagree if one
 * changes without the other.
 */
package com.dl.weijijia.entity;

import java.util.List;

/**
 * 创建订单（请求体）
 */

public class CreateOrderBean {

    /**
     * Null until setGoods is called.
     */
    private List<Goods> Goods;
    private double PayPrice;


    public List<Goods> getGoods() {
        return Goods;
    }

    public void setGoods(List<Goods> Goods) {
        this.Goods = Goods;
    }

    public double getPayPrice() {
        return PayPrice;
    }

    public void setPayPrice(double PayPrice) {
        this.PayPrice = PayPrice;
    }

    public static class Goods {

        private int goods_id;
        private String goods_type;
        private int goods_num;
        /**
         * goods_sid is an int and defaults to 0 when not set.
         */
        private int goods_sid;
        /**
         * goods_price and PayPrice are doubles, so a total like 0.1 + 0.2 comes out as
         * 0.30000000000000004 unless rounded.
         */
        private double goods_price;


        public int getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(int goods_id) {
            this.goods_id = goods_id;
        }

        public String getGoods_type() {
            return goods_type;
        }

        public void setGoods_type(String goods_type) {
            this.goods_type = goods_type;
        }

        public int getGoods_num() {
            return goods_num;
        }

        public void setGoods_num(int goods_num) {
            this.goods_num = goods_num;
        }

        public int getGoods_sid() {
            return goods_sid;
        }

        public void setGoods_sid(int goods_sid) {
            this.goods_sid = goods_sid;
        }

        public double getGoods_price() {
            return goods_price;
        }

        public void setGoods_price(double goods_price) {
            this.goods_price = goods_price;
        }
    }
}
