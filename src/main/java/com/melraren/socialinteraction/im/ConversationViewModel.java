/*
 * Listens to RongIM typing-status events while the view model lives and turns those for one
 * conversation into TypingInfo values on LiveData. Each event for the matching type and target id
 * becomes a new TypingInfo, with one Typing entry per status marked voice or text. The factory
 * fixes the target id and conversation type, and onCleared removes the listener.
 */
package com.melraren.socialinteraction.im;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.typingmessage.TypingStatus;

import java.util.ArrayList;

/**
 * ConversationActivity's view model: the typing status of the other side of its conversation.
 */
public class ConversationViewModel extends AndroidViewModel {
    /**
     * Written with postValue from the IM callback; if several values are posted before the main
     * thread runs, observers see only the latest.
     */
    private final MutableLiveData<TypingInfo> typingStatusInfo = new MutableLiveData<>();

    public ConversationViewModel(String targetId, Conversation.ConversationType conversationType, Application application) {
        super(application);
        RongIMClient.setTypingStatusListener((type, id, typingStatusSet) -> {
            // Events for any other conversation, or the same id under another type, are dropped.
            if (type != conversationType || !id.equals(targetId)) {
                return;
            }
            TypingInfo info = new TypingInfo();
            info.conversationType = type;
            info.targetId = id;
            // An empty status set leaves typingList null, so observers get a TypingInfo with no
            // list rather than an empty one.
            if (!typingStatusSet.isEmpty()) {
                info.typingList = new ArrayList<>();
                for (TypingStatus status : typingStatusSet) {
                    TypingInfo.Typing typing = new TypingInfo.Typing();
                    // "RC:VcMsg" is a voice message being recorded; anything else counts as text.
                    typing.type = "RC:VcMsg".equals(status.getTypingContentType()) ? TypingInfo.Typing.Type.voice : TypingInfo.Typing.Type.text;
                    info.typingList.add(typing);
                }
            }
            typingStatusInfo.postValue(info);
        });
    }

    public LiveData<TypingInfo> getTypingStatusInfo() {
        return typingStatusInfo;
    }

    @Override
    protected void onCleared() {
        // Clears the IM typing listener so it no longer calls into this view model.
        RongIMClient.setTypingStatusListener(null);
    }

    /**
     * Builds the view model for one conversation; the title is not needed by it.
     */
    public static class Factory implements ViewModelProvider.Factory {
        private final String targetId;
        private final Conversation.ConversationType conversationType;
        private final Application application;

        /**
         * title is accepted but not kept.
         */
        public Factory(String targetId, Conversation.ConversationType conversationType, String title, Application application) {
            this.targetId = targetId;
            this.conversationType = conversationType;
            this.application = application;
        }

        @NonNull
        @Override
        @SuppressWarnings("unchecked")
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // modelClass is ignored; the cast succeeds only when the provider asked for
            // ConversationViewModel.
            return (T) new ConversationViewModel(targetId, conversationType, application);
        }
    }
}
