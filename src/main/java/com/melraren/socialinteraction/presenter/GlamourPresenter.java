/*
 * Fetches the glamour-center data from MainRepository for a GlamourContract.View2 and hands the
 * resulting GlamourModel to the view. loadGlamour shows the loading indicator, subscribes, and
 * registers the subscription through addDisposable. The success path and the failure path both
 * dismiss the indicator, so it stays up only while the request is pending.
 */
package com.melraren.socialinteraction.presenter;

import android.content.Context;

import com.melraren.socialinteraction.basedata.BasePresenterImpl;
import com.melraren.socialinteraction.model.GlamourModel;
import com.melraren.socialinteraction.network.MainRepository;
import com.melraren.socialinteraction.network.response.DisposableCallBack;
import com.melraren.socialinteraction.contract.GlamourContract;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class GlamourPresenter extends BasePresenterImpl<GlamourContract.View2> implements GlamourContract.Presenter {

    public GlamourPresenter(Context context, GlamourContract.View2 view) {
        super(context, view);
    }

    @Override
    public void loadGlamour() {
        showLoading();
        // observeOn moves delivery to the Android main thread, so the callbacks below can touch
        // the view.
        addDisposable(MainRepository.getInstance().getGlamourCenter().observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableCallBack(){
            @Override
            protected void onSafeSuccess(Object o) {
                // The cast assumes getGlamourCenter emits a GlamourModel; any other type throws
                // ClassCastException here.
                onGlamourLoaded((GlamourModel) o);
            }

            @Override
            protected void onSafeFailed(String errorCode, String errorMessage) {
                // The base failure handling runs first, then the indicator is cleared; the view
                // gets no call when the request fails.
                super.onSafeFailed(errorCode, errorMessage);
                dismisLoading();
            }

            protected void onGlamourLoaded(GlamourModel model){
                dismisLoading();
                getView().showGlamour(model);
            }
        }));
    }
}
