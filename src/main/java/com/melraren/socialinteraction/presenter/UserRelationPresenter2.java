/*
 * Groups user relation requests for a FriendContract.View2: following a user, loading a user's
 * profile for a given page, loading the stored user's own profile, requesting a random one-to-one
 * match and clearing unread gifts. Every callback runs on the Android main thread, and only the
 * follow request shows and dismisses a loading indicator. Both profile loads skip the view call
 * for a null UserModel. On any failure the view gets no call.
 */
package com.melraren.socialinteraction.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.melraren.socialinteraction.basedata.BasePresenterImpl;
import com.melraren.socialinteraction.model.CommonModel;
import com.melraren.socialinteraction.model.UserModel;
import com.melraren.socialinteraction.network.MainRepository;
import com.melraren.socialinteraction.network.response.DisposableCallBack;
import com.melraren.socialinteraction.contract.FriendContract;
import com.melraren.socialinteraction.util.SaveModelToSPUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 用户关系
 */
public class UserRelationPresenter2 extends BasePresenterImpl<FriendContract.View2> implements FriendContract.Presenter {

    public UserRelationPresenter2(Context context, FriendContract.View2 view) {
        super(context, view);
    }

    /**
     * 关注用户
     * @param keyword
     */
    @Override
    public void searchFriend(String keyword) {
        // keyword is passed to careUser as the id of the user to follow. The indicator shown here
        // is closed in both callbacks.
        showLoading();
        addDisposable(MainRepository.getInstance().careUser(keyword)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableCallBack() {

                    @Override
                    protected void onSafeSuccess(Object data) {
                        CommonModel commonModel = (CommonModel) data;
                        handleCommon(commonModel);
                    }

                    protected void handleCommon(CommonModel data) {
                        dismisLoading();
                        // The result's isFriend value goes to showFriendError, and a null result
                        // only closes the indicator.
                        if (data != null) {
                            // 显示关注结果
                            getView().showFriendError(data.getIsFriend());
                        }
                    }

                    @Override
                    protected void onSafeFailed(String code, String msg) {
                        super.onSafeFailed(code, msg);
                        dismisLoading();
                    }
                }));
    }

    /**
     * 加载用户信息
     * @param userId
     * @param currentPage
     */
    @Override
    public void pageFriends(String userId, int currentPage) {
        // currentPage is not sent with the request. It is captured and returned to the view with
        // the profile, so pageFriends(id, 3) ends in showFriendPage(user, 3).
        addDisposable(MainRepository.getInstance().getUserById(userId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableCallBack() {

                    @Override
                    protected void onSafeSuccess(Object data) {
                        UserModel userModel = (UserModel) data;
                        handleUser(userModel);
                    }

                    protected void handleUser(UserModel data) {
                        // A null result makes no page call.
                        if (data != null) {
                            getView().showFriendPage(data, currentPage);
                        }
                    }

                    @Override
                    protected void onSafeFailed(String code, String msg) {
                        super.onSafeFailed(code, msg);
                    }
                }));
    }

    /**
     * Loads the profile of the user whose id SaveModelToSPUtil returns and shows it through
     * showFriend.
     */
    @Override
    public void loadFriends() {
        // If the stored user id is null or empty, as TextUtils.isEmpty tests, no request is made
        // and the view gets no call.
        if (!TextUtils.isEmpty(SaveModelToSPUtil.getUserId())) {
            addDisposable(MainRepository.getInstance().getUserById(SaveModelToSPUtil.getUserId())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableCallBack() {

                        @Override
                        protected void onSafeSuccess(Object data) {
                            UserModel userModel = (UserModel) data;
                            handleUser(userModel);
                        }

                        protected void handleUser(UserModel data) {
                            if (data != null) {
                                // 显示当前用户
                                getView().showFriend(data);
                            }
                        }

                        @Override
                        protected void onSafeFailed(String code, String msg) {
                            super.onSafeFailed(code, msg);
                        }
                    }));

        }
    }

    /**
     * 随机一对一
     * @param userId
     */
    @Override
    public void addFriend(String userId) {
        // Sends userId to randomToOneToOne. On success the view is told through
        // showFriendsLoading, and the returned CommonModel itself is never read.
        addDisposable(MainRepository.getInstance().randomToOneToOne(userId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableCallBack() {

                    @Override
                    protected void onSafeSuccess(Object data) {
                        CommonModel commonModel = (CommonModel) data;
                        handleCommon(commonModel);
                    }

                    protected void handleCommon(CommonModel data) {
                        getView().showFriendsLoading();
                    }

                    @Override
                    protected void onSafeFailed(String code, String msg) {
                        super.onSafeFailed(code, msg);
                    }
                }));
    }

    /**
     * 清除未读的礼品
     * @param userId
     */
    @Override
    public void removeFriend(String userId) {
        // The gift-clearing result is cast and dropped, and no view method runs on success or
        // failure.
        addDisposable(MainRepository.getInstance().clearUnreadGift(userId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableCallBack() {

                    @Override
                    protected void onSafeSuccess(Object data) {
                        CommonModel commonModel = (CommonModel) data;
                        handleCommon(commonModel);
                    }

                    protected void handleCommon(CommonModel data) {
                    }

                    @Override
                    protected void onSafeFailed(String code, String msg) {
                        super.onSafeFailed(code, msg);
                    }
                }));
    }
}
