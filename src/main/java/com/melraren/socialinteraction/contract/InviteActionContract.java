/*
 * Declares nine invite operations keyed by an inviteId string, plus a parameterless load. View2
 * has callbacks for an InviteModel, for load completion, for several action outcomes and for an
 * enable flag.
 */
package com.melraren.socialinteraction.contract;

import com.melraren.socialinteraction.basedata.BasePresenter;
import com.melraren.socialinteraction.basedata.BaseView;
import com.melraren.socialinteraction.model.InviteModel;

/**
 * 邀请操作页
 */
public interface InviteActionContract {
    interface Presenter extends BasePresenter {
        void loadInviteActions();
        /**
         * Each action takes the same single inviteId string and returns void. Any outcome can only
         * reach the view through a View2 callback.
         */
        void acceptInvite(String inviteId);
        void rejectInvite(String inviteId);
        void cancelInvite(String inviteId);
        void resendInvite(String inviteId);
        void remindInvite(String inviteId);
        void shareInvite(String inviteId);
        void copyInvite(String inviteId);
        void reportInvite(String inviteId);
        void ignoreInvite(String inviteId);
    }
    interface View2 extends BaseView {
        void showInviteAction(InviteModel model);
        void onInviteActionsLoaded();
        void onAccepted();
        void onRejected();
        void onCancelled();
        void onResent();
        void onReminded();
        void onShared();
        void setInviteEnabled(boolean enabled);
    }
}
