/*
 * A ListView that measures to the full height of all its rows, so it can be nested inside a
 * scrolling parent without scrolling itself.
 */
package com.melnotia.emagic.yxbang.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class NoScrollListView extends ListView{

    public NoScrollListView(Context context, AttributeSet attrs) {
        super(context,attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The largest size that fits in a MeasureSpec, used with AT_MOST, lets the list take the
        // height of every row.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }

}
