// Stand-in for RongCloud CallLib 2.x/3.x (not served here): call media types and why a call ended.
package io.rong.calllib;

public class RongCallCommon {
    public enum CallMediaType {
        AUDIO(0), VIDEO(1);

        private final int value;

        CallMediaType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public enum CallDisconnectedReason {
        HANGUP, REMOTE_HANGUP, OTHER_DEVICE_HAD_ACCEPTED
    }
}
