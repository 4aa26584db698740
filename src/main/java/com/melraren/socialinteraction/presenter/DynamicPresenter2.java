/*
 * Presenter for a dynamics screen that runs ten independent MainRepository requests and handles
 * each reply on the Android main thread. List requests end in showDynamics. The scan-count
 * requests end in showDynamicAction with position numbers the caller supplied, and the user and
 * invite lookups end in showDynamicUser and showDynamicInvite. The praise and cancel-praise calls
 * show nothing. Only likeDynamic drives the loading indicator, and only publishDynamicFull posts
 * an EventBus event. The class declares no fields; each subscription is registered with
 * addDisposable.
 */
package com.melraren.socialinteraction.presenter;

import android.content.Context;

import com.melraren.socialinteraction.basedata.BasePresenterImpl;
import com.melraren.socialinteraction.contract.DynamicContract;
import com.melraren.socialinteraction.model.CommonModel;
import com.melraren.socialinteraction.model.DynamicModel;
import com.melraren.socialinteraction.model.InviteModel;
import com.melraren.socialinteraction.model.UserModel;
import com.melraren.socialinteraction.model.event.TopicDynamicCountEvent;
import com.melraren.socialinteraction.network.MainRepository;
import com.melraren.socialinteraction.network.response.DisposableCallBack;
import com.melraren.socialinteraction.network.response.DisposableListCallBack;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

public class DynamicPresenter2 extends BasePresenterImpl<DynamicContract.View2> implements DynamicContract.Presenter {

    public DynamicPresenter2(Context context, DynamicContract.View2 dataView) {
        super(context, dataView);
    }

