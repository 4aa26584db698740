/*
 * Flow layout for label chips. setData builds one TextView per label through the adapter and wires
 * each view's click to the listener with that label's index. onMeasure and onLayout walk the
 * children with the same wrapping rule, so the measured size matches where the chips are placed.
 * One spacing value separates chips within a row and also separates the rows.
 */
package com.melraren.socialinteraction.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melraren.socialinteraction.model.LabelModel;

import java.util.List;

/**
 * Labels laid out left to right, wrapping to a new row when a row is full. Each label's view
 * comes from the {@link Adapter}; a tap reports the label's position and view.
 */
public class AutoFillLayout extends ViewGroup {
    private final int spacing;
    /**
     * A default adapter is always present, so setData works without setAdapter. A new adapter
     * affects only later setData calls.
     */
    private Adapter adapter = new Adapter();
    private OnItemClickListener onItemClickListener;

    public AutoFillLayout(Context context) {
        this(context, null);
    }

    public AutoFillLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 10 dp truncated to whole pixels: at density 2.75 that is 27 px.
        spacing = (int) (10 * context.getResources().getDisplayMetrics().density);
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Replaces the shown labels with these.
     */
    public void setData(Context context, List<LabelModel> labels) {
        // Removing the old chips first makes repeated calls replace the labels rather than append
        // to them. An empty list leaves the layout empty.
        removeAllViews();
        for (int i = 0; i < labels.size(); i++) {
            // The index is copied to a final local so that each click lambda captures its own
            // position.
            final int position = i;
            final TextView view = adapter.getView(context, labels.get(i));
            view.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position, view);
                }
            });
            addView(view);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        // With no width limit the wrap test never fires, so every chip stays on one row.
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            maxWidth = Integer.MAX_VALUE;
        }
        int x = 0;
        int y = 0;
        int rowHeight = 0;
        int widest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            // The x > 0 test puts an oversized chip alone on its row instead of opening an empty
            // row before it. Example: maxWidth 300, spacing 10, chips 120 and 200 wide. After the
            // first chip x is 130, and 130 + 200 > 300, so the second chip wraps.
            if (x > 0 && x + child.getMeasuredWidth() > maxWidth) {
                x = 0;
                y += rowHeight + spacing;
                rowHeight = 0;
            }
            x += child.getMeasuredWidth();
            // widest is taken before the spacing is added, so a row's trailing gap does not widen
            // the view.
            widest = Math.max(widest, x);
            x += spacing;
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        int width = widest + getPaddingLeft() + getPaddingRight();
        // y covers only the completed rows plus their gaps, so the last row's height is added
        // here.
        int height = y + rowHeight + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // r - l is the view's own width, so this is the right edge in local coordinates, inside
        // the padding.
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // This is onMeasure's test shifted by the left padding, so chips wrap at the same
            // places they were measured.
            if (x > getPaddingLeft() && x + child.getMeasuredWidth() > maxRight) {
                x = getPaddingLeft();
                y += rowHeight + spacing;
                rowHeight = 0;
            }
            child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
            x += child.getMeasuredWidth() + spacing;
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
    }

    /**
     * Makes the view of one label: its name in a rounded grey box.
     */
    public static class Adapter {

        public TextView getView(Context context, LabelModel label) {
            float density = context.getResources().getDisplayMetrics().density;
            TextView view = new TextView(context);
            view.setText(label.getName());
            view.setTextSize(13);
            view.setTextColor(0xFF666666);
            view.setPadding((int) (12 * density), (int) (6 * density), (int) (12 * density), (int) (6 * density));
            GradientDrawable background = new GradientDrawable();
            background.setColor(0xFFF5F5F5);
            background.setCornerRadius(14 * density);
            view.setBackground(background);
            return view;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position, TextView view);
    }
}
