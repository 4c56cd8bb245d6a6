// Stand-in for the app framework com.and.yzy.frame (not served): a GridView as tall as all its rows, for use
// inside a ScrollView.
package com.and.yzy.frame.view.gradview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class GridViewForScrolview extends GridView {
    public GridViewForScrolview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
