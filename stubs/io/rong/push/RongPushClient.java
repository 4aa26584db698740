// Stand-in for RongCloud Push (not served here): the conversation types a push notification names.
package io.rong.push;

public class RongPushClient {
    public enum ConversationType {
        SYSTEM
    }
}
