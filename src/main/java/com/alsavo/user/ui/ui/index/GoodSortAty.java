/*
 * Lists the merchants of one type. The starting screen passes merchant_type_id and
 * merchant_type_name: the name titles the toolbar, and the id, with the stored longitude and
 * latitude, goes into the merchantTypePage request sent from onCreate. The answer becomes a
 * GoodInfoAdapter, and tapping a row opens BusinessTabAty for that merchant.
 */
package com.alsavo.user.ui.ui.index;

import android.os.Bundle;
import android.widget.ListView;

import butterknife.Bind;

import com.and.yzy.frame.util.RetrofitUtils;
import com.alsavo.user.ui.R;
import com.alsavo.user.ui.adapter.GoodInfoAdapter;
import com.alsavo.user.ui.config.UserManger;
import com.alsavo.user.ui.domain.GoodInfo;
import com.alsavo.user.ui.http.Merchant;
import com.alsavo.user.ui.ui.BaseToolbarAty;
import com.alsavo.user.ui.util.AppJsonUtil;

import java.util.Arrays;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 商家分类: the merchants of one type, nearest to the stored location first.
 */
public class GoodSortAty extends BaseToolbarAty {
    @Bind(R.id.lv_data)
    ListView mLvData;

    @Override
    public int getLayoutId() {
        return R.layout.list_aty;
    }

    @Override
    public void initData() {
        mToolbar.setTitle(getIntent().getStringExtra("merchant_type_name"));
        // The row's item is read back from the list, so this depends on GoodInfoAdapter returning
        // GoodInfo from getItem.
        mLvData.setOnItemClickListener((parent, view, position, id) -> {
            GoodInfo goodInfo = (GoodInfo) parent.getItemAtPosition(position);
            Bundle bundle = new Bundle();
            // These keys are the extras BusinessTabAty reads for its request and its title.
            bundle.putString("merchant_id", goodInfo.getMerchant_id());
            bundle.putString("shop_name", goodInfo.getShop_name());
            startActivity(BusinessTabAty.class, bundle);
        });
    }

    @Override
    public boolean setIsInitRequestData() {
        return true;
    }

    @Override
    public void requestData() {
        showLoadingContentDialog();
        // Longitude is passed before latitude; swapping the two arguments would send a different
        // place.
        doHttp(RetrofitUtils.createApi(Merchant.class).merchantTypePage(getIntent().getStringExtra("merchant_type_id"),
                UserManger.getBaiDuLon(), UserManger.getBaiDuLat(), "1"), 1);
    }

    @Override
    public void onSuccess(String result, Call<ResponseBody> call, Response<ResponseBody> response, int what) {
        // A new adapter per answer, so each response replaces the rows.
        mLvData.setAdapter(new GoodInfoAdapter(this, Arrays.asList(AppJsonUtil.getObject(result, GoodInfo[].class)),
                R.layout.index_good_item));
        // The dialog closes only after the adapter is set.
        super.onSuccess(result, call, response, what);
    }
}
