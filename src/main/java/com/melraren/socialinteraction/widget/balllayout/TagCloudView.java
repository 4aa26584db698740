package com.melraren.socialinteraction.widget.balllayout;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * Tags spread evenly over a sphere that keeps turning; nearer tags are drawn larger, in front.
 * Dragging turns the sphere and leaves it spinning that way. A tap on a tag goes to the
 * OnTagClickListener with the tag's position. It turns only while shown: one step per FRAME_MS on
 * the handler, not per animation frame, so that a step's redraw never makes the next step due at once.
 */
public class TagCloudView extends ViewGroup implements Runnable {
    /** Turn per frame, in radians, until a drag sets another. */
    private static final float DEFAULT_SPEED = 0.004f;
    private static final long FRAME_MS = 16;
    private TagsAdapter adapter;
    private OnTagClickListener onTagClickListener;
    /** Unit-sphere position (x, y, z) of each tag, z towards the viewer. */
    private float[][] points = new float[0][];
    private float speedX = DEFAULT_SPEED;
    private float speedY = DEFAULT_SPEED;
    private final int touchSlop;
    private float lastX;
    private float lastY;
    private float downX;
    private float downY;

    public TagCloudView(Context context) {
        this(context, null);
    }

    public TagCloudView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * Shows the adapter's tags; null clears the view.
     */
    public void setAdapter(TagsAdapter adapter) {
        this.adapter = adapter;
        removeAllViews();
        int count = adapter == null ? 0 : adapter.getCount();
        points = new float[count][];
        for (int i = 0; i < count; i++) {
            final int position = i;
            View tag = adapter.getView(getContext(), i, this);
            tag.setOnClickListener(v -> {
                if (onTagClickListener != null) {
                    onTagClickListener.onItemClick(TagCloudView.this, v, position);
                }
            });
            addView(tag);
            // Fibonacci sphere: even spacing for any number of tags.
            float y = count == 1 ? 0 : 1 - 2f * i / (count - 1);
            float r = (float) Math.sqrt(1 - y * y);
            double phi = i * Math.PI * (3 - Math.sqrt(5));
            points[i] = new float[]{(float) Math.cos(phi) * r, y, (float) Math.sin(phi) * r};
        }
        spin();
    }

    /** Schedules the next step while there are tags and the view and its window show; else stops. */
    private void spin() {
        removeCallbacks(this);
        if (getChildCount() > 0 && isShown() && getWindowVisibility() == VISIBLE) {
            postDelayed(this, FRAME_MS);
        }
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        this.onTagClickListener = onTagClickListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChildren(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }

    /** Every tag is laid out at the centre; the turning moves it by translation. */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int left = (r - l - child.getMeasuredWidth()) / 2;
            int top = (b - t - child.getMeasuredHeight()) / 2;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
        }
        placeTags();
    }

    @Override
    public void run() {
        rotate(speedX, speedY);
        spin();
    }

    private void rotate(float angleX, float angleY) {
        float sinX = (float) Math.sin(angleX);
        float cosX = (float) Math.cos(angleX);
        float sinY = (float) Math.sin(angleY);
        float cosY = (float) Math.cos(angleY);
        for (float[] p : points) {
            float y = p[1] * cosX - p[2] * sinX;
            float z = p[1] * sinX + p[2] * cosX;
            float x = p[0] * cosY + z * sinY;
            p[2] = -p[0] * sinY + z * cosY;
            p[0] = x;
            p[1] = y;
        }
        placeTags();
    }

    private void placeTags() {
        float radius = Math.min(getWidth(), getHeight()) * 0.38f;
        for (int i = 0; i < getChildCount() && i < points.length; i++) {
            View child = getChildAt(i);
            float[] p = points[i];
            float scale = (p[2] + 2) / 3;
            child.setTranslationX(p[0] * radius);
            child.setTranslationY(p[1] * radius);
            child.setScaleX(scale);
            child.setScaleY(scale);
            // Drawing order follows z, so nearer tags cover farther ones.
            child.setTranslationZ(p[2]);
            adapter.onThemeColorChanged(child, Color.WHITE, (p[2] + 1) / 2);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        spin();
    }

    /** A hidden tab (this view or a parent hidden) stops the turning; shown again, it goes on. */
    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        spin();
    }

    /** So does the screen going to the background and coming back. */
    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        spin();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(this);
        super.onDetachedFromWindow();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = lastX = event.getX();
            downY = lastY = event.getY();
            return false;
        }
        return event.getActionMasked() == MotionEvent.ACTION_MOVE
                && Math.hypot(event.getX() - downX, event.getY() - downY) > touchSlop;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                float radius = Math.max(1f, Math.min(getWidth(), getHeight()) * 0.38f);
                // A drag to the right turns the front to the right; down turns it downwards.
                float angleY = (event.getX() - lastX) / radius;
                float angleX = -(event.getY() - lastY) / radius;
                rotate(angleX, angleY);
                float length = (float) Math.hypot(angleX, angleY);
                if (length > 0) {
                    float speed = (float) Math.hypot(DEFAULT_SPEED, DEFAULT_SPEED);
                    speedX = angleX / length * speed;
                    speedY = angleY / length * speed;
                }
                lastX = event.getX();
                lastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            default:
                return true;
        }
    }

    public interface OnTagClickListener {
        void onItemClick(ViewGroup parent, View view, int position);
    }
}
