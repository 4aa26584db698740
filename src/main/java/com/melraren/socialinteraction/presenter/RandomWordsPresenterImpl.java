/*
 * Fetches one random words entry from the repository and shows its message and type on the view.
 * The shared loading indicator covers the request.
 */
package com.melraren.socialinteraction.presenter;

import android.content.Context;

import com.melraren.socialinteraction.basedata.BasePresenterImpl;
import com.melraren.socialinteraction.contract.ReportContract2;
import com.melraren.socialinteraction.model.CommonModel;
import com.melraren.socialinteraction.network.MainRepository;
import com.melraren.socialinteraction.network.response.DisposableCallBack;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class RandomWordsPresenterImpl extends BasePresenterImpl<ReportContract2.View2> implements ReportContract2.Presenter {

    public RandomWordsPresenterImpl(Context mContext, ReportContract2.View2 view) {
        super(mContext, view);

    }

    @Override
    public void loadFlow() {
        // The indicator is dismissed on both outcomes: in handleFlow before the null check, and in
        // onSafeFailed after the base failure handling.
        showLoading();
        addDisposable(MainRepository.getInstance().getRandomWords()
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableCallBack<CommonModel>() {
                    @Override
                    protected void onSafeSuccess(CommonModel model) {
                        handleFlow(model);
                    }

                    protected void handleFlow(CommonModel model) {
                        dismisLoading();
                        if (model != null) {
                            // Only message and type are read from the CommonModel. A null reply
                            // closes the indicator but leaves the view untouched.
                            getView().showFlowResult(model.getMessage(), model.getType());
                        }
                    }

                    @Override
                    protected void onSafeFailed(String msgcode, String msg) {
                        super.onSafeFailed(msgcode, msg);
                        dismisLoading();
                    }
                })
        );
    }
}
