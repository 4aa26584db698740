// Stand-in for RongCloud IMKit 2.x (not served here): one row of the conversation list, read from a
// Conversation of the in-process IM and the user-info cache.
package io.rong.imkit.model;

import android.net.Uri;

import io.rong.imkit.RongContext;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;

public class UIConversation {
    public enum UnreadRemindType { REMIND_WITH_COUNTING }

    private final Conversation conversation;
    private String extra;

    public UIConversation(Conversation conversation) {
        this.conversation = conversation;
    }

    public Conversation.ConversationType getConversationType() {
        return conversation.getConversationType();
    }

    public String getConversationTargetId() {
        return conversation.getTargetId();
    }

    public String getConversationContent() {
        return conversation.getLatestMessage() == null ? "" : String.valueOf(conversation.getLatestMessage());
    }

    public Uri getIconUrl() {
        UserInfo userInfo = RongContext.getInstance().getUserInfoFromCache(conversation.getTargetId());
        return userInfo == null ? null : userInfo.getPortraitUri();
    }

    public long getUIConversationTime() {
        return conversation.getSentTime();
    }

    /** The cached user name, or the target id while the user is unknown. */
    public String getUIConversationTitle() {
        UserInfo userInfo = RongContext.getInstance().getUserInfoFromCache(conversation.getTargetId());
        return userInfo == null || userInfo.getName() == null ? conversation.getTargetId() : userInfo.getName();
    }

    public int getUnReadMessageCount() {
        return conversation.getUnreadMessageCount();
    }

    public UnreadRemindType getUnReadType() {
        return UnreadRemindType.REMIND_WITH_COUNTING;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }
}
