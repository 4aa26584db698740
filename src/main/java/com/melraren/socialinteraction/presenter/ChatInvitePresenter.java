/*
 * Fetches a user's profile and accepts a private chat invite through MainRepository, and reports
 * each result to a BlacklistContract.View2 on the Android main thread. Both calls follow the same
 * cycle. They show the loading indicator, subscribe, and then dismiss the indicator in whichever
 * of the success or failure callbacks runs. A failure in either call sends the view to
 * showBlacklistEmpty rather than to an error message.
 */
package com.melraren.socialinteraction.presenter;

import android.content.Context;

import com.melraren.socialinteraction.basedata.BasePresenterImpl;
import com.melraren.socialinteraction.model.UserModel;
import com.melraren.socialinteraction.network.MainRepository;
import com.melraren.socialinteraction.network.response.DisposableCallBack;
import com.melraren.socialinteraction.contract.BlacklistContract;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 邀请
 */
public class ChatInvitePresenter extends BasePresenterImpl<BlacklistContract.View2> implements BlacklistContract.Presenter {

    public ChatInvitePresenter(Context context, BlacklistContract.View2 view) {
        super(context, view);
    }

    /**
     * 加载用户信息
     * @param userId
     */
    @Override
    public void loadBlacklist(String userId) {
        // The indicator is shown before subscribing, so the dismisLoading in each callback below
        // has one to close.
        showLoading();
        addDisposable(MainRepository.getInstance().getUserById(userId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableCallBack() {

                    @Override
                    protected void onSafeSuccess(Object data) {
                        // The cast expects getUserById to emit a UserModel. Any other type throws
                        // ClassCastException inside the callback, and a null passes to the view
                        // unchecked.
                        UserModel userModel = (UserModel) data;
                        handleUser(userModel);
                    }

                    protected void handleUser(UserModel data) {
                        dismisLoading();
                        getView().showBlacklistUser(data);
                    }

                    @Override
                    protected void onSafeFailed(String code, String msg) {
                        // super runs first so the base callback's own failure handling happens
                        // before the indicator closes and the view is emptied.
                        super.onSafeFailed(code, msg);
                        dismisLoading();
                        getView().showBlacklistEmpty();
                    }
                }));
    }

    /**
     * 接受私聊邀请
     * @param userId
     * @param modifyUserId
     */
    @Override
    public void removeBlacklist(String userId, String modifyUserId) {
        showLoading();
        // On success the returned UserModel goes to showUnblockResult. A failure ends in
        // showBlacklistEmpty, the same state as a failed profile load.
        addDisposable(MainRepository.getInstance().agreeChatInvite(userId, modifyUserId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableCallBack() {

                    @Override
                    protected void onSafeSuccess(Object data) {
                        UserModel userModel = (UserModel) data;
                        handleUser(userModel);
                    }

                    protected void handleUser(UserModel data) {
                        dismisLoading();
                        getView().showUnblockResult(data);
                    }

                    @Override
                    protected void onSafeFailed(String code, String msg) {
                        super.onSafeFailed(code, msg);
                        dismisLoading();
                        getView().showBlacklistEmpty();
                    }
                }));
    }
}
