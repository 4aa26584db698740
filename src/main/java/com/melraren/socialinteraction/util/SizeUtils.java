/*
 * Converts dp to pixels and reads the screen and status-bar sizes. The overloads without a context
 * read the system Resources; the one with a context reads that context's display metrics.
 */
package com.melraren.socialinteraction.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;

/**
 * dp to px and screen sizes. The overloads without a context use the system display metrics.
 */
public class SizeUtils {

    public static int dp2px(float dp) {
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel: 10 dp at
        // density 2.75 gives 27.5 + 0.5, cast to 28.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    public static int getStatusBarHeight(Activity activity) {
        Resources res = activity.getResources();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the platform has no such dimen, and then the height is
        // reported as 0.
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }
}
