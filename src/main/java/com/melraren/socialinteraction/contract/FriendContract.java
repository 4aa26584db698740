/*
 * Declares the friends contract: the presenter loads all friends, searches by keyword, pages a
 * keyword search by page number, and adds or removes a friend by id. The view shows a loading
 * state and errors as text, and takes friends one UserModel at a time, with showFriendPage adding
 * an int size.
 */
package com.melraren.socialinteraction.contract;

import com.melraren.socialinteraction.basedata.BasePresenter;
import com.melraren.socialinteraction.basedata.BaseView;
import com.melraren.socialinteraction.model.UserModel;

/**
 * pageFriends repeats the keyword argument of searchFriend and adds an int pageNo.
 */
public interface FriendContract {

    /**
     * 好友表示器接口(视图调用数据服务的通道)
     */
    interface Presenter extends BasePresenter {
        /**
         * 加载好友列表
         */
        void loadFriends();

        /**
         * 加载指定好友
         */
        void searchFriend(String friendsKeywords);

        /**
         * 加载好友指定页数列表
         */
        void pageFriends(String friendsKeywords, int pageNo);

        /**
         * 添加好友
         * @param friendId
         */
        void addFriend(String friendId);

        /**
         * 删除好友
         * @param friendId
         */
        void removeFriend(String friendId);
    }

    /**
     * 好友视图接口(接收并展示用户好友列表)
     */
    interface View2 extends BaseView {

        /**
         * 展示加载中状态
         */
        void showFriendsLoading();
        /**
         * 展示好友信息
         * @param userModel
         */
        void showFriend(UserModel userModel);

        /**
         * 展示好友错误信息
         * @param message
         */
        void showFriendError(String message);

        /**
         * 展示好友分页信息
         * @param userModel
         * @param size
         */
        void showFriendPage(UserModel userModel, int size);
    }
}
