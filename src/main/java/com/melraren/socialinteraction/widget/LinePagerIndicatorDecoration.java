/*
 * Reserves a strip below every item through getItemOffsets. In onDrawOver it draws one short line
 * per adapter item in that strip, centred horizontally, and highlights the page the
 * LinearLayoutManager reports as first visible. All sizes come from the system density.
 */
package com.melraren.socialinteraction.widget;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Page indicator for a horizontal, paged RecyclerView: a row of short lines under the items,
 * the current page's line highlighted.
 */
public class LinePagerIndicatorDecoration extends RecyclerView.ItemDecoration {
    /**
     * Sizes use the system display metrics, since the decoration has no context of its own.
     */
    private final float density = Resources.getSystem().getDisplayMetrics().density;
    private final int indicatorHeight = (int) (16 * density);
    private final float itemLength = 12 * density;
    private final float itemPadding = 4 * density;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LinePagerIndicatorDecoration() {
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(2 * density);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        // With fewer than two items no lines are drawn, but getItemOffsets still reserves the
        // bottom strip.
        if (adapter == null || adapter.getItemCount() < 2) {
            return;
        }
        int itemCount = adapter.getItemCount();
        // Example at density 2: three items give 24 * 3 + 8 * 2 = 88 px, so on a 1080 px wide list
        // startX is 496.
        float totalLength = itemLength * itemCount + itemPadding * (itemCount - 1);
        float startX = (parent.getWidth() - totalLength) / 2f;
        float y = parent.getHeight() - indicatorHeight / 2f;
        // The layout manager must be a LinearLayoutManager or a subclass of it for this cast to
        // work.
        int active = ((LinearLayoutManager) parent.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
        if (active == RecyclerView.NO_POSITION) {
            // Mid-swipe no item may be fully visible; then the first partly visible item is
            // highlighted.
            active = ((LinearLayoutManager) parent.getLayoutManager()).findFirstVisibleItemPosition();
        }
        for (int i = 0; i < itemCount; i++) {
            // The active line is opaque white and the others are white at alpha 0x66, about 40%.
            paint.setColor(i == active ? 0xFFFFFFFF : 0x66FFFFFF);
            float x = startX + i * (itemLength + itemPadding);
            c.drawLine(x, y, x + itemLength, y, paint);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Each item gets this bottom inset, so the indicator is drawn in space that no item
        // covers.
        outRect.bottom = indicatorHeight;
    }
}
