/*
 * Presenter behind a dynamic-detail screen that maps each contract method to one MainRepository
 * request, with callbacks delivered on the Android main thread. Method names do not match the
 * requests they send, so read the repository call: likeDynamicItem fetches the detail,
 * loadDynamicDetail and deleteDynamic praise and unpraise the dynamic, loadDynamicByType deletes a
 * comment, and reportDynamic publishes one. Requests that open a dialog with showLoading close it
 * with dismisLoading on both outcomes. The praise toggles run without a dialog and tell the view
 * nothing. The Activity from setActivity is used only to close the screen when the detail request
 * fails with code "1".
 */
package com.melraren.socialinteraction.presenter;

import android.app.Activity;
import android.content.Context;

import com.melraren.socialinteraction.basedata.BasePresenterImpl;
import com.melraren.socialinteraction.contract.DynamicContract2;
import com.melraren.socialinteraction.model.CommonModel;
import com.melraren.socialinteraction.model.CommonModel2;
import com.melraren.socialinteraction.model.DynamicModel;
import com.melraren.socialinteraction.model.InviteModel;
import com.melraren.socialinteraction.model.UserModel;
import com.melraren.socialinteraction.network.MainRepository;
import com.melraren.socialinteraction.network.response.DisposableCallBack;
import com.melraren.socialinteraction.network.response.DisposableListCallBack;
import com.melraren.socialinteraction.util.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

public class DynamicDetailPresenter extends BasePresenterImpl<DynamicContract2.View2> implements DynamicContract2.Presenter {

    /**
     * Used only by the finish call in likeDynamicItem's failure path. The constructor does not set
     * it, so setActivity must have run before that request can fail with code "1".
     */
    private Activity activity;

    public DynamicDetailPresenter(Context context, DynamicContract2.View2 view) {
        super(context, view);
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * Fetches the detail of comment_id for uid behind a dialog and shows it through
     * showDynamicItem.
     */
    @Override
    public void likeDynamicItem(String comment_id, String uid) {
        showLoading();
        addDisposable(
                MainRepository.getInstance().getDynamicDetail(comment_id, uid)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableCallBack() {
                            @Override
                            protected void onSafeSuccess(Object data) {
                                // The Object result is cast to DynamicModel; a null result reaches
                                // showDynamicItem as null.
                                showDetail((DynamicModel) data);
                            }

                            protected void showDetail(DynamicModel data) {
                                dismisLoading();
                                getView().showDynamicItem(data);
                            }

                            @Override
                            protected void onSafeFailed(String errorCode, String errorMessage) {
                                super.onSafeFailed(errorCode, errorMessage);
                                dismisLoading();
                                // Error code "1" shows a fixed toast and finishes the host
                                // activity, closing the screen. Any other code only closes the
                                // dialog after the base handling.
                                if ("1".equals(errorCode)) {
                                    ToastUtils.showShort("该动态已删除");
                                    activity.finish();
                                }
                            }
                        })
        );
    }

