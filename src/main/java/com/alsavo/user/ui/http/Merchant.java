/*
 * Retrofit service for merchant data, where every method is a form-encoded POST returning the raw
 * response body. The home page and the type listing take lng and lat as strings, so the caller
 * formats coordinates before the call. Comments are paged with p, goods are filtered by g_t_id,
 * and the type listing also sends a sort_order value.
 */
package com.alsavo.user.ui.http;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface Merchant {


    /*** 1.首页
     */

    @FormUrlEncoded
    @POST("Merchant/index")
    Call<ResponseBody> index( @Field("lng")String lng,@Field("lat")String lat);
    /*** 1.1商家简介
     */

    @FormUrlEncoded
    @POST("Merchant/merchantInfo")
    Call<ResponseBody> merchantInfo(@Field("merchant_id")String merchant_id,@Field("m_id")String m_id);

    /*** 1.2商家评论列表
     */

    @FormUrlEncoded
    @POST("Merchant/merchantCommentList")
    Call<ResponseBody> merchantCommentList(@Field("merchant_id")String merchant_id, @Field("m_id") String m_id, @Field("p")String p);

    /*** 1.3商家产品列表
     */

    @FormUrlEncoded
    @POST("Merchant/merchantGoodsList")
    Call<ResponseBody> merchantGoodsList(@Field("merchant_id")String merchant_id, @Field("m_id") String m_id, @Field("g_t_id")String g_t_id);

    /*** 1.4商家类型列表
     */

    @FormUrlEncoded
    @POST("Merchant/merchantTypePage")
    Call<ResponseBody> merchantTypePage( @Field("merchant_type_id")String merchant_type_id,@Field("lng")String lng,@Field("lat")String lat,@Field("sort_order")String sort_order);
}
