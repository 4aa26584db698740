// Stand-in for OpenInstall (com.fm.openinstall, not served here): wake-up link callback.
package com.fm.openinstall.listener;

import com.fm.openinstall.model.AppData;

public abstract class AppWakeUpAdapter {
    public abstract void onWakeUp(AppData appData);
}
