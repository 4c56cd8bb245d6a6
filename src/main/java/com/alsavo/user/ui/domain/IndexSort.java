/*
 * One merchant type: the id to request its merchants and the name to show.
 */
package com.alsavo.user.ui.domain;

public class IndexSort {
    private String merchant_type_id;
    private String merchant_type_name;

    public String getMerchant_type_id() {
        return merchant_type_id;
    }

    public String getMerchant_type_name() {
        return merchant_type_name;
    }
}
