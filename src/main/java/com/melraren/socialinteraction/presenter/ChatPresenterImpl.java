/*
 * Presents voice chat matching. Every method that takes a channel argument passes "VOICE" to the
 * repository. Each method issues one request, observes its reply on the Android main thread and
 * registers it through addDisposable. Most successes forward the model to one view method, some
 * behind a null check. A match found by refreshInvite is broadcast on the default EventBus instead
 * of going to the view. The only mutable state is mMatchCount, which refreshInvite raises per
 * attempt and reads in its callback to decide when to call clearInvites and when to give up with a
 * MatchFailureEvent.
 */
package com.melraren.socialinteraction.presenter;

import android.content.Context;

import com.melraren.socialinteraction.basedata.BasePresenterImpl;
import com.melraren.socialinteraction.contract.InviteContract2;
import com.melraren.socialinteraction.model.CardModel;
import com.melraren.socialinteraction.model.CommonModel;
import com.melraren.socialinteraction.model.CommonModel2;
import com.melraren.socialinteraction.model.CommonModel3;
import com.melraren.socialinteraction.model.InviteModel;
import com.melraren.socialinteraction.model.UserModel;
import com.melraren.socialinteraction.model.WaitChatModel;
import com.melraren.socialinteraction.model.event.ChatMatchSuccessEvent;
import com.melraren.socialinteraction.model.event.MatchFailureEvent;
import com.melraren.socialinteraction.network.MainRepository;
import com.melraren.socialinteraction.network.response.DisposableCallBack;
import com.melraren.socialinteraction.network.response.DisposableListCallBack;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

public class ChatPresenterImpl extends BasePresenterImpl<InviteContract2.View2> implements InviteContract2.Presenter {
    /**
     * Not reset when a match succeeds or a request fails, so counts carry across attempts until
     * the reset at the 15th unmatched reply.
     */
    private int mMatchCount = 0;//当前匹配尝试次数,达到一定次数后重新刷新次数

    public ChatPresenterImpl(Context mContext, InviteContract2.View2 view) {
        super(mContext, view);

    }

