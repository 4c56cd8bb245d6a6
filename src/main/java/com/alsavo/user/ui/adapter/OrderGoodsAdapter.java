/*
 * Shows the goods of an order one per row, with name, count and price. Count and price are strings
 * that are prefixed, not parsed.
 */
package com.alsavo.user.ui.adapter;

import android.content.Context;
import android.view.View;

import com.alsavo.user.ui.R;
import com.alsavo.user.ui.domain.OrderDetailsInfo;

import java.util.List;

public class OrderGoodsAdapter extends CommonAdapter<OrderDetailsInfo.GoodsListBean> {

    public OrderGoodsAdapter(Context context, List<OrderDetailsInfo.GoodsListBean> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    protected void convert(View view, OrderDetailsInfo.GoodsListBean item) {
        setText(view, R.id.tv_goods_name, item.getGoods_name());
        // A null count or price is concatenated as the text "null"; for example, number "3" shows
        // as "x3".
        setText(view, R.id.tv_number, "x" + item.getNumber());
        setText(view, R.id.tv_price, "¥ " + item.getPrice());
    }
}
