/*
 * Shows merchants one per row, each with its shop name and its distance, both written exactly as
 * the strings the server sent.
 */
package com.alsavo.user.ui.adapter;

import android.content.Context;
import android.view.View;

import com.alsavo.user.ui.R;
import com.alsavo.user.ui.domain.GoodInfo;

import java.util.List;

public class GoodInfoAdapter extends CommonAdapter<GoodInfo> {

    public GoodInfoAdapter(Context context, List<GoodInfo> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    protected void convert(View view, GoodInfo item) {
        setText(view, R.id.tv_shop_name, item.getShop_name());
        setText(view, R.id.tv_distance, item.getDistance());
    }
}
