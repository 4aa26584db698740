/*
 * Serves the income page for an IncomeContract2.View2 view with two independent requests, each
 * delivering its callbacks on the Android main thread. loadIncome fetches getIncomeCenter without
 * any loading state and passes the result to showIncomeDetail. withdrawIncome submits
 * applyWithdraw inside a loading state and reports the message carried by the returned CommonModel
 * through showIncomeError.
 */
package com.melraren.socialinteraction.presenter;

import android.content.Context;

import com.melraren.socialinteraction.basedata.BasePresenterImpl;
import com.melraren.socialinteraction.contract.IncomeContract2;
import com.melraren.socialinteraction.model.CommonModel;
import com.melraren.socialinteraction.model.IncomeModel;
import com.melraren.socialinteraction.network.MainRepository;
import com.melraren.socialinteraction.network.response.DisposableCallBack;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 页面：服务收益
 */
public class IncomePresenter2 extends BasePresenterImpl<IncomeContract2.View2> implements IncomeContract2.Presenter {

    /**
     * 构造函数
     *
     * @param context 上下文
     * @param view    视图
     */
    public IncomePresenter2(Context context, IncomeContract2.View2 view) {
        super(context, view);
    }

    @Override
    public void loadIncome() {
        // No loading state is opened here, so neither callback dismisses one, and a failure is
        // left to the base onSafeFailed alone.
        addDisposable(MainRepository.getInstance().getIncomeCenter()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableCallBack<IncomeModel>() {
                    @Override
                    protected void onSafeSuccess(IncomeModel commonModel) {
                        handleIncome(commonModel);
                    }

                    protected void handleIncome(IncomeModel commonModel) {
                        // The IncomeModel is passed on without a null check.
                        getView().showIncomeDetail(commonModel);
                    }

                    @Override
                    protected void onSafeFailed(String errorCode, String errorMessage) {
                        super.onSafeFailed(errorCode, errorMessage);
                    }
                }));
    }

    @Override
    public void withdrawIncome(String uid, String content) {
        showLoading();
        // uid and content are forwarded to applyWithdraw unchanged and in the same order.
        addDisposable(MainRepository.getInstance().applyWithdraw(uid, content)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableCallBack<CommonModel>() {
                    @Override
                    protected void onSafeSuccess(CommonModel commonModel) {
                        handleWithdraw(commonModel);
                    }

                    protected void handleWithdraw(CommonModel commonModel) {
                        dismisLoading();
                        if (commonModel != null) {
                            // Even on the success path, the outcome is shown through
                            // showIncomeError using the model's message. A null model ends loading
                            // but shows nothing.
                            getView().showIncomeError(commonModel.getMessage());
                        }
                    }

                    @Override
                    protected void onSafeFailed(String errorCode, String errorMessage) {
                        super.onSafeFailed(errorCode, errorMessage);
                        // This closes the loading opened above; the view gets no message on this
                        // path.
                        dismisLoading();
                    }
                }));
    }
}
