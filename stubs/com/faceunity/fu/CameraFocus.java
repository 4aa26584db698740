// Stand-in for the FaceUnity demo's focus marker (com.faceunity.fu, not served here): draws a square
// around the touched point for one second, hidden until then.
package com.faceunity.fu;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class CameraFocus extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Runnable hide = () -> setVisibility(INVISIBLE);
    private float focusX, focusY; // in the parent's coordinates

    public CameraFocus(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        setVisibility(INVISIBLE);
    }

    /** rawX, rawY: screen coordinates. The marker lays itself out around that point. */
    public void showFocus(float rawX, float rawY) {
        int[] location = new int[2];
        ((View) getParent()).getLocationOnScreen(location);
        focusX = rawX - location[0];
        focusY = rawY - location[1];
        int half = (int) half();
        layout((int) focusX - half, (int) focusY - half, (int) focusX + half, (int) focusY + half);
        setVisibility(VISIBLE);
        invalidate();
        removeCallbacks(hide);
        postDelayed(hide, 1000);
    }

    private float half() {
        return 35 * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Drawn around the point, which stays put if the parent lays the marker out again.
        float x = focusX - getLeft(), y = focusY - getTop(), half = half() - paint.getStrokeWidth() / 2;
        canvas.drawRect(x - half, y - half, x + half, y + half, paint);
    }
}
