/*
 * Hosts the app's three main tabs in a ViewPager driven by a RadioGroup. initData registers a
 * logout receiver, starts an update check, builds the fragment list and wires tab changes to pager
 * pages. The order and mine tabs switch pages only when logged in; otherwise btnClick opens the
 * login screen. checkid remembers the last tab actually shown, and onResume re-checks it, so a tab
 * tapped while logged out reverts when the activity returns.
 */
package com.alsavo.user.ui.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.Bind;
import butterknife.OnClick;

import com.and.yzy.frame.update.AppUpdateUtil;
import com.and.yzy.frame.update.UpdateCallBack;
import com.and.yzy.frame.util.AppManger;
import com.alsavo.user.ui.R;
import com.alsavo.user.ui.config.AppConfig;
import com.alsavo.user.ui.config.UserManger;
import com.alsavo.user.ui.ui.index.IndexFgt;
import com.alsavo.user.ui.ui.login.LoginAty;
import com.alsavo.user.ui.ui.mine.MineFgt;
import com.alsavo.user.ui.ui.order.OrderFgt;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;

public class MainAty extends BaseAty {
    @Bind(R.id.view_pager)
    ViewPager mViewPager;
    @Bind(R.id.rg_mian)
    RadioGroup mRgMian;
    /**
     * Tab fragments in pager order: index, order, mine; positions 0 to 2 must match the
     * setCurrentItem calls in the tab listener.
     */
    private List<BaseFgt> mBaseFgts;
    /**
     * Time of the last back press that showed the toast; it starts at 0, so the first press always
     * shows the toast.
     */
    private long oldTime;
    /**
     * Radio button id of the last tab actually shown; reapplied in onResume and reset to the home
     * tab on logout.
     */
    private int checkid;
    private LogoutReceiver logoutReceiver;


    @Override
    public int getLayoutId() {
        return R.layout.main_activity;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guards the case where initData never registered the receiver.
        if(logoutReceiver!=null){
            unregisterReceiver(logoutReceiver);
        }
    }

    @Override
    public void initData() {
        logoutReceiver=new LogoutReceiver();
        IntentFilter intentFilter=new IntentFilter(AppConfig.ACTION_LOGOUT);
        registerReceiver(logoutReceiver,intentFilter);

        // Form body with type 1 for the upgrade endpoint; the callbacks are empty, so this
        // activity does not react to the check's outcome.
        FormBody formBody = new FormBody.Builder()
                .add("type","1")
                .build();
        AppUpdateUtil updateUtil = new AppUpdateUtil(this, AppConfig.getBaseUrl() + "Upgrade/upgrade", formBody);
        updateUtil.checkUpdate(new UpdateCallBack() {
            @Override
            public void onError() {

            }

            @Override
            public void isUpdate(String isUpdate) {

            }

            @Override
            public void isNoUpdate() {

            }
        });

        mBaseFgts = new ArrayList<>();
        mBaseFgts.add(new IndexFgt());
        mBaseFgts.add(new OrderFgt());
        mBaseFgts.add(new MineFgt());
        // Starting tab; onResume checks it, which fires the listener and selects page 0.
        checkid=R.id.rb_fabu;
        MainFragmentAdapter mainFragmentAdapter=new MainFragmentAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(mainFragmentAdapter);
        // A limit of 3 keeps all three tab fragments alive, since at most two pages are ever off
        // screen.
        mViewPager.setOffscreenPageLimit(3);
        mRgMian.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId){
                    case R.id.rb_fabu:
                        mViewPager.setCurrentItem(0);
                        checkid=R.id.rb_fabu;
                        break;

                    case R.id.rb_dingdan:
                        // When logged out, neither the page nor checkid changes, so the button
                        // looks checked until onResume re-checks checkid.
                        if(UserManger.isLogin()){
                            mViewPager.setCurrentItem(1);
                            checkid=R.id.rb_dingdan;

                        }
                        break;
                    case R.id.rb_wode:
                        if(UserManger.isLogin()){
                            mViewPager.setCurrentItem(2);
                            checkid=R.id.rb_wode;

                        }
                        break;
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // RadioGroup fires the change listener only when the checked id really changes, so this
        // reverts a tab checked while logged out and does nothing otherwise.
        mRgMian.check(checkid);
    }

    @Override
    public void requestData() {

    }

    /**
     * Runs for the same taps as the checked-change listener; it only opens the login screen when
     * logged out and leaves tab switching to the listener.
     */
    @OnClick({R.id.rb_wode,R.id.rb_dingdan})
    @Override
    public void btnClick(View view) {
        super.btnClick(view);
        switch (view.getId()) {
            case R.id.rb_wode:
            case R.id.rb_dingdan:
                if (!UserManger.isLogin()) {
                    startActivity(LoginAty.class,null);
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        long newtime = System.currentTimeMillis();
        // Two presses within 3000 ms exit: presses at 10000 and 12500 differ by 2500, so the
        // second exits; at 10000 and 14000 the second only shows the toast again.
        if (newtime - oldTime > 3000) {
            oldTime = newtime;
            showToast("连按两次返回桌面");
        } else {
            setHasAnimiation(false);
            AppManger.getInstance().AppExit(this);
        }
    }

    /**
     * Skips super, so no instance state, including fragment state, is saved for this activity.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    /**
     * Inner class so it can update checkid and the radio group of the enclosing activity.
     */
    public class LogoutReceiver extends BroadcastReceiver{

        @Override
        public void onReceive(Context context, Intent intent) {
            // Resetting checkid as well as the button keeps onResume from restoring a tab that now
            // needs login.
            if(intent.getAction().equals(AppConfig.ACTION_LOGOUT)){
                checkid=R.id.rb_fabu;
                mRgMian.check(R.id.rb_fabu);
            }
        }
    }

    /**
     * Serves fragments straight from mBaseFgts; FragmentPagerAdapter calls getItem only when the
     * FragmentManager has no fragment for that position.
     */
    class MainFragmentAdapter extends FragmentPagerAdapter{

        public MainFragmentAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return mBaseFgts.get(position);
        }

        @Override
        public int getCount() {
            return mBaseFgts.size();
        }
    }
}
