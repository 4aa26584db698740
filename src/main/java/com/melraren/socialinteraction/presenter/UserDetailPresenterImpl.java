/*
 * Loads another user's profile and sends follow-related actions for a UserDetailContract.View2.
 * Each action is one MainRepository call whose result is delivered on the Android main thread.
 * loadUserDetail, unfollowUserDetail and blockUserDetail show a loading indicator and dismiss it
 * on success or failure. followUserDetail and reportUserDetail run without an indicator and handle
 * only success, so their failures go to DisposableCallBack's default handling and the view hears
 * nothing.
 */
package com.melraren.socialinteraction.presenter;

import android.content.Context;

import com.melraren.socialinteraction.basedata.BasePresenterImpl;
import com.melraren.socialinteraction.contract.UserDetailContract;
import com.melraren.socialinteraction.model.CommonModel;
import com.melraren.socialinteraction.model.UserModel;
import com.melraren.socialinteraction.network.MainRepository;
import com.melraren.socialinteraction.network.response.DisposableCallBack;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class UserDetailPresenterImpl extends BasePresenterImpl<UserDetailContract.View2> implements UserDetailContract.Presenter {
    public UserDetailPresenterImpl(Context context, UserDetailContract.View2 view) {
        super(context, view);
    }

    @Override
    public void loadUserDetail(final String testUserId) {
        showLoading();
        addDisposable(MainRepository.getInstance().getUserInfo(testUserId)
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableCallBack<UserModel>() {
                    @Override
                    protected void onSafeSuccess(UserModel data) {
                        dismisLoading();
                        getView().showDetail(data);
                    }

                    @Override
                    protected void onSafeFailed(String code, String msg) {
                        super.onSafeFailed(code, msg);
                        dismisLoading();
                    }
                }));
    }

    @Override
    public void followUserDetail(String userID) {
        addDisposable(MainRepository.getInstance().likeUser(userID)
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableCallBack<CommonModel>() {
                    @Override
                    protected void onSafeSuccess(CommonModel data) {
                        getView().showDetailResult(data);
                    }
                }));
    }

    @Override
    public void unfollowUserDetail(final String userID) {
        showLoading();
        addDisposable(MainRepository.getInstance().careUser(userID)
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableCallBack<CommonModel>() {
                    @Override
                    protected void onSafeSuccess(CommonModel data) {
                        dismisLoading();
                        getView().showDetailError(data.getIsFriend());
                    }

                    @Override
                    protected void onSafeFailed(String code, String msg) {
                        super.onSafeFailed(code, msg);
                        dismisLoading();
                    }
                }));
    }

    @Override
    public void blockUserDetail(String userID) {
        showLoading();
        addDisposable(MainRepository.getInstance().cancelCareUser(userID)
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableCallBack<CommonModel>() {
                    @Override
                    protected void onSafeSuccess(CommonModel data) {
                        dismisLoading();
                        getView().onDetailLoaded();
                    }

                    @Override
                    protected void onSafeFailed(String code, String msg) {
                        super.onSafeFailed(code, msg);
                        dismisLoading();
                    }
                }));
    }

    @Override
    public void reportUserDetail(String userId) {
        addDisposable(MainRepository.getInstance().getUserById(userId)
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableCallBack<UserModel>() {
                    @Override
                    protected void onSafeSuccess(UserModel data) {
                        getView().showDetailExtra(data);
                    }
                }));
    }
}
