/*
 * Shows the home screen: it locates the user, asks the Merchant index endpoint for banners,
 * merchant categories and recommended merchants near that point, and fills a banner, a grid and a
 * list from the answer. initData wires up location, pull-to-refresh, scroll fading and item
 * clicks. Every request goes through doHttp with what 1 and comes back in onSuccess, onFailure or
 * onError. The Baidu coordinates stored in UserManger are shared between the location callback and
 * the refresh handler. All three callbacks end the pull-to-refresh, and after the first response
 * onSuccess reuses the banner list and the adapters.
 */
package com.alsavo.user.ui.ui.index;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;

import com.and.yzy.frame.util.RetrofitUtils;
import com.and.yzy.frame.view.gradview.GridViewForScrolview;
import com.and.yzy.frame.view.listview.ListViewForScrollView;
import com.baidu.location.BDLocation;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.alsavo.user.ui.R;
import com.alsavo.user.ui.adapter.GoodInfoAdapter;
import com.alsavo.user.ui.adapter.IndexSortAdapter;
import com.alsavo.user.ui.config.UserManger;
import com.alsavo.user.ui.domain.GoodInfo;
import com.alsavo.user.ui.domain.IndexResult;
import com.alsavo.user.ui.domain.IndexSort;
import com.alsavo.user.ui.http.Merchant;
import com.alsavo.user.ui.ui.BaseFgt;
import com.alsavo.user.ui.util.AppJsonUtil;
import com.alsavo.user.ui.util.MyLocationUtil;
import com.alsavo.user.ui.util.PtrInitHelper;
import com.alsavo.user.ui.view.NotifyingScrollView;
import com.alsavo.user.ui.view.UriImageHolderView;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Description:首页
 */
public class IndexFgt extends BaseFgt {

    @Bind(R.id.sv_data)
    NotifyingScrollView mScrollView;
    @Bind(R.id.ban_index_title)
    ConvenientBanner mb_title;
    @Bind(R.id.gv_data)
    GridViewForScrolview forScrolview;

    @Bind(R.id.ll_title_address)
    LinearLayout mLayoutAddress;

    @Bind(R.id.ptr_frame)
    PtrFrameLayout mPtrFrame;

    @Bind(R.id.tv_address)
    TextView mTvAddress;

    @Bind(R.id.lv_data)
    ListViewForScrollView mLvData;

    @Override
    public int getLayoutId() {
        return R.layout.index_layout;
    }

    /**
     * Both adapters stay null until the first successful response creates them; later responses
     * refill them instead of replacing them.
     */
    IndexSortAdapter indexSortAdapter;
    GoodInfoAdapter infoAdapter;

