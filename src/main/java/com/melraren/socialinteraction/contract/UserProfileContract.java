/*
 * Declares the user profile contract: the presenter loads stats, follows, unfollows, blocks and
 * reports a user, and the view receives a UserModel, a loading state, and one no-data callback for
 * each of follow, unfollow, block and report.
 */
package com.melraren.socialinteraction.contract;

import com.melraren.socialinteraction.basedata.BasePresenter;
import com.melraren.socialinteraction.basedata.BaseView;
import com.melraren.socialinteraction.model.UserModel;

/**
 * UserProfileContract接口（用户资料交互）
 */
public interface UserProfileContract {
    /**
     * The four action callbacks take no arguments, so the view does not learn from them which user
     * was affected.
     */
    interface View2 extends BaseView {
        /** 关注结果 */
        void showFollowed();
        /** 用户信息 */
        void showProfile(UserModel user);
        /** 取消关注结果 */
        void showUnfollowed();
        /** 拉黑结果 */
        void showBlocked();
        /** 举报结果 */
        void showReported();
        /** 用户资料加载 */
        void showProfileLoading();
    }

    /**
     * followUser is the one action without a token; reportUser puts the reporter id last, after
     * the token.
     */
    interface Presenter extends BasePresenter {
        /** 加载用户统计信息 */
        void loadUserStats(String userId, String type, String token);

        /** 关注用户 */
        void followUser(String userId, String followeeId);

        /** 取消关注 */
        void unfollowUser(String userId, String followeeId, String token);

        /** 拉黑用户 */
        void blockUser(String userId, String blockeeId, String token);

        /** 举报用户 */
        void reportUser(String status, String reason, String token, String reporterId);
    }
}
