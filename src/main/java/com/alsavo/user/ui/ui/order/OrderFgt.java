/*
 * Lists the member's orders. initData sets up an empty adapter whose rows show shop, order number,
 * price and status text, and tapping a row opens OrderDetailsAty with that order's id. Each
 * onResume, while a member is logged in, requests the order list and replaces the adapter's
 * contents with the answer.
 */
package com.alsavo.user.ui.ui.order;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import butterknife.Bind;

import com.and.yzy.frame.util.RetrofitUtils;
import com.alsavo.user.ui.R;
import com.alsavo.user.ui.adapter.CommonAdapter;
import com.alsavo.user.ui.config.UserManger;
import com.alsavo.user.ui.domain.OrderDetailsInfo;
import com.alsavo.user.ui.http.Order;
import com.alsavo.user.ui.ui.BaseFgt;
import com.alsavo.user.ui.util.AppJsonUtil;

import java.util.ArrayList;
import java.util.Arrays;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 订单列表
 */
public class OrderFgt extends BaseFgt {
    @Bind(R.id.lv_order)
    ListView mLvData;
    private CommonAdapter<OrderDetailsInfo> adapter;

    @Override
    public int getLayoutId() {
        return R.layout.order_fgt;
    }

    @Override
    public void initData() {
        // The adapter owns a modifiable empty list, so the addAll and removeAll calls in onSuccess
        // can change it.
        adapter = new CommonAdapter<OrderDetailsInfo>(getActivity(), new ArrayList<>(), R.layout.order_item) {
            @Override
            protected void convert(View view, OrderDetailsInfo item) {
                setText(view, R.id.tv_shop_name, item.getShop_name());
                setText(view, R.id.tv_order_sn, "订单号:" + item.getOrder_sn());
                setText(view, R.id.tv_price, "¥ " + item.getOrder_price());
                // The status string is parsed as a number and used as the index into
                // OrderDetailsAty.status; for example, "2" shows status[2], while a non-numeric
                // status throws NumberFormatException.
                setText(view, R.id.tv_state, OrderDetailsAty.status[Integer.parseInt(item.getStatus())]);
            }
        };
        mLvData.setAdapter(adapter);
        mLvData.setOnItemClickListener((parent, view, position, id) -> {
            Bundle bundle = new Bundle();
            // Rows come straight from the adapter, so the position points into the list currently
            // shown.
            bundle.putString("order_id", adapter.getItem(position).getOrder_id());
            startActivity(OrderDetailsAty.class, bundle);
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads each time the page comes back, so an order changed elsewhere shows its new
        // state.
        requestData();
    }

    @Override
    public void requestData() {
        // MainAty makes this page before any login: only a member's orders are asked for.
        if (UserManger.isLogin()) {
            doHttp(RetrofitUtils.createApi(Order.class).orderList(UserManger.getM_id(), "1"), 1);
        }
    }

    @Override
    public void onSuccess(String result, Call<ResponseBody> call, Response<ResponseBody> response, int what) {
        // Clearing before adding makes each reload replace the orders instead of appending them;
        // both calls redraw the list.
        adapter.removeAll();
        adapter.addAll(Arrays.asList(AppJsonUtil.getObject(result, OrderDetailsInfo[].class)));
        super.onSuccess(result, call, response, what);
    }
}
