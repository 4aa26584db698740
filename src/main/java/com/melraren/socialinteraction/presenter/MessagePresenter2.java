/*
 * Presenter for a dynamic-message list under the activity contract. joinActivity loads a page of
 * messages of type_id into showActivityList. loadActivity marks all messages read and then calls
 * showActivityLoading, and leaveActivity clears the messages and then calls showActivityEmpty.
 * Each request runs its callbacks on the Android main thread and closes any dialog it opened on
 * both success and failure.
 */
package com.melraren.socialinteraction.presenter;

import android.content.Context;

import com.melraren.socialinteraction.basedata.BasePresenterImpl;
import com.melraren.socialinteraction.contract.ActivityContract;
import com.melraren.socialinteraction.model.CommonModel;
import com.melraren.socialinteraction.model.DynamicModel;
import com.melraren.socialinteraction.network.MainRepository;
import com.melraren.socialinteraction.network.response.DisposableCallBack;
import com.melraren.socialinteraction.network.response.DisposableListCallBack;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

public class MessagePresenter2 extends BasePresenterImpl<ActivityContract.View2> implements ActivityContract.Presenter {

    public MessagePresenter2(Context context, ActivityContract.View2 view) {
        super(context, view);
    }

    /**
     * The loading flag gates the dialog at both ends. For example, joinActivity("2", "1", true)
     * shows the dialog, fetches page "1" of type "2", closes the dialog and passes the list to
     * showActivityList. With false, the list is delivered the same way with no dialog.
     */
    @Override
    public void joinActivity(String type_id, String page_index, final boolean loading) {
        if (loading)
            showLoading();
        addDisposable(
                MainRepository.getInstance().getDyMessageList(type_id, page_index)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableListCallBack<DynamicModel>() {
                            @Override
                            protected void onSafeSuccess(List<DynamicModel> data) {
                                if (loading)
                                    dismisLoading();
                                getView().showActivityList(data);
                            }

                            @Override
                            protected void onSafeFailed(String errorCode, String errorMessage) {
                                super.onSafeFailed(errorCode, errorMessage);
                                if (loading)
                                    dismisLoading();
                            }
                        })
        );
    }

    @Override
    public void loadActivity() {
        showLoading();
        addDisposable(
                MainRepository.getInstance().readAllDyMessage()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableCallBack() {
                            @Override
                            protected void onSafeSuccess(Object data) {
                                onReadAllSuccess((CommonModel) data);
                            }

                            // The response is cast but not read; the view learns only that the
                            // read-all call succeeded.
                            protected void onReadAllSuccess(CommonModel data) {
                                dismisLoading();
                                getView().showActivityLoading();
                            }

                            @Override
                            protected void onSafeFailed(String errorCode, String errorMessage) {
                                super.onSafeFailed(errorCode, errorMessage);
                                dismisLoading();
                            }
                        })
        );
    }

    @Override
    public void leaveActivity() {
        showLoading();
        addDisposable(
                MainRepository.getInstance().clearDyMessage()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableCallBack() {
                            @Override
                            protected void onSafeSuccess(Object data) {
                                onClearSuccess((CommonModel) data);
                            }

                            // The view switches to its empty state only after the clear succeeds.
                            // A failed clear only closes the dialog.
                            protected void onClearSuccess(CommonModel data) {
                                dismisLoading();
                                getView().showActivityEmpty();
                            }

                            @Override
                            protected void onSafeFailed(String errorCode, String errorMessage) {
                                super.onSafeFailed(errorCode, errorMessage);
                                dismisLoading();
                            }
                        })
        );
    }
}
