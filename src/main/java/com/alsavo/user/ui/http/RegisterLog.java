package com.alsavo.user.ui.http;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface RegisterLog {
    /**
     * 1.1验证码
     * @param phoneNumber
     * @param type
     * @return
     */
    @FormUrlEncoded
    @POST("RegisterLog/sendVerify")
    Call<ResponseBody> sendVerify(@Field("account")String phoneNumber, @Field("type") String type);

    /**
     * 1.2登录
     * @param phoneNumber
     * @param password
     * @return
     */
    @FormUrlEncoded
    @POST("RegisterLog/Login")
    Call<ResponseBody> Login(@Field("account") String phoneNumber, @Field("password") String password);

    /**
     * 1.3注册
     * @param phoneNumber
     * @param password
     * @param yanzhengma
     * @return
     */
    @FormUrlEncoded
    @POST("RegisterLog/register")
    Call<ResponseBody> register(@Field("account") String phoneNumber, @Field("password") String password, @Field("verify") String yanzhengma);

    /**
     * 1.4重设密码
     * @param phoneNumber
     * @param password
     * @param verify
     * @return
     */
    @FormUrlEncoded
    @POST("RegisterLog/resetPassword")
    Call<ResponseBody> resetPassword(@Field("account") String phoneNumber,@Field("password")String password,@Field("verify")String verify);

    /**
     * 1.5第三方登录
     * @param openid
     * @return
     */
    @FormUrlEncoded
    @POST("RegisterLog/threeLogin")
    Call<ResponseBody> threeLogin(@Field("openid") String openid);
}
