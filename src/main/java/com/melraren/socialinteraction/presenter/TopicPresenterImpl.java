/*
 * Backs a topic picker with three repository requests: the hot topic list, creating a topic from a
 * keyword, and searching topics by a key. Each method shows the shared loading indicator first.
 * Both callbacks dismiss it before any view call, so it is already closed even if the view call
 * throws. Results are passed on without null checks.
 */
package com.melraren.socialinteraction.presenter;

import android.content.Context;

import com.melraren.socialinteraction.basedata.BasePresenterImpl;
import com.melraren.socialinteraction.contract.LabelContract2;
import com.melraren.socialinteraction.model.LabelModel;
import com.melraren.socialinteraction.network.MainRepository;
import com.melraren.socialinteraction.network.response.DisposableCallBack;
import com.melraren.socialinteraction.network.response.DisposableListCallBack;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

public class TopicPresenterImpl extends BasePresenterImpl<LabelContract2.View2> implements LabelContract2.Presenter {

    public TopicPresenterImpl(Context mContext, LabelContract2.View2 view) {
        super(mContext, view);

    }

    @Override
    public void loadLabels() {
        showLoading();
        // Hot topics need no arguments, and the list from DisposableListCallBack is handed over as
        // received.
        addDisposable(MainRepository.getInstance().getHotTopicList()
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableListCallBack<LabelModel>() {
                    @Override
                    protected void onSafeSuccess(List<LabelModel> dataList) {
                        dismisLoading();
                        getView().showLabelList(dataList);
                    }

                    @Override
                    protected void onSafeFailed(String msgcode, String msg) {
                        super.onSafeFailed(msgcode, msg);
                        dismisLoading();
                    }
                })
        );
    }

    @Override
    public void addLabel(String keyword) {
        showLoading();
        // Sends keyword to createTopic and hands the created LabelModel to showLabel.
        addDisposable(MainRepository.getInstance().createTopic(keyword)
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableCallBack<LabelModel>() {
                    @Override
                    protected void onSafeSuccess(LabelModel createRecordModel) {
                        dismisLoading();
                        getView().showLabel(createRecordModel);
                    }

                    @Override
                    protected void onSafeFailed(String msgcode, String msg) {
                        super.onSafeFailed(msgcode, msg);
                        dismisLoading();
                    }
                })
        );
    }

    @Override
    public void removeLabel(String searchKey) {
        showLoading();
        // Nothing is removed here. searchKey goes to searchTopicList, and the matching topics are
        // delivered to showSelectedLabels.
        addDisposable(MainRepository.getInstance().searchTopicList(searchKey)
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableListCallBack<LabelModel>() {
                    @Override
                    protected void onSafeSuccess(List<LabelModel> dataList) {
                        dismisLoading();
                        getView().showSelectedLabels(dataList);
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