    @Override
    public void commentDynamic(String type, String page, String perPage, String hasLike) {
        // Arguments pass through unchanged to getDynamicList2 in the order type, page, perPage,
        // hasLike.
        addDisposable(MainRepository.getInstance().getDynamicList2(type, page, perPage, hasLike)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableListCallBack<DynamicModel>() {
                    @Override
                    protected void onSafeSuccess(List<DynamicModel> data) {
                        // The delivered list goes to the view without filtering or a null check.
                        getView().showDynamics(data);
                    }

                    @Override
                    protected void onSafeFailed(String status, String message) {
                        super.onSafeFailed(status, message);
                    }
                })
        );
    }

    @Override
    public void loadDynamicsOf(String id) {
        // Sends a praise request for id; the reply is cast to CommonModel and nothing reaches the
        // view.
        addDisposable(MainRepository.getInstance().praiseDynamic(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableCallBack() {
                    @Override
                    protected void onSafeSuccess(Object data) {
                        onPraiseDone((CommonModel) data);
                    }

                    protected void onPraiseDone(CommonModel data) {
                    }

                    @Override
                    protected void onSafeFailed(String status, String message) {
                        super.onSafeFailed(status, message);
                    }
                }));
    }

    @Override
    public void likeDynamic(String id, String page) {
        // Loading is shown here and dismissed in both callbacks: before the view update on
        // success, and after the base handling on failure.
        showLoading();
        // Requests one page of the praise list for id; page is forwarded as given.
        addDisposable(MainRepository.getInstance().getPraiseDynamicList(id, page)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableListCallBack<DynamicModel>() {
                    @Override
                    protected void onSafeSuccess(List<DynamicModel> data) {
                        dismisLoading();
                        getView().showDynamics(data);
                    }

                    @Override
                    protected void onSafeFailed(String status, String message) {
                        super.onSafeFailed(status, message);
                        dismisLoading();
                    }
                })
        );
    }

    /**
     * status is not sent to the server; it only travels into the TopicDynamicCountEvent posted on
     * success.
     */
    @Override
    public void publishDynamicFull(String id, String type, String page, String perPage, String hasLike, int status) {
        addDisposable(MainRepository.getInstance().getTopicDetail(id, type, page, perPage, hasLike)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableCallBack() {
                    @Override
                    protected void onSafeSuccess(Object data) {
                        onTopicDetailLoaded((CommonModel) data);
                    }

                    protected void onTopicDetailLoaded(CommonModel data) {
                        // A null reply is ignored completely, with no event and no view update.
                        if (data != null) {
                            // Calling equals on the literal makes a null hasLike compare false
                            // instead of throwing. Example: hasLike "1", num 12 and status 2 post
                            // TopicDynamicCountEvent(12, 2) and then show the list; any other
                            // hasLike only shows the list.
                            if ("1".equals(hasLike)) {
                                org.greenrobot.eventbus.EventBus.getDefault().post(new TopicDynamicCountEvent(data.getNum(), status));
                            }
                            // The list carried inside the CommonModel is shown whether or not the
                            // event was posted.
                            getView().showDynamics(data.getList());
                        }

                    }

                    @Override
                    protected void onSafeFailed(String status, String message) {
                        super.onSafeFailed(status, message);
                    }
                })
        );
    }

    /**
     * position and total are captured by the callback and echoed back unchanged with a fixed last
     * argument of 0.
     */
    @Override
    public void loadDynamicsPage(String id, int position, int total) {
        addDisposable(MainRepository.getInstance().dynamicScanCount(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableCallBack() {
                    @Override
                    protected void onSafeSuccess(Object data) {
                        onScanCountLoaded((CommonModel) data);
                    }

                    protected void onScanCountLoaded(CommonModel data) {
                        getView().showDynamicAction(data, position, total, 0);
                    }

                    @Override
                    protected void onSafeFailed(String status, String message) {
                        super.onSafeFailed(status, message);
                    }
                }));
    }

    /**
     * Same request as loadDynamicsPage, but start, end and the caller's trigger are echoed back.
     * For example, (id, 3, 7, 1) reaches showDynamicAction(data, 3, 7, 1).
     */
    @Override
    public void loadDynamicsRange(String id, int start, int end, int trigger) {
        addDisposable(MainRepository.getInstance().dynamicScanCount(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableCallBack() {
                    @Override
                    protected void onSafeSuccess(Object data) {
                        onScanCountLoaded((CommonModel) data);
                    }

                    protected void onScanCountLoaded(CommonModel data) {
                        getView().showDynamicAction(data, start, end, trigger);
                    }

                    @Override
                    protected void onSafeFailed(String status, String message) {
                        super.onSafeFailed(status, message);
                    }
                }));
    }

    @Override
    public void deleteDynamic(String id) {
        // Sends a cancel-praise request for id; the reply is cast to CommonModel and nothing is
        // shown.
        addDisposable(MainRepository.getInstance().cancelDyPraise(id)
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

    @Override
    public void replyDynamic(String id, String type, String currentPage, String mode) {
        // Arguments go to getUserDynamicList in the order id, type, currentPage, mode, and the
        // resulting list goes to showDynamics.
        addDisposable(MainRepository.getInstance().getUserDynamicList(id, type, currentPage, mode)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableListCallBack<DynamicModel>() {
                    @Override
                    protected void onSafeSuccess(List<DynamicModel> data) {
                        getView().showDynamics(data);
                    }

                    @Override
                    protected void onSafeFailed(String status, String message) {
                        super.onSafeFailed(status, message);
                    }
                })
        );
    }

    @Override
    public void shareDynamic(String id) {
        // Looks up a user by id and passes the UserModel to showDynamicUser without a null check.
        addDisposable(MainRepository.getInstance().getUserById(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableCallBack() {
                    @Override
                    protected void onSafeSuccess(Object data) {
                        onUserLoaded((UserModel) data);
                    }

                    protected void onUserLoaded(UserModel data) {
                        getView().showDynamicUser(data);
                    }

                    @Override
                    protected void onSafeFailed(String status, String message) {
                        super.onSafeFailed(status, message);
                    }
                })
        );
    }

    @Override
    public void loadDynamics() {
        // Fetches invite-center data and passes the InviteModel to showDynamicInvite unchecked;
        // failure runs only the base handling.
        addDisposable(MainRepository.getInstance().getInviteCenter()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableCallBack() {
                    @Override
                    protected void onSafeSuccess(Object data) {
                        onInviteLoaded((InviteModel) data);
                    }

                    protected void onInviteLoaded(InviteModel data) {
                        getView().showDynamicInvite(data);
                    }

                    @Override
                    protected void onSafeFailed(String status, String message) {
                        super.onSafeFailed(status, message);
                    }
                }));
    }
}
