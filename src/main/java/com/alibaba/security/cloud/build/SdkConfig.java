package com.alibaba.security.cloud.build;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * State of the current verification: its token and the context it runs in, and the app and
 * device descriptions sent with a verify request.
 */
public class SdkConfig {
    public static String verifyToken;
    public static Context context;

    public static CloudAppInfo getCloudAppInfo() {
        CloudAppInfo info = new CloudAppInfo();
        if (context != null) {
            info.packageName = context.getPackageName();
            try {
                info.appVersion = context.getPackageManager().getPackageInfo(info.packageName, 0).versionName;
            } catch (PackageManager.NameNotFoundException e) {
                // The running app's own package is always installed.
            }
        }
        return info;
    }

    public static CloudDeviceInfo getCloudDeviceInfo() {
        CloudDeviceInfo info = new CloudDeviceInfo();
        info.brand = Build.BRAND;
        info.model = Build.MODEL;
        info.osVersion = Build.VERSION.RELEASE;
        return info;
    }
}
