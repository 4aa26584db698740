package com.melraren.socialinteraction.contract;

import com.melraren.socialinteraction.basedata.BasePresenter;
import com.melraren.socialinteraction.basedata.BaseView;
import com.melraren.socialinteraction.model.UserModel;

/**
 * UserInfoContract2接口（用户信息交互2）
 */
public interface UserInfoContract2 {
    /**
     * Gender is passed as a separate int alongside the UserModel.
     */
    interface View2 extends BaseView {
        /** 用户资料 */
        void showUserProfile(UserModel user, int gender);
        /** 用户提示信息 */
        void showUserError(String message);
    }

    /**
     * loadUserInfo takes no id, unlike loadUserProfile; relationType is a plain int code.
     */
    interface Presenter extends BasePresenter {
        /** 加载当前用户 */
        void loadUserInfo();

        /** 加载用户资料 */
        void loadUserProfile(String userId);

        /** 更新关系 */
        void updateRelation(String userId, int relationType);
    }
}
