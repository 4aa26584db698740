// Stand-in for RongCloud CallLib (not served here): one user's view of a single call (the call id, who
// invited whom, media type, start and connect times). Parcelable, as CallKit hands it to the incoming
// call screen.
package io.rong.calllib;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Holds only these seven values, unlike the library's session, which also carries the conversation
 * type and the participant profiles.
 */
public class RongCallSession implements Parcelable {
    private final String callId;
    private final String inviterUserId;
    private final String selfUserId;
    private final String targetId;
    private RongCallCommon.CallMediaType mediaType;
    private final long startTime;
    private long activeTime;

    RongCallSession(String callId, String inviterUserId, String selfUserId, String targetId,
                    RongCallCommon.CallMediaType mediaType, long startTime) {
        this.callId = callId;
        this.inviterUserId = inviterUserId;
        this.selfUserId = selfUserId;
        this.targetId = targetId;
        this.mediaType = mediaType;
        this.startTime = startTime;
    }

    public static final Creator<RongCallSession> CREATOR = new Creator<RongCallSession>() {
        @Override
        public RongCallSession createFromParcel(Parcel in) {
            RongCallSession session = new RongCallSession(in.readString(), in.readString(), in.readString(), in.readString(),
                    RongCallCommon.CallMediaType.valueOf(in.readString()), in.readLong());
            session.activeTime = in.readLong();
            return session;
        }

        @Override
        public RongCallSession[] newArray(int size) {
            return new RongCallSession[size];
        }
    };

    public String getCallId() {
        return callId;
    }

    public String getInviterUserId() {
        return inviterUserId;
    }

    public String getSelfUserId() {
        return selfUserId;
    }

    /** The other user of the single call. */
    public String getTargetId() {
        return targetId;
    }

    public RongCallCommon.CallMediaType getMediaType() {
        return mediaType;
    }

    public void setMediaType(RongCallCommon.CallMediaType mediaType) {
        this.mediaType = mediaType;
    }

    public long getStartTime() {
        return startTime;
    }

    /** When the call connected; 0 while it rings. */
    public long getActiveTime() {
        return activeTime;
    }

    void setActiveTime(long activeTime) {
        this.activeTime = activeTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(callId);
        dest.writeString(inviterUserId);
        dest.writeString(selfUserId);
        dest.writeString(targetId);
        dest.writeString(mediaType.name());
        dest.writeLong(startTime);
        dest.writeLong(activeTime);
    }
}
