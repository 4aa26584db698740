/*
 * Sends three account requests through MainRepository for a ReportContract.View2 screen and routes
 * each reply back to that view on the main thread. Each method follows the same order: it shows
 * the loading indicator, subscribes to a repository call, registers the subscription with
 * addDisposable, and closes the indicator in both the success and failure callbacks so it does not
 * stay up after a reply. Only submitReport shows failures to the user, as a short toast.
 */
package com.melraren.socialinteraction.presenter;

import android.content.Context;

import com.melraren.socialinteraction.basedata.BasePresenterImpl;
import com.melraren.socialinteraction.contract.ReportContract;
import com.melraren.socialinteraction.model.CommonModel;
import com.melraren.socialinteraction.network.MainRepository;
import com.melraren.socialinteraction.network.response.DisposableCallBack;
import com.melraren.socialinteraction.util.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class AccountPresenter extends BasePresenterImpl<ReportContract.View2> implements ReportContract.Presenter {

    public AccountPresenter(Context context, ReportContract.View2 view) {
        super(context, view);
    }

    /**
     * Sends the id to bindWeiXin; on success the view gets only onReportSubmitted, and the
     * returned CommonModel is not passed on or inspected.
     */
    @Override
    public void submitReport(String id) {
        showLoading();
        // observeOn puts the callbacks on the main thread because they touch the view and the
        // loading indicator.
        addDisposable(MainRepository.getInstance().bindWeiXin(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableCallBack<CommonModel>() {
                    @Override
                    protected void onSafeSuccess(CommonModel t) {
                        handleResult(t);
                    }

                    protected void handleResult(CommonModel commonModel) {
                        dismisLoading();
                        getView().onReportSubmitted();
                    }

                    @Override
                    protected void onSafeFailed(String errorCode, String message) {
                        // The base failure handling runs first, then the indicator is closed and
                        // the server's message is shown as a short toast; this is the only method
                        // here whose failure reaches the user.
                        super.onSafeFailed(errorCode, message);
                        dismisLoading();
                        ToastUtils.showShort(message);
                    }
                }));
    }

    /**
     * Fetches data with getAccountManage and hands the whole CommonModel to showReportResult; on
     * failure only the indicator is closed and the view gets no callback.
     */
    @Override
    public void loadReport() {
        showLoading();
        addDisposable(MainRepository.getInstance().getAccountManage()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableCallBack<CommonModel>() {
                    @Override
                    protected void onSafeSuccess(CommonModel t) {
                        handleResult(t);
                    }

                    protected void handleResult(CommonModel commonModel) {
                        dismisLoading();
                        getView().showReportResult(commonModel);
                    }

                    @Override
                    protected void onSafeFailed(String errorCode, String message) {
                        super.onSafeFailed(errorCode, message);
                        dismisLoading();
                    }
                }));
    }

    /**
     * Sends both id and reason to getValidateCode and passes the returned CommonModel to
     * showReportDetail; failure is handled as in loadReport, with no view callback.
     */
    @Override
    public void submitReportWithReason(String id, String reason) {
        showLoading();
        addDisposable(MainRepository.getInstance().getValidateCode(id, reason)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableCallBack<CommonModel>() {
                    @Override
                    protected void onSafeSuccess(CommonModel t) {
                        handleResult(t);
                    }

                    protected void handleResult(CommonModel commonModel) {
                        dismisLoading();
                        getView().showReportDetail(commonModel);
                    }

                    @Override
                    protected void onSafeFailed(String errorCode, String message) {
                        super.onSafeFailed(errorCode, message);
                        dismisLoading();
                    }
                }));
    }
}
