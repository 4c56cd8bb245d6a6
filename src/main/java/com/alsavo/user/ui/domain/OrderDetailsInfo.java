/*
 * One order as its list and its details deliver it, every value kept as a server string, plus the
 * goods it contains. Only the status can be changed after it is filled.
 */
package com.alsavo.user.ui.domain;

import java.util.List;

/**
 * An order, as the order list and the order details give it.
 */
public class OrderDetailsInfo {
    private String order_id;
    private String order_sn;
    private String shop_name;
    /**
     * Read by OrderFgt as a decimal number and used as an index into OrderDetailsAty.status, so it
     * must parse to an index within that array.
     */
    private String status;
    /**
     * A string shown after a currency sign, never parsed as a number.
     */
    private String order_price;
    private String delivery_price;
    private String delivery_time;
    private String delivery_name;
    private String delivery_mobile;
    private String remark;
    private String consignee;
    private String mobile;
    private String address;
    /**
     * The order's lines, shown one per row by OrderGoodsAdapter.
     */
    private List<GoodsListBean> goods_list;

    public String getOrder_id() {
        return order_id;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public String getShop_name() {
        return shop_name;
    }

    public String getStatus() {
        return status;
    }

    /**
     * The only setter, which lets a screen update the status it shows without fetching the order
     * again.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    public String getOrder_price() {
        return order_price;
    }

    public String getDelivery_price() {
        return delivery_price;
    }

    public String getDelivery_time() {
        return delivery_time;
    }

    public String getDelivery_name() {
        return delivery_name;
    }

    public String getDelivery_mobile() {
        return delivery_mobile;
    }

    public String getRemark() {
        return remark;
    }

    public String getConsignee() {
        return consignee;
    }

    public String getMobile() {
        return mobile;
    }

    public String getAddress() {
        return address;
    }

    public List<GoodsListBean> getGoods_list() {
        return goods_list;
    }

    /**
     * One line of an order: name, count and price, all strings.
     */
    public static class GoodsListBean {
        private String goods_name;
        private String number;
        private String price;

        public String getGoods_name() {
            return goods_name;
        }

        public String getNumber() {
            return number;
        }

        public String getPrice() {
            return price;
        }
    }
}
