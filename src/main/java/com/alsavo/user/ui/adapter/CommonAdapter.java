/*
 * Base for list adapters that show one row per element of a list. getView inflates the row layout
 * only when there is no view to reuse, then hands the row and its element to the subclass's
 * convert, which fills it in. The list is the caller's own object, stored by reference, so addAll
 * and removeAll change that list and then tell the list view to redraw.
 */
package com.alsavo.user.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * A list adapter over a list of items, each shown in a row of the given layout.
 */
public abstract class CommonAdapter<T> extends BaseAdapter {
    private final Context context;
    private final List<T> list;
    private final int layoutId;

    public CommonAdapter(Context context, List<T> list, int layoutId) {
        this.context = context;
        this.list = list;
        this.layoutId = layoutId;
    }

    protected abstract void convert(View view, T item);

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public T getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so an id names a row only until the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A reused row still shows the previous element's texts, so convert must set every view it
        // uses, or old values stay visible.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        }
        // get is used rather than getItem, but both read the same list.
        convert(convertView, list.get(position));
        return convertView;
    }

    public void addAll(List<T> items) {
        list.addAll(items);
        notifyDataSetChanged();
    }

    public void removeAll() {
        list.clear();
        notifyDataSetChanged();
    }

    /**
     * findViewById gives null when the id is not in the row, so a missing id throws a
     * NullPointerException, and a view that is not a TextView throws a ClassCastException.
     */
    protected static void setText(View view, int id, String text) {
        ((TextView) view.findViewById(id)).setText(text);
    }
}
