/*
 * loadIncome requests the income center from MainRepository for an IncomeContract.View2, observes
 * it on the Android main thread and registers the subscription through addDisposable. The loading
 * indicator shown before the request is dismissed on either outcome. Only success reaches the
 * view, which receives the IncomeModel through showIncome.
 */
package com.melraren.socialinteraction.presenter;

import android.content.Context;

import com.melraren.socialinteraction.basedata.BasePresenterImpl;
import com.melraren.socialinteraction.model.IncomeModel;
import com.melraren.socialinteraction.network.MainRepository;
import com.melraren.socialinteraction.network.response.DisposableCallBack;
import com.melraren.socialinteraction.contract.IncomeContract;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class IncomePresenter extends BasePresenterImpl<IncomeContract.View2> implements IncomeContract.Presenter {

    public IncomePresenter(Context context, IncomeContract.View2 view) {
        super(context, view);
    }

    @Override
    public void loadIncome() {
        showLoading();
        addDisposable(MainRepository.getInstance().getIncomeCenter().observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableCallBack(){
            @Override
            protected void onSafeSuccess(Object o) {
                // onSafeSuccess casts to IncomeModel, so a response of any other type throws
                // ClassCastException here.
                onIncomeLoaded((IncomeModel) o);
            }

            @Override
            protected void onSafeFailed(String errorCode, String errorMessage) {
                super.onSafeFailed(errorCode, errorMessage);
                // After the base failure handling the view gets no data; only the indicator is
                // cleared.
                dismisLoading();
            }

            protected void onIncomeLoaded(IncomeModel model){
                dismisLoading();
                getView().showIncome(model);
            }
        }));
    }
}
