/*
 * Binds the seven views of IndexFgt's layout to its fields and clears them again. bind looks up
 * each id in source through findRequiredView, which fails if the view is absent, and casts the
 * view to the field's type. unbind sets every one of those fields back to null, so the fragment
 * must not touch them after unbind.
 */
package com.alsavo.user.ui.ui.index;

import android.view.View;

import butterknife.ButterKnife;

import com.alsavo.user.ui.R;

public class IndexFgt$$ViewBinder<T extends IndexFgt> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted text names the field in the message raised when the id is missing or the view has
    // the wrong type.
    view = finder.findRequiredView(source, R.id.lv_data, "field 'mLvData'");
    target.mLvData = finder.castView(view, R.id.lv_data, "field 'mLvData'");
    view = finder.findRequiredView(source, R.id.sv_data, "field 'mScrollView'");
    target.mScrollView = finder.castView(view, R.id.sv_data, "field 'mScrollView'");
    view = finder.findRequiredView(source, R.id.ll_title_address, "field 'mLayoutAddress'");
    target.mLayoutAddress = finder.castView(view, R.id.ll_title_address, "field 'mLayoutAddress'");
    view = finder.findRequiredView(source, R.id.ptr_frame, "field 'mPtrFrame'");
    target.mPtrFrame = finder.castView(view, R.id.ptr_frame, "field 'mPtrFrame'");
    view = finder.findRequiredView(source, R.id.ban_index_title, "field 'mb_title'");
    target.mb_title = finder.castView(view, R.id.ban_index_title, "field 'mb_title'");
    view = finder.findRequiredView(source, R.id.gv_data, "field 'forScrolview'");
    target.forScrolview = finder.castView(view, R.id.gv_data, "field 'forScrolview'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'mTvAddress'");
    target.mTvAddress = finder.castView(view, R.id.tv_address, "field 'mTvAddress'");
  }

  @Override
  public void unbind(T target) {
    // Dropping the references lets the views be released; the order of these assignments does not
    // matter.
    target.mLvData = null;
    target.mScrollView = null;
    target.mLayoutAddress = null;
    target.mPtrFrame = null;
    target.mb_title = null;
    target.forScrolview = null;
    target.mTvAddress = null;
  }
}
