/*
 * Fetches label data and a customer message from MainRepository for a LabelContract.View2 screen
 * and delivers results to the view on the main thread. saveLabels shows the loading indicator and
 * forwards only a non-empty label list, while loadLabels runs without the indicator and reports
 * only a non-empty message. Neither method tells the view about failures beyond what the base
 * callback does.
 */
package com.melraren.socialinteraction.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.melraren.socialinteraction.basedata.BasePresenterImpl;
import com.melraren.socialinteraction.contract.LabelContract;
import com.melraren.socialinteraction.model.LabelModel;
import com.melraren.socialinteraction.model.UserModel;
import com.melraren.socialinteraction.network.MainRepository;
import com.melraren.socialinteraction.network.response.DisposableCallBack;
import com.melraren.socialinteraction.network.response.DisposableListCallBack;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

public class HelpPresenter extends BasePresenterImpl<LabelContract.View2> implements LabelContract.Presenter {

    public HelpPresenter(Context context, LabelContract.View2 view) {
        super(context, view);
    }

    /**
     * Sends labelId and text to getQuestionList; the list callback delivers the reply as a List of
     * LabelModel.
     */
    @Override
    public void saveLabels(String labelId, String text) {
        showLoading();
        addDisposable(MainRepository.getInstance().getQuestionList(labelId, text)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableListCallBack<LabelModel>() {
                    @Override
                    protected void onSafeSuccess(List<LabelModel> labelModels) {
                        dismisLoading();
                        // A null or empty list leaves the view untouched, so the screen keeps
                        // whatever labels it showed before; the indicator is closed before this
                        // check so it closes in both cases.
                        if (labelModels != null && labelModels.size() > 0) {
                            getView().showLabels(labelModels);
                        }
                    }

                    @Override
                    protected void onSafeFailed(String errorCode, String message) {
                        super.onSafeFailed(errorCode, message);
                        dismisLoading();
                    }
                }));
    }

    /**
     * Fetches getCustomerMobile without showing the loading indicator, and a failure produces no
     * view callback.
     */
    @Override
    public void loadLabels() {
        addDisposable(MainRepository.getInstance().getCustomerMobile()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableCallBack<UserModel>() {
                    @Override
                    protected void onSafeSuccess(UserModel userModel) {
                        handleResult(userModel);
                    }

                    protected void handleResult(UserModel userModel) {
                        // Only a non-null model whose getMessage text is non-empty reaches
                        // showLabelError; a reply with an empty message, for example, produces no
                        // call at all.
                        if (userModel != null && !TextUtils.isEmpty(userModel.getMessage())) {
                            getView().showLabelError(userModel.getMessage());
                        }
                    }

                    @Override
                    protected void onSafeFailed(String errorCode, String message) {
                        super.onSafeFailed(errorCode, message);
                    }
                }));
    }
}
