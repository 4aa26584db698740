// Stand-in for RongCloud Push (not served here): builds the notification of a push on the channel
// "rc_notification_id", with the app icon.
package io.rong.push.notification;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;

public class RongNotificationInterface {
    public enum SoundType { DEFAULT }

    public static Notification createNotification(Context context, String title, PendingIntent intent, String content, SoundType soundType) {
        Notification.Builder builder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? new Notification.Builder(context, "rc_notification_id") : new Notification.Builder(context);
        return builder.setSmallIcon(context.getApplicationInfo().icon).setContentTitle(title).setContentText(content)
                .setContentIntent(intent).setDefaults(Notification.DEFAULT_ALL).build();
    }
}
