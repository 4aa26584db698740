package com.melraren.socialinteraction.util;

import android.content.Context;

/**
 * The application context and the current skin, for code that has no context of its own.
 * setAppContext must run when the application starts, before anything reads getAppContext.
 * Skin 0 is the night skin and any other value the day skin; MainActivity sets it from the saved
 * choice and the skin switch in MyFragment changes it.
 */
public class GlobalContext {
    private static Context appContext;
    private static int appSkin;

    public static void setAppContext(Context context) {
        appContext = context.getApplicationContext();
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static int getAppSkin() {
        return appSkin;
    }

    public static void setAppSkin(int skin) {
        appSkin = skin;
    }
}
