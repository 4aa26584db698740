// Stand-in for RongCloud RTCLib 3.x (not served here): one user's view of an RTC room kept in process.
// Rooms and members live in a static map, so two users of the same process meet in a room: each
// member's listeners hear the others join, publish and leave (posted to the main thread). No media
// flows; a member who published has an audio and a video stream.
package cn.rongcloud.rtc.room;

import android.os.Handler;
import android.os.Looper;

import cn.rongcloud.rtc.events.RongRTCEventsListener;
import cn.rongcloud.rtc.stream.MediaType;
import cn.rongcloud.rtc.stream.remote.RongRTCAVInputStream;
import cn.rongcloud.rtc.user.RongRTCLocalUser;
import cn.rongcloud.rtc.user.RongRTCRemoteUser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class RongRTCRoom {
    private static final Map<String, Map<String, RongRTCRoom>> ROOMS = new HashMap<>();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final String roomId;
    private final String userId;
    private final List<RongRTCEventsListener> listeners = new ArrayList<>();
    private boolean published;

    private RongRTCRoom(String roomId, String userId) {
        this.roomId = roomId;
        this.userId = userId;
    }

    /** Puts the user in the room (for RongRTCEngine.joinRoom) and returns the user's view of it. */
    public static RongRTCRoom join(String roomId, String userId) {
        Map<String, RongRTCRoom> members = ROOMS.get(roomId);
        if (members == null) ROOMS.put(roomId, members = new LinkedHashMap<>());
        RongRTCRoom room = new RongRTCRoom(roomId, userId);
        room.notifyOthers(listener -> listener.onUserJoined(room.asRemoteUser()));
        members.put(userId, room);
        return room;
    }

    /** Takes the user out of the room (for RongRTCEngine.quitRoom). */
    public static void quit(String roomId, String userId) {
        Map<String, RongRTCRoom> members = ROOMS.get(roomId);
        RongRTCRoom room = members == null ? null : members.remove(userId);
        if (room != null) room.notifyOthers(listener -> listener.onUserLeft(room.asRemoteUser()));
    }

    public RongRTCLocalUser getLocalUser() {
        return new RongRTCLocalUser(this);
    }

    /** The other members, by user id. */
    public Map<String, RongRTCRemoteUser> getRemoteUsers() {
        Map<String, RongRTCRemoteUser> users = new LinkedHashMap<>();
        for (RongRTCRoom member : members().values()) {
            if (member != this) users.put(member.userId, member.asRemoteUser());
        }
        return users;
    }

    public void registerEventsListener(RongRTCEventsListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void unregisterEventsListener(RongRTCEventsListener listener) {
        listeners.remove(listener);
    }

    /** Publishes this member's audio and video (for RongRTCLocalUser.publishDefaultAVStream). */
    public void publish() {
        published = true;
        RongRTCRemoteUser self = asRemoteUser();
        notifyOthers(listener -> listener.onRemoteUserPublishResource(self, self.getRemoteAVStreams()));
    }

    private RongRTCRemoteUser asRemoteUser() {
        List<RongRTCAVInputStream> streams = published
                ? Arrays.asList(new RongRTCAVInputStream(MediaType.AUDIO), new RongRTCAVInputStream(MediaType.VIDEO))
                : new ArrayList<RongRTCAVInputStream>();
        return new RongRTCRemoteUser(userId, streams);
    }

    private Map<String, RongRTCRoom> members() {
        Map<String, RongRTCRoom> members = ROOMS.get(roomId);
        return members == null ? new HashMap<String, RongRTCRoom>() : members;
    }

    private interface Event {
        void send(RongRTCEventsListener listener);
    }

    private void notifyOthers(Event event) {
        for (RongRTCRoom member : new ArrayList<>(members().values())) {
            if (member == this || member.userId.equals(userId)) continue;
            for (RongRTCEventsListener listener : new ArrayList<>(member.listeners)) MAIN.post(() -> event.send(listener));
        }
    }
}
