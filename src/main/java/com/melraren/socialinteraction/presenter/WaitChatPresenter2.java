/*
 * Serves the waiting-chat page for a WaitChatContract2.View2 view with four independent requests,
 * each delivering its callbacks on the Android main thread. startWaitChat fetches a list of
 * WaitChatModel, loadWaitChat fetches getToTopInfo, cancelWaitChat calls chatToTop, and
 * refreshWaitChat loads the stored user through getUserById. Only loadWaitChat and cancelWaitChat
 * show loading; the other two update the view on success and leave failure to the base
 * onSafeFailed. refreshWaitChat reads the saved user id from SaveModelToSPUtil and does nothing
 * when it is empty.
 */
package com.melraren.socialinteraction.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.melraren.socialinteraction.basedata.BasePresenterImpl;
import com.melraren.socialinteraction.contract.WaitChatContract2;
import com.melraren.socialinteraction.model.CommonModel;
import com.melraren.socialinteraction.model.CommonModel3;
import com.melraren.socialinteraction.model.UserModel;
import com.melraren.socialinteraction.model.WaitChatModel;
import com.melraren.socialinteraction.network.MainRepository;
import com.melraren.socialinteraction.network.response.DisposableCallBack;
import com.melraren.socialinteraction.network.response.DisposableListCallBack;
import com.melraren.socialinteraction.util.SaveModelToSPUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

/**
 * 页面：等待聊天头部信息
 */
public class WaitChatPresenter2 extends BasePresenterImpl<WaitChatContract2.View2> implements WaitChatContract2.Presenter {

    /**
     * 构造函数
     *
     * @param context 上下文
     * @param view    视图
     */
    public WaitChatPresenter2(Context context, WaitChatContract2.View2 view) {
        super(context, view);
    }

    @Override
    public void startWaitChat(String uid, String country, String verCode, String phone, String userId) {
        // All five arguments are forwarded to getWaitChatList in the order received.
        addDisposable(MainRepository.getInstance().getWaitChatList(uid, country, verCode, phone, userId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableListCallBack<WaitChatModel>() {
                    @Override
                    protected void onSafeSuccess(List<WaitChatModel> waitInfo) {
                        // The list goes straight to showWaitChatList, with no loading state to
                        // close and no null check.
                        getView().showWaitChatList(waitInfo);
                    }
                    @Override
                    protected void onSafeFailed(String errorCode, String errorMessage) {
                        super.onSafeFailed(errorCode, errorMessage);
                    }
                }));
    }

    @Override
    public void loadWaitChat() {
        showLoading();
        // The request made here is getToTopInfo, and its CommonModel3 result is shown through
        // showWaitChatStatus.
        addDisposable(MainRepository.getInstance().getToTopInfo()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableCallBack<CommonModel3>() {
                    @Override
                    protected void onSafeSuccess(CommonModel3 waitInfo) {
                        handleStatus(waitInfo);
                    }

                    protected void handleStatus(CommonModel3 waitInfo) {
                        dismisLoading();
                        // Loading is dismissed first, then the result is passed on without a null
                        // check.
                        getView().showWaitChatStatus(waitInfo);
                    }

                    @Override
                    protected void onSafeFailed(String errorCode, String errorMessage) {
                        super.onSafeFailed(errorCode, errorMessage);
                        dismisLoading();
                    }
                }));
    }

    @Override
    public void cancelWaitChat() {
        showLoading();
        // The result of chatToTop is not inspected; any successful response leads to
        // showWaitChatStart.
        addDisposable(MainRepository.getInstance().chatToTop()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableCallBack<CommonModel>() {
                    @Override
                    protected void onSafeSuccess(CommonModel commonModel) {
                        handleCancel(commonModel);
                    }

                    protected void handleCancel(CommonModel commonModel) {
                        dismisLoading();
                        getView().showWaitChatStart();
                    }

                    @Override
                    protected void onSafeFailed(String errorCode, String errorMessage) {
                        super.onSafeFailed(errorCode, errorMessage);
                        dismisLoading();
                    }
                }));
    }

    @Override
    public void refreshWaitChat() {
        // TextUtils.isEmpty is true for both null and "", so with no saved id no request is made
        // and the view is not called.
        if (!TextUtils.isEmpty(SaveModelToSPUtil.getUserId())) {
            // The saved id is read again for the request itself rather than being held in a local
            // variable.
            addDisposable(MainRepository.getInstance().getUserById(SaveModelToSPUtil.getUserId())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableCallBack<UserModel>() {
                        @Override
                        protected void onSafeSuccess(UserModel userModel) {
                            handleUser(userModel);
                        }

                        protected void handleUser(UserModel userModel) {
                            // The user reaches showWaitChatUser without a null check.
                            getView().showWaitChatUser(userModel);
                        }

                        @Override
                        protected void onSafeFailed(String errorCode, String errorMessage) {
                            // Only the base failure handling runs; no loading was opened, so there
                            // is none to close.
                            super.onSafeFailed(errorCode, errorMessage);
                        }
                    }));
        }
    }
}
