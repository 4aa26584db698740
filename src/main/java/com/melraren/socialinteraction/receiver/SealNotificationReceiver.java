/*
 * Takes over push notifications whose conversation type is SYSTEM and returns false for every
 * other type. When one arrives, showSystemNotification posts the app's own notification. Tapping
 * it fires a broadcast limited to this package that carries the original message. When a click is
 * reported, the message's extra string picks the screen to open: SystemMessageListActivity with a
 * tab selector, or InteractionMessageActivity. Arrival and click both return true for SYSTEM
 * messages, including when no screen is opened.
 */
package com.melraren.socialinteraction.receiver;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;

import com.melraren.socialinteraction.ui.activity.InteractionMessageActivity;
import com.melraren.socialinteraction.ui.activity.SystemMessageListActivity;
import com.melraren.socialinteraction.util.GlobalContext;

import io.rong.push.PushType;
import io.rong.push.RongPushClient;
import io.rong.push.notification.PushMessageReceiver;
import io.rong.push.notification.PushNotificationMessage;
import io.rong.push.notification.RongNotificationInterface;

public class SealNotificationReceiver extends PushMessageReceiver {

    @Override
    public boolean onNotificationMessageArrived(Context context, PushType pushType, PushNotificationMessage pushNotificationMessage) {
        if (pushNotificationMessage.getConversationType() == RongPushClient.ConversationType.SYSTEM) {
            // The application context from GlobalContext is used rather than the callback's
            // context, so the notification and its PendingIntent are built from a long-lived
            // context.
            showSystemNotification(GlobalContext.getAppContext(), pushNotificationMessage);
            return true;
        }
        return false;
    }

    @Override
    public boolean onNotificationMessageClicked(Context context, PushType pushType, PushNotificationMessage pushNotificationMessage) {
        if (pushNotificationMessage.getConversationType() == RongPushClient.ConversationType.SYSTEM) {
            // A null or empty extra skips navigation but still returns true, so the click counts
            // as handled with nothing opened.
            if (!TextUtils.isEmpty(pushNotificationMessage.getExtra())) {
                Intent intent = null;
                String from = pushNotificationMessage.getExtra();
                switch (from) {
                    case "achievementNotice":
                        intent = new Intent(context, SystemMessageListActivity.class);
                        // The selector value 1 is used for achievement notices; "systemNotice"
                        // below uses 0 with the same key.
                        intent.putExtra("SystemMessageListActivity.tag_from_where", 1);
                        break;
                    case "systemNotice":
                        intent = new Intent(context, SystemMessageListActivity.class);
                        intent.putExtra("SystemMessageListActivity.tag_from_where", 0);
                        break;
                    case "interaction":
                    // Both interaction kinds fall through to the same screen, with no extras.
                    case "userAttentionNotice":
                        intent = new Intent(context, InteractionMessageActivity.class);
                        break;
                }
                // Unknown notification types open nothing
                if (intent != null) {
                    intent.setPackage(context.getPackageName());
                    // NEW_TASK is needed because the context here is not an Activity. CLEAR_TOP
                    // brings back an existing instance of the target by finishing the activities
                    // above it.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            }
            return true;
        }
        return false;
    }

    private void showSystemNotification(Context context, PushNotificationMessage pushNotificationMessage) {
        String content = pushNotificationMessage.getPushContent();
        // Request code 2001 together with FLAG_UPDATE_CURRENT means every new notification
        // rewrites the extras of the one shared PendingIntent.
        Notification notification = RongNotificationInterface.createNotification(context, pushNotificationMessage.getPushTitle(), createClickIntent(GlobalContext.getAppContext(), pushNotificationMessage, 2001), content, RongNotificationInterface.SoundType.DEFAULT);


        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Auto-cancel removes the notification from the shade once the user taps it.
        notification.flags |= Notification.FLAG_AUTO_CANCEL;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel name string is looked up by resource name at runtime. From Android O a
            // channel must exist before notify, and re-creating the same id only updates it.
            String name = context.getResources().getString(context.getResources().getIdentifier("rc_notification_channel_name", "string", context.getPackageName()));
            NotificationChannel channel = new NotificationChannel("rc_notification_id", name, NotificationManager.IMPORTANCE_HIGH);
            channel.enableLights(true);
            channel.setLightColor(Color.GREEN);
            manager.createNotificationChannel(channel);
        }
        if (notification != null) {
            // The fixed id 2000 makes each new system notification replace the previous one
            // instead of stacking.
            manager.notify(2000, notification);
        }
    }

    private static PendingIntent createClickIntent(Context context, PushNotificationMessage pushNotificationMessage, int requestCode) {
        Intent clickIntent = new Intent();
        clickIntent.setAction("io.rong.push.intent.MESSAGE_CLICKED");
        clickIntent.putExtra("message", pushNotificationMessage);
        // Limiting the broadcast to this package keeps other apps from receiving the message
        // extra.
        clickIntent.setPackage(context.getPackageName());
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, requestCode, clickIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        return pendingIntent;
    }
}
