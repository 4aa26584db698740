/*
 * Reads the installed package's version code and name through one shared lookup. When the package
 * info cannot be found, the code falls back to 0 and the name to an empty string.
 */
package com.melraren.socialinteraction.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * The installed app's version, compared with the version the server reports.
 */
public class TipHelperUtil {

    public static int getVersionCode(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null ? 0 : info.versionCode;
    }

    public static String getVersionName(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // Returning null instead of throwing lets each getter substitute its own default.
            return null;
        }
    }
}
