/*
 * Presenter that sends four server requests through the MainRepository singleton and handles each
 * reply on the Android main thread. Only loadDynamicListFilter passes data to the view: it hands
 * the fetched DynamicModel list to showDynamicList. The other three send a scan-count, praise or
 * cancel-praise request keyed by the given string and cast the reply to CommonModel. Every
 * subscription is passed to addDisposable, and each failure callback first runs the base
 * callback's onSafeFailed.
 */
package com.melraren.socialinteraction.presenter;

import android.content.Context;

import com.melraren.socialinteraction.basedata.BasePresenterImpl;
import com.melraren.socialinteraction.contract.DynamicListContract;
import com.melraren.socialinteraction.model.CommonModel;
import com.melraren.socialinteraction.model.DynamicModel;
import com.melraren.socialinteraction.network.MainRepository;
import com.melraren.socialinteraction.network.response.DisposableCallBack;
import com.melraren.socialinteraction.network.response.DisposableListCallBack;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

public class DynamicListPresenter extends BasePresenterImpl<DynamicListContract.View2> implements DynamicListContract.Presenter {

    /**
     * Context and view go to BasePresenterImpl; the callbacks below reach the view only through
     * getView().
     */
    public DynamicListPresenter(Context context, DynamicListContract.View2 dataView) {
        super(context, dataView);
    }

    @Override
    public void loadDynamicListFilter(String currentPage, String id, String type, boolean showDialog) {
        // showDialog gates both showing and dismissing the loading indicator, so the two stay
        // paired: with false, nothing is shown and nothing is dismissed.
        if (showDialog) showLoading();
        // The second argument to getUserDynamicList is null here, and the others go in the order
        // currentPage, id, type; DynamicPresenter2.replyDynamic calls the same method with four
        // caller values.
        addDisposable(MainRepository.getInstance().getUserDynamicList(currentPage, null, id, type)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableListCallBack<DynamicModel>() {
                            @Override
                            protected void onSafeSuccess(List<DynamicModel> data) {
                                if (showDialog) dismisLoading();
                                // The list is forwarded as the callback delivers it, with no null
                                // or empty check.
                                getView().showDynamicList(data);
                            }

                            @Override
                            protected void onSafeFailed(String status, String message) {
                                // Base failure handling runs before the indicator is dismissed.
                                super.onSafeFailed(status, message);
                                if (showDialog) dismisLoading();
                            }
                        })
        );
    }

    @Override
    public void loadDynamicList(String page) {
        // page is the only argument to dynamicScanCount; the reply is cast to CommonModel, so a
        // reply of another type would throw ClassCastException inside onSafeSuccess.
        addDisposable(MainRepository.getInstance().dynamicScanCount(page)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableCallBack() {
                    @Override
                    protected void onSafeSuccess(Object data) {
                        onScanCountDone((CommonModel) data);
                    }

                    @Override
                    protected void onSafeFailed(String status, String message) {
                        super.onSafeFailed(status, message);
                    }

                    protected void onScanCountDone(CommonModel data) {
                    }
                }));
    }

    @Override
    public void refreshDynamicList(String pid) {
        // Sends a praise request for pid; apart from the base failure handling, neither outcome
        // reaches the view.
        addDisposable(MainRepository.getInstance().praiseDynamic(pid)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableCallBack() {
                    @Override
                    protected void onSafeSuccess(Object data) {
                        onPraiseDone((CommonModel) data);
                    }

                    @Override
                    protected void onSafeFailed(String status, String message) {
                        super.onSafeFailed(status, message);
                    }

                    protected void onPraiseDone(CommonModel data) {
                    }
                }));
    }

    @Override
    public void loadMoreDynamic(String pid) {
        // Sends a cancel-praise request for pid, the counterpart of the praise call above, again
        // with no view update.
        addDisposable(MainRepository.getInstance().cancelDyPraise(pid)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableCallBack() {
                    @Override
                    protected void onSafeSuccess(Object data) {
                        onCancelPraiseDone((CommonModel) data);
                    }

                    @Override
                    protected void onSafeFailed(String status, String message) {
                        super.onSafeFailed(status, message);
                    }

                    protected void onCancelPraiseDone(CommonModel data) {
                    }
                }));
    }
}