    @Override
    public void loadInviteInfo() {
        // Loads the voice match settings. A null body is ignored, so the view is only called with
        // a real CommonModel2.
        addDisposable(MainRepository.getInstance().getMatchSet("VOICE")
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableCallBack<CommonModel2>() {
                    @Override
                    protected void onSafeSuccess(CommonModel2 model) {
                        if (model != null) {
                            getView().showInviteResult(model);
                        }
                    }

                    @Override
                    protected void onSafeFailed(String msgcode, String msg) {
                        super.onSafeFailed(msgcode, msg);
                    }
                })
        );
    }

    @Override
    public void loadInvitePage(int userSex) {
        addDisposable(MainRepository.getInstance().initChat("VOICE")
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableCallBack<CommonModel>() {
                    @Override
                    protected void onSafeSuccess(CommonModel model) {
                        if (model != null) {
                            // initChat is called for the voice channel and only getResidueChatNum
                            // is read from its reply. userSex is never sent; it is captured from
                            // the caller and handed back beside that count.
                            getView().showInviteCount(model.getResidueChatNum(), userSex);
                        }
                    }

                    @Override
                    protected void onSafeFailed(String msgcode, String msg) {
                        super.onSafeFailed(msgcode, msg);
                    }
                })
        );
    }

    @Override
    public void loadCardInfo() {
        // Calls exceedFreeNumber for the voice channel. Nothing from the reply is passed to the
        // view.
        addDisposable(MainRepository.getInstance().exceedFreeNumber("VOICE")
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableCallBack<CommonModel>() {
                    @Override
                    protected void onSafeSuccess(CommonModel model) {
                        handleExceed(model);
                    }

                    @Override
                    protected void onSafeFailed(String msgcode, String msg) {
                        super.onSafeFailed(msgcode, msg);
                    }

                    protected void handleExceed(CommonModel model) {

                    }
                })
        );
    }

    @Override
    public void confirmInvite() {
        addDisposable(MainRepository.getInstance().getInviteCenter()
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableCallBack<InviteModel>() {
                    @Override
                    protected void onSafeSuccess(InviteModel model) {
                        // Unlike most handlers here, the model is passed to showInviteInfo with no
                        // null check.
                        getView().showInviteInfo(model);
                    }

                    @Override
                    protected void onSafeFailed(String msgcode, String msg) {

                        super.onSafeFailed(msgcode, msg);
                    }
                })
        );
    }

    @Override
    public void refreshInvite() {
        // The counter rises when the request is sent, not when the reply arrives. The value read
        // in onSafeSuccess is whatever it holds at that moment, including increments from any
        // later call made before this reply.
        mMatchCount++;

        addDisposable(MainRepository.getInstance().matchChat("VOICE")
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableCallBack<UserModel>() {
                    @Override
                    protected void onSafeSuccess(UserModel model) {
                        // A reply counts as a match only if it carries a room number. That
                        // UserModel is posted as a ChatMatchSuccessEvent for subscribers, and the
                        // view itself is not called.
                        if (model != null && model.getRoomNo() != null) {
                            org.greenrobot.eventbus.EventBus.getDefault().post(new ChatMatchSuccessEvent(model));
                        } else {
                            // Without a match, attempts 5, 8 and 11 each call clearInvites, which
                            // sends sendChatInvite for the voice channel. Other counts below 15
                            // just wait for the next refreshInvite. Example: calls 1 to 4 do
                            // nothing, call 5 re-sends, calls 12 to 14 do nothing, and call 15
                            // posts the failure.
                            if (mMatchCount == 5) {
                                clearInvites();
                            } else if (mMatchCount == 8) {
                                clearInvites();
                            } else if (mMatchCount == 11) {
                                clearInvites();
                            } else if (mMatchCount >= 15) {
                                // From the 15th unmatched reply on, MatchFailureEvent(2) is posted
                                // and the counter goes back to 0. The next refreshInvite therefore
                                // starts again at 1, and the 5, 8 and 11 steps repeat.
                                org.greenrobot.eventbus.EventBus.getDefault().post(new MatchFailureEvent(2));
                                mMatchCount = 0;
                            }
                        }
                    }

                    @Override
                    protected void onSafeFailed(String msgcode, String msg) {
                        super.onSafeFailed(msgcode, msg);
                    }
                })
        );
    }

    @Override
    public void inviteUser(String userId, int userSex) {
        // Fetches the profile for userId and returns it together with the caller's userSex, which
        // is not sent to the server. A null reply is dropped.
        addDisposable(MainRepository.getInstance().getUserById(userId)
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableCallBack<UserModel>() {
                    @Override
                    protected void onSafeSuccess(UserModel model) {
                        if (model != null) {
                            getView().showInviteUser(model, userSex);
                        }
                    }

                    @Override
                    protected void onSafeFailed(String msgcode, String msg) {
                        super.onSafeFailed(msgcode, msg);
                    }
                })
        );
    }

    @Override
    public void loadInviteCount() {
        // Sends the clean-chat-match request. No view method is called on either outcome.
        addDisposable(MainRepository.getInstance().cleanChatMatch()
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableCallBack<CommonModel>() {
                    @Override
                    protected void onSafeSuccess(CommonModel model) {
                        handleCleanMatch(model);
                    }

                    @Override
                    protected void onSafeFailed(String msgcode, String msg) {
                        super.onSafeFailed(msgcode, msg);
                    }

                    protected void handleCleanMatch(CommonModel model) {

                    }
                })
        );
    }

    @Override
    public void acceptInvite(String userId) {
        // The loading indicator is dismissed before the null check on success and after the base
        // handling on failure, so it closes whichever callback runs.
        showLoading();

        addDisposable(MainRepository.getInstance().careUser(userId)
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableCallBack<CommonModel>() {
                    @Override
                    protected void onSafeSuccess(CommonModel model) {
                        handleCare(model);
                    }

                    protected void handleCare(CommonModel model) {
                        dismisLoading();
                        if (model != null) {
                            // Only the friend flag from the care reply reaches the view.
                            getView().showInviteMessage(model.getIsFriend());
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

    @Override
    public void followInvite(String userId) {
        // Calls randomToOneToOne for userId. On success the model is ignored and the view is told
        // to show its invite loading state.
        addDisposable(MainRepository.getInstance().randomToOneToOne(userId)
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableCallBack<CommonModel>() {
                    @Override
                    protected void onSafeSuccess(CommonModel model) {
                        handleRandom(model);
                    }

                    protected void handleRandom(CommonModel model) {
                        getView().showInviteLoading();
                    }

                    @Override
                    protected void onSafeFailed(String msgcode, String msg) {
                        super.onSafeFailed(msgcode, msg);
                    }
                })
        );
    }

    @Override
    public void rejectInvite(String userId, String invitedId) {
        // Requests fastMatchList with both ids and shows the returned card only if it is non-null.
        addDisposable(MainRepository.getInstance().fastMatchList(userId, invitedId)
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableCallBack<CardModel>() {
                    @Override
                    protected void onSafeSuccess(CardModel model) {
                        handleFastMatch(model);
                    }

                    protected void handleFastMatch(CardModel model) {
                        if (model != null) {
                            getView().showInviteCard(model);
                        }
                    }

                    @Override
                    protected void onSafeFailed(String msgcode, String msg) {
                        super.onSafeFailed(msgcode, msg);
                    }
                })
        );
    }

    @Override
    public void cancelInvite(String userId) {
        // Calls clearUnreadGift for userId. Success is not reported to the view.
        addDisposable(MainRepository.getInstance().clearUnreadGift(userId)
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableCallBack<CommonModel>() {
                    @Override
                    protected void onSafeSuccess(CommonModel model) {
                        handleClearGift(model);
                    }

                    @Override
                    protected void onSafeFailed(String msgcode, String msg) {
                        super.onSafeFailed(msgcode, msg);
                    }

                    protected void handleClearGift(CommonModel model) {

                    }
                })
        );
    }

    @Override
    public void loadInviteHistory() {
        // Uses the second loading pair, showLoading2 with a settlement-in-progress label. It must
        // be closed with dismisLoading2 rather than dismisLoading, and both callbacks do so.
        showLoading2("正在结算…");

        addDisposable(MainRepository.getInstance().getVideoCallCost()
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableCallBack<CommonModel3>() {
                    @Override
                    protected void onSafeSuccess(CommonModel3 model) {
                        handleVideoCost(model);
                    }

                    protected void handleVideoCost(CommonModel3 model) {
                        dismisLoading2();
                        if (model != null) {
                            getView().showInviteStatus(model);
                        }
                    }

                    @Override
                    protected void onSafeFailed(String msgcode, String msg) {
                        super.onSafeFailed(msgcode, msg);
                        dismisLoading2();
                    }

                })
        );
    }

    @Override
    public void clearInvites() {
        // Also called from refreshInvite at attempts 5, 8 and 11, so changes here affect the retry
        // cycle. It sends sendChatInvite for the voice channel and does not use the reply.
        addDisposable(MainRepository.getInstance().sendChatInvite("VOICE")
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableCallBack<CommonModel>() {
                    @Override
                    protected void onSafeSuccess(CommonModel model) {
                        handleSendInvite(model);
                    }

                    @Override
                    protected void onSafeFailed(String msgcode, String msg) {
                        super.onSafeFailed(msgcode, msg);
                    }

                    protected void handleSendInvite(CommonModel model) {

                    }
                })
        );
    }

    @Override
    public void loadInviteRules() {
        // Loads the voice waiting list and passes it to the view as received.
        addDisposable(MainRepository.getInstance().waitChatList("VOICE")
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableListCallBack<WaitChatModel>() {
                    @Override
                    protected void onSafeSuccess(List<WaitChatModel> dataList) {
                        getView().showInviteWaitList(dataList);
                    }

                    @Override
                    protected void onSafeFailed(String msgcode, String msg) {
                        super.onSafeFailed(msgcode, msg);
                    }
                })
        );
    }
}
