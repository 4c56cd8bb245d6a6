/*
 * Binds the list of a GoodSortAty after its parent binder has set the toolbar. unbind clears the
 * toolbar through super first, then the list.
 */
package com.alsavo.user.ui.ui.index;

import android.view.View;

import butterknife.ButterKnife;

import com.alsavo.user.ui.R;
import com.alsavo.user.ui.ui.BaseToolbarAty$$ViewBinder;

public class GoodSortAty$$ViewBinder<T extends GoodSortAty> extends BaseToolbarAty$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.lv_data, "field 'mLvData'");
    // The view with id lv_data is cast to the field's ListView type; a missing id fails in
    // findRequiredView.
    target.mLvData = finder.castView(view, R.id.lv_data, "field 'mLvData'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);
    target.mLvData = null;
  }
}
