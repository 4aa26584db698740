// Stand-in for circleprogress 1.2 (com.github.lzyzsd, not served here): a ring whose finished arc
// shows progress out of 100, with the percentage in its centre.
package com.github.lzyzsd.circleprogress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class DonutProgress extends View {
    /**
     * The maximum is fixed at 100 in this stub; the library lets it be set.
     */
    private static final int MAX = 100;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF ring = new RectF();
    private int progress;
    private int finishedStrokeColor = Color.rgb(66, 145, 241);

    public DonutProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Values are clamped to 0..100 in this stub (150 gives 100), whereas the library wraps a value
     * above its maximum by the remainder.
     */
    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(progress, MAX));
        invalidate();
    }

    public void setFinishedStrokeColor(int finishedStrokeColor) {
        this.finishedStrokeColor = finishedStrokeColor;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float stroke = 4 * getResources().getDisplayMetrics().density;
        float size = Math.min(getWidth(), getHeight());
        ring.set(stroke / 2, stroke / 2, size - stroke / 2, size - stroke / 2);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setColor(Color.rgb(204, 204, 204));
        canvas.drawOval(ring, paint);
        paint.setColor(finishedStrokeColor);
        canvas.drawArc(ring, -90, 360f * progress / MAX, false, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(size / 4);
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(progress + "%", size / 2, size / 2 - (paint.descent() + paint.ascent()) / 2, paint);
    }
}
