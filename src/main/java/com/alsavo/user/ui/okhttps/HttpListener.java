/*
 * Callback contract for request outcomes; requestCode lets one listener tell which request
 * finished.
 */
package com.alsavo.user.ui.okhttps;

import okhttp3.Call;
import okhttp3.Response;

public interface HttpListener {

    void onSuccess(String result, Call call, Response response, int requestCode);

    void onFailure(Call call, int requestCode);

    void onError(String result, Call call, Response response, int requestCode);

    void onParseFail();
}
