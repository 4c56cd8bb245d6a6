// Stand-in for the app framework com.and.yzy.frame (not served): posts the form to the update URL and compares
// the answer's data.version_code with the app's; a newer one is offered in a dialog.
package com.and.yzy.frame.update;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.and.yzy.frame.util.AppUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class AppUpdateUtil {
    private final Activity activity;
    private final String url;
    private final FormBody formBody;

    public AppUpdateUtil(Activity activity, String url, FormBody formBody) {
        this.activity = activity;
        this.url = url;
        this.formBody = formBody;
    }

    public void checkUpdate(final UpdateCallBack callBack) {
        final Handler handler = new Handler(Looper.getMainLooper());
        new OkHttpClient().newCall(new Request.Builder().url(url).post(formBody).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, java.io.IOException e) {
                handler.post(callBack::onError);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    final JsonObject data = JsonParser.parseString(response.body().string()).getAsJsonObject().getAsJsonObject("data");
                    handler.post(() -> {
                        if (data.get("version_code").getAsInt() <= AppUtils.getVersionCode(activity)) {
                            callBack.isNoUpdate();
                            return;
                        }
                        final String apk = data.get("url").getAsString();
                        new AlertDialog.Builder(activity)
                                .setTitle("发现新版本 " + data.get("version_name").getAsString())
                                .setPositiveButton("立即更新", (dialog, which) -> activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(apk))))
                                .setNegativeButton("以后再说", null)
                                .show();
                        callBack.isUpdate(apk);
                    });
                } catch (Exception e) {
                    handler.post(callBack::onError);
                }
            }
        });
    }
}
