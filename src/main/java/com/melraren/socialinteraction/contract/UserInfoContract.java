/*
 * Pairs a user-info load by userId with a View2 callback that receives the user as one UserModel.
 */
package com.melraren.socialinteraction.contract;

import com.melraren.socialinteraction.basedata.BasePresenter;
import com.melraren.socialinteraction.basedata.BaseView;
import com.melraren.socialinteraction.model.UserModel;

/**
 * 用户信息页
 */
public interface UserInfoContract {
    interface Presenter extends BasePresenter {
        void loadUserInfo(String userId);
    }
    interface View2 extends BaseView {
        void showUserInfo(UserModel data);
    }
}
