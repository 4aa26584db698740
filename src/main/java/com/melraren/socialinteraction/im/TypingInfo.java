package com.melraren.socialinteraction.im;

import io.rong.imlib.model.Conversation;

import java.util.List;

/**
 * Who is typing in a conversation. A null typingList means nobody is typing any more.
 */
public class TypingInfo {
    public Conversation.ConversationType conversationType;
    public String targetId;
    public List<Typing> typingList;

    public static class Typing {
        public Type type;

        public enum Type {
            text, voice
        }
    }
}
