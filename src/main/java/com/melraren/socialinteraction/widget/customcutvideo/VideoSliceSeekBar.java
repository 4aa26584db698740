/*
 * Draws two draggable handles over a track inset by one handle width on each side; xOf maps
 * percentages to pixels. onTouchEvent picks a handle on ACTION_DOWN by a hit zone around it, moves
 * it on ACTION_MOVE clamped against the other handle, and clears the choice on up or cancel.
 * leftProgress, rightProgress and movingHandle are shared between touch handling and onDraw.
 */
package com.melraren.socialinteraction.widget.customcutvideo;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Slice of a video timeline between two handles, as percentages 0 to 100 of the duration. The
 * part outside the slice is shaded. Dragging a handle reports both ends and which handle moved
 * (0 left, 1 right), framed by onSeekStart and onSeekEnd; the handles stay at least
 * progressMinDiff apart. A frame-progress line can mark the playing position.
 */
public class VideoSliceSeekBar extends View {
    private static final int NONE = -1;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * 12dp in pixels, used both as the handle width and as the track's inset at each end.
     */
    private final float handleWidth;
    private float leftProgress = 0;
    private float rightProgress = 100;
    private int progressMinDiff;
    private boolean sliceBlocked;
    private boolean showFrameProgress;
    private float frameProgress;
    /**
     * NONE between gestures, 0 or 1 while a drag holds a handle.
     */
    private int movingHandle = NONE;
    private SeekBarChangeListener listener;

    public VideoSliceSeekBar(Context context) {
        this(context, null);
    }

    public VideoSliceSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        handleWidth = 12 * context.getResources().getDisplayMetrics().density;
    }

    public void setSeekBarChangeListener(SeekBarChangeListener listener) {
        this.listener = listener;
    }

    /** The least distance between the handles, in percent. */
    public void setProgressMinDiff(int progressMinDiff) {
        this.progressMinDiff = progressMinDiff;
    }

    /** While blocked the handles do not move. */
    public void setSliceBlocked(boolean sliceBlocked) {
        this.sliceBlocked = sliceBlocked;
    }

    public void showFrameProgress(boolean show) {
        showFrameProgress = show;
        invalidate();
    }

    /** The playing position as a fraction (0 to 1) of the duration. */
    public void setFrameProgress(float frameProgress) {
        this.frameProgress = frameProgress;
        invalidate();
    }

    private float trackWidth() {
        // One handle width is taken off each side. Example: with 12 px handles, a 424 px wide view
        // has a 400 px track.
        return getWidth() - 2 * handleWidth;
    }

    private float xOf(float progress) {
        // With that track, 50 percent maps to 12 + 200 = 212 px.
        return handleWidth + trackWidth() * progress / 100f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = xOf(leftProgress);
        float right = xOf(rightProgress);
        paint.setColor(0x99000000);
        canvas.drawRect(handleWidth, 0, left, getHeight(), paint);
        canvas.drawRect(right, 0, handleWidth + trackWidth(), getHeight(), paint);
        paint.setColor(Color.WHITE);
        // Each handle is drawn outside the slice, so at 0 and 100 percent the handles fill the
        // insets.
        canvas.drawRect(left - handleWidth, 0, left, getHeight(), paint);
        canvas.drawRect(right, 0, right + handleWidth, getHeight(), paint);
        float border = handleWidth / 4;
        canvas.drawRect(left, 0, right, border, paint);
        canvas.drawRect(left, getHeight() - border, right, getHeight(), paint);
        if (showFrameProgress) {
            // frameProgress is a fraction, so it is scaled by 100 to match xOf's percent scale.
            float x = xOf(frameProgress * 100f);
            canvas.drawRect(x - border / 2, 0, x + border / 2, getHeight(), paint);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (sliceBlocked) {
            return false;
        }
        // Turns the touch x back into a clamped percentage; it is computed for every action but
        // used only on ACTION_MOVE. Example: x 112 on a 400 px track with a 12 px inset gives 25.
        float progress = Math.max(0f, Math.min(100f, (event.getX() - handleWidth) / trackWidth() * 100f));
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                float x = event.getX();
                // The left zone is tested first, so where both zones overlap, as when the handles
                // are close, the left handle wins.
                if (x >= xOf(leftProgress) - 2 * handleWidth && x <= xOf(leftProgress) + handleWidth) {
                    movingHandle = 0;
                } else if (x >= xOf(rightProgress) - handleWidth && x <= xOf(rightProgress) + 2 * handleWidth) {
                    movingHandle = 1;
                } else {
                    // Returning false on ACTION_DOWN means the rest of this gesture is not
                    // delivered to this view.
                    return false;
                }
                // Keeps a scrolling parent from taking over the drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                if (listener != null) {
                    listener.onSeekStart();
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (movingHandle == 0) {
                    // Example: with right at 60, minDiff 10 and the finger at 70, left becomes 50.
                    leftProgress = Math.max(0f, Math.min(progress, rightProgress - progressMinDiff));
                } else if (movingHandle == 1) {
                    rightProgress = Math.min(100f, Math.max(progress, leftProgress + progressMinDiff));
                } else {
                    // A move with no handle chosen is consumed without change.
                    return true;
                }
                invalidate();
                if (listener != null) {
                    listener.SeekBarValueChanged(leftProgress, rightProgress, movingHandle);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // onSeekEnd fires only after a drag that began with onSeekStart.
                if (movingHandle != NONE && listener != null) {
                    listener.onSeekEnd();
                }
                movingHandle = NONE;
                return true;
            default:
                return true;
        }
    }

    public interface SeekBarChangeListener {
        /** left and right in percent of the duration; whichHandle 0 left, 1 right. */
        void SeekBarValueChanged(float left, float right, int whichHandle);

        void onSeekStart();

        void onSeekEnd();
    }
}
