/*
 * Issues one repository request per action on a dynamic item for a UserActionContract.View2
 * screen, each keyed by a string id, and signals success to the view through a callback that
 * carries no reply data. Every action method shows the loading indicator, subscribes on the main
 * thread, hands the subscription to addDisposable, and closes the indicator on both success and
 * failure. Failures get only the base callback handling; the view hears nothing. loadUserActions
 * is the one read: it fetches a count without showing the indicator and passes the returned
 * CommonModel to the view.
 */
package com.melraren.socialinteraction.presenter;

import android.content.Context;

import com.melraren.socialinteraction.basedata.BasePresenterImpl;
import com.melraren.socialinteraction.contract.UserActionContract;
import com.melraren.socialinteraction.model.CommonModel;
import com.melraren.socialinteraction.network.MainRepository;
import com.melraren.socialinteraction.network.response.DisposableCallBack;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class DynamicPresenter extends BasePresenterImpl<UserActionContract.View2> implements UserActionContract.Presenter {

    public DynamicPresenter(Context context, UserActionContract.View2 view) {
        super(context, view);
    }

    /**
     * Calls dynamicSetPublic with the id and signals success through onActionsLoaded; the request
     * and the callback are paired only here, so changing either means checking the View2
     * implementation.
     */
    @Override
    public void follow(String id) {
        showLoading();
        // The subscription returned by subscribeWith goes to the base class through addDisposable
        // rather than being kept in a field.
        addDisposable(MainRepository.getInstance().dynamicSetPublic(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableCallBack<CommonModel>() {
                    @Override
                    protected void onSafeSuccess(CommonModel t) {
                        handleResult(t);
                    }

                    protected void handleResult(CommonModel commonModel) {
                        dismisLoading();
                        getView().onActionsLoaded();
                    }

                    @Override
                    protected void onSafeFailed(String errorCode, String message) {
                        // super.onSafeFailed runs before dismisLoading so the base callback's own
                        // failure handling is kept; without the dismisLoading call the indicator
                        // would stay up after an error.
                        super.onSafeFailed(errorCode, message);
                        dismisLoading();
                    }
                }));
    }

    /**
     * Calls dynamicSetPrivate with the id and signals success through onFollowed; the reply body
     * is ignored.
     */
    @Override
    public void unfollow(String id) {
        showLoading();
        addDisposable(MainRepository.getInstance().dynamicSetPrivate(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableCallBack<CommonModel>() {
                    @Override
                    protected void onSafeSuccess(CommonModel t) {
                        handleResult(t);
                    }

                    protected void handleResult(CommonModel commonModel) {
                        dismisLoading();
                        getView().onFollowed();
                    }

                    @Override
                    protected void onSafeFailed(String errorCode, String message) {
                        super.onSafeFailed(errorCode, message);
                        dismisLoading();
                    }
                }));
    }

    /**
     * Calls deletelDynamic with the id and signals success through onUnfollowed; as in every
     * action here, the CommonModel reply is not inspected, so any successful response counts as
     * done.
     */
    @Override
    public void block(String id) {
        showLoading();
        addDisposable(MainRepository.getInstance().deletelDynamic(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableCallBack<CommonModel>() {
                    @Override
                    protected void onSafeSuccess(CommonModel t) {
                        handleResult(t);
                    }

                    protected void handleResult(CommonModel commonModel) {
                        dismisLoading();
                        getView().onUnfollowed();
                    }

                    @Override
                    protected void onSafeFailed(String errorCode, String message) {
                        super.onSafeFailed(errorCode, message);
                        dismisLoading();
                    }
                }));
    }

    /**
     * Calls blockDynamic with the id and signals success through onBlocked.
     */
    @Override
    public void unblock(String id) {
        showLoading();
        addDisposable(MainRepository.getInstance().blockDynamic(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableCallBack<CommonModel>() {
                    @Override
                    protected void onSafeSuccess(CommonModel t) {
                        handleResult(t);
                    }

                    protected void handleResult(CommonModel commonModel) {
                        dismisLoading();
                        getView().onBlocked();
                    }

                    @Override
                    protected void onSafeFailed(String errorCode, String message) {
                        super.onSafeFailed(errorCode, message);
                        dismisLoading();
                    }
                }));
    }

    /**
     * Calls blockUser with the id, the same repository request UserRelationPresenter.remindInvite
     * sends, and signals success through onUnblocked.
     */
    @Override
    public void report(String id) {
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
                        getView().onUnblocked();
                    }

                    @Override
                    protected void onSafeFailed(String errorCode, String message) {
                        super.onSafeFailed(errorCode, message);
                        dismisLoading();
                    }
                }));
    }

    /**
     * Calls selfScanDynamic with the id and signals success through onReported.
     */
    @Override
    public void mute(String id) {
        showLoading();
        addDisposable(MainRepository.getInstance().selfScanDynamic(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableCallBack<CommonModel>() {
                    @Override
                    protected void onSafeSuccess(CommonModel t) {
                        handleResult(t);
                    }

                    protected void handleResult(CommonModel commonModel) {
                        dismisLoading();
                        getView().onReported();
                    }

                    @Override
                    protected void onSafeFailed(String errorCode, String message) {
                        super.onSafeFailed(errorCode, message);
                        dismisLoading();
                    }
                }));
    }

    /**
     * Calls otherScanDynamic with the id and signals success through onMuted.
     */
    @Override
    public void unmute(String id) {
        showLoading();
        addDisposable(MainRepository.getInstance().otherScanDynamic(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableCallBack<CommonModel>() {
                    @Override
                    protected void onSafeSuccess(CommonModel t) {
                        handleResult(t);
                    }

                    protected void handleResult(CommonModel commonModel) {
                        dismisLoading();
                        getView().onMuted();
                    }

                    @Override
                    protected void onSafeFailed(String errorCode, String message) {
                        super.onSafeFailed(errorCode, message);
                        dismisLoading();
                    }
                }));
    }

    /**
     * Calls toTopDynamic with the id and signals success through onUnmuted.
     */
    @Override
    public void pin(String id) {
        showLoading();
        addDisposable(MainRepository.getInstance().toTopDynamic(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableCallBack<CommonModel>() {
                    @Override
                    protected void onSafeSuccess(CommonModel t) {
                        handleResult(t);
                    }

                    protected void handleResult(CommonModel commonModel) {
                        dismisLoading();
                        getView().onUnmuted();
                    }

                    @Override
                    protected void onSafeFailed(String errorCode, String message) {
                        super.onSafeFailed(errorCode, message);
                        dismisLoading();
                    }
                }));
    }

    /**
     * Calls cancelTopDynamic with the id and signals success through onPinned.
     */
    @Override
    public void unpin(String id) {
        showLoading();
        addDisposable(MainRepository.getInstance().cancelTopDynamic(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableCallBack<CommonModel>() {
                    @Override
                    protected void onSafeSuccess(CommonModel t) {
                        handleResult(t);
                    }

                    protected void handleResult(CommonModel commonModel) {
                        dismisLoading();
                        getView().onPinned();
                    }

                    @Override
                    protected void onSafeFailed(String errorCode, String message) {
                        super.onSafeFailed(errorCode, message);
                        dismisLoading();
                    }
                }));
    }

    /**
     * Requests publishPrivateDynamicCount without calling showLoading first and passes the full
     * CommonModel to showActionResult, so the view reads the count from that model itself.
     */
    @Override
    public void loadUserActions() {
        addDisposable(MainRepository.getInstance().publishPrivateDynamicCount()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableCallBack<CommonModel>() {
                    @Override
                    protected void onSafeSuccess(CommonModel t) {
                        handleResult(t);
                    }

                    protected void handleResult(CommonModel commonModel) {
                        dismisLoading();
                        getView().showActionResult(commonModel);
                    }

                    @Override
                    protected void onSafeFailed(String errorCode, String message) {
                        super.onSafeFailed(errorCode, message);
                        dismisLoading();
                    }
                }));
    }
}
