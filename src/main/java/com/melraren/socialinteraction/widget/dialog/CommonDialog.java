package com.melraren.socialinteraction.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.melraren.socialinteraction.R;

/**
 * App-wide dialog over a layout of the caller's choosing, built through {@link Builder}:
 * texts and click listeners are set on the layout's views by id.
 */
public class CommonDialog extends Dialog {

    private CommonDialog(Context context) {
        super(context);
    }

    /**
     * A view of the dialog's layout, typed by the assignment.
     */
    public <T extends View> T getView(int viewId) {
        return findViewById(viewId);
    }

    public static class Builder {
        private final Context context;
        private int layoutId;
        private final SparseArray<CharSequence> texts = new SparseArray<>();
        private final SparseArray<View.OnClickListener> clickListeners = new SparseArray<>();
        private int gravity = Gravity.CENTER;
        private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int animationStyle;
        private boolean cancelable = true;
        private DialogInterface.OnKeyListener onKeyListener;

        private Builder(Context context) {
            this.context = context;
        }

        public static Builder with(Context context) {
            return new Builder(context);
        }

        public Builder setContentView(int layoutId) {
            this.layoutId = layoutId;
            return this;
        }

        public Builder setText(int viewId, CharSequence text) {
            texts.put(viewId, text);
            return this;
        }

        public Builder setOnClickListener(int viewId, View.OnClickListener listener) {
            clickListeners.put(viewId, listener);
            return this;
        }

        public Builder forGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder fullWidth() {
            width = ViewGroup.LayoutParams.MATCH_PARENT;
            return this;
        }

        public Builder setWidthAndHeight(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        /**
         * Slides the dialog in from the bottom, like the app's bottom dialog fragments.
         */
        public Builder formBottom(boolean isAnimation) {
            if (isAnimation) {
                animationStyle = R.style.FragmentDialogAnimation;
            }
            return this;
        }

        /**
         * Slides the dialog in from the bottom, like the app's bottom pop-up windows.
         */
        public Builder formBottom2(boolean isAnimation) {
            if (isAnimation) {
                animationStyle = R.style.popwin_anim_style;
            }
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setOnKeyListener(DialogInterface.OnKeyListener onKeyListener) {
            this.onKeyListener = onKeyListener;
            return this;
        }

        /**
         * Builds the dialog without showing it; its views can be looked up at once.
         */
        public CommonDialog create() {
            CommonDialog dialog = new CommonDialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(layoutId);
            for (int i = 0; i < texts.size(); i++) {
                ((TextView) dialog.findViewById(texts.keyAt(i))).setText(texts.valueAt(i));
            }
            for (int i = 0; i < clickListeners.size(); i++) {
                dialog.findViewById(clickListeners.keyAt(i)).setOnClickListener(clickListeners.valueAt(i));
            }
            dialog.setCancelable(cancelable);
            dialog.setOnKeyListener(onKeyListener);
            Window window = dialog.getWindow();
            // The layout draws its own background; the transparent one drops the theme's insets.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(gravity);
            window.setLayout(width, height);
            if (animationStyle != 0) {
                window.setWindowAnimations(animationStyle);
            }
            return dialog;
        }
    }
}
