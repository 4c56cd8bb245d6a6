/*
 * Binds the payment screen for ButterKnife: after the parent binder, it fills mTvPrice from the
 * layout and sends pay-button taps to btnClick through a debouncing listener, which ignores repeat
 * taps until clicks are re-enabled; unbind clears mTvPrice.
 */
package com.alsavo.user.ui.ui.order;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.alsavo.user.ui.R;
import com.alsavo.user.ui.ui.BaseToolbarAty$$ViewBinder;

public class PayOrderAty$$ViewBinder<T extends PayOrderAty> extends BaseToolbarAty$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.tv_price, "field 'mTvPrice'");
    target.mTvPrice = finder.castView(view, R.id.tv_price, "field 'mTvPrice'");
    view = finder.findRequiredView(source, R.id.btn_pay, "method 'btnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);
    target.mTvPrice = null;
  }
}
