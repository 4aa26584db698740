/*
 * Serves a user-profile screen. updateRelation fetches a user by id and shows the profile together
 * with the isFriend value the caller passed in. loadUserProfile follows a user with careUser and
 * reports the relation value the server returns. loadUserInfo makes the audioInit request and
 * passes nothing to the view. Only the follow request shows the loading indicator, and callbacks
 * run on the main thread with failures going to DisposableCallBack's base handling.
 */
package com.melraren.socialinteraction.presenter;

import android.content.Context;

import com.melraren.socialinteraction.basedata.BasePresenterImpl;
import com.melraren.socialinteraction.contract.UserInfoContract2;
import com.melraren.socialinteraction.model.CommonModel;
import com.melraren.socialinteraction.model.UserModel;
import com.melraren.socialinteraction.network.MainRepository;
import com.melraren.socialinteraction.network.response.DisposableCallBack;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 查看用户资料总的Presenter
 */
public class UserPresenter extends BasePresenterImpl<UserInfoContract2.View2> implements UserInfoContract2.Presenter {
    public UserPresenter(Context context, UserInfoContract2.View2 view) {
        super(context, view);
    }

    @Override
    public void updateRelation(String userId, int isFriend) {
        // No loading indicator is shown while the profile is fetched.
        addDisposable(MainRepository.getInstance().getUserById(userId).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableCallBack<UserModel>() {
            @Override
            protected void onSafeSuccess(UserModel userModel) {
                if (userModel != null) {
                    // isFriend is not read from the fetched model; the caller's value is passed to
                    // the view unchanged.
                    getView().showUserProfile(userModel, isFriend);
                }
            }

            @Override
            protected void onSafeFailed(String code, String msg) {
                super.onSafeFailed(code, msg);
            }
        }));
    }

    // 关注用户
    @Override
    public void loadUserProfile(String userId) {
        showLoading();
        addDisposable(MainRepository.getInstance().careUser(userId).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableCallBack<CommonModel>() {
            @Override
            protected void onSafeSuccess(CommonModel commonModel) {
                dismisLoading();
                // Here the relation after following comes from the response's getIsFriend, not
                // from a caller argument as in updateRelation.
                getView().showUserError(commonModel.getIsFriend());

            }

            @Override
            protected void onSafeFailed(String code, String msg) {
                super.onSafeFailed(code, msg);
                dismisLoading();
            }
        }));

    }

    @Override
    public void loadUserInfo() {
        addDisposable(MainRepository.getInstance().audioInit().observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableCallBack<CommonModel>() {
            @Override
            protected void onSafeSuccess(CommonModel commonModel) {

            }

            @Override
            protected void onSafeFailed(String code, String msg) {
                super.onSafeFailed(code, msg);
            }
        }));
    }
}
