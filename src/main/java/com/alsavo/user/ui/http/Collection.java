/*
 * Retrofit service for a member's saved merchants. Add and delete both send m_id and merchant_id
 * as form fields, and the list call sends only m_id. Each method returns an unexecuted Call whose
 * raw body the caller must run and parse.
 */
package com.alsavo.user.ui.http;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface Collection {

    /*** 1.1添加收藏列表
     * @param m_id
     * @param merchant_id
     * @return
     */
    @FormUrlEncoded
    @POST("Collection/addCollection")
    Call<ResponseBody> addCollection(@Field("m_id")String m_id,@Field("merchant_id")String merchant_id);

    /*** 1.2删除收藏列表
     * @param m_id
     * @param merchant_id
     * @return
     */
    @FormUrlEncoded
    @POST("Collection/deleteCollection")
    Call<ResponseBody> deleteCollection(@Field("m_id")String m_id,@Field("merchant_id")String merchant_id);

    /*** 1.3收藏列表
     * @param m_id
     * @return
     */
    @FormUrlEncoded
    @POST("Collection/collectionList")
    Call<ResponseBody> collectionList(@Field("m_id")String m_id);
}
