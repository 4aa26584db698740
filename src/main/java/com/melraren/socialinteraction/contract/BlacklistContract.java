/*
 * Declares the blacklist contract: the presenter loads the list and removes one user, both with a
 * token, and the view gets users as a single UserModel per call, not as a list, or an empty
 * notice.
 */
package com.melraren.socialinteraction.contract;

import com.melraren.socialinteraction.basedata.BasePresenter;
import com.melraren.socialinteraction.basedata.BaseView;
import com.melraren.socialinteraction.model.UserModel;

public interface BlacklistContract {

    /**
     * 黑名单表示器接口(视图调用数据服务的通道)
     */
    interface Presenter extends BasePresenter {
        /**
         * 加载黑名单列表
         * @param token
         */
        void loadBlacklist(String token);
        /**
         * 移出黑名单
         * @param userid
         * @param token
         */
        void removeBlacklist(String userid, String token);

    }

    /**
     * 黑名单视图接口
     */
    interface View2 extends BaseView {

        /**
         * Takes the UserModel affected by an unblock, unlike showBlacklistEmpty, which takes
         * nothing.
         */
        void showUnblockResult(UserModel user);
        /**
         * 黑名单为空
         */
        void showBlacklistEmpty();
        /**
         * 黑名单用户展示
         * @param user
         */
        void showBlacklistUser(UserModel user);
    }
}