    @Override
    public void initData() {


        // The first data request starts from one of these two callbacks, not from requestData,
        // which is empty.
        new MyLocationUtil(getActivity(), new MyLocationUtil.MyLocationListener() {
            @Override
            public void sussessLocation(double latitude, double longitude, BDLocation bdLocation) {
                // A latitude of zero or below sends no request and leaves the address text
                // unchanged, so the screen has no data until a pull-to-refresh.
                if (latitude > 0) {
                    if (bdLocation.getAddrStr() == null) {
                        mTvAddress.setText("送至:定位有误");
                    } else {
                        mTvAddress.setText("送至:" + bdLocation.getAddrStr());
                    }

                    // The coordinates are stored as strings, and the same strings are passed to
                    // index(), which takes the longitude first.
                    UserManger.setBaiDuLat(latitude + "");
                    UserManger.setBaiDuLon(longitude + "");
                    doHttp(RetrofitUtils.createApi(Merchant.class).index("" + longitude, latitude + ""), 1);

                }
            }

            @Override
            public void error() {
                // When locating fails, the request uses the fixed coordinate pair. Pull-to-refresh
                // uses the same pair while no location is stored.
                doHttp(RetrofitUtils.createApi(Merchant.class).index("117.159644", "39.098411"), 1);
            }
        }, 10);

        // Resets the scroll position to the top, matching the starting alpha of 90 set on the
        // address bar below.
        mScrollView.scrollTo(0, 0);

        // Alpha runs from 0 to 255; 90 is the floor that the scroll listener also keeps while the
        // page is near the top.
        mLayoutAddress.getBackground().setAlpha(90);
        PtrInitHelper.initPtr(getContext(), mPtrFrame);
        mPtrFrame.disableWhenHorizontalMove(true);
        mPtrFrame.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {

                // A refresh sends the stored location, or the fixed coordinate pair when none is stored.
                if (TextUtils.isEmpty(UserManger.getBaiDuLat())) {
                    doHttp(RetrofitUtils.createApi(Merchant.class).index("117.159644", "39.098411"), 1);
                } else {
                    doHttp(RetrofitUtils.createApi(Merchant.class).index(UserManger.getBaiDuLon(), UserManger.getBaiDuLat()), 1);
                }
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Checks mScrollView instead of the content view passed in, so a pull starts a
                // refresh only while the scroll view is at its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, mScrollView, header);
            }
        });


        mScrollView.setOnScrollChangedListener(new NotifyingScrollView.OnScrollChangedListener() {
            @Override
            public void onScrollChanged(ScrollView who, int l, int t, int oldl, int oldt) {
                // Fades the address bar in over the first sHeight pixels of scroll. Alpha is t
                // divided by sHeight times 255, truncated, never below 90, and 255 once t passes
                // sHeight. With sHeight 200 and t 100 the result is 127.5, set as 127; at t 50 it
                // is 63, raised to 90.
                int sHeight = (int) getResources().getDimension(R.dimen.y200);
                if (t <= sHeight) {
                    Float a = (new Float(t) / new Float(sHeight)) * 255;
                    int alph = a.intValue();
                    if (alph <= 90) {
                        mLayoutAddress.getBackground().setAlpha(90);
                    } else {
                        mLayoutAddress.getBackground().setAlpha(alph);
                    }
                } else {
                    mLayoutAddress.getBackground().setAlpha(255);
                }
            }


        });


        forScrolview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The grid items are IndexSort objects from the category adapter, and their id and
                // name go to GoodSortAty under these keys.
                IndexSort indexSort = (IndexSort) parent.getItemAtPosition(position);
                Bundle bundle = new Bundle();
                bundle.putString("merchant_type_id", indexSort.getMerchant_type_id());
                bundle.putString("merchant_type_name", indexSort.getMerchant_type_name());
                startActivity(GoodSortAty.class, bundle);
            }
        });
        mLvData.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Each list row is a GoodInfo, and its merchant id and shop name are handed to
                // BusinessTabAty.
                GoodInfo goodInfo = (GoodInfo) parent.getItemAtPosition(position);
                Bundle bundle = new Bundle();
                bundle.putString("merchant_id", goodInfo.getMerchant_id());
                bundle.putString("shop_name", goodInfo.getShop_name());
                startActivity(BusinessTabAty.class, bundle);
            }
        });

        // Auto-paging runs every 5000 ms; onResume starts it again and onPause stops it.
        mb_title.startTurning(5000);
    }

    @Override
    public boolean setIsInitRequestData() {
        return true;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Shows the loading dialog once the activity exists, before the first index response
        // arrives.
        showLoadingContentDialog();
    }

    @Override
    public void requestData() {
    }

    List<IndexResult.AdvertEntity> mBannerImages;

    @Override
    public void onFailure(String body, Call<ResponseBody> call, Response<ResponseBody> response, int responseCode) {
        super.onFailure(body, call, response, responseCode);
        // Closes the pull-to-refresh header on failure too, so a failed refresh does not leave it
        // spinning.
        mPtrFrame.refreshComplete();
    }

    @Override
    public void onSuccess(String result, Call<ResponseBody> call, Response<ResponseBody> response, int what) {
        // The response is read the same way whatever the what code, since every call here passes
        // 1.
        IndexResult indexResult = AppJsonUtil.getObject(result, IndexResult.class);
        // 初始化广告
        if (mBannerImages == null) {
            // The first response's advert list becomes mBannerImages and is handed to the banner.
            // Later responses clear that same list object and copy the new adverts into it before
            // notifying the banner.
            mBannerImages = indexResult.getAdvert();
            mb_title.setPages(new CBViewHolderCreator<UriImageHolderView>() {
                @Override
                public UriImageHolderView createHolder() {
                    return new UriImageHolderView();
                }
            }, mBannerImages)
                    //设置两个点图片作为翻页指示器，不设置则没有指示器，可以根据自己需求自行配合自己的指示器,不需要圆点指示器可用不设
                    .setPageIndicator(new int[]{R.drawable.shouye_banner, R.drawable.shouye_banner2}, 0)
                    //设置指示器的方向
                    .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
        } else {
            mBannerImages.clear();
            mBannerImages.addAll(indexResult.getAdvert());

            mb_title.notifyDataSetChanged();
        }

        // 初始化商家分类
        if (indexSortAdapter == null) {
            indexSortAdapter = new IndexSortAdapter(getActivity(), indexResult.getMerchant_type_list(), R.layout.index_sort_item);
            forScrolview.setAdapter(indexSortAdapter);
        } else {
            // Clearing before adding makes the grid show only the categories from the latest
            // response, not an accumulation.
            indexSortAdapter.removeAll();
            indexSortAdapter.addAll(indexResult.getMerchant_type_list());
        }


        // 初始化商家推荐
        if (infoAdapter == null) {
            infoAdapter = new GoodInfoAdapter(getActivity(), indexResult.getMerchant_list(), R.layout.index_good_item);
            mLvData.setAdapter(infoAdapter);
        } else {
            // The recommended merchant list is replaced in place the same way.
            infoAdapter.removeAll();
            infoAdapter.addAll(indexResult.getMerchant_list());
        }
        // Ends the refresh before the base class handles the success.
        mPtrFrame.refreshComplete();
        super.onSuccess(result, call, response, what);
    }

    @Override
    public void onError(Call<ResponseBody> call, Throwable t, int what) {
        super.onError(call, t, what);
        // Network errors also end the refresh.
        mPtrFrame.refreshComplete();
    }

    @Override
    public void onResume() {
        super.onResume();
        //开始自动翻页
        if (mb_title != null) {
            mb_title.startTurning(5000);
        }
    }

    // 停止自动翻页
    @Override
    public void onPause() {
        super.onPause();
        //停止翻页
        if (mb_title != null) {
            mb_title.stopTurning();
        }
    }
}
