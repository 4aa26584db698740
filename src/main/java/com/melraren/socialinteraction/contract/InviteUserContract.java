/*
 * Pairs loading and accepting an invite, both without arguments, with View2 callbacks for the
 * invite and its sender.
 */
package com.melraren.socialinteraction.contract;

import com.melraren.socialinteraction.basedata.BasePresenter;
import com.melraren.socialinteraction.basedata.BaseView;
import com.melraren.socialinteraction.model.InviteModel;
import com.melraren.socialinteraction.model.UserModel;

/**
 * 邀请查看页
 */
public interface InviteUserContract {
    interface Presenter extends BasePresenter {
        void loadInviteUser();
        /**
         * No inviteId is passed, so the presenter must already hold the invite being accepted.
         */
        void acceptInviteUser();
    }
    interface View2 extends BaseView {
        void showInviteUser(InviteModel model);
        void showInviteSender(UserModel user);
    }
}
