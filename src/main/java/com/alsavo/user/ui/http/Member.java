package com.alsavo.user.ui.http;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

/**
 * 个人中心
 */
public interface Member {

    /*** 1.1用户基本数据
     * @return
     */
    @FormUrlEncoded
    @POST("Member/memberBaseData")
    Call<ResponseBody> memberBaseData(@Field("m_id")String id);

    /*** 1.2修改头像/修改昵称
     */
    @Multipart
    @POST("Member/modifyBaseData")
    Call<ResponseBody> modifyBaseData(@Part("m_id")RequestBody m_id,@Part("nickname")RequestBody nickname,@Part("image\"; filename=\"head_pic.jpg") RequestBody file);

    /*** 修改头像
     */
    @Multipart
    @POST("Member/modifyBaseData")
    Call<ResponseBody> modifyBaseData(@PartMap Map<String, RequestBody> params);

    /*** 1.3 检查是否绑定过账户
     * @return
     */
    @FormUrlEncoded
    @POST("Member/modifyAccountOne")
    Call<ResponseBody> modifyAccountOne(@Field("m_id")String m_id,@Field("account")String account,@Field("verify")String verify);

    /*** 1.4修改手机号码
     * @return
     */
    @FormUrlEncoded
    @POST("Member/modifyAccountTwo")
    Call<ResponseBody> modifyAccountTwo(@Field("m_id")String m_id,@Field("account")String account,@Field("verify")String verify);

    /*** 1.5修改密码
     * @return
     */
    @FormUrlEncoded
    @POST("Member/modifyPassword")
    Call<ResponseBody> modifyPassword(@Field("m_id")String m_id,@Field("password")String password,@Field("new_password")String new_password);

    /*** 账户余额充值
     */
    @FormUrlEncoded
    @POST("Member/amountTransfer")
    Call<ResponseBody> amountTransfer(@Field("m_id") String m_id, @Field("money") String money, @Field("type") String type);

    /*** 1.7查询订单状态
     */

    @FormUrlEncoded
    @POST("Member/findStatus")

    Call<ResponseBody> findStatus(@Field("order_sn") String order_sn);

    /*** 1.8余额缴费
     */
    @FormUrlEncoded
    @POST("Member/balancePayments")
    Call<ResponseBody> balancePayments(@Field("m_id") String m_id);

    /*** 1.9申请提现
     */
    @FormUrlEncoded
    @POST("Member/rollout")
    Call<ResponseBody> rollout(@Field("m_id") String m_id, @Field("money") String money, @Field("alipay_number") String alipay_number);

    /**
     * 2.1我的余额
     */
    @FormUrlEncoded
    @POST("Member/myBalance")
    Call<ResponseBody> myBalance(@Field("m_id") String m_id);
}
