/*
 * Custom view holding two integer values, with left never above right. onDraw maps the values to x
 * positions on a padded track, and onTouchEvent maps a touch x back to a value. A down event picks
 * a thumb into the dragging field. Each move updates that thumb, clamped against the other,
 * redraws and notifies the listener. Up or cancel clears the choice. The int overload builds a
 * one-finger MotionEvent, so a programmatic move takes the same path.
 */
package com.melraren.socialinteraction.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.guyj.BidirectionalSeekBar.OnSeekBarChangeListener;

/**
 * Two-thumb range bar (the age filters, 18 to 80). A press takes the nearer thumb; dragging it
 * reports both ends of the range to the listener. The thumbs never cross.
 */
public class BidirectionalSeekBar extends View {
    private static final int MIN_VALUE = 18;
    private static final int MAX_VALUE = 80;

    /** Public so that callers can report a range they set themselves. */
    public OnSeekBarChangeListener seekBarChangeListener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float thumbRadius;
    private int leftValue = MIN_VALUE;
    private int rightValue = MAX_VALUE;
    /** The thumb being dragged: 0 none, 1 left, 2 right. */
    private int dragging;

    public BidirectionalSeekBar(Context context) {
        this(context, null);
    }

    public BidirectionalSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The thumb radius also sets the view's height and the stroke width. It insets the track
        // at both ends, so a thumb at either end is drawn whole.
        thumbRadius = 10 * context.getResources().getDisplayMetrics().density;
    }

    public void setOnSeekBarChangeListener(OnSeekBarChangeListener listener) {
        seekBarChangeListener = listener;
    }

    /**
     * Feeds a touch at x (in this view's coordinates) with the given MotionEvent action and
     * pointer id through the normal touch handling, so code can move a thumb as a finger would.
     */
    public void onTouchEvent(int x, int action, int pointerId) {
        // y is the vertical middle of the view; the touch handling reads only x.
        MotionEvent event = obtainEvent(x, getHeight() / 2f, action, pointerId);
        onTouchEvent(event);
        // The event comes from MotionEvent's pool, so it is handed back once handled; onTouchEvent
        // does not keep it.
        event.recycle();
    }

    /**
     * Down time and event time are both now, precision is 1 and every other field is zero. One
     * pointer with the given id is marked as a finger.
     */
    static MotionEvent obtainEvent(float x, float y, int action, int pointerId) {
        MotionEvent.PointerProperties properties = new MotionEvent.PointerProperties();
        properties.id = pointerId;
        properties.toolType = MotionEvent.TOOL_TYPE_FINGER;
        MotionEvent.PointerCoords coords = new MotionEvent.PointerCoords();
        coords.x = x;
        coords.y = y;
        long now = SystemClock.uptimeMillis();
        return MotionEvent.obtain(now, now, action, 1, new MotionEvent.PointerProperties[]{properties},
                new MotionEvent.PointerCoords[]{coords}, 0, 0, 1f, 1f, 0, 0, 0, 0);
    }

    private float trackStart() {
        return getPaddingLeft() + thumbRadius;
    }

    private float trackWidth() {
        // Subtracting one thumb diameter keeps both end values a full radius inside the padding.
        return getWidth() - getPaddingLeft() - getPaddingRight() - 2 * thumbRadius;
    }

    private float xOf(int value) {
        // Linear map from value to x. With trackStart 20 and trackWidth 620, value 49 gives 20 +
        // 620 * 31 / 62 = 330.
        return trackStart() + trackWidth() * (value - MIN_VALUE) / (MAX_VALUE - MIN_VALUE);
    }

    private int valueAt(float x) {
        // The fraction is clamped, so a touch past either end gives the minimum or the maximum,
        // and rounding picks the nearest value. With the same track, x = 175 gives 155 / 620 =
        // 0.25, and 0.25 * 62 = 15.5, which rounds to 16, giving 34.
        float fraction = Math.max(0f, Math.min(1f, (x - trackStart()) / trackWidth()));
        return MIN_VALUE + Math.round(fraction * (MAX_VALUE - MIN_VALUE));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height wraps one thumb diameter plus the vertical padding; the width takes the
        // default size from the spec.
        int height = (int) (2 * thumbRadius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() / 2f;
        // One stroke width serves both the grey track and the blue range line; the circles are
        // filled with the paint's default style.
        paint.setStrokeWidth(thumbRadius / 3);
        paint.setColor(0xFFF0F0F0);
        canvas.drawLine(trackStart(), y, trackStart() + trackWidth(), y, paint);
        paint.setColor(0xFF087AFD);
        canvas.drawLine(xOf(leftValue), y, xOf(rightValue), y, paint);
        paint.setColor(Color.WHITE);
        canvas.drawCircle(xOf(leftValue), y, thumbRadius, paint);
        canvas.drawCircle(xOf(rightValue), y, thumbRadius, paint);
        paint.setColor(0xFF087AFD);
        // The blue dots are drawn after the white discs so they sit on top, giving each thumb a
        // white ring.
        canvas.drawCircle(xOf(leftValue), y, thumbRadius / 2, paint);
        canvas.drawCircle(xOf(rightValue), y, thumbRadius / 2, paint);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // On a tie in distance the left thumb is taken.
                dragging = Math.abs(x - xOf(leftValue)) <= Math.abs(x - xOf(rightValue)) ? 1 : 2;
                // Thumbs on one spot: the side pressed decides which one moves.
                if (leftValue == rightValue) {
                    // Without this rule a tie would always pick the left thumb, and the left thumb
                    // can only move down to the right one. Pressing right of the spot picks the
                    // right thumb, so the range can also grow upward.
                    dragging = x < xOf(leftValue) ? 1 : 2;
                }
                // Stops a scrolling parent from taking over the drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragging == 1) {
                    // min with rightValue keeps the left thumb at or below the right one; max
                    // below does the same for the right thumb.
                    leftValue = Math.min(valueAt(x), rightValue);
                } else if (dragging == 2) {
                    rightValue = Math.max(valueAt(x), leftValue);
                } else {
                    // A move without a chosen thumb is consumed and changes nothing.
                    return true;
                }
                invalidate();
                if (seekBarChangeListener != null) {
                    seekBarChangeListener.onProgressChanged(leftValue, rightValue);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = 0;
                return true;
            default:
                // Other actions, such as a second finger going down, go to View's default
                // handling.
                return super.onTouchEvent(event);
        }
    }
}
