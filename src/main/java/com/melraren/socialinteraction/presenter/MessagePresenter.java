/*
 * Runs message-related requests from MainRepository for an InviteMessageContract.View2; each
 * request is observed on the main thread and registered with addDisposable. The methods map to
 * repository calls as follows: deleteInviteMessage calls messageAllRead, loadInviteMessagesPage
 * calls deleteMessageById, sendInvite pages getSysMessageList, loadInviteMessages calls
 * getInviteCenter and markMessageRead calls getSysMessageDetail. Only the first three show a
 * loading indicator, and sendInvite does so only when refreshing.
 */
package com.melraren.socialinteraction.presenter;

import android.content.Context;

import com.melraren.socialinteraction.basedata.BasePresenterImpl;
import com.melraren.socialinteraction.model.CommonModel;
import com.melraren.socialinteraction.model.InviteModel;
import com.melraren.socialinteraction.model.MessageModel;
import com.melraren.socialinteraction.network.MainRepository;
import com.melraren.socialinteraction.network.response.DisposableCallBack;
import com.melraren.socialinteraction.network.response.DisposableListCallBack;
import com.melraren.socialinteraction.contract.InviteMessageContract;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

public class MessagePresenter extends BasePresenterImpl<InviteMessageContract.View2> implements InviteMessageContract.Presenter {

    public MessagePresenter(Context context, InviteMessageContract.View2 view) {
        super(context, view);
    }

    @Override
    public void deleteInviteMessage(String id) {
        showLoading();
        // The id goes to messageAllRead; on success the view gets onInviteDone and the returned
        // model is not read.
        addDisposable(MainRepository.getInstance().messageAllRead(id).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableCallBack(){
            @Override
            protected void onSafeSuccess(Object o) {
                handleAllRead((CommonModel) o);
            }

            @Override
            protected void onSafeFailed(String errorCode, String errorMessage) {
                super.onSafeFailed(errorCode, errorMessage);
                dismisLoading();
            }

            protected void handleAllRead(CommonModel model){
                dismisLoading();
                getView().onInviteDone();
            }
        }));
    }

    @Override
    public void loadInviteMessagesPage(String messageId, final int position) {
        showLoading();
        // position is final so the callback can hand it back. After deleteMessageById succeeds,
        // the view receives that same index, so removing the row at position 3 calls
        // showUnreadCount(3).
        addDisposable(MainRepository.getInstance().deleteMessageById(messageId).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableCallBack(){
            @Override
            protected void onSafeSuccess(Object o) {
                handleDeleted((CommonModel) o);
            }

            @Override
            protected void onSafeFailed(String errorCode, String errorMessage) {
                super.onSafeFailed(errorCode, errorMessage);
                dismisLoading();
            }

            protected void handleDeleted(CommonModel model){
                dismisLoading();
                getView().showUnreadCount(position);
            }
        }));
    }

    @Override
    public void sendInvite(String userId,String sonUserId,String pageSize ,final boolean refresh) {
        // refresh decides whether the indicator is used, so a later page (refresh false) loads
        // silently. Each path below dismisses only what was shown here.
        if (refresh) showLoading();
        // DisposableListCallBack typed with MessageModel delivers a List<MessageModel>, so this
        // callback needs no cast.
        addDisposable(MainRepository.getInstance().getSysMessageList(userId,sonUserId,pageSize).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableListCallBack<MessageModel>(){
            @Override
            protected void onSafeSuccess(List<MessageModel> result) {
                // Both branches pass the same list to showInviteMessages. refresh is not passed
                // on, so the view must tell a first page from a later one by itself.
                if(refresh) {
                    dismisLoading();
                    getView().showInviteMessages(result);
                }else {
                    getView().showInviteMessages(result);
                }
            }

            @Override
            protected void onSafeFailed(String errorCode, String errorMessage) {
                super.onSafeFailed(errorCode, errorMessage);
                if (refresh) dismisLoading();
            }
        }));
    }


    @Override
    public void loadInviteMessages() {
        // Same getInviteCenter call as InvitePresenter.loadInvite, but with no loading indicator;
        // the InviteModel goes straight to showInvite.
        addDisposable(MainRepository.getInstance().getInviteCenter().observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableCallBack(){
            @Override
            protected void onSafeSuccess(Object o) {
                handleInvite((InviteModel) o);
            }

            @Override
            protected void onSafeFailed(String errorCode, String errorMessage) {
                super.onSafeFailed(errorCode, errorMessage);
            }

            protected void handleInvite(InviteModel model){
                getView().showInvite(model);
            }
        }));
    }

    @Override
    public void markMessageRead(String messageId) {
        addDisposable(MainRepository.getInstance().getSysMessageDetail(messageId).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableCallBack(){
            @Override
            protected void onSafeSuccess(Object o) {
                handleDetail((MessageModel) o);
            }

            @Override
            protected void onSafeFailed(String errorCode, String errorMessage) {
                super.onSafeFailed(errorCode, errorMessage);
            }

            protected void handleDetail(MessageModel model){

            }
        }));
    }

}
