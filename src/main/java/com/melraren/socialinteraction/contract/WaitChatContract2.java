/*
 * Declares the waiting-chat contract between a presenter and its view. The presenter lists,
 * starts, cancels and refreshes waiting chats; only startWaitChat takes arguments, so cancel and
 * refresh name no user. The view gets a start notice, a CommonModel3 status, one UserModel, or a
 * list of WaitChatModel.
 */
package com.melraren.socialinteraction.contract;

import com.melraren.socialinteraction.basedata.BasePresenter;
import com.melraren.socialinteraction.basedata.BaseView;
import com.melraren.socialinteraction.model.CommonModel3;
import com.melraren.socialinteraction.model.UserModel;
import com.melraren.socialinteraction.model.WaitChatModel;

import java.util.List;

/**
 * startWaitChat takes five Strings, userId, token, targetGender, targetCity and level, in that
 * order; level is a String too, so a misplaced argument still compiles.
 */
public interface WaitChatContract2 {

    /**
     * 候聊表示器接口(视图调用数据服务的通道)
     */
    interface Presenter extends BasePresenter {

        /**
         * 获取候聊列表
         */
        void loadWaitChat();

        /**
         * 开始候聊
         * @param userId
         * @param token
         * @param targetGender
         * @param targetCity
         * @param level
         */
        void startWaitChat(String userId, String token, String targetGender, String targetCity, String level);

        /**
         * 停止候聊
         */
        void cancelWaitChat();

        /**
         * 刷新候聊名单
         */
        void refreshWaitChat();
    }

    /**
     * 候聊视图接口(接收并展示候聊数据)
     */
    interface View2 extends BaseView {

        /**
         * 展示候聊开始状态
         */
        void showWaitChatStart();

        /**
         * 展示候聊状态
         * @param commonModel3
         */
        void showWaitChatStatus(CommonModel3 commonModel3);

        /**
         * 展示候聊内用户
         * @param waitChatModel
         */
        void showWaitChatUser(UserModel waitChatModel);

        /**
         * 展示候聊列表
         * @param waitChatModels
         */
        void showWaitChatList(List<WaitChatModel> waitChatModels);
    }
}
