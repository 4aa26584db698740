/*
 * Declares the account-settings contract: Presenter lists six void requests (load, bind phone,
 * bind email, send code, change password, update nickname), and View2 lists the callbacks a view
 * implements. Since the requests return nothing, results can only come back through View2.
 */
package com.melraren.socialinteraction.contract;

import com.melraren.socialinteraction.basedata.BasePresenter;
import com.melraren.socialinteraction.basedata.BaseView;
import com.melraren.socialinteraction.model.CommonModel;
import com.melraren.socialinteraction.model.CommonModel3;

/**
 * 账号设置页
 */
public interface AccountContract {
    interface Presenter extends BasePresenter {
        void loadAccount();
        void bindPhone(String phone);
        void bindEmail(String email);
        void sendCode(String target);
        void changePassword(String password);
        void updateNickname(String nickname);
    }
    interface View2 extends BaseView {
        void onAccountLoaded();
        void showAccountResult(CommonModel result);
        void showAccountInfo(CommonModel3 model);
        void showAccountMessage(String msg);
        /**
         * Takes only a boolean, unlike the other callbacks, which carry a model, a message or
         * nothing.
         */
        void setVerifyEnabled(boolean enabled);
        void showSaveResult(CommonModel result);
    }
}
