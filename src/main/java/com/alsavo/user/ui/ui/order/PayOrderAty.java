/*
 * Pays an order from the balance: initData shows the price passed in the intent, and a tap on the
 * pay button shows a loading dialog and sends the intent's order_sn to Order.balancePay; onSuccess
 * toasts and closes the screen.
 */
package com.alsavo.user.ui.ui.order;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.and.yzy.frame.util.RetrofitUtils;
import com.alsavo.user.ui.R;
import com.alsavo.user.ui.http.Order;
import com.alsavo.user.ui.ui.BaseToolbarAty;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 支付订单: the order is paid from the member's balance.
 */
public class PayOrderAty extends BaseToolbarAty {
    @Bind(R.id.tv_price)
    TextView mTvPrice;

    @Override
    public int getLayoutId() {
        return R.layout.pay_order_aty;
    }

    @Override
    public void initData() {
        mToolbar.setTitle("支付订单");
        // The price string is shown as passed, behind "¥ ": "20.00" shows as "¥ 20.00", and a
        // missing extra shows "¥ null".
        mTvPrice.setText("¥ " + getIntent().getStringExtra("price"));
    }

    @Override
    public void requestData() {
    }

    @OnClick(R.id.btn_pay)
    @Override
    public void btnClick(View view) {
        super.btnClick(view);
        showLoadingDialog("");
        doHttp(RetrofitUtils.createApi(Order.class).balancePay(getIntent().getStringExtra("order_sn")), 1);
    }

    @Override
    public void onSuccess(String result, Call<ResponseBody> call, Response<ResponseBody> response, int what) {
        super.onSuccess(result, call, response, what);
        showToast("支付成功");
        finish();
    }
}
