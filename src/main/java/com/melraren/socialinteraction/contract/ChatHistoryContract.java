package com.melraren.socialinteraction.contract;

import com.melraren.socialinteraction.basedata.BasePresenter;
import com.melraren.socialinteraction.basedata.BaseView;
import com.melraren.socialinteraction.model.MessageModel;

import java.util.List;

/**
 * loadChatHistory takes only a site id, while loadChatPage takes a user id and an int page number.
 * View2 has two list callbacks, showChatHistory and appendChatHistory, so a view must keep a fresh
 * list and later pages apart.
 */
public interface ChatHistoryContract {

    /**
     * 聊天历史表示器接口(视图调用数据服务的通道)
     */
    interface Presenter extends BasePresenter {
        /**
         * 加载聊天详情
         * @param siteId
         */
        void loadChatHistory(String siteId);

        /**
         * 加载指定页数的聊天信息
         * @param userId
         * @param pageNo
         */
        void loadChatPage(String userId, int pageNo);

        /**
         * 发送聊天消息
         * @param fromId
         * @param toId
         * @param content
         * @param groupId
         */
        void sendChatText(String fromId, String toId, String content, boolean groupId);

        /**
         * 删除会话
         * @param chatId
         */
        void deleteChat(String chatId);

        /**
         * 发送多媒体消息
         * @param chatId
         * @param mediaUrl
         * @param mediaType
         * @param isVip
         */
        void sendChatMedia(String chatId, String mediaUrl, String mediaType, boolean isVip);
    }

    /**
     * 聊天历史视图接口(接收并展示聊天历史消息)
     */
    interface View2 extends BaseView {

        /**
         * 聊天历史消息数量
         * @param count
         */
        void showUnreadCount(int count);

        /**
         * 数据展示错误信息
         * @param msg
         */
        void showChatError(String msg);

        /**
         * 展示聊天历史消息列表信息
         * @param messages
         */
        void showChatHistory(List<MessageModel> messages);

        /**
         * 展示加载后的聊天历史消息列表信息
         * @param messages
         */
        void appendChatHistory(List<MessageModel> messages);

    }
}
