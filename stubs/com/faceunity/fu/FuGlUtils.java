// Stand-in for the FaceUnity demo's GL helper (com.faceunity.fu, not served here).
package com.faceunity.fu;

import android.app.ActivityManager;
import android.content.Context;

public final class FuGlUtils {
    /** 3 when the device offers OpenGL ES 3.0 or later, else 2. */
    public static int getSupportGlVersion(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        return am != null && am.getDeviceConfigurationInfo().reqGlEsVersion >= 0x30000 ? 3 : 2;
    }
}
