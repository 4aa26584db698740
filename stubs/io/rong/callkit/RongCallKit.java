// Stand-in for the app's customised RongCloud CallKit (not served here): startSingleCall opens the
// single-call screen with the action io.rong.intent.action.voip.SINGLEAUDIO / SINGLEVIDEO (the app
// declares the filters) and the extras callAction, conversationType, targetId and the customised
// fromWhere. Nothing starts while another call runs.
package io.rong.callkit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import io.rong.calllib.RongCallClient;
import io.rong.imlib.model.Conversation;

public class RongCallKit {
    public enum CallMediaType { CALL_MEDIA_TYPE_AUDIO, CALL_MEDIA_TYPE_VIDEO }

    public static void startSingleCall(Context context, String targetId, CallMediaType mediaType, int fromWhere) {
        if (RongCallClient.getInstance().getCallSession() != null) return;
        Intent intent = new Intent(mediaType == CallMediaType.CALL_MEDIA_TYPE_AUDIO
                ? "io.rong.intent.action.voip.SINGLEAUDIO" : "io.rong.intent.action.voip.SINGLEVIDEO");
        intent.putExtra("conversationType", Conversation.ConversationType.PRIVATE.getName());
        intent.putExtra("targetId", targetId);
        intent.putExtra("callAction", RongCallAction.ACTION_OUTGOING_CALL.name());
        intent.putExtra("fromWhere", fromWhere);
        intent.setPackage(context.getPackageName());
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
