/*
 * Binds the review screen for ButterKnife: after the parent toolbar binder runs, it looks up the
 * rating bar and the two text fields, casts them into the activity's fields, and routes
 * commit-button taps to btnClick; unbind clears the same three fields after the parent's.
 */
package com.alsavo.user.ui.ui.order;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.alsavo.user.ui.R;
import com.alsavo.user.ui.ui.BaseToolbarAty$$ViewBinder;

public class OrderPinjiaAty$$ViewBinder<T extends OrderPinjiaAty> extends BaseToolbarAty$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);
    View view;
    // findRequiredView throws when the layout lacks the id, and the quoted text names the member
    // in that error.
    view = finder.findRequiredView(source, R.id.rb_score, "field 'mRbScore'");
    target.mRbScore = finder.castView(view, R.id.rb_score, "field 'mRbScore'");
    view = finder.findRequiredView(source, R.id.et_content, "field 'mEtContent'");
    target.mEtContent = finder.castView(view, R.id.et_content, "field 'mEtContent'");
    view = finder.findRequiredView(source, R.id.et_delivery_time, "field 'mEtDeliveryTime'");
    target.mEtDeliveryTime = finder.castView(view, R.id.et_delivery_time, "field 'mEtDeliveryTime'");
    view = finder.findRequiredView(source, R.id.btn_commit, "method 'btnClick'");
    // The debouncing listener drops taps that come before the main thread has re-enabled clicks
    // after the last one, so a quick double tap sends one review.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);
    target.mRbScore = null;
    target.mEtContent = null;
    target.mEtDeliveryTime = null;
  }
}
