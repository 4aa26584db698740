/*
 * Presenter that sends three independent MainRepository requests and sends their results to a
 * ModifyContract.View2. Each method builds an RxJava chain and moves delivery to the Android main
 * thread with observeOn, so view calls happen on the UI thread. Each subscription is registered
 * through addDisposable from BasePresenterImpl. Successful replies pass through an inner onResult
 * helper, and failures go only to the DisposableCallBack base handler. No fields are kept, so the
 * methods can be called in any order.
 */
package com.melraren.socialinteraction.presenter;

import android.content.Context;

import com.melraren.socialinteraction.basedata.BasePresenterImpl;
import com.melraren.socialinteraction.contract.ModifyContract;
import com.melraren.socialinteraction.model.CommonModel;
import com.melraren.socialinteraction.network.MainRepository;
import com.melraren.socialinteraction.network.response.DisposableCallBack;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class AppInfoPresenter2 extends BasePresenterImpl<ModifyContract.View2> implements ModifyContract.Presenter{
    public AppInfoPresenter2(Context mContext, ModifyContract.View2 mView) {
        super(mContext, mView);
    }

    @Override
    public void modifyInfo(String appKey, String appValue) {
        // Submits the key/value pair through submitPosition. The reply is received, but onResult
        // below is empty, so the view is not told whether the submit succeeded or failed.
        addDisposable(MainRepository.getInstance().submitPosition(appKey,appValue).observeOn(AndroidSchedulers.mainThread()).subscribeWith(
                new DisposableCallBack<CommonModel>() {
                    @Override
                    protected void onSafeSuccess(CommonModel commonModel) {
                        onResult(commonModel);
                    }

                    @Override
                    protected void onSafeFailed(String errType, String errMsg) {
                        super.onSafeFailed(errType, errMsg);
                    }

                    protected void onResult(CommonModel commonModel) {

                    }
                }));
    }

    @Override
    public void loadModify() {
        // Fetches version info and passes the whole CommonModel, unchanged, to showModifyResult on
        // the main thread.
        addDisposable(MainRepository.getInstance().getVersionInfo().observeOn(AndroidSchedulers.mainThread()).subscribeWith(
                new DisposableCallBack<CommonModel>() {
                    @Override
                    protected void onSafeSuccess(CommonModel commonModel) {
                        onResult(commonModel);
                    }

                    protected void onResult(CommonModel appInfo) {
                        getView().showModifyResult(appInfo);
                    }

                    @Override
                    protected void onSafeFailed(String errType, String errMsg) {
                        super.onSafeFailed(errType, errMsg);
                    }
                }));
    }

    @Override
    public void saveModify() {
        // Requests getReadedCount and forwards only its getNum value to showModifyError. onResult
        // calls getNum with no null check, so this path assumes a non-null CommonModel on success.
        addDisposable(MainRepository.getInstance().getReadedCount().observeOn(AndroidSchedulers.mainThread()).subscribeWith(
                new DisposableCallBack<CommonModel>(){
                    @Override
                    protected void onSafeSuccess(CommonModel commonModel) {
                        onResult(commonModel);
                    }

                    protected void onResult(CommonModel commonModel){
                        getView().showModifyError(commonModel.getNum());
                    }

                    @Override
                    protected void onSafeFailed(String errType, String errMsg) {
                        super.onSafeFailed(errType, errMsg);
                    }
                }
        ));
    }
}
