/*
 * Presenter for WaitChatListContract.View2 with two independent reads. loadWaitChatList fetches
 * the first system invite and shows it when the reply is not null. loadWaitChatListFor fetches
 * waiting chats filtered by collectId and time and shows the list as received. Neither method
 * keeps state, so they can be called in any order.
 */
package com.melraren.socialinteraction.presenter;

import android.content.Context;

import com.melraren.socialinteraction.basedata.BasePresenterImpl;
import com.melraren.socialinteraction.contract.WaitChatListContract;
import com.melraren.socialinteraction.model.CommonModel;
import com.melraren.socialinteraction.model.WaitChatModel;
import com.melraren.socialinteraction.network.MainRepository;
import com.melraren.socialinteraction.network.response.DisposableCallBack;
import com.melraren.socialinteraction.network.response.DisposableListCallBack;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

public class WaitChatPresenter extends BasePresenterImpl<WaitChatListContract.View2> implements WaitChatListContract.Presenter{
    public WaitChatPresenter(Context mContext, WaitChatListContract.View2 mView) {
        super(mContext, mView);
    }

    @Override
    public void loadWaitChatList() {
        // A null CommonModel is dropped silently, leaving the view unchanged.
        addDisposable(MainRepository.getInstance().getFirstSystemInvite().observeOn(AndroidSchedulers.mainThread()).subscribeWith(
                new DisposableCallBack<CommonModel>(){
                    @Override
                    protected void onSafeSuccess(CommonModel commonModel) {
                        onResult(commonModel);
                    }

                    protected void onResult(CommonModel commonModel){
                        if(commonModel != null){
                            getView().showWaitChatResult(commonModel);
                        }
                    }

                    @Override
                    protected void onSafeFailed(String errType, String errMsg) {
                        super.onSafeFailed(errType, errMsg);
                    }
                }));
    }

    @Override
    public void loadWaitChatListFor(String collectId, String time) {
        // The first argument is fixed at "1" and the second and third are always null. Only
        // collectId and time vary between calls, and both are passed through unchanged.
        addDisposable(MainRepository.getInstance().getWaitChatList("1",null,null,collectId,time).observeOn(AndroidSchedulers.mainThread()).subscribeWith(
                new DisposableListCallBack<WaitChatModel>(){
                    @Override
                    protected void onSafeSuccess(List<WaitChatModel> waitChatModels) {
                        getView().showWaitChatList(waitChatModels);
                    }

                    @Override
                    protected void onSafeFailed(String errType, String errMsg) {
                        super.onSafeFailed(errType, errMsg);
                    }
                }));
    }

}
