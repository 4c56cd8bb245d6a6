/*
 * Holds the home page's answer: adverts with one picture each, the merchant types and the
 * merchants. Nothing in the class sets the fields; only getters read them.
 */
package com.alsavo.user.ui.domain;

import java.util.List;

public class IndexResult {
    private List<AdvertEntity> advert;
    private List<IndexSort> merchant_type_list;
    private List<GoodInfo> merchant_list;

    public List<AdvertEntity> getAdvert() {
        return advert;
    }

    public List<IndexSort> getMerchant_type_list() {
        return merchant_type_list;
    }

    public List<GoodInfo> getMerchant_list() {
        return merchant_list;
    }

    public static class AdvertEntity {
        private String picture;

        public String getPicture() {
            return picture;
        }
    }
}
