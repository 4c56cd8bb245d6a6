/*
 * Logs a member in. Clicking the button checks that account and password are both filled, shows a
 * dialog and sends them through RegisterLog.Login. On success, it stores the returned m_id and
 * account, which makes UserManger.isLogin true, then closes the screen.
 */
package com.alsavo.user.ui.ui.login;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;

import com.and.yzy.frame.util.RetrofitUtils;
import com.alsavo.user.ui.R;
import com.alsavo.user.ui.config.UserManger;
import com.alsavo.user.ui.http.RegisterLog;
import com.alsavo.user.ui.ui.BaseToolbarAty;
import com.alsavo.user.ui.util.AppJsonUtil;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 登录
 */
public class LoginAty extends BaseToolbarAty {
    @Bind(R.id.et_account)
    EditText mEtAccount;
    @Bind(R.id.et_password)
    EditText mEtPassword;

    @Override
    public int getLayoutId() {
        return R.layout.login_aty;
    }

    @Override
    public void initData() {
        mToolbar.setTitle("登录");
    }

    @Override
    public void requestData() {
    }

    @OnClick(R.id.btn_login)
    @Override
    public void btnClick(View view) {
        super.btnClick(view);
        // The account is trimmed but the password is not, so spaces inside a password are kept.
        String account = mEtAccount.getText().toString().trim();
        String password = mEtPassword.getText().toString();
        // Blank input stops here with a toast, and no request or dialog is started.
        if (TextUtils.isEmpty(account) || TextUtils.isEmpty(password)) {
            showToast("请输入账号和密码");
            return;
        }
        showLoadingDialog("登录中...");
        doHttp(RetrofitUtils.createApi(RegisterLog.class).Login(account, password), 1);
    }

    @Override
    public void onSuccess(String result, Call<ResponseBody> call, Response<ResponseBody> response, int what) {
        // Stored before the screen closes, so a page resuming beneath it already sees the member
        // as logged in.
        UserManger.setM_id(AppJsonUtil.getString(result, "m_id"));
        UserManger.setAccount(AppJsonUtil.getString(result, "account"));
        super.onSuccess(result, call, response, what);
        showToast("登录成功");
        // Finishing returns to the screen that opened the login.
        finish();
    }
}
