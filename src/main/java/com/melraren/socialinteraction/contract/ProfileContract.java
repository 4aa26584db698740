/*
 * Declares the profile contract: the presenter loads the profile with no arguments, so the user
 * shown must already be known to it, and the view receives one UserModel.
 */
package com.melraren.socialinteraction.contract;

import com.melraren.socialinteraction.basedata.BasePresenter;
import com.melraren.socialinteraction.basedata.BaseView;
import com.melraren.socialinteraction.model.UserModel;

public interface ProfileContract {

    /**
     * 个人资料表示器接口(视图调用数据服务的通道)
     */
    interface Presenter extends BasePresenter {
        /**
         * 加载个人资料
         */
        void loadProfile();
    }

    /**
     * 个人资料视图接口(接收并展示个人资料数据)
     */
    interface View2 extends BaseView {

        /**
         * 展示个人资料
         */
        void showProfileInfo(UserModel userModel);

    }
}
