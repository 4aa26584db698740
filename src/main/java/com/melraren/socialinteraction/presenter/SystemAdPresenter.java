/*
 * loadMessage fetches the system ad from MainRepository for a MessageContract.View2 and passes the
 * result, cast to MessageModel, to showMessageDetail on the main thread. No loading indicator is
 * shown. A failure runs only the base DisposableCallBack handling, so the view receives nothing in
 * that case.
 */
package com.melraren.socialinteraction.presenter;

import android.content.Context;

import com.melraren.socialinteraction.basedata.BasePresenterImpl;
import com.melraren.socialinteraction.model.MessageModel;
import com.melraren.socialinteraction.network.MainRepository;
import com.melraren.socialinteraction.network.response.DisposableCallBack;
import com.melraren.socialinteraction.contract.MessageContract;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class SystemAdPresenter extends BasePresenterImpl<MessageContract.View2> implements MessageContract.Presenter {

    public SystemAdPresenter(Context context, MessageContract.View2 view) {
        super(context, view);
    }

    @Override
    public void loadMessage() {
        addDisposable(MainRepository.getInstance().getSystemAd().observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableCallBack(){
            @Override
            protected void onSafeSuccess(Object o) {
                // The cast assumes getSystemAd emits a MessageModel; any other type throws
                // ClassCastException before the view is called.
                handleMessage((MessageModel) o);
            }

            @Override
            protected void onSafeFailed(String errorCode, String errorMessage) {
                super.onSafeFailed(errorCode, errorMessage);
            }

            protected void handleMessage(MessageModel model){
                getView().showMessageDetail(model);
            }
        }));
    }
}
