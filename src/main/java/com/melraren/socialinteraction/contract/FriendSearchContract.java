/*
 * Pairs two friend loaders, plain and filtered, with a View2 that receives the users found as a
 * list.
 */
package com.melraren.socialinteraction.contract;

import com.melraren.socialinteraction.basedata.BasePresenter;
import com.melraren.socialinteraction.basedata.BaseView;
import com.melraren.socialinteraction.model.UserModel;

import java.util.List;

/**
 * 搜索页-好友
 */
public interface FriendSearchContract {
    interface Presenter extends BasePresenter {
        /**
         * Both loaders share the same from, to and num String signature, so only the method name
         * tells them apart.
         */
        void loadFriends(String from, String to, String num);
        void loadFriendsFilter(String from, String to, String num);
    }
    interface View2 extends BaseView {
        void showFriends(List<UserModel> list);
    }
}
