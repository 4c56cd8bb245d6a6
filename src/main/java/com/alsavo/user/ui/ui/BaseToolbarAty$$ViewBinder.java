/*
 * Binds the toolbar field of a BaseToolbarAty. bind looks up R.id.toolbar in the source, fails if
 * it is absent, and casts it to the field's type, while unbind sets the field to null.
 */
package com.alsavo.user.ui.ui;

import android.view.View;

import butterknife.ButterKnife;

import com.alsavo.user.ui.R;

public class BaseToolbarAty$$ViewBinder<T extends BaseToolbarAty> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
  }

  @Override public void unbind(T target) {
    target.mToolbar = null;
  }
}
