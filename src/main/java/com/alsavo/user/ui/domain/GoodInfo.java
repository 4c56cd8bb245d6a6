package com.alsavo.user.ui.domain;

/**
 * A merchant in a list, with its distance from the user.
 */
public class GoodInfo {
    private String merchant_id;
    private String shop_name;
    private String distance;

    public String getMerchant_id() {
        return merchant_id;
    }

    public String getShop_name() {
        return shop_name;
    }

    public String getDistance() {
        return distance;
    }
}
