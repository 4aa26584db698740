/*
 * refreshData sends MainRepository.logoutAccount for a RefreshContract.View2, with the loading
 * indicator shown while the request is pending and results delivered on the main thread. On
 * success the view receives showRefreshed with no data. On failure only the base handling and
 * dismisLoading run, so the view is not told. The returned CommonModel is cast but not read.
 */
package com.melraren.socialinteraction.presenter;

import android.content.Context;

import com.melraren.socialinteraction.basedata.BasePresenterImpl;
import com.melraren.socialinteraction.model.CommonModel;
import com.melraren.socialinteraction.network.MainRepository;
import com.melraren.socialinteraction.network.response.DisposableCallBack;
import com.melraren.socialinteraction.contract.RefreshContract;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class LogoutPresenter extends BasePresenterImpl<RefreshContract.View2> implements RefreshContract.Presenter {

    public LogoutPresenter(Context context, RefreshContract.View2 view) {
        super(context, view);
    }

    @Override
    public void refreshData() {
        showLoading();
        addDisposable(MainRepository.getInstance().logoutAccount().observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableCallBack(){
            @Override
            protected void onSafeSuccess(Object o) {
                // The cast throws ClassCastException if logoutAccount emits something other than a
                // CommonModel.
                handleLogout((CommonModel) o);
            }

            @Override
            protected void onSafeFailed(String errorCode, String errorMessage) {
                super.onSafeFailed(errorCode, errorMessage);
                dismisLoading();
            }

            protected void handleLogout(CommonModel model){
                dismisLoading();
                getView().showRefreshed();
            }
        }));
    }
}