    /**
     * Loads one page of comments for comment_id. page_index and page_size are passed through as
     * strings unchecked. This page goes to showDynamicFeed, while unpinDynamic's list goes to
     * appendDynamicFeed.
     */
    @Override
    public void commentDynamic(String comment_id, String page_index, String page_size) {
        addDisposable(
                MainRepository.getInstance().getDynamicComment(comment_id, page_index, page_size)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableListCallBack<DynamicModel>() {
                            @Override
                            protected void onSafeSuccess(List<DynamicModel> data) {
                                getView().showDynamicFeed(data);
                            }

                            @Override
                            protected void onSafeFailed(String errorCode, String errorMessage) {
                                super.onSafeFailed(errorCode, errorMessage);
                            }
                        })
        );
    }

    /**
     * Sends praiseDynamic for comment_id with no dialog. The success handler is empty and failure
     * only reaches the base class, so the view is not notified either way.
     */
    @Override
    public void loadDynamicDetail(String comment_id) {
        addDisposable(
                MainRepository.getInstance().praiseDynamic(comment_id)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableCallBack() {
                            @Override
                            protected void onSafeSuccess(Object data) {
                                onPraiseSuccess((CommonModel) data);
                            }

                            @Override
                            protected void onSafeFailed(String errorCode, String errorMessage) {
                                super.onSafeFailed(errorCode, errorMessage);
                            }

                            protected void onPraiseSuccess(CommonModel data) {
                            }
                        })
        );
    }

    /**
     * Undoes the praise through cancelDyPraise, with the same silent handling as
     * loadDynamicDetail.
     */
    @Override
    public void deleteDynamic(String comment_id) {
        addDisposable(
                MainRepository.getInstance().cancelDyPraise(comment_id)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableCallBack() {
                            @Override
                            protected void onSafeSuccess(Object data) {
                                onCancelPraiseSuccess((CommonModel) data);
                            }

                            @Override
                            protected void onSafeFailed(String errorCode, String errorMessage) {
                                super.onSafeFailed(errorCode, errorMessage);
                            }

                            protected void onCancelPraiseSuccess(CommonModel data) {
                            }
                        })
        );
    }

    /**
     * Deletes the comment comment_id behind a dialog. On success the view gets dynamicCount
     * exactly as the caller passed it, because the response is cast but not read. For example, a
     * caller passing 4 gets showDynamicCount(4) whatever the server returns, so the caller must
     * work out the new count itself.
     */
    @Override
    public void loadDynamicByType(String comment_id, final int dynamicCount) {
        showLoading();
        addDisposable(
                MainRepository.getInstance().deleteDyComment(comment_id)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableCallBack() {
                            @Override
                            protected void onSafeSuccess(Object data) {
                                onDeleteSuccess((CommonModel) data);
                            }

                            protected void onDeleteSuccess(CommonModel data) {
                                dismisLoading();
                                getView().showDynamicCount(dynamicCount);
                            }

                            @Override
                            protected void onSafeFailed(String errorCode, String errorMessage) {
                                super.onSafeFailed(errorCode, errorMessage);
                                dismisLoading();
                            }
                        })
        );
    }

    /**
     * Publishes a comment through publishDyComment. The earned activity points shown
     * come from the response's getNum.
     */
    @Override
    public void reportDynamic(String comment_id, String content) {
        showLoading();
        addDisposable(
                MainRepository.getInstance().publishDyComment(comment_id, content)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableCallBack() {
                            @Override
                            protected void onSafeSuccess(Object data) {
                                onReportSuccess((CommonModel) data);
                            }

                            protected void onReportSuccess(CommonModel data) {
                                dismisLoading();
                                // A null response still closes the dialog but shows no points.
                                if (data != null)
                                    getView().showDynamicMessage(data.getNum());
                            }

                            @Override
                            protected void onSafeFailed(String errorCode, String errorMessage) {
                                super.onSafeFailed(errorCode, errorMessage);
                                dismisLoading();
                                // Unlike the silent requests, a failed publish shows the server's
                                // errorMessage as a toast after the base handling.
                                ToastUtils.showShort(errorMessage);
                            }
                        })
        );
    }

    /**
     * Records a view of dynamic_id through dynamicScanCount and returns the response to the view
     * with dynamicStatus and flag unchanged. The callback captures both parameters, so they must
     * stay effectively final.
     */
    @Override
    public void loadDynamicPageAt(String dynamic_id, int dynamicStatus, int flag) {
        addDisposable(
                MainRepository.getInstance().dynamicScanCount(dynamic_id)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableCallBack() {
                            @Override
                            protected void onSafeSuccess(Object data) {
                                onScanCount((CommonModel) data);
                            }

                            protected void onScanCount(CommonModel data) {
                                getView().showDynamicStatus(data, dynamicStatus, flag);
                            }

                            @Override
                            protected void onSafeFailed(String errorCode, String errorMessage) {
                                super.onSafeFailed(errorCode, errorMessage);
                            }
                        })
        );
    }

    /**
     * Loads the invite center data into showDynamicInvite. Failures reach only the base handler.
     */
    @Override
    public void loadDynamics() {
        addDisposable(
                MainRepository.getInstance().getInviteCenter()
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
                            protected void onSafeFailed(String errorCode, String errorMessage) {
                                super.onSafeFailed(errorCode, errorMessage);
                            }
                        })
        );
    }

    /**
     * Fetches the user uid and shows it through showDynamicUser. No dialog is opened.
     */
    @Override
    public void shareDynamic(String uid) {
        addDisposable(
                MainRepository.getInstance().getUserById(uid)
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
                            protected void onSafeFailed(String errorCode, String errorMessage) {
                                super.onSafeFailed(errorCode, errorMessage);
                            }
                        })
        );
    }

    /**
     * Praises the comment comment_id via praiseDyComment. Like the dynamic praise toggles, it has
     * an empty success handler and no dialog.
     */
    @Override
    public void hideDynamic(String comment_id) {
        addDisposable(
                MainRepository.getInstance().praiseDyComment(comment_id)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableCallBack() {
                            @Override
                            protected void onSafeSuccess(Object data) {
                                onPraiseCommentSuccess((CommonModel) data);
                            }

                            @Override
                            protected void onSafeFailed(String errorCode, String errorMessage) {
                                super.onSafeFailed(errorCode, errorMessage);
                            }

                            protected void onPraiseCommentSuccess(CommonModel data) {
                            }
                        })
        );
    }

    /**
     * Sends cancelPraiseDyComment, the reverse of hideDynamic's request, and handles it just as
     * silently.
     */
    @Override
    public void pinDynamic(String comment_id) {
        addDisposable(
                MainRepository.getInstance().cancelPraiseDyComment(comment_id)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableCallBack() {
                            @Override
                            protected void onSafeSuccess(Object data) {
                                onCancelPraiseCommentSuccess((CommonModel) data);
                            }

                            @Override
                            protected void onSafeFailed(String errorCode, String errorMessage) {
                                super.onSafeFailed(errorCode, errorMessage);
                            }

                            protected void onCancelPraiseCommentSuccess(CommonModel data) {
                            }
                        })
        );
    }

    /**
     * Replies to comment_id with content. This result is cast to CommonModel2 rather than
     * CommonModel.
     */
    @Override
    public void replyDynamic(String comment_id, String content) {
        showLoading();
        addDisposable(
                MainRepository.getInstance().replyDyComment(comment_id, content)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableCallBack() {
                            @Override
                            protected void onSafeSuccess(Object data) {
                                onReplyCommentSuccess((CommonModel2) data);
                            }

                            protected void onReplyCommentSuccess(CommonModel2 data) {
                                dismisLoading();
                                // The dialog closes whether or not the result is null, but
                                // showDynamicResultInfo is called only for a non-null result.
                                if (data != null)
                                    getView().showDynamicResultInfo(data);
                            }

                            @Override
                            protected void onSafeFailed(String errorCode, String errorMessage) {
                                super.onSafeFailed(errorCode, errorMessage);
                                dismisLoading();
                                ToastUtils.showShort(errorMessage);
                            }
                        })
        );
    }

    /**
     * Requests replies of comment_id with a fixed page "1" and size "3", so at most the first
     * three replies are asked for, and appends them through appendDynamicFeed.
     */
    @Override
    public void unpinDynamic(String comment_id) {
        addDisposable(
                MainRepository.getInstance().getDyReplyCommentList(comment_id, "1", "3")
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableListCallBack<DynamicModel>() {
                            @Override
                            protected void onSafeSuccess(List<DynamicModel> data) {
                                getView().appendDynamicFeed(data);
                            }

                            @Override
                            protected void onSafeFailed(String errorCode, String errorMessage) {
                                super.onSafeFailed(errorCode, errorMessage);
                                // A failure shows the server's errorMessage as a toast.
                                ToastUtils.showShort(errorMessage);
                            }
                        })
        );
    }
}
