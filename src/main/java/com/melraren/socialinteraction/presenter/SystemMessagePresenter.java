/*
 * Fetches a single system message's detail and the first system invite, and passes each to the
 * MessageContract2 view on the main thread. sendMessage shows the loading indicator only when
 * showloading is true, and loadMessages never shows it. Null responses are dropped before they
 * reach the view, and failures are left to DisposableCallBack's base handling.
 */
package com.melraren.socialinteraction.presenter;

import android.content.Context;

import com.melraren.socialinteraction.basedata.BasePresenterImpl;
import com.melraren.socialinteraction.contract.MessageContract2;
import com.melraren.socialinteraction.model.CommonModel;
import com.melraren.socialinteraction.model.MessageModel;
import com.melraren.socialinteraction.network.MainRepository;
import com.melraren.socialinteraction.network.response.DisposableCallBack;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 各种消息页的Presenter
 */
public class SystemMessagePresenter extends BasePresenterImpl<MessageContract2.View2> implements MessageContract2.Presenter {
    public SystemMessagePresenter(Context context, MessageContract2.View2 view) {
        super(context, view);
    }

    // 获取系统消息详情
    @Override
    public void sendMessage(String messageId, boolean showloading) {
        if (showloading) {
            showLoading();
        }
        addDisposable(MainRepository.getInstance().getSysMessageDetail(messageId).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableCallBack<MessageModel>() {
            @Override
            protected void onSafeSuccess(MessageModel messageModel) {
                // The indicator is dismissed before the null check, so a null detail still clears
                // it but shows nothing.
                if (showloading) {
                    dismisLoading();
                }
                if (messageModel != null) {
                    getView().showMessageItem(messageModel);
                }
            }

            @Override
            protected void onSafeFailed(String code, String msg) {
                super.onSafeFailed(code, msg);
                if (showloading) {
                    dismisLoading();
                }

            }
        }));
    }


    // 获取首条系统邀请
    @Override
    public void loadMessages() {
        // This runs without an indicator, and a non-null model is handed to showCommonResult
        // whole.
        addDisposable(MainRepository.getInstance().getFirstSystemInvite().observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableCallBack<CommonModel>() {
            @Override
            protected void onSafeSuccess(CommonModel commonModel) {
                if (commonModel != null) {
                    getView().showCommonResult(commonModel);
                }
            }

            @Override
            protected void onSafeFailed(String code, String msg) {
                super.onSafeFailed(code, msg);
            }
        }));
    }
}
