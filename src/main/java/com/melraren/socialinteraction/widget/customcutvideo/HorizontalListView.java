/*
 * Lays the adapter's views in one row inside a horizontal scroller and reports scrolling in item
 * units. setAdapter swaps the data observer, so each change in the current adapter rebuilds the
 * whole row through fillRow. onScrollChanged turns the pixel offset into the index of the first
 * visible item, using the first child's width as every item's width.
 */
package com.melraren.socialinteraction.widget.customcutvideo;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

/**
 * The adapter's views side by side, sharing the width of the view. A scroll of the row (as by
 * scrollTo) reports the offset and the position of the first item shown.
 */
public class HorizontalListView extends HorizontalScrollView {
    private final LinearLayout row;
    private ListAdapter adapter;
    private OnScrollCallBack onScrollCallBack;
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            fillRow();
        }
    };

    public HorizontalListView(Context context) {
        this(context, null);
    }

    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Makes the row at least as wide as the scroller, so children with width 0 and weight 1
        // split that width evenly.
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        row = new LinearLayout(context);
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setAdapter(ListAdapter adapter) {
        // Unregisters the old adapter first, so its later changes no longer rebuild this row.
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        adapter.registerDataSetObserver(observer);
        fillRow();
    }

    public void setOnScrollCallBack(OnScrollCallBack onScrollCallBack) {
        this.onScrollCallBack = onScrollCallBack;
    }

    private void fillRow() {
        row.removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            // No view is offered for reuse, and each child gets an equal share of the row width.
            row.addView(adapter.getView(i, null, row), new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f));
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (onScrollCallBack != null && row.getChildCount() > 0) {
            // Before the first layout the child width is 0, and the floor of 1 avoids dividing by
            // zero. Example: offset 250 with items 100 px wide gives first position 2.
            int itemWidth = Math.max(1, row.getChildAt(0).getWidth());
            onScrollCallBack.onScrollDistance((long) l, l / itemWidth);
        }
    }

    public interface OnScrollCallBack {
        void onScrollDistance(Long offset, int firstPosition);
    }
}
