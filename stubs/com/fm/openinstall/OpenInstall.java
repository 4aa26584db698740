// Stand-in for OpenInstall (com.fm.openinstall, not served here). There is no attribution service
// here: an install always comes without link data (onInstall with "") and no intent is a wake-up link.
package com.fm.openinstall;

import android.content.Intent;

import com.fm.openinstall.listener.AppInstallAdapter;
import com.fm.openinstall.listener.AppWakeUpAdapter;
import com.fm.openinstall.model.AppData;

public class OpenInstall {
    public static void getInstall(AppInstallAdapter adapter) {
        adapter.onInstall(new AppData(""));
    }

    /** Whether the intent was a wake-up link (then the adapter is called); never here. */
    public static boolean getWakeUp(Intent intent, AppWakeUpAdapter adapter) {
        return false;
    }
}
