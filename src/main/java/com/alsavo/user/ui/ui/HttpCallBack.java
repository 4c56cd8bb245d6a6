package com.alsavo.user.ui.ui;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Where doHttp hands the server's answer: onSuccess when its flag says success, onFailure when it says no,
 * onError when no answer came.
 */
public interface HttpCallBack {
    void onSuccess(String result, Call<ResponseBody> call, Response<ResponseBody> response, int what);

    void onFailure(String result, Call<ResponseBody> call, Response<ResponseBody> response, int what);

    void onError(Call<ResponseBody> call, Throwable t, int what);
}
