package com.melraren.socialinteraction.util;

import android.widget.Toast;

/**
 * Toasts shown on the application context, so they may be called from any screen.
 */
public class ToastUtils {

    public static void showShort(String message) {
        Toast.makeText(GlobalContext.getAppContext(), message, Toast.LENGTH_SHORT).show();
    }

    public static void showLong(String message) {
        Toast.makeText(GlobalContext.getAppContext(), message, Toast.LENGTH_LONG).show();
    }
}
