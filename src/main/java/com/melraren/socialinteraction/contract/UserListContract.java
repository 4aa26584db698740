/*
 * Declares adding a friend, with or without a message text, and View2 callbacks that receive
 * friends or followers as List<UserModel>.
 */
package com.melraren.socialinteraction.contract;

import com.melraren.socialinteraction.basedata.BasePresenter;
import com.melraren.socialinteraction.basedata.BaseView;
import com.melraren.socialinteraction.model.UserModel;

import java.util.List;

/**
 * 用户列表页
 */
public interface UserListContract {
    interface Presenter extends BasePresenter {
        void addFriend(String from, String to);
        /**
         * Same as addFriend plus a text string.
         */
        void addFriendWithMessage(String from, String to, String text);
    }
    interface View2 extends BaseView {
        void showFriends(List<UserModel> list);
        void showFollowers(List<UserModel> list);
    }
}
