package com.melraren.socialinteraction.contract;

import com.melraren.socialinteraction.basedata.BasePresenter;
import com.melraren.socialinteraction.basedata.BaseView;
import com.melraren.socialinteraction.model.UserModel;

/**
 * careUser2 and clearUnreadGift2 both take only the user id, and careUserSuccess hands that id back. The
 * view interface here is named ContractView, not View2.
 */
public interface ConversationContract {

    /**
     * 会话关注管理器接口
     */
    interface Presenter extends BasePresenter {

        /**
         * 关注用户
         * @param userId
         */
        void careUser2(String userId);

        /**
         * 清除未读的礼品
         * @param userId
         */
        void clearUnreadGift2(String userId);

        /**
         * 加载用户信息
         * @param userId
         */
        void loadUserProfile(String userId);
    }

    /**
     * 管理器展示相关内容
     */
    interface ContractView extends BaseView {

        /**
         * 展示关注用户结果
         *
         * @param userId
         */
        void careUserSuccess(String userId);

        /**
         * 用户信息展示
         * @param userModel
         */
        void showUserInfo(UserModel userModel);

    }
}
