// Stand-in for versionchecklib 2.x (com.allenliu.versionchecklib, not served here): executeMission
// shows the update dialog (title and content from UIData). Cancelling calls the cancel listener and
// then the force-update listener, if set. Confirming only closes the dialog: the download itself is
// not done here, so the notification and download-dialog settings have no effect.
package com.allenliu.versionchecklib.v2.builder;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

import com.allenliu.versionchecklib.callback.OnCancelListener;
import com.allenliu.versionchecklib.v2.callback.ForceUpdateListener;

public class DownloadBuilder {
    private final UIData uiData;
    private ForceUpdateListener forceUpdateListener;
    private OnCancelListener onCancelListener;

    public DownloadBuilder(UIData uiData) {
        this.uiData = uiData;
    }

    public DownloadBuilder setForceUpdateListener(ForceUpdateListener forceUpdateListener) {
        this.forceUpdateListener = forceUpdateListener;
        return this;
    }

    public DownloadBuilder setOnCancelListener(OnCancelListener onCancelListener) {
        this.onCancelListener = onCancelListener;
        return this;
    }

    public DownloadBuilder setNotificationBuilder(NotificationBuilder notificationBuilder) {
        return this;
    }

    public DownloadBuilder setShowNotification(boolean showNotification) {
        return this;
    }

    public DownloadBuilder setShowDownloadingDialog(boolean showDownloadingDialog) {
        return this;
    }

    public DownloadBuilder setShowDownloadFailDialog(boolean showDownloadFailDialog) {
        return this;
    }

    public void executeMission(Context context) {
        if (!(context instanceof Activity)) return;
        new AlertDialog.Builder(context)
                .setTitle(uiData.title)
                .setMessage(uiData.content)
                .setCancelable(forceUpdateListener == null)
                .setPositiveButton("立即升级", null)
                .setNegativeButton("取消", (dialog, which) -> {
                    if (onCancelListener != null) onCancelListener.onCancel();
                    if (forceUpdateListener != null) forceUpdateListener.onShouldForceUpdate();
                })
                .show();
    }
}
