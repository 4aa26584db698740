/*
 * Lists the user-edit requests (load, save a draft, save the user, cancel), with View2 callbacks
 * for success, an error message or a warning message.
 */
package com.melraren.socialinteraction.contract;

import com.melraren.socialinteraction.basedata.BasePresenter;
import com.melraren.socialinteraction.basedata.BaseView;
import com.melraren.socialinteraction.model.UserModel;

/**
 * 编辑用户信息页
 */
public interface EditUserContract {
    interface Presenter extends BasePresenter {
        void loadEditUser();
        /**
         * Takes the same five parameters as saveUser, so a draft and a final save carry identical
         * data.
         */
        void saveUserDraft(String userId, String from, String to, String num, UserModel model);
        void cancelEdit();
        void saveUser(String userId, String from, String to, String num, UserModel model);
    }
    interface View2 extends BaseView {
        void onSaved();
        void showEditError(String msg);
        void showEditWarning(String msg);
    }
}
