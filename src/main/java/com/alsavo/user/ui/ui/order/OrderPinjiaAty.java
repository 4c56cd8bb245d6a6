/*
 * Sends a review of one order: btnClick checks the text, shows a loading dialog and posts the
 * order id from the starting intent, the star count, the text and the delivery-time field through
 * Order.commentOrder with request code 1; onSuccess then toasts and closes the screen, returning
 * to the one that opened it.
 */
package com.alsavo.user.ui.ui.order;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;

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
 * 评价订单
 */
public class OrderPinjiaAty extends BaseToolbarAty {
    @Bind(R.id.rb_score)
    RatingBar mRbScore;
    @Bind(R.id.et_content)
    EditText mEtContent;
    @Bind(R.id.et_delivery_time)
    EditText mEtDeliveryTime;

    @Override
    public int getLayoutId() {
        return R.layout.order_pinjia_aty;
    }

    @Override
    public void initData() {
        mToolbar.setTitle("评价");
    }

    @Override
    public void requestData() {
    }

    @OnClick(R.id.btn_commit)
    @Override
    public void btnClick(View view) {
        super.btnClick(view);
        // Trimming makes a text of only spaces count as empty, so it is refused with a toast and
        // nothing is sent.
        String content = mEtContent.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            showToast("请输入评价内容");
            return;
        }
        showLoadingDialog("");
        // The rating is cut to a whole number before it becomes a string, so 3.5 stars sends "3";
        // the delivery-time text goes untrimmed and may be empty.
        doHttp(RetrofitUtils.createApi(Order.class).commentOrder(getIntent().getStringExtra("order_id"),
                (int) mRbScore.getRating() + "", content, mEtDeliveryTime.getText().toString()), 1);
    }

    @Override
    public void onSuccess(String result, Call<ResponseBody> call, Response<ResponseBody> response, int what) {
        super.onSuccess(result, call, response, what);
        showToast("评价成功");
        finish();
    }
}
