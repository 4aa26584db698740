package com.melraren.socialinteraction.util;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

public class ViewUtils {

    public static <T extends View> T find(View view, int id) {
        return view.findViewById(id);
    }

    public static <T extends View> T find(Activity activity, int id) {
        return activity.findViewById(id);
    }

    /**
     * Dims the activity window behind a pop-up: 1f is fully shown, smaller values darker.
     */
    public static void backgroundAlpha(Activity activity, float alpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alpha;
        activity.getWindow().setAttributes(lp);
    }
}
