package com.alsavo.user.ui.http;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface Address {
    String module="Address";

    /**
     * 1.1添加地址
     * @param m_id
     * @param consignee
     * @param mobile
     * @param address
     * @param is_default
     * @return
     */
    @FormUrlEncoded
    @POST(module+"/addAddress")
    Call<ResponseBody> addAddress(@Field("m_id")String m_id,@Field("consignee")String consignee,
                                  @Field("mobile")String mobile,@Field("address")String address,@Field("is_default")String is_default);

    /**
     * 1.2修改地址
     * @param address_id
     * @param m_id
     * @param consignee
     * @param mobile
     * @param address
     * @param is_default
     * @return
     */
    @FormUrlEncoded
    @POST(module+"/modifyAddress")
    Call<ResponseBody> modifyAddress(@Field("address_id")String address_id,@Field("m_id")String m_id,
                                     @Field("consignee")String consignee,@Field("mobile")String mobile,
                                     @Field("address")String address,@Field("is_default")String is_default);

    /**
     * 1.3删除地址
     * @return
     */
    @FormUrlEncoded
    @POST(module+"/deleteAddress")
    Call<ResponseBody> deleteAddress(@Field("address_id")String address_id);

    /**
     * 1.4获取一条默认地址
     * @return
     */
    @FormUrlEncoded
    @POST(module+"/getOneAddress")
    Call<ResponseBody> getOneAddress(@Field("m_id")String m_id);

    /**
     * 1.5地址列表
     * @return
     */
    @FormUrlEncoded
    @POST(module+"/addressList")
    Call<ResponseBody> addressList(@Field("m_id")String m_id);
}
