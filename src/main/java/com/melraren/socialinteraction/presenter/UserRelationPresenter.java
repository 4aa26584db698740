/*
 * Sends one repository request per user-relation action for an InviteActionContract.View2 screen,
 * each keyed by a string id, and signals success through a view callback that carries no reply
 * data. Every action shows the loading indicator, subscribes on the main thread, hands the
 * subscription to addDisposable, and closes the indicator on both success and failure; failures
 * reach the view only through whatever the base callback does. loadInviteActions is the one read,
 * and remindInvite and shareInvite form a pair that toggles the view through setInviteEnabled.
 */
package com.melraren.socialinteraction.presenter;

import android.content.Context;

import com.melraren.socialinteraction.basedata.BasePresenterImpl;
import com.melraren.socialinteraction.contract.InviteActionContract;
import com.melraren.socialinteraction.model.CommonModel;
import com.melraren.socialinteraction.model.InviteModel;
import com.melraren.socialinteraction.network.MainRepository;
import com.melraren.socialinteraction.network.response.DisposableCallBack;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class UserRelationPresenter extends BasePresenterImpl<InviteActionContract.View2> implements InviteActionContract.Presenter {

    public UserRelationPresenter(Context context, InviteActionContract.View2 view) {
        super(context, view);
    }

    /**
     * Calls addBlack with the id and signals success through onCancelled; the CommonModel reply is
     * not inspected, so any successful response counts as done.
     */
    @Override
    public void acceptInvite(String id) {
        showLoading();
        // Callbacks move to the main thread because they touch the view and the loading indicator.
        addDisposable(MainRepository.getInstance().addBlack(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableCallBack<CommonModel>() {
                    @Override
                    protected void onSafeSuccess(CommonModel t) {
                        handleResult(t);
                    }

                    protected void handleResult(CommonModel commonModel) {
                        dismisLoading();
                        getView().onCancelled();
                    }

                    @Override
                    protected void onSafeFailed(String errorCode, String message) {
                        super.onSafeFailed(errorCode, message);
                        // Closing the indicator here as well as on success keeps it from staying
                        // up after a failed request.
                        dismisLoading();
                    }
                }));
    }

    /**
     * Calls removeBlack with the id and signals success through onRejected.
     */
    @Override
    public void rejectInvite(String id) {
        showLoading();
        addDisposable(MainRepository.getInstance().removeBlack(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableCallBack<CommonModel>() {
                    @Override
                    protected void onSafeSuccess(CommonModel t) {
                        handleResult(t);
                    }

                    protected void handleResult(CommonModel commonModel) {
                        dismisLoading();
                        getView().onRejected();
                    }

                    @Override
                    protected void onSafeFailed(String errorCode, String message) {
                        super.onSafeFailed(errorCode, message);
                        dismisLoading();
                    }
                }));
    }

    /**
     * Calls cancelCareUser with the id and signals success through onInviteActionsLoaded.
     */
    @Override
    public void cancelInvite(String id) {
        showLoading();
        addDisposable(MainRepository.getInstance().cancelCareUser(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableCallBack<CommonModel>() {
                    @Override
                    protected void onSafeSuccess(CommonModel t) {
                        handleResult(t);
                    }

                    protected void handleResult(CommonModel commonModel) {
                        dismisLoading();
                        getView().onInviteActionsLoaded();
                    }

                    @Override
                    protected void onSafeFailed(String errorCode, String message) {
                        super.onSafeFailed(errorCode, message);
                        dismisLoading();
                    }
                }));
    }

    /**
     * Calls cleanAccessRecord with the id and signals success through onAccepted.
     */
    @Override
    public void resendInvite(String id) {
        showLoading();
        addDisposable(MainRepository.getInstance().cleanAccessRecord(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableCallBack<CommonModel>() {
                    @Override
                    protected void onSafeSuccess(CommonModel t) {
                        handleResult(t);
                    }

                    protected void handleResult(CommonModel commonModel) {
                        dismisLoading();
                        getView().onAccepted();
                    }

                    @Override
                    protected void onSafeFailed(String errorCode, String message) {
                        super.onSafeFailed(errorCode, message);
                        dismisLoading();
                    }
                }));
    }

    /**
     * Calls blockUser, the same request DynamicPresenter.report sends, and on success passes true
     * to setInviteEnabled. shareInvite passes false, so the view's enabled state follows whichever
     * of the two success callbacks ran last.
     */
    @Override
    public void remindInvite(String id) {
        showLoading();
        addDisposable(MainRepository.getInstance().blockUser(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableCallBack<CommonModel>() {
                    @Override
                    protected void onSafeSuccess(CommonModel t) {
                        handleResult(t);
                    }

                    protected void handleResult(CommonModel commonModel) {
                        dismisLoading();
                        getView().setInviteEnabled(true);
                    }

                    @Override
                    protected void onSafeFailed(String errorCode, String message) {
                        super.onSafeFailed(errorCode, message);
                        dismisLoading();
                    }
                }));
    }

    /**
     * Calls cancelBlockUser with the id and on success passes false to setInviteEnabled, undoing
     * the state remindInvite sets.
     */
    @Override
    public void shareInvite(String id) {
        showLoading();
        addDisposable(MainRepository.getInstance().cancelBlockUser(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableCallBack<CommonModel>() {
                    @Override
                    protected void onSafeSuccess(CommonModel t) {
                        handleResult(t);
                    }

                    protected void handleResult(CommonModel commonModel) {
                        dismisLoading();
                        getView().setInviteEnabled(false);
                    }

                    @Override
                    protected void onSafeFailed(String errorCode, String message) {
                        super.onSafeFailed(errorCode, message);
                        dismisLoading();
                    }
                }));
    }

    /**
     * Fetches getInviteCenter without showing or closing the indicator and passes the InviteModel
     * straight to showInviteAction, with no null check here.
     */
    @Override
    public void loadInviteActions() {
        addDisposable(MainRepository.getInstance().getInviteCenter()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableCallBack<InviteModel>() {
                    @Override
                    protected void onSafeSuccess(InviteModel t) {
                        handleResult(t);
                    }

                    protected void handleResult(InviteModel commonModel) {
                        getView().showInviteAction(commonModel);
                    }

                    @Override
                    protected void onSafeFailed(String errorCode, String message) {
                        super.onSafeFailed(errorCode, message);
                    }
                }));
    }

    /**
     * Calls cancelLike with the id and signals success through onResent.
     */
    @Override
    public void copyInvite(String id) {
        showLoading();
        addDisposable(MainRepository.getInstance().cancelLike(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableCallBack<CommonModel>() {
                    @Override
                    protected void onSafeSuccess(CommonModel t) {
                        handleResult(t);
                    }

                    protected void handleResult(CommonModel commonModel) {
                        dismisLoading();
                        getView().onResent();
                    }

                    @Override
                    protected void onSafeFailed(String errorCode, String message) {
                        super.onSafeFailed(errorCode, message);
                        dismisLoading();
                    }
                }));
    }

    /**
     * Calls removeFans with the id and signals success through onReminded.
     */
    @Override
    public void reportInvite(String id) {
        showLoading();
        addDisposable(MainRepository.getInstance().removeFans(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableCallBack<CommonModel>() {
                    @Override
                    protected void onSafeSuccess(CommonModel t) {
                        handleResult(t);
                    }

                    protected void handleResult(CommonModel commonModel) {
                        dismisLoading();
                        getView().onReminded();
                    }

                    @Override
                    protected void onSafeFailed(String errorCode, String message) {
                        super.onSafeFailed(errorCode, message);
                        dismisLoading();
                    }
                }));
    }

    /**
     * Calls removeLikeMe with the id and signals success through onShared.
     */
    @Override
    public void ignoreInvite(String id) {
        showLoading();
        addDisposable(MainRepository.getInstance().removeLikeMe(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableCallBack<CommonModel>() {
                    @Override
                    protected void onSafeSuccess(CommonModel t) {
                        handleResult(t);
                    }

                    protected void handleResult(CommonModel commonModel) {
                        dismisLoading();
                        getView().onShared();
                    }

                    @Override
                    protected void onSafeFailed(String errorCode, String message) {
                        super.onSafeFailed(errorCode, message);
                        dismisLoading();
                    }
                }));
    }
}
