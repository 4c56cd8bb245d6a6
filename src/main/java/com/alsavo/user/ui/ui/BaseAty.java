/*
 * Base activity for the app's screens. onCreate registers it with AppManger, sets the layout from
 * getLayoutId, binds the views, then calls initData and, if setIsInitRequestData says so,
 * requestData; onDestroy unregisters it again. It is also the HttpCallBack for its own requests:
 * doHttp enqueues a Retrofit call and sends the answer to onSuccess, onFailure or onError, and the
 * defaults here hide the loading dialog and, on failure or error, show a toast. Subclasses that
 * override onSuccess call super so the dialog is dismissed.
 */
package com.alsavo.user.ui.ui;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.and.yzy.frame.util.AppManger;
import com.alsavo.user.ui.util.AppJsonUtil;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class BaseAty extends FragmentActivity implements HttpCallBack {
    /**
     * When false, starting another screen or finishing this one replaces the transition with none
     * (overridePendingTransition(0, 0)).
     */
    private boolean hasAnimiation = true;
    private ProgressDialog loadingDialog;

    public abstract int getLayoutId();

    public abstract void initData();

    public abstract void requestData();

    /**
     * Subclasses return true to have requestData run straight after initData in onCreate; others
     * fetch on their own, for example on a click.
     */
    public boolean setIsInitRequestData() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManger.getInstance().addActivity(this);
        setContentView(getLayoutId());
        // Binding needs the views to exist, so it must follow setContentView; initData then runs
        // with the fields already set.
        ButterKnife.bind(this);
        initData();
        if (setIsInitRequestData()) {
            requestData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The dialog is dismissed before the activity's window goes away, so it is not left
        // showing on a destroyed screen.
        dismissLoadingDialog();
        ButterKnife.unbind(this);
        AppManger.getInstance().removeActivity(this);
    }

    /**
     * Empty by default; subclasses override it as the handler of their bound buttons.
     */
    public void btnClick(View view) {
    }

    public void setHasAnimiation(boolean hasAnimiation) {
        this.hasAnimiation = hasAnimiation;
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        // A null bundle starts the screen without extras.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
        // The override must follow startActivity to replace that transition.
        if (!hasAnimiation) {
            overridePendingTransition(0, 0);
        }
    }

    @Override
    public void finish() {
        super.finish();
        if (!hasAnimiation) {
            overridePendingTransition(0, 0);
        }
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void showLoadingDialog(String msg) {
        // One dialog per activity, created on first use; later calls only change its message and
        // show it again.
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
        }
        loadingDialog.setMessage(msg);
        loadingDialog.show();
    }

    public void showLoadingContentDialog() {
        showLoadingDialog("加载中...");
    }

    public void dismissLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    public void doHttp(Call<ResponseBody> call, int what) {
        doHttp(call, what, this);
    }

    /**
     * Static so BaseFgt can send its requests through the same path with itself as the callback.
     */
    static void doHttp(Call<ResponseBody> call, final int what, final HttpCallBack callBack) {
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                AppJsonUtil.ResultInfo info;
                String result;
                try {
                    // A non-2xx status is turned into an exception so that it ends in onError,
                    // like a lost connection, not in onFailure.
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    // The body is read once here; an OkHttp body cannot be read twice, so
                    // callbacks get the text as result.
                    result = response.body().string();
                    info = AppJsonUtil.getResultInfo(result);
                } catch (Exception e) {
                    // Calls this Callback's own onFailure, so a bad status or an unparsable body
                    // also reaches callBack.onError.
                    onFailure(call, e);
                    return;
                }
                // The server's own flag decides: true goes to onSuccess, false to onFailure, both
                // with the raw text and the request's what.
                if (info.isSuccess()) {
                    callBack.onSuccess(result, call, response, what);
                } else {
                    callBack.onFailure(result, call, response, what);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                callBack.onError(call, t, what);
            }
        });
    }

    @Override
    public void onSuccess(String result, Call<ResponseBody> call, Response<ResponseBody> response, int what) {
        dismissLoadingDialog();
    }

    @Override
    public void onFailure(String result, Call<ResponseBody> call, Response<ResponseBody> response, int what) {
        dismissLoadingDialog();
        // The text is parsed again to show the server's message.
        showToast(AppJsonUtil.getResultInfo(result).getMessage());
    }

    @Override
    public void onError(Call<ResponseBody> call, Throwable t, int what) {
        dismissLoadingDialog();
        showToast("网络连接失败");
    }
}
