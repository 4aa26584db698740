// Stand-in for RongCloud IMLib 2.x (not served here): a small IM kept in process. Every user's
// conversations, history, chat-room membership and listeners live in static maps, so a message sent
// between two users of the same process reaches the other side's listeners at once, on the sending
// thread. connect() accepts any non-empty token; the user id is the token's text before the first
// '@' (the whole token when it has none).
package io.rong.imlib;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.typingmessage.TypingStatus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class RongIMClient {
    public enum ErrorCode { IPC_DISCONNECT }

    public interface ConnectionStatusListener {
        enum ConnectionStatus { CONNECTED, DISCONNECTED }
    }

    public interface OnReceiveMessageListener {
        boolean onReceived(Message message, int left);
    }

    public interface TypingStatusListener {
        void onTypingStatusChanged(Conversation.ConversationType type, String targetId, Collection<TypingStatus> typingStatusSet);
    }

    public abstract static class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode errorCode);
    }

    public abstract static class ConnectCallback extends ResultCallback<String> {
        public abstract void onTokenIncorrect();
    }

    public abstract static class OperationCallback {
        public abstract void onSuccess();

        public abstract void onError(ErrorCode errorCode);
    }

    private static final RongIMClient INSTANCE = new RongIMClient();
    private static final Map<String, OnReceiveMessageListener> receiveListeners = new HashMap<>();
    /** The IMKit lists' listeners, by the user connected when each was added. */
    private static final Map<String, List<OnReceiveMessageListener>> kitListeners = new HashMap<>();
    private static final Map<String, TypingStatusListener> typingListeners = new HashMap<>();
    /** owner user id -> "type/targetId" -> conversation, newest activity last. */
    private static final Map<String, Map<String, Conversation>> conversations = new HashMap<>();
    private static final Map<String, List<Message>> histories = new HashMap<>();
    private static final Map<String, Set<String>> chatRooms = new HashMap<>();

    private String currentUserId;

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    public static RongIMClient connect(String token, ConnectCallback callback) {
        if (token == null || token.isEmpty()) {
            if (callback != null) callback.onTokenIncorrect();
            return INSTANCE;
        }
        int at = token.indexOf('@');
        INSTANCE.currentUserId = at > 0 ? token.substring(0, at) : token;
        if (callback != null) callback.onSuccess(INSTANCE.currentUserId);
        return INSTANCE;
    }

    public void logout() {
        currentUserId = null;
    }

    public String getCurrentUserId() {
        return currentUserId;
    }

    public ConnectionStatusListener.ConnectionStatus getCurrentConnectionStatus() {
        return currentUserId != null ? ConnectionStatusListener.ConnectionStatus.CONNECTED
                : ConnectionStatusListener.ConnectionStatus.DISCONNECTED;
    }

    /** Server clock minus device clock: the same clock here. */
    public long getDeltaTime() {
        return 0;
    }

    /** Every MessageContent subclass can be sent here, so registering only checks nothing. */
    public static void registerMessageType(Class<? extends MessageContent> messageContentClass) throws AnnotationNotFoundException {
    }

    /** One listener per user: the user connected when it is set. */
    public static void setOnReceiveMessageListener(OnReceiveMessageListener listener) {
        receiveListeners.put(INSTANCE.currentUserId, listener);
    }

    /** Extra listeners (the IMKit lists use them) for messages that reach the user connected now. */
    public static void addOnReceiveMessageListener(OnReceiveMessageListener listener) {
        List<OnReceiveMessageListener> own = kitListeners.get(INSTANCE.currentUserId);
        if (own == null) kitListeners.put(INSTANCE.currentUserId, own = new ArrayList<>());
        own.add(listener);
    }

    public static void removeOnReceiveMessageListener(OnReceiveMessageListener listener) {
        for (List<OnReceiveMessageListener> own : kitListeners.values()) own.remove(listener);
    }

    public static void setTypingStatusListener(TypingStatusListener listener) {
        typingListeners.put(INSTANCE.currentUserId, listener);
    }

    public void sendTypingStatus(Conversation.ConversationType type, String targetId, String typingContentType) {
        TypingStatusListener listener = typingListeners.get(targetId);
        if (currentUserId != null && listener != null) {
            listener.onTypingStatusChanged(type, currentUserId,
                    Collections.singletonList(new TypingStatus(currentUserId, typingContentType)));
        }
    }

    /**
     * Keeps the message in the sender's conversation and delivers it: a chat-room message to every
     * other member of the room, any other message to the target user (conversation, unread count and
     * receive listeners).
     */
    public void sendMessage(Message message, String pushContent, String pushData, IRongCallback.ISendMessageCallback callback) {
        if (callback != null) callback.onAttached(message);
        String sender = currentUserId;
        if (sender == null) {
            if (callback != null) callback.onError(message, ErrorCode.IPC_DISCONNECT);
            return;
        }
        message.setSenderId(sender);
        message.setSentTime(System.currentTimeMillis());
        if (message.getConversationType() == Conversation.ConversationType.CHATROOM) {
            Set<String> members = chatRooms.get(message.getTargetId());
            for (String member : members == null ? new HashSet<String>() : new HashSet<>(members)) {
                if (!member.equals(sender)) notifyReceived(member, message);
            }
        } else {
            store(sender, message, false);
            Message incoming = Message.obtain(sender, message.getConversationType(), message.getContent());
            incoming.setSenderId(sender);
            incoming.setSentTime(message.getSentTime());
            store(message.getTargetId(), incoming, true);
            notifyReceived(message.getTargetId(), incoming);
            TypingStatusListener typing = typingListeners.get(message.getTargetId());
            if (typing != null) {
                typing.onTypingStatusChanged(message.getConversationType(), sender, Collections.<TypingStatus>emptyList());
            }
        }
        if (callback != null) callback.onSuccess(message);
    }

    /** Adds a message sent by the connected user to its conversation without delivering it. */
    public void insertOutgoingMessage(Conversation.ConversationType type, String targetId, Message.SentStatus sentStatus,
                                      MessageContent content, long sentTime, ResultCallback<Message> callback) {
        Message message = Message.obtain(targetId, type, content);
        message.setSenderId(currentUserId);
        message.setSentTime(sentTime);
        store(currentUserId, message, false);
        if (callback != null) callback.onSuccess(message);
    }

    /** Adds a received message to the connected user's conversation; it counts as unread unless marked read. */
    public void insertIncomingMessage(Conversation.ConversationType type, String targetId, String senderUserId,
                                      Message.ReceivedStatus receivedStatus, MessageContent content, long sentTime,
                                      ResultCallback<Message> callback) {
        Message message = Message.obtain(targetId, type, content);
        message.setSenderId(senderUserId);
        message.setSentTime(sentTime);
        store(currentUserId, message, receivedStatus == null || !receivedStatus.isRead());
        if (callback != null) callback.onSuccess(message);
    }

    public void joinChatRoom(String chatRoomId, int defMessageCount, OperationCallback callback) {
        if (currentUserId == null) {
            if (callback != null) callback.onError(ErrorCode.IPC_DISCONNECT);
            return;
        }
        Set<String> members = chatRooms.get(chatRoomId);
        if (members == null) chatRooms.put(chatRoomId, members = new HashSet<>());
        members.add(currentUserId);
        if (callback != null) callback.onSuccess();
    }

    public void quitChatRoom(String chatRoomId, OperationCallback callback) {
        Set<String> members = chatRooms.get(chatRoomId);
        if (members != null) members.remove(currentUserId);
        if (callback != null) callback.onSuccess();
    }

    /** The connected user's conversations of the given types, most recent first. */
    public List<Conversation> getConversationList(Conversation.ConversationType... types) {
        List<Conversation> list = new ArrayList<>();
        Map<String, Conversation> own = conversations.get(currentUserId);
        if (own != null) {
            for (Conversation conversation : own.values()) {
                if (Arrays.asList(types).contains(conversation.getConversationType())) list.add(0, conversation);
            }
        }
        return list;
    }

    public int getUnreadCount(Conversation.ConversationType... types) {
        int count = 0;
        for (Conversation conversation : getConversationList(types)) count += conversation.getUnreadMessageCount();
        return count;
    }

    /** Up to count of the newest messages of a conversation, oldest first. */
    public List<Message> getLatestMessages(Conversation.ConversationType type, String targetId, int count) {
        List<Message> history = histories.get(currentUserId + "/" + type + "/" + targetId);
        if (history == null) return new ArrayList<>();
        return new ArrayList<>(history.subList(Math.max(0, history.size() - count), history.size()));
    }

    public boolean clearMessagesUnreadStatus(Conversation.ConversationType type, String targetId) {
        Conversation conversation = findConversation(currentUserId, type, targetId);
        if (conversation != null) conversation.setUnreadMessageCount(0);
        return conversation != null;
    }

    /** Drops the conversation from the list; its messages stay in the history. */
    public boolean removeConversation(Conversation.ConversationType type, String targetId) {
        Map<String, Conversation> own = conversations.get(currentUserId);
        return own != null && own.remove(type + "/" + targetId) != null;
    }

    private static Conversation findConversation(String owner, Conversation.ConversationType type, String targetId) {
        Map<String, Conversation> own = conversations.get(owner);
        return own == null ? null : own.get(type + "/" + targetId);
    }

    private static void store(String owner, Message message, boolean unread) {
        String key = message.getConversationType() + "/" + message.getTargetId();
        List<Message> history = histories.get(owner + "/" + key);
        if (history == null) histories.put(owner + "/" + key, history = new ArrayList<>());
        history.add(message);
        Map<String, Conversation> own = conversations.get(owner);
        if (own == null) conversations.put(owner, own = new LinkedHashMap<>());
        Conversation conversation = own.remove(key);
        if (conversation == null) conversation = new Conversation(message.getConversationType(), message.getTargetId());
        own.put(key, conversation);
        conversation.setLatestMessage(message.getContent());
        conversation.setSentTime(message.getSentTime());
        if (unread) conversation.setUnreadMessageCount(conversation.getUnreadMessageCount() + 1);
    }

    private void notifyReceived(String userId, Message message) {
        OnReceiveMessageListener listener = receiveListeners.get(userId);
        if (listener != null) listener.onReceived(message, 0);
        List<OnReceiveMessageListener> kit = kitListeners.get(userId);
        if (kit != null) {
            for (OnReceiveMessageListener kitListener : new ArrayList<>(kit)) kitListener.onReceived(message, 0);
        }
    }
}
