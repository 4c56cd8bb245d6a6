/*
 * Binds MainAty's views and clicks. bind fills the pager and radio group fields and routes clicks
 * on the two login-gated tab buttons to btnClick; unbind clears the fields.
 */
package com.alsavo.user.ui.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.alsavo.user.ui.R;

public class MainAty$$ViewBinder<T extends com.alsavo.user.ui.ui.MainAty> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.view_pager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.view_pager, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.rg_mian, "field 'mRgMian'");
    target.mRgMian = finder.castView(view, R.id.rg_mian, "field 'mRgMian'");
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // handled, so rapid taps call btnClick once.
    view = finder.findRequiredView(source, R.id.rb_wode, "method 'btnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rb_dingdan, "method 'btnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
  }

  /**
   * Only the two fields are nulled; the click listeners stay attached to their views.
   */
  @Override public void unbind(T target) {
    target.mViewPager = null;
    target.mRgMian = null;
  }
}
