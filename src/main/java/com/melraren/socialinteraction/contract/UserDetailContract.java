/*
 * Declares loading a user's detail by id and following, unfollowing, blocking or reporting that
 * user. View2 callbacks cover a result, completion, an error and two UserModel views.
 */
package com.melraren.socialinteraction.contract;

import com.melraren.socialinteraction.basedata.BasePresenter;
import com.melraren.socialinteraction.basedata.BaseView;
import com.melraren.socialinteraction.model.CommonModel;
import com.melraren.socialinteraction.model.UserModel;

/**
 * 用户详情页
 */
public interface UserDetailContract {
    interface Presenter extends BasePresenter {
        void loadUserDetail(String id);
        void followUserDetail(String userId);
        void unfollowUserDetail(String userId);
        void blockUserDetail(String userId);
        void reportUserDetail(String userId);
    }
    interface View2 extends BaseView {
        void showDetailResult(CommonModel model);
        void onDetailLoaded();
        void showDetailError(String msg);
        /**
         * Shares its UserModel signature with showDetailExtra, so the method chosen, not the type,
         * tells the two apart.
         */
        void showDetail(UserModel data);
        void showDetailExtra(UserModel data);
    }
}
