/*
 * Vertical letter index. The view's height is split into 27 equal slots; onDraw centres each
 * letter in its slot and colours the chosen one, and onTouchEvent maps a touch y to the same slot.
 * The last chosen slot is kept, so a move that stays within one letter reports nothing. Release
 * resets it, so the next touch on the same letter is reported again.
 */
package com.melraren.socialinteraction.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * Side index of "#" and A to Z. Touching or sliding over it reports each letter reached once, and
 * shows it large in the hint TextView until the finger lifts.
 */
public class QuickLocationBar extends View {
    private static final String[] LETTERS = {"#", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L",
            "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * -1 means no letter is chosen.
     */
    private int choose = -1;
    private OnTouchLetterChangedListener listener;
    private TextView textDialog;

    public QuickLocationBar(Context context) {
        this(context, null);
    }

    public QuickLocationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(11 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public void setOnTouchLitterChangedListener(OnTouchLetterChangedListener listener) {
        this.listener = listener;
    }

    public void setTextDialog(TextView textDialog) {
        this.textDialog = textDialog;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // For example, a view 540 px tall gives slots of 20 px.
        float letterHeight = (float) getHeight() / LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            paint.setColor(i == choose ? 0xFF087AFD : 0xFF999999);
            // Subtracting half of ascent plus descent (ascent is negative) shifts the baseline so
            // the glyph's middle sits at the slot's middle.
            canvas.drawText(LETTERS[i], getWidth() / 2f, letterHeight * i + letterHeight / 2 - (paint.ascent() + paint.descent()) / 2, paint);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Example: y = 250 in a view 540 px tall gives 250 / 540 * 27 = 12.5, truncated to 12,
        // which is "L". A drag below the bottom gives 27 or more.
        int index = (int) (event.getY() / getHeight() * LETTERS.length);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // The range check drops indices outside the array once the finger slides past the
                // view's ends.
                if (index != choose && index >= 0 && index < LETTERS.length) {
                    choose = index;
                    if (listener != null) {
                        listener.touchLetterChanged(LETTERS[index]);
                    }
                    if (textDialog != null) {
                        textDialog.setText(LETTERS[index]);
                        textDialog.setVisibility(VISIBLE);
                    }
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Resetting the choice lets the next touch fire even on the same letter, and
                // hiding the hint with GONE frees its layout space.
                choose = -1;
                if (textDialog != null) {
                    textDialog.setVisibility(GONE);
                }
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    public interface OnTouchLetterChangedListener {
        void touchLetterChanged(String letter);
    }
}
