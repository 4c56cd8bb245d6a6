/*
 * Shows the member's nickname, account and balance. Data is requested on every onResume, while a
 * member is logged in, so returning from the login screen loads it. Logout clears the stored
 * member and announces it with the ACTION_LOGOUT broadcast.
 */
package com.alsavo.user.ui.ui.mine;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.and.yzy.frame.util.RetrofitUtils;
import com.alsavo.user.ui.R;
import com.alsavo.user.ui.config.AppConfig;
import com.alsavo.user.ui.config.UserManger;
import com.alsavo.user.ui.http.Member;
import com.alsavo.user.ui.ui.BaseFgt;
import com.alsavo.user.ui.util.AppJsonUtil;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 我的
 */
public class MineFgt extends BaseFgt {
    @Bind(R.id.tv_nickname)
    TextView mTvNickname;
    @Bind(R.id.tv_account)
    TextView mTvAccount;
    @Bind(R.id.tv_balance)
    TextView mTvBalance;

    @Override
    public int getLayoutId() {
        return R.layout.mine_fgt;
    }

    @Override
    public void initData() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetching here instead of through setIsInitRequestData means each return to the page
        // reloads it.
        requestData();
    }

    @Override
    public void requestData() {
        // MainAty makes this page before any login: only a member's data is asked for.
        if (UserManger.isLogin()) {
            doHttp(RetrofitUtils.createApi(Member.class).memberBaseData(UserManger.getM_id()), 1);
        }
    }

    @Override
    public void onSuccess(String result, Call<ResponseBody> call, Response<ResponseBody> response, int what) {
        mTvNickname.setText(AppJsonUtil.getString(result, "nickname"));
        mTvAccount.setText("账号:" + AppJsonUtil.getString(result, "account"));
        // Each value is read from the result by key, so a new field name on the server only needs
        // a new key here.
        mTvBalance.setText("余额:¥ " + AppJsonUtil.getString(result, "balance"));
        super.onSuccess(result, call, response, what);
    }

    @OnClick(R.id.btn_logout)
    public void btnClick(View view) {
        // The stored member is cleared before the broadcast, so anything reacting to it already
        // sees a logged-out state.
        UserManger.logout();
        getActivity().sendBroadcast(new Intent(AppConfig.ACTION_LOGOUT));
    }
}
