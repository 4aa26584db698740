/*
 * Puts a gap of space on the left and right of every RecyclerView item and none above or below, so
 * neighbouring items end up two space widths apart.
 */
package com.melraren.socialinteraction.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    private int   space;

    public SpacesItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.left = space;
        outRect.right = space;
        outRect.bottom = 0;
        outRect.top = 0;
    }
}
