// Stand-in for the app framework com.and.yzy.frame (not served): Retrofit on the base-URL setting of AppConfig.
package com.and.yzy.frame.util;

import com.alsavo.user.ui.config.AppConfig;

import retrofit2.Retrofit;

public class RetrofitUtils {
    public static <T> T createApi(Class<T> api) {
        return new Retrofit.Builder().baseUrl(AppConfig.getBaseUrl()).build().create(api);
    }
}
