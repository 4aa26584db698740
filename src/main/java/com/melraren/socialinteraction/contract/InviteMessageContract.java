/*
 * Declares the invite-message requests (load messages whole or by page, delete, mark read, send an
 * invite), with View2 callbacks for the message list, completion, an unread count and an
 * InviteModel.
 */
package com.melraren.socialinteraction.contract;

import com.melraren.socialinteraction.basedata.BasePresenter;
import com.melraren.socialinteraction.basedata.BaseView;
import com.melraren.socialinteraction.model.InviteModel;
import com.melraren.socialinteraction.model.MessageModel;

import java.util.List;

/**
 * 消息邀请页
 */
public interface InviteMessageContract {
    interface Presenter extends BasePresenter {
        void loadInviteMessages();
        /**
         * A page is addressed by a messageId together with an int page number.
         */
        void loadInviteMessagesPage(String messageId, int page);
        void deleteInviteMessage(String messageId);
        void markMessageRead(String messageId);
        void sendInvite(String from, String to, String text, boolean isHome);
    }
    interface View2 extends BaseView {
        void showInviteMessages(List<MessageModel> list);
        void onInviteDone();
        void showUnreadCount(int count);
        void showInvite(InviteModel model);
    }
}
