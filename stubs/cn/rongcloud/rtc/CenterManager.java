// Stand-in for RongCloud RTCLib 3.x (not served here): holds the room the connected user joined last.
package cn.rongcloud.rtc;

import cn.rongcloud.rtc.room.RongRTCRoom;

public class CenterManager {
    private static final CenterManager INSTANCE = new CenterManager();
    private RongRTCRoom room;

    public static CenterManager getInstance() {
        return INSTANCE;
    }

    public RongRTCRoom getRongRTCRoom() {
        return room;
    }

    void setRongRTCRoom(RongRTCRoom room) {
        this.room = room;
    }
}
