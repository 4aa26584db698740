// Stand-in for RongCloud CallLib (not served here): single calls kept in process, no camera,
// microphone or media server (no media flows). startCall creates the call between the connected user
// and the target and reports it as outgoing; when the target is the user connected by the time that
// report runs, this process is the callee's device and, as CallKit does, its single-call screen opens
// for the incoming call. acceptCall (the other side answering) connects it for both users; hangUpCall
// ends it for both, HANGUP for the connected user and REMOTE_HANGUP for the other. Each user's call
// screen registers itself with setVoIPCallListener; callbacks are posted to the main thread. Local
// and remote "videos" of a video call are empty SurfaceViews of that screen.
package io.rong.calllib;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceView;

import io.rong.callkit.RongCallAction;
import io.rong.imkit.RongContext;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class RongCallClient {
    private static final RongCallClient INSTANCE = new RongCallClient();
    private final Map<String, IRongCallListener> listeners = new HashMap<>();
    /** The running call as each of its two users sees it; empty when there is none. */
    private final Map<String, RongCallSession> sessions = new HashMap<>();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static RongCallClient getInstance() {
        return INSTANCE;
    }

    /** Registers the call screen of the connected user. */
    public void setVoIPCallListener(IRongCallListener listener) {
        listeners.put(RongIMClient.getInstance().getCurrentUserId(), listener);
    }

    public RongCallSession getCallSession() {
        return sessions.get(RongIMClient.getInstance().getCurrentUserId());
    }

    public String startCall(Conversation.ConversationType conversationType, String targetId, List<String> userIds,
                            List<String> observerUserIds, RongCallCommon.CallMediaType mediaType, String extra) {
        String self = RongIMClient.getInstance().getCurrentUserId();
        String callId = UUID.randomUUID().toString();
        long now = System.currentTimeMillis();
        sessions.clear();
        sessions.put(self, new RongCallSession(callId, self, self, targetId, mediaType, now));
        sessions.put(targetId, new RongCallSession(callId, self, targetId, self, mediaType, now));
        RongCallSession session = sessions.get(self);
        handler.post(() -> {
            IRongCallListener listener = listeners.get(self);
            if (listener != null) listener.onCallOutgoing(session, video(listener, mediaType));
            if (targetId.equals(RongIMClient.getInstance().getCurrentUserId()) && sessions.containsKey(targetId)) {
                ring(sessions.get(targetId));
            }
        });
        return callId;
    }

    /** What CallKit does on the callee's device: opens the single-call screen for the incoming call. */
    private static void ring(RongCallSession session) {
        Context context = RongContext.getInstance();
        Intent intent = new Intent(session.getMediaType() == RongCallCommon.CallMediaType.AUDIO
                ? "io.rong.intent.action.voip.SINGLEAUDIO" : "io.rong.intent.action.voip.SINGLEVIDEO");
        intent.putExtra("callSession", session);
        intent.putExtra("callAction", RongCallAction.ACTION_INCOMING_CALL.name());
        intent.setPackage(context.getPackageName());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public void acceptCall(String callId) {
        if (!isCurrent(callId)) return;
        long now = System.currentTimeMillis();
        for (final RongCallSession session : sessions.values()) {
            session.setActiveTime(now);
            handler.post(() -> {
                IRongCallListener listener = listeners.get(session.getSelfUserId());
                if (listener == null) return;
                listener.onCallConnected(session, video(listener, session.getMediaType()));
                listener.onRemoteUserJoined(session.getTargetId(), session.getMediaType(), 1, video(listener, session.getMediaType()));
            });
        }
    }

    public void hangUpCall(String callId) {
        if (!isCurrent(callId)) return;
        String self = RongIMClient.getInstance().getCurrentUserId();
        for (final RongCallSession session : sessions.values()) {
            final RongCallCommon.CallDisconnectedReason reason = session.getSelfUserId().equals(self)
                    ? RongCallCommon.CallDisconnectedReason.HANGUP : RongCallCommon.CallDisconnectedReason.REMOTE_HANGUP;
            handler.post(() -> {
                IRongCallListener listener = listeners.get(session.getSelfUserId());
                if (listener != null) listener.onCallDisconnected(session, reason);
            });
        }
        sessions.clear();
    }

    /** Switches the running call (both users) to the media type and tells the other user. */
    public void changeCallMediaType(RongCallCommon.CallMediaType mediaType) {
        String self = RongIMClient.getInstance().getCurrentUserId();
        for (final RongCallSession session : sessions.values()) {
            session.setMediaType(mediaType);
            if (session.getSelfUserId().equals(self)) continue;
            handler.post(() -> {
                IRongCallListener listener = listeners.get(session.getSelfUserId());
                if (listener != null) listener.onMediaTypeChanged(self, mediaType, null);
            });
        }
    }

    /** Microphone: nothing to switch here. */
    public void setEnableLocalAudio(boolean enabled) {
    }

    /** Speaker: nothing to switch here. */
    public void setEnableSpeakerphone(boolean enabled) {
    }

    /** Camera: nothing to switch here. */
    public void switchCamera() {
    }

    /** No call waits on a permission check here. */
    public void onPermissionGranted() {
    }

    /** The call cannot go on without its permissions, so it is hung up. */
    public void onPermissionDenied() {
        RongCallSession session = getCallSession();
        if (session != null) hangUpCall(session.getCallId());
    }

    /** No camera frames flow here, so the listener is never called. */
    public void registerVideoFrameListener(IVideoFrameListener listener) {
    }

    private boolean isCurrent(String callId) {
        RongCallSession session = getCallSession();
        return session != null && session.getCallId().equals(callId);
    }

    private static SurfaceView video(IRongCallListener listener, RongCallCommon.CallMediaType mediaType) {
        return mediaType == RongCallCommon.CallMediaType.VIDEO && listener instanceof Context
                ? new SurfaceView((Context) listener) : null;
    }
}
