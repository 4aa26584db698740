/*
 * Presenter that searches topics by name through searchTopicList and passes the returned
 * LabelModel list to the view's showLabelSearchResult on the Android main thread. Failures get
 * only the base callback handling.
 */
package com.melraren.socialinteraction.presenter;

import android.content.Context;

import com.melraren.socialinteraction.basedata.BasePresenterImpl;
import com.melraren.socialinteraction.contract.LabelSelectContract;
import com.melraren.socialinteraction.model.LabelModel;
import com.melraren.socialinteraction.network.MainRepository;
import com.melraren.socialinteraction.network.response.DisposableListCallBack;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

public class TopicSearchPresenter extends BasePresenterImpl<LabelSelectContract.View2> implements LabelSelectContract.Presenter {

    public TopicSearchPresenter(Context context, LabelSelectContract.View2 dataView) {
        super(context, dataView);
    }

    @Override
    public void searchLabels(String labelName) {
        // Each call subscribes on its own and earlier searches are not disposed here, so the view
        // receives results in completion order, which may differ from call order.
        addDisposable(MainRepository.getInstance().searchTopicList(labelName)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableListCallBack<LabelModel>() {
                    @Override
                    protected void onSafeSuccess(List<LabelModel> data) {
                        getView().showLabelSearchResult(data);
                    }

                    @Override
                    protected void onSafeFailed(String status, String message) {
                        super.onSafeFailed(status, message);
                    }
                })
        );
    }
}
