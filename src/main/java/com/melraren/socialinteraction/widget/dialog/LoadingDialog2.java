/*
 * Builds the dialog's content in code: a vertical, centred LinearLayout on a rounded, translucent
 * black card, holding a ProgressBar over a white TextView with the message. This goes into a
 * title-less, non-cancelable dialog on a transparent window. All spacing comes from a single 20dp
 * padding.
 */
package com.melraren.socialinteraction.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Spinner with a message under it, such as "正在结算…" (BasePresenterImpl.showLoading2). Back and
 * outside touches do not close it; the presenter dismisses it.
 */
public class LoadingDialog2 extends Dialog {

    private LoadingDialog2(Context context) {
        super(context);
    }

    public static class Builder {
        private final Context context;
        private final String message;

        public Builder(Context context, String message) {
            this.context = context;
            this.message = message;
        }

        public LoadingDialog2 create() {
            LoadingDialog2 dialog = new LoadingDialog2(context);
            // At density 2 this is 40 px, which gives a 20 px corner radius and a 20 px gap above
            // the text.
            int padding = (int) (20 * context.getResources().getDisplayMetrics().density);
            LinearLayout content = new LinearLayout(context);
            content.setOrientation(LinearLayout.VERTICAL);
            content.setGravity(Gravity.CENTER);
            content.setPadding(padding, padding, padding, padding);
            GradientDrawable background = new GradientDrawable();
            background.setColor(0xCC000000);
            background.setCornerRadius(padding / 2f);
            content.setBackground(background);
            content.addView(new ProgressBar(context));
            TextView messageView = new TextView(context);
            messageView.setTextColor(Color.WHITE);
            messageView.setPadding(0, padding / 2, 0, 0);
            messageView.setText(message);
            content.addView(messageView);
            // Must run before setContentView, which otherwise throws.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(content);
            dialog.setCancelable(false);
            // Without this the dialog's own frame would show behind the card's rounded corners.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            return dialog;
        }
    }
}
