// Stand-in for Android-PickerView 4.x (com.contrarywind, not served here): a vertical wheel that
// shows its adapter's items with the current one between two full-width divider lines; dragging
// moves the current item one row per row height. It does not wrap around or fling.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;

import com.contrarywind.adapter.WheelAdapter;

/**
 * No item-selected listener exists in this stub, unlike the library; callers must read
 * getCurrentItem.
 */
public class WheelView extends View {
    public enum DividerType { FILL }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private WheelAdapter adapter;
    private int current, visibleCount = 11, gravity = Gravity.CENTER;
    private int textColorCenter = 0xFF2A2A2A, textColorOut = 0xFFA8A8A8, dividerColor = 0xFFD5D5D5;
    private float textSize, lineSpacingMultiplier = 1.6f, offset, lastY;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textSize = 20 * getResources().getDisplayMetrics().density;
    }

    public void setTextColorCenter(int color) {
        textColorCenter = color;
        invalidate();
    }

    public void setTextColorOut(int color) {
        textColorOut = color;
        invalidate();
    }

    public void setDividerColor(int color) {
        dividerColor = color;
        invalidate();
    }

    /**
     * The type is ignored, and both dividers always span the full width.
     */
    public void setDividerType(DividerType type) {
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
        invalidate();
    }

    public void setLineSpacingMultiplier(float multiplier) {
        lineSpacingMultiplier = multiplier;
        requestLayout();
    }

    /** size in sp-like units, scaled by the screen density. */
    public void setTextSize(float size) {
        if (size > 0) textSize = getResources().getDisplayMetrics().density * size;
        requestLayout();
    }

    /** Only a non-wrapping wheel is drawn. */
    public void setCyclic(boolean cyclic) {
    }

    /**
     * The count is used as given, unlike the library, which rounds an even count up to odd and
     * adds two rows.
     */
    public void setItemsVisibleCount(int count) {
        visibleCount = count;
        requestLayout();
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        current = 0;
        requestLayout();
        invalidate();
    }

    public void setCurrentItem(int index) {
        current = Math.max(0, Math.min(index, count() - 1));
        offset = 0;
        invalidate();
    }

    public int getCurrentItem() {
        return current;
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private float rowHeight() {
        return textSize * lineSpacingMultiplier;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (rowHeight() * visibleCount), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getHeight() / 2f, row = rowHeight();
        paint.setColor(dividerColor);
        canvas.drawLine(0, centerY - row / 2, getWidth(), centerY - row / 2, paint);
        canvas.drawLine(0, centerY + row / 2, getWidth(), centerY + row / 2, paint);
        paint.setTextSize(textSize);
        int horizontal = gravity & Gravity.HORIZONTAL_GRAVITY_MASK;
        paint.setTextAlign(horizontal == Gravity.LEFT ? Paint.Align.LEFT : horizontal == Gravity.RIGHT ? Paint.Align.RIGHT : Paint.Align.CENTER);
        float x = horizontal == Gravity.LEFT ? 0 : horizontal == Gravity.RIGHT ? getWidth() : getWidth() / 2f;
        for (int i = Math.max(0, current - visibleCount / 2 - 1); i < count() && i <= current + visibleCount / 2 + 1; i++) {
            float y = centerY + (i - current) * row + offset;
            paint.setColor(i == current ? textColorCenter : textColorOut);
            canvas.drawText(String.valueOf(adapter.getItem(i)), x, y - (paint.ascent() + paint.descent()) / 2, paint);
        }
    }

    /**
     * Lifting the finger drops the leftover offset at once, with no fling or easing, unlike the
     * library, which glides and snaps to a row.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float row = rowHeight();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                offset += event.getY() - lastY;
                lastY = event.getY();
                while (offset > row / 2 && current > 0) {
                    current--;
                    offset -= row;
                }
                while (offset < -row / 2 && current < count() - 1) {
                    current++;
                    offset += row;
                }
                offset = Math.max(-row / 2, Math.min(offset, row / 2));
                break;
            default:
                offset = 0;
        }
        invalidate();
        return true;
    }
}
