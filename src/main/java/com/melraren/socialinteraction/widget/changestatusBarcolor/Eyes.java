package com.melraren.socialinteraction.widget.changestatusBarcolor;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Colours the status and navigation bars. setStatusBarColor is for light bars and turns the
 * status bar's icons dark; setStatusBarColor2 is for dark bars and keeps them light.
 */
public class Eyes {

    public static void setStatusBarColor(Activity activity, int statusColor, int navigationColor) {
        setBarColors(activity, statusColor, navigationColor, true);
    }

    public static void setStatusBarColor2(Activity activity, int statusColor, int navigationColor) {
        setBarColors(activity, statusColor, navigationColor, false);
    }

    private static void setBarColors(Activity activity, int statusColor, int navigationColor, boolean darkIcons) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(statusColor);
        window.setNavigationBarColor(navigationColor);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = window.getDecorView();
            int flags = decor.getSystemUiVisibility();
            if (darkIcons) {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            decor.setSystemUiVisibility(flags);
        }
    }
}
