package com.alsavo.user.ui.ui.index;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.and.yzy.frame.view.gradview.GridViewForScrolview;
import com.and.yzy.frame.view.listview.ListViewForScrollView;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.alsavo.user.ui.R;
import com.alsavo.user.ui.view.NotifyingScrollView;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class IndexFgt$$ViewBinder<T extends IndexFgt> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_data, "field 'mLvData'");
    target.mLvData = (ListViewForScrollView) finder.castView(view, R.id.lv_data, "field 'mLvData'");
    view = finder.findRequiredView(source, R.id.sv_data, "field 'mScrollView'");
    target.mScrollView = (NotifyingScrollView) finder.castView(view, R.id.sv_data, "field 'mScrollView'");
    view = finder.findRequiredView(source, R.id.ll_title_address, "field 'mLayoutAddress'");
    target.mLayoutAddress = (LinearLayout) finder.castView(view, R.id.ll_title_address, "field 'mLayoutAddress'");
    view = finder.findRequiredView(source, R.id.ptr_frame, "field 'mPtrFrame'");
    target.mPtrFrame = (PtrFrameLayout) finder.castView(view, R.id.ptr_frame, "field 'mPtrFrame'");
    view = finder.findRequiredView(source, R.id.ban_index_title, "field 'mb_title'");
    target.mb_title = (ConvenientBanner) finder.castView(view, R.id.ban_index_title, "field 'mb_title'");
    view = finder.findRequiredView(source, R.id.gv_data, "field 'forScrolview'");
    target.forScrolview = (GridViewForScrolview) finder.castView(view, R.id.gv_data, "field 'forScrolview'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'mTvAddress'");
    target.mTvAddress = (TextView) finder.castView(view, R.id.tv_address, "field 'mTvAddress'");
  }

  @Override
  public void unbind(T target) {
    // All bound fields are cleared, so the fragment no longer holds its views. Code that runs
    // afterwards, such as onResume, must check for null.
    target.mLvData = null;
    target.mScrollView = null;
    target.mLayoutAddress = null;
    target.mPtrFrame = null;
    target.mb_title = null;
    target.forScrolview = null;
    target.mTvAddress = null;
  }
}
