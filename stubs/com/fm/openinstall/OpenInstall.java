// Stand-in for OpenInstall (com.fm.openinstall, not served here). There is no attribution service
// here: an install always comes without link data (onInstall with ""). A wake-up is the link that
// opened the app (the intent's data): its query parameters are the link data, as JSON.
package com.fm.openinstall;

import android.content.Intent;
import android.net.Uri;

import com.fm.openinstall.listener.AppInstallAdapter;
import com.fm.openinstall.listener.AppWakeUpAdapter;
import com.fm.openinstall.model.AppData;

import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

public class OpenInstall {
    public static void getInstall(AppInstallAdapter adapter) {
        adapter.onInstall(new AppData(""));
    }

    /** Whether the intent was a wake-up link (a hierarchical URI in its data); then the adapter gets its parameters. */
    public static boolean getWakeUp(Intent intent, AppWakeUpAdapter adapter) {
        Uri link = intent == null ? null : intent.getData();
        if (link == null || !link.isHierarchical()) {
            return false;
        }
        Map<String, String> params = new LinkedHashMap<>();
        for (String name : link.getQueryParameterNames()) {
            params.put(name, link.getQueryParameter(name));
        }
        adapter.onWakeUp(new AppData(new JSONObject(params).toString()));
        return true;
    }
}
