/*
 * loadInvite requests the invite center from MainRepository for an InviteContract.View2 and passes
 * the InviteModel to showInviteInfo on the main thread. The loading indicator is shown before the
 * request and cleared on both success and failure. The subscription is registered with
 * addDisposable.
 */
package com.melraren.socialinteraction.presenter;

import android.content.Context;

import com.melraren.socialinteraction.basedata.BasePresenterImpl;
import com.melraren.socialinteraction.model.InviteModel;
import com.melraren.socialinteraction.network.MainRepository;
import com.melraren.socialinteraction.network.response.DisposableCallBack;
import com.melraren.socialinteraction.contract.InviteContract;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class InvitePresenter extends BasePresenterImpl<InviteContract.View2> implements InviteContract.Presenter {

    public InvitePresenter(Context context, InviteContract.View2 view) {
        super(context, view);
    }

    @Override
    public void loadInvite() {
        showLoading();
        addDisposable(MainRepository.getInstance().getInviteCenter().observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableCallBack(){
            @Override
            protected void onSafeSuccess(Object o) {
                // The cast assumes getInviteCenter emits an InviteModel; any other type throws
                // ClassCastException.
                onInviteLoaded((InviteModel) o);
            }

            @Override
            protected void onSafeFailed(String errorCode, String errorMessage) {
                super.onSafeFailed(errorCode, errorMessage);
                // On failure the view receives no call; only the indicator is cleared, after the
                // base handling.
                dismisLoading();
            }

            protected void onInviteLoaded(InviteModel model){
                dismisLoading();
                getView().showInviteInfo(model);
            }
        }));
    }
}
