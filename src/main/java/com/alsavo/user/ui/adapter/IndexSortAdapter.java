/*
 * Lists merchant types one per row by name; the type id is not shown and stays in the item, where
 * getItem can reach it.
 */
package com.alsavo.user.ui.adapter;

import android.content.Context;
import android.view.View;

import com.alsavo.user.ui.R;
import com.alsavo.user.ui.domain.IndexSort;

import java.util.List;

public class IndexSortAdapter extends CommonAdapter<IndexSort> {

    public IndexSortAdapter(Context context, List<IndexSort> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    protected void convert(View view, IndexSort item) {
        setText(view, R.id.tv_name, item.getMerchant_type_name());
    }
}
