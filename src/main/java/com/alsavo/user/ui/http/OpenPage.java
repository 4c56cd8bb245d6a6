/*
 * Retrofit service with one parameterless POST fetching splash-screen picture data.
 */
package com.alsavo.user.ui.http;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.POST;

public interface OpenPage {
    /*** 开屏模块
     */
    @POST("OpenPage/getPic")
    Call<ResponseBody> getPic();
}
