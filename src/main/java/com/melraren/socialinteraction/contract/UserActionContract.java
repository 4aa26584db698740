/*
 * Declares user actions, follow, block, mute and pin with their reversals, plus report and a load.
 * View2 callbacks cover a CommonModel result, load completion and per-action outcomes.
 */
package com.melraren.socialinteraction.contract;

import com.melraren.socialinteraction.basedata.BasePresenter;
import com.melraren.socialinteraction.basedata.BaseView;
import com.melraren.socialinteraction.model.CommonModel;

/**
 * 用户操作页
 */
public interface UserActionContract {
    interface Presenter extends BasePresenter {
        void loadUserActions();
        void follow(String targetId);
        /**
         * Reversals take different keys: unfollow takes a followId and unblock a blackId. Mute,
         * unmute, pin and unpin all take targetId.
         */
        void unfollow(String followId);
        void block(String targetId);
        void unblock(String blackId);
        void report(String targetId);
        void mute(String targetId);
        void unmute(String targetId);
        void pin(String targetId);
        void unpin(String targetId);
    }
    interface View2 extends BaseView {
        void showActionResult(CommonModel result);
        void onActionsLoaded();
        void onFollowed();
        void onUnfollowed();
        void onBlocked();
        void onUnblocked();
        void onReported();
        void onMuted();
        void onUnmuted();
        void onPinned();
    }
}
