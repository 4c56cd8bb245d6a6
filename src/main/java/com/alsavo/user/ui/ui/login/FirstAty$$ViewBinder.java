/*
 * Binds the five views of FirstAty's welcome layout to its fields and clears them. bind finds each
 * id through findRequiredView, which fails with the quoted field name if the view is absent, and
 * then casts it to the field's type. unbind nulls all five; TempCount checks mTvTime for null
 * before writing to it.
 */
package com.alsavo.user.ui.ui.login;

import android.view.View;

import butterknife.ButterKnife;

import com.alsavo.user.ui.R;

public class FirstAty$$ViewBinder<T extends FirstAty> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_wecome, "field 'mImageView'");
    target.mImageView = finder.castView(view, R.id.iv_wecome, "field 'mImageView'");
    view = finder.findRequiredView(source, R.id.convenientBanner, "field 'mBanner'");
    target.mBanner = finder.castView(view, R.id.convenientBanner, "field 'mBanner'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'mTvTime'");
    target.mTvTime = finder.castView(view, R.id.tv_time, "field 'mTvTime'");
    view = finder.findRequiredView(source, R.id.ll_time, "field 'mLlTime'");
    target.mLlTime = finder.castView(view, R.id.ll_time, "field 'mLlTime'");
    view = finder.findRequiredView(source, R.id.rl_page, "field 'mRlPage'");
    target.mRlPage = finder.castView(view, R.id.rl_page, "field 'mRlPage'");
  }

  @Override
  public void unbind(T target) {
    target.mImageView = null;
    target.mBanner = null;
    target.mTvTime = null;
    target.mLlTime = null;
    target.mRlPage = null;
  }
}
