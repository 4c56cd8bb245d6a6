/*
 * Binds the account and password fields of a LoginAty after the toolbar, and makes the login
 * button call target.btnClick. The click goes through ButterKnife's DebouncingOnClickListener,
 * which ignores repeated clicks in quick succession. unbind clears the toolbar through super, then
 * the two fields.
 */
package com.alsavo.user.ui.ui.login;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.alsavo.user.ui.R;
import com.alsavo.user.ui.ui.BaseToolbarAty$$ViewBinder;

public class LoginAty$$ViewBinder<T extends LoginAty> extends BaseToolbarAty$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.et_account, "field 'mEtAccount'");
    target.mEtAccount = finder.castView(view, R.id.et_account, "field 'mEtAccount'");
    view = finder.findRequiredView(source, R.id.et_password, "field 'mEtPassword'");
    target.mEtPassword = finder.castView(view, R.id.et_password, "field 'mEtPassword'");
    // The button has no field; it is looked up only to attach the listener, and a missing id fails
    // here.
    view = finder.findRequiredView(source, R.id.btn_login, "method 'btnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);
    target.mEtAccount = null;
    target.mEtPassword = null;
  }
}
