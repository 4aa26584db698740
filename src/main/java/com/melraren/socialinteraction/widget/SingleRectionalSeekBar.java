/*
 * Draws a horizontal track and a round thumb, and turns touches into an integer value between the
 * two bounds. The setters, onDraw and onTouchEvent share the value, the bounds and the dragging
 * flag. A drag counts only after an ACTION_DOWN, and a listener hears each move but not a value
 * changed by a setter. Without a thumb image, a circle is drawn instead.
 */
package com.melraren.socialinteraction.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.guyj.BidirectionalSeekBar.OnSeekBarChangeListener;

/**
 * One-thumb bar over a range from text_left_num to text_right_num (1 to 100 until set; the
 * distance filter and the call prices). Dragging the thumb reports the value and the top of the
 * range to the listener. The part left of the thumb takes the withOut colour, the rest the
 * withIn colour.
 */
public class SingleRectionalSeekBar extends View {

    /** Public so that callers can report a value they set themselves. */
    public OnSeekBarChangeListener seekBarChangeListener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Ten density-independent pixels, in pixels. It sets the thumb size, the track's inset at both
     * ends, the line width (a third of it) and the measured height.
     */
    private final float thumbRadius;
    private int minValue = 1;
    private int maxValue = 100;
    /**
     * The setters pull the value inside a new bound but do not tell the listener.
     */
    private int value = 1;
    private int withInColor = 0xFFF0F0F0;
    private int withOutColor = 0xFF087AFD;
    private Drawable thumb;
    /**
     * Set on ACTION_DOWN and cleared on ACTION_UP or ACTION_CANCEL, so a move that comes with no
     * down before it does not change the value.
     */
    private boolean dragging;

    public SingleRectionalSeekBar(Context context) {
        this(context, null);
    }

    public SingleRectionalSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        thumbRadius = 10 * context.getResources().getDisplayMetrics().density;
    }

    public void setOnSeekBarChangeListener(OnSeekBarChangeListener listener) {
        seekBarChangeListener = listener;
    }

    public void setText_left_num(int minValue) {
        this.minValue = minValue;
        // Raising the lower bound above the value pulls the value up to it, e.g. value 1 and bound
        // 5 give 5.
        value = Math.max(value, minValue);
        invalidate();
    }

    public void setText_right_num(int maxValue) {
        this.maxValue = maxValue;
        value = Math.min(value, maxValue);
        invalidate();
    }

    public void setWithInColor(int withInColor) {
        this.withInColor = withInColor;
        invalidate();
    }

    public void setWithOutColor(int withOutColor) {
        this.withOutColor = withOutColor;
        invalidate();
    }

    /** The thumb's image. */
    public void setLeftBitmapResID(int resId) {
        thumb = ContextCompat.getDrawable(getContext(), resId);
        invalidate();
    }

    /**
     * Feeds a touch at x (in this view's coordinates) with the given MotionEvent action and
     * pointer id through the normal touch handling, so code can move the thumb as a finger would.
     */
    public void onTouchEvent(int x, int action, int pointerId) {
        // The touch is placed at the vertical centre of the view, and the event is recycled once
        // handled.
        MotionEvent event = BidirectionalSeekBar.obtainEvent(x, getHeight() / 2f, action, pointerId);
        onTouchEvent(event);
        event.recycle();
    }

    private float trackStart() {
        // The inset of one thumb radius keeps the whole thumb inside the view at both ends.
        return getPaddingLeft() + thumbRadius;
    }

    private float trackWidth() {
        return getWidth() - getPaddingLeft() - getPaddingRight() - 2 * thumbRadius;
    }

    private float thumbX() {
        // Equal bounds would divide by zero, so the thumb then sits at the start. Example: radius
        // 30, no padding, width 1060 give a track of 1000, so value 50 in 1..100 sits at 30 + 1000
        // * 49 / 99 ≈ 525.
        return maxValue == minValue ? trackStart() : trackStart() + trackWidth() * (value - minValue) / (maxValue - minValue);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The wanted height is the thumb's diameter plus the vertical padding, which resolveSize
        // fits to the parent's limit.
        int height = (int) (2 * thumbRadius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() / 2f;
        float x = thumbX();
        paint.setStrokeWidth(thumbRadius / 3);
        paint.setColor(withInColor);
        // The withIn segment runs from the thumb to the track's end, and the withOut segment from
        // the start to the thumb.
        canvas.drawLine(x, y, trackStart() + trackWidth(), y, paint);
        paint.setColor(withOutColor);
        canvas.drawLine(trackStart(), y, x, y, paint);
        if (thumb != null) {
            thumb.setBounds((int) (x - thumbRadius), (int) (y - thumbRadius), (int) (x + thumbRadius), (int) (y + thumbRadius));
            thumb.draw(canvas);
        } else {
            paint.setColor(Color.WHITE);
            canvas.drawCircle(x, y, thumbRadius, paint);
            paint.setColor(withOutColor);
            canvas.drawCircle(x, y, thumbRadius / 2, paint);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragging = true;
                // Stops a scrolling parent from taking over the drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragging) {
                    // The fraction is clamped to 0..1, so a finger past either end pins the value
                    // to that bound. Example: a quarter of the way along 1..100 gives 1 +
                    // round(24.75) = 26.
                    float fraction = Math.max(0f, Math.min(1f, (event.getX() - trackStart()) / trackWidth()));
                    value = minValue + Math.round(fraction * (maxValue - minValue));
                    invalidate();
                    if (seekBarChangeListener != null) {
                        // Called on every move, even when the value has not changed.
                        seekBarChangeListener.onProgressChanged(value, maxValue);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
