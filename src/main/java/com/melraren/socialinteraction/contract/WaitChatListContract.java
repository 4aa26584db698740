/*
 * Pairs a wait-chat list load, plain or for a uid and receiver, with View2 callbacks for a
 * CommonModel result and the List<WaitChatModel>.
 */
package com.melraren.socialinteraction.contract;

import com.melraren.socialinteraction.basedata.BasePresenter;
import com.melraren.socialinteraction.basedata.BaseView;
import com.melraren.socialinteraction.model.CommonModel;
import com.melraren.socialinteraction.model.WaitChatModel;

import java.util.List;

/**
 * 待发起聊天列表
 */
public interface WaitChatListContract {
    interface Presenter extends BasePresenter {
        void loadWaitChatList();
        /**
         * Both arguments are Strings, while the plain load takes none.
         */
        void loadWaitChatListFor(String uid, String receiver);
    }

    interface View2 extends BaseView {
        void showWaitChatResult(CommonModel model);
        void showWaitChatList(List<WaitChatModel> list);
    }
}
