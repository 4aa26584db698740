/*
 * Declares the daily sign-in contract: the presenter signs in with no arguments, so the user must
 * already be known to it, and the view receives the outcome as one CommonModel.
 */
package com.melraren.socialinteraction.contract;

import com.melraren.socialinteraction.basedata.BasePresenter;
import com.melraren.socialinteraction.basedata.BaseView;
import com.melraren.socialinteraction.model.CommonModel;

public interface SignInContract {

    /**
     * 签到表示器接口(视图调用数据服务的通道)
     */
    interface Presenter extends BasePresenter {
        /**
         * 签到
         */
        void signIn();

    }

    /**
     * 签到视图接口(接收并展示签到数据)
     */
    interface View2 extends BaseView {

        /**
         * 展示每日签到结果
         */
        void showSignInResult(CommonModel commonModel);
    }
}
