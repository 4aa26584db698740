/*
 * Declares the wait-chat requests: loading the queue (whole, by page index, for one id, or from a
 * title and message pair), refreshing it, starting, confirming, rejecting or cancelling a chat,
 * and opening or closing a card. View2 receives a user, an invite, a list, a card, a status with
 * colour and two common models.
 */
package com.melraren.socialinteraction.contract;

import com.melraren.socialinteraction.basedata.BasePresenter;
import com.melraren.socialinteraction.basedata.BaseView;
import com.melraren.socialinteraction.model.CardModel;
import com.melraren.socialinteraction.model.CommonModel2;
import com.melraren.socialinteraction.model.CommonModel3;
import com.melraren.socialinteraction.model.InviteModel;
import com.melraren.socialinteraction.model.UserModel;
import com.melraren.socialinteraction.model.WaitChatModel;

import java.util.List;

/**
 * 待聊页面
 */
public interface WaitChatContract {
    interface Presenter extends BasePresenter {
        void loadWaitChat();
        void cancelChat();
        void startChat();
        void loadWaitChatPage(int index);
        void refreshWaitChat();
        void loadWaitChatPair(String title, String message);
        void loadWaitChatOf(String fromId);
        void confirmChat();
        void openCard();
        void rejectChat();
        void closeCard();

    }
    interface View2 extends BaseView {
        void showWaitChatUser(UserModel userModel);
        void showInviteDetail(InviteModel inviteModel);
        void showWaitChats(List<WaitChatModel> list);
        void showCard(CardModel cardModel);
        /**
         * The colour is a plain int; no format is fixed here.
         */
        void showWaitChatStatus(String status, int color);
        void showCommonInfo(CommonModel3 commonModel);
        void showCommonDetail(CommonModel2 commonModel);
    }
}
