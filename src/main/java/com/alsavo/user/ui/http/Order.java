/*
 * Retrofit service for the order lifecycle: submit, list, detail, cancel, confirm receipt, balance
 * payment, comment and status lookup. Every method is a form-encoded POST under the module prefix
 * and returns an unexecuted Call carrying the raw body. Detail, cancel, confirm and comment key on
 * order_id, while balance payment and status lookup key on order_sn. goods_json is sent as one
 * string, so the caller serializes the goods first.
 */
package com.alsavo.user.ui.http;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface Order {
    String module="Order";

    /**
     * 1.1提交订单
     * @param m_id
     * @param merchant_id
     * @param delivery_time
     * @param remark
     * @param goods_json
     * @return
     */
    @FormUrlEncoded
    @POST(module+"/addOrder")
    Call<ResponseBody> addOrder(@Field("m_id")String m_id,@Field("merchant_id")String merchant_id,
                                @Field("delivery_time")String delivery_time,
                                @Field("remark")String remark,@Field("goods_json")String goods_json,
                                @Field("address_id")String address_id);

    /**
     * 1.2订单列表
     * @param m_id
     * @param p
     * @return
     */
    @FormUrlEncoded
    @POST(module+"/orderList")
    Call<ResponseBody> orderList(@Field("m_id")String m_id,
                                 @Field("p")String p);

    /**
     * 1.3订单详情
     * @return
     */
    @FormUrlEncoded
    @POST(module+"/orderInfo")
    Call<ResponseBody> orderInfo(@Field("order_id")String order_id);

    /**
     * 1.4取消订单
     * @return
     */
    @FormUrlEncoded
    @POST(module+"/cancelOrder")
    Call<ResponseBody> cancelOrder(@Field("order_id")String order_id);

    /**
     * 1.5确认收货
     * @return
     */
    @FormUrlEncoded
    @POST(module+"/confirmOrder")
    Call<ResponseBody> confirmOrder(@Field("order_id")String order_id);

    /**
     * 1.6余额支付
     * @return
     */
    @FormUrlEncoded
    @POST(module+"/balancePay")
    Call<ResponseBody> balancePay(@Field("order_sn")String order_sn);

    /**
     * 1.7评论订单
     * @param order_id
     * @param score
     * @param content
     * @param delivery_time
     * @return
     */
    @FormUrlEncoded
    @POST(module+"/commentOrder")
    Call<ResponseBody> commentOrder(@Field("order_id")String order_id,@Field("score")String score,
                                    @Field("content")String content,@Field("delivery_time")String delivery_time);

    /**
     * 1.8查询订单状态
     * @return
     */
    @FormUrlEncoded
    @POST(module+"/findStatus")
    Call<ResponseBody> findStatus(@Field("order_sn")String order_sn);
}
