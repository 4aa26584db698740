/*
 * Pairs a parameterless message load with a View2 callback that receives one MessageModel as the
 * message detail.
 */
package com.melraren.socialinteraction.contract;

import com.melraren.socialinteraction.basedata.BasePresenter;
import com.melraren.socialinteraction.basedata.BaseView;
import com.melraren.socialinteraction.model.MessageModel;

/**
 * 消息模块
 */
public interface MessageContract {
    interface Presenter extends BasePresenter {
        void loadMessage();
    }
    interface View2 extends BaseView {
        void showMessageDetail(MessageModel messageModel);
    }
}
