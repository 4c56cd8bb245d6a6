/*
 * Retrofit service for content endpoints: two parameterless POSTs return raw bodies, and the
 * form-encoded feedback POST sends the second argument under the field name contact.
 */
package com.alsavo.user.ui.http;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface Article {

    /*** 1.获取设置项内容
     * @return
     */
    @POST("Article/aboutUs")
    Call<ResponseBody> aboutUs();

    /*** 2.通过页面id获取页面内容
     * @return
     */
    @POST("Article/setPage")
    Call<ResponseBody> setPage();

    /*** 1.2 意见反馈
     * @return
     */
    @FormUrlEncoded
    @POST("Feedback/addFeedback")
    Call<ResponseBody> addFeedback(@Field("content")String content,@Field("contact")String contack);
}
