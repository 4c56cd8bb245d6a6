/*
 * Base fragment with the same lifecycle hooks as BaseAty: onCreateView inflates getLayoutId and
 * binds views, onActivityCreated runs initData and optionally requestData, and onDestroyView
 * unbinds. The loading dialog, screen starts and HTTP callbacks are handed to the host activity,
 * which must therefore be a BaseAty. doHttp goes through BaseAty's static doHttp with the fragment
 * as callback, so a subclass's onSuccess runs here, and super only has the activity close its
 * dialog.
 */
package com.alsavo.user.ui.ui;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

/**
 * A page of a BaseAty: its dialogs, toasts and starts are the activity's.
 */
public abstract class BaseFgt extends Fragment implements HttpCallBack {

    public abstract int getLayoutId();

    public abstract void initData();

    public abstract void requestData();

    public boolean setIsInitRequestData() {
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        // Views are bound against the inflated view, not the activity, since the fragment's layout
        // is not the activity's content.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initData runs only now, after the views are bound and the activity exists, so it can use
        // both fields and getActivity().
        initData();
        if (setIsInitRequestData()) {
            requestData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    /** The support library's Fragment of this version has none. */
    public Context getContext() {
        // Returns the host activity, so it is null while the fragment is not attached.
        return getActivity();
    }

    private BaseAty getBaseAty() {
        // Throws ClassCastException when the host is not a BaseAty.
        return (BaseAty) getActivity();
    }

    public void showLoadingContentDialog() {
        getBaseAty().showLoadingContentDialog();
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        getBaseAty().startActivity(cls, bundle);
    }

    public void doHttp(Call<ResponseBody> call, int what) {
        BaseAty.doHttp(call, what, this);
    }

    @Override
    public void onSuccess(String result, Call<ResponseBody> call, Response<ResponseBody> response, int what) {
        // Only the dialog is closed; failure and error reuse the activity's handlers so their
        // toasts match.
        getBaseAty().dismissLoadingDialog();
    }

    @Override
    public void onFailure(String result, Call<ResponseBody> call, Response<ResponseBody> response, int what) {
        getBaseAty().onFailure(result, call, response, what);
    }

    @Override
    public void onError(Call<ResponseBody> call, Throwable t, int what) {
        getBaseAty().onError(call, t, what);
    }
}
