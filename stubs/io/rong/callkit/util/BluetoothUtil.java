// Stand-in for RongCloud CallKit (not served here): headset and foreground checks. No Bluetooth headset
// is ever connected here; the wired headset is what AudioManager reports.
package io.rong.callkit.util;

import android.app.ActivityManager;
import android.content.Context;
import android.media.AudioManager;

import java.util.List;

public class BluetoothUtil {
    public static boolean hasBluetoothA2dpConnected() {
        return false;
    }

    public static boolean isWiredHeadsetOn(Context context) {
        return ((AudioManager) context.getSystemService(Context.AUDIO_SERVICE)).isWiredHeadsetOn();
    }

    /** Whether this app's process is in the foreground. */
    public static boolean isForground(Context context) {
        List<ActivityManager.RunningAppProcessInfo> processes =
                ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getRunningAppProcesses();
        if (processes == null) return false;
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            if (process.processName.equals(context.getPackageName())) {
                return process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
        }
        return false;
    }
}
