/*
 * Binds the order list of an OrderFgt from the view lv_order into mLvData, and unbind sets it to
 * null.
 */
package com.alsavo.user.ui.ui.order;

import android.view.View;

import butterknife.ButterKnife;

import com.alsavo.user.ui.R;

public class OrderFgt$$ViewBinder<T extends OrderFgt> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_order, "field 'mLvData'");
    target.mLvData = finder.castView(view, R.id.lv_order, "field 'mLvData'");
  }

  @Override public void unbind(T target) {
    target.mLvData = null;
  }
}
