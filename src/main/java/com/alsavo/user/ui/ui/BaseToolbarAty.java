/*
 * Base for screens with a toolbar; their layout must contain the view R.id.toolbar, which
 * BaseAty.onCreate binds to mToolbar.
 */
package com.alsavo.user.ui.ui;

import android.widget.Toolbar;

import butterknife.Bind;

import com.alsavo.user.ui.R;

public abstract class BaseToolbarAty extends BaseAty {
    @Bind(R.id.toolbar)
    public Toolbar mToolbar;
}
