/*
 * Declares the message contract: the presenter sends a content string with an isImage flag and
 * loads messages, and the view receives one MessageModel at a time or a CommonModel result.
 */
package com.melraren.socialinteraction.contract;

import com.melraren.socialinteraction.basedata.BasePresenter;
import com.melraren.socialinteraction.basedata.BaseView;
import com.melraren.socialinteraction.model.CommonModel;
import com.melraren.socialinteraction.model.MessageModel;

/**
 * MessageContract2接口（消息交互2）
 */
public interface MessageContract2 {
    interface View2 extends BaseView {
        /** 消息条目 */
        void showMessageItem(MessageModel message);
        /** 消息查询结果 */
        void showCommonResult(CommonModel result);
    }

    interface Presenter extends BasePresenter {
        /** 发送消息 */
        void sendMessage(String content, boolean isImage);

        /** 加载消息列表 */
        void loadMessages();
    }
}
