package com.melraren.socialinteraction.im;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import com.melraren.socialinteraction.model.UserModel;
import com.melraren.socialinteraction.model.event.NewMessageEvent;
import com.melraren.socialinteraction.network.MainRepository;
import com.melraren.socialinteraction.network.response.DisposableCallBack;
import com.melraren.socialinteraction.util.ToggleToActivity;

import io.rong.imkit.RongExtensionManager;
import io.rong.imkit.RongIM;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;
import io.rong.message.RichContentMessage;

import java.util.Arrays;
import java.util.Collections;

import org.greenrobot.eventbus.EventBus;

/**
 * App-wide RongIM helper: starts the IM kit with the app's user lookup and the video-call and gift
 * plugins of private chats, keeps the IM user-info cache, remembers which conversation is on screen and turns
 * received messages into NewMessageEvent.
 */
public class IMManager {
    private String lastConversationTargetId;
    private Conversation.ConversationType lastConversationType;

    public static IMManager getInstance() {
        return SingletonHelper.INSTANCE;
    }

    private static class SingletonHelper {
        private static final IMManager INSTANCE = new IMManager();
    }

    private IMManager() {
    }

    /**
     * Called once from the Application. Users missing from the cache are fetched from the server and
     * show once the reply has filled the cache. Private chats get the VideoPlugin and GiftPlugin in their input bar.
     */
    public void init(Context context) {
        RongIM.init(context);
        RongIM.setUserInfoProvider(this::requestUserInfo, true);
        RongExtensionManager.getInstance().registerExtensionModule(conversationType ->
                conversationType == Conversation.ConversationType.PRIVATE
                        ? Arrays.<IPluginModule>asList(new VideoPlugin(), new GiftPlugin()) : Collections.<IPluginModule>emptyList());
    }

    private UserInfo requestUserInfo(String userId) {
        MainRepository.getInstance().getUserById(userId).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableCallBack<UserModel>() {
                    @Override
                    protected void onSafeSuccess(UserModel user) {
                        updateUserInfoCache(user.getUserId(), user.getNickName(), user.getHeadImagePath() == null ? null : Uri.parse(user.getHeadImagePath()));
                    }
                });
        return null;
    }

    public void updateUserInfoCache(String userId, String userName, Uri portraitUri) {
        RongIM.getInstance().refreshUserInfoCache(new UserInfo(userId, userName, portraitUri));
    }

    /** The conversation now on screen; its messages are read there and raise no NewMessageEvent. */
    public void setLastConversationRecord(String targetId, Conversation.ConversationType conversationType) {
        lastConversationTargetId = targetId;
        lastConversationType = conversationType;
    }

    /** Forgets the record only if it still names this target. */
    public void clearConversationRecord(String targetId) {
        if (targetId != null && targetId.equals(lastConversationTargetId)) {
            lastConversationTargetId = null;
            lastConversationType = null;
        }
    }

    /**
     * Makes the app's listener the IM receive listener again (the call and chat-room screens set
     * their own). A random-chat invitation (the inviter's private message whose content is the chat
     * type, VIDEO or VOICE) opens the invitation screen. Each other message outside the conversation
     * on screen posts a NewMessageEvent, which refreshes the unread badge and the conversation list.
     */
    public void initOnReceiveMessage(Activity activity) {
        RongIM.setOnReceiveMessageListener((message, left) -> {
            String chatType = message.getContent() instanceof RichContentMessage ? ((RichContentMessage) message.getContent()).getContent() : null;
            if (message.getConversationType() == Conversation.ConversationType.PRIVATE && ("VIDEO".equals(chatType) || "VOICE".equals(chatType))) {
                activity.runOnUiThread(() -> ToggleToActivity.toChatInviteActivity(activity, message.getSenderId(), "VIDEO".equals(chatType) ? 1 : 2));
                return true;
            }
            if (!(message.getConversationType() == lastConversationType && message.getTargetId().equals(lastConversationTargetId))) {
                EventBus.getDefault().post(new NewMessageEvent());
            }
            return false;
        });
    }
}
