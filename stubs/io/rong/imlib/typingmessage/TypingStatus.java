// Stand-in for RongCloud IMLib 2.x (not served here): who is typing what kind of message
// ("RC:TxtMsg" text, "RC:VcMsg" voice) in a private conversation.
package io.rong.imlib.typingmessage;

public class TypingStatus {
    private final String userId;
    private final String typingContentType;

    public TypingStatus(String userId, String typingContentType) {
        this.userId = userId;
        this.typingContentType = typingContentType;
    }

    public String getUserId() {
        return userId;
    }

    public String getTypingContentType() {
        return typingContentType;
    }
}
