/*
 * Manages the system-message list through MainRepository: it fetches pages, fetches one message's
 * detail, marks all messages as read and deletes a single message. The two page methods make the
 * same getSysMessageList request and differ only in the view callback. sendChatText hands the page
 * to showChatHistory and sendChatMedia to appendChatHistory. The showloading flag lets a caller
 * run those fetches without the indicator. Results come back on the main thread and every
 * subscription is tracked with addDisposable.
 */
package com.melraren.socialinteraction.presenter;

import android.content.Context;

import com.melraren.socialinteraction.basedata.BasePresenterImpl;
import com.melraren.socialinteraction.contract.ChatHistoryContract;
import com.melraren.socialinteraction.model.CommonModel;
import com.melraren.socialinteraction.model.MessageModel;
import com.melraren.socialinteraction.network.MainRepository;
import com.melraren.socialinteraction.network.response.DisposableCallBack;
import com.melraren.socialinteraction.network.response.DisposableListCallBack;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

/**
 * 系统消息管理
 */
public class MessageListPresenter extends BasePresenterImpl<ChatHistoryContract.View2> implements ChatHistoryContract.Presenter {
    public MessageListPresenter(Context context, ChatHistoryContract.View2 view) {
        super(context, view);
    }

    // 获取系统消息列表
    @Override
    public void sendChatText(String userId,String page,String size, boolean showloading) {
        // The callbacks capture the flag, so hiding the indicator mirrors showing it; with false
        // the indicator is touched at neither end.
        if (showloading) {
            showLoading();
        }
        // page and size are passed through as strings unchanged, and the result list goes to the
        // view as received, even when the page is empty.
        addDisposable(MainRepository.getInstance().getSysMessageList(userId,page,size).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableListCallBack<MessageModel>() {
            @Override
            protected void onSafeSuccess(List<MessageModel> messageModels) {
                if (showloading) {
                    dismisLoading();
                }
                getView().showChatHistory(messageModels);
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

    // 获取系统消息列表，结果交给另一个回调
    @Override
    public void sendChatMedia(String userId,String page,String size, boolean showloading) {
        if (showloading) {
            showLoading();
        }
        addDisposable(MainRepository.getInstance().getSysMessageList(userId,page,size).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableListCallBack<MessageModel>() {
            @Override
            protected void onSafeSuccess(List<MessageModel> messageModels) {
                if (showloading) {
                    dismisLoading();
                }
                // Unlike sendChatText, this page goes to appendChatHistory.
                getView().appendChatHistory(messageModels);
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

    // 获取系统消息详情
    @Override
    public void loadChatHistory(String id) {
        addDisposable(MainRepository.getInstance().getSysMessageDetail(id).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableCallBack<MessageModel>() {
            @Override
            protected void onSafeSuccess(MessageModel messageModel) {

            }

            @Override
            protected void onSafeFailed(String code, String msg) {
                super.onSafeFailed(code, msg);
            }
        }));
    }

    // 消息全部标为已读
    @Override
    public void deleteChat(String userId) {
        showLoading();
        // The userId argument is sent to messageAllRead, and on success the same userId is passed
        // back to the view's showChatError.
        addDisposable(MainRepository.getInstance().messageAllRead(userId).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableCallBack<CommonModel>() {
            @Override
            protected void onSafeSuccess(CommonModel commonModel) {
                dismisLoading();
                getView().showChatError(userId);
            }

            @Override
            protected void onSafeFailed(String code, String msg) {
                super.onSafeFailed(code, msg);
                dismisLoading();
            }
        }));
    }

    // 删除单条消息
    @Override
    public void loadChatPage(String userId, int pos) {
        showLoading();
        // The userId parameter is sent to deleteMessageById as the id to delete; pos is never sent
        // to the server and is only passed back to showUnreadCount on success.
        addDisposable(MainRepository.getInstance().deleteMessageById(userId).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableCallBack<CommonModel>() {
            @Override
            protected void onSafeSuccess(CommonModel commonModel) {
                dismisLoading();
                getView().showUnreadCount(pos);
            }

            @Override
            protected void onSafeFailed(String code, String msg) {
                super.onSafeFailed(code, msg);
                dismisLoading();
            }
        }));
    }

}
