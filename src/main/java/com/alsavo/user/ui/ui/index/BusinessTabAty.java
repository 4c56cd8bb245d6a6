/*
 * Shows the goods of one merchant. The starting screen passes merchant_id and shop_name as extras:
 * the name becomes the toolbar title and the id, with the stored member id, goes into the
 * merchantGoodsList request, which runs from onCreate. The answer is parsed as an array of goods
 * and shown with name and price per row.
 */
package com.alsavo.user.ui.ui.index;

import android.view.View;
import android.widget.ListView;

import butterknife.Bind;

import com.and.yzy.frame.util.RetrofitUtils;
import com.alsavo.user.ui.R;
import com.alsavo.user.ui.adapter.CommonAdapter;
import com.alsavo.user.ui.config.UserManger;
import com.alsavo.user.ui.domain.OrderDetailsInfo.GoodsListBean;
import com.alsavo.user.ui.http.Merchant;
import com.alsavo.user.ui.ui.BaseToolbarAty;
import com.alsavo.user.ui.util.AppJsonUtil;

import java.util.Arrays;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 商家: the shop's goods.
 */
public class BusinessTabAty extends BaseToolbarAty {
    @Bind(R.id.lv_data)
    ListView mLvData;

    @Override
    public int getLayoutId() {
        return R.layout.list_aty;
    }

    @Override
    public void initData() {
        // Runs in onCreate after binding, so mToolbar is already set.
        mToolbar.setTitle(getIntent().getStringExtra("shop_name"));
    }

    @Override
    public boolean setIsInitRequestData() {
        // Returning true makes BaseAty.onCreate call requestData right after initData.
        return true;
    }

    @Override
    public void requestData() {
        showLoadingContentDialog();
        // The what value 1 is passed back to the callbacks; this screen sends one request, so it
        // never checks it.
        doHttp(RetrofitUtils.createApi(Merchant.class).merchantGoodsList(getIntent().getStringExtra("merchant_id"),
                UserManger.getM_id(), ""), 1);
    }

    @Override
    public void onSuccess(String result, Call<ResponseBody> call, Response<ResponseBody> response, int what) {
        // Each success puts a new adapter over the parsed array, so a second response replaces the
        // list rather than adding to it.
        mLvData.setAdapter(new CommonAdapter<GoodsListBean>(this, Arrays.asList(AppJsonUtil.getObject(result, GoodsListBean[].class)),
                R.layout.order_details_goods_item) {
            @Override
            protected void convert(View view, GoodsListBean item) {
                setText(view, R.id.tv_goods_name, item.getGoods_name());
                setText(view, R.id.tv_price, "¥ " + item.getPrice());
            }
        });
        // super is called after the list is set, so the loading dialog closes once the rows are
        // shown.
        super.onSuccess(result, call, response, what);
    }
}
