/*
 * Presenter for the video matching flow of a WaitChatContract.View2; each repository call that
 * takes a type is given "VIDEO". Most methods make one request and forward the reply to a view
 * method, often skipping null replies. cancelChat is the polling step: it counts calls in
 * attemptCount, resends invites through openCard at certain counts while no room number comes
 * back, and posts a MatchFailureEvent through EventBus once the count reaches 15. A reply that
 * carries a room posts ChatMatchSuccessEvent instead. The caller must call cancelChat repeatedly
 * for the count to advance, since nothing here schedules it.
 */
package com.melraren.socialinteraction.presenter;

import android.content.Context;

import com.melraren.socialinteraction.basedata.BasePresenterImpl;
import com.melraren.socialinteraction.contract.WaitChatContract;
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

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class VideoMatchPresenter extends BasePresenterImpl<WaitChatContract.View2> implements WaitChatContract.Presenter{

    /**
     * Number of cancelChat calls since the last reset. Only the give-up branch at 15 or more sets
     * it back to 0, so a successful match leaves it at its current value for the next round.
     */
    private int attemptCount = 0;

    public VideoMatchPresenter(Context mContext, WaitChatContract.View2 mView) {
        super(mContext, mView);
    }

    @Override
    public void loadWaitChat() {
        // Fetches the VIDEO match setting and shows it only if the reply is not null.
        addDisposable(MainRepository.getInstance().getMatchSet("VIDEO").observeOn(AndroidSchedulers.mainThread()).subscribeWith(
                new DisposableCallBack<CommonModel2>() {
                    @Override
                    protected void onSafeSuccess(CommonModel2 commonModel2) {
                        onResult(commonModel2);
                    }

                    @Override
                    protected void onSafeFailed(String errType, String errMsg) {
                        super.onSafeFailed(errType, errMsg);
                    }

                    protected void onResult(CommonModel2 commonModel2) {
                        if (commonModel2 != null) {
                            getView().showCommonDetail(commonModel2);
                        }
                    }
                }));
    }

    @Override
    public void loadWaitChatPage(int type) {
        // Initializes a VIDEO chat and passes the remaining chat count, together with the caller's
        // type, to the view. The type is only echoed back, never sent to the server.
        addDisposable(MainRepository.getInstance().initChat("VIDEO").observeOn(AndroidSchedulers.mainThread()).subscribeWith(
                new DisposableCallBack<CommonModel>() {
                    @Override
                    protected void onSafeSuccess(CommonModel commonModel) {
                        onResult(commonModel);
                    }

                    @Override
                    protected void onSafeFailed(String errType, String errMsg) {
                        super.onSafeFailed(errType, errMsg);
                    }

                    protected void onResult(CommonModel commonModel) {
                        if (commonModel != null) {
                            getView().showWaitChatStatus(commonModel.getResidueChatNum(),type);
                        }
                    }
                }));
    }

    @Override
    public void startChat() {
        // Calls exceedFreeNumber for VIDEO. The reply is discarded because onResult is empty, so
        // the view learns nothing from this call.
        addDisposable(MainRepository.getInstance().exceedFreeNumber("VIDEO").observeOn(AndroidSchedulers.mainThread()).subscribeWith(
                new DisposableCallBack<CommonModel>() {
                    @Override
                    protected void onSafeSuccess(CommonModel commonModel) {
                        onResult(commonModel);
                    }

                    @Override
                    protected void onSafeFailed(String errType, String errMsg) {
                        super.onSafeFailed(errType, errMsg);
                    }

                    protected void onResult(CommonModel commonModel) {

                    }
                }));
    }



    @Override
    public void cancelChat() {
        // The counter goes up before the request is sent but is read when the reply arrives.
        // Overlapping calls therefore see the latest count rather than the count at send time.
        attemptCount++;
        // Polls matchChat for VIDEO. A UserModel with a non-null room number means a partner was
        // found.
        addDisposable(MainRepository.getInstance().matchChat("VIDEO").observeOn(AndroidSchedulers.mainThread()).subscribeWith(
                new DisposableCallBack<UserModel>(){
                    @Override
                    protected void onSafeSuccess(UserModel userModel) {
                        onResult(userModel);
                    }

                    protected void onResult(UserModel userModel){
                        if(userModel != null && userModel.getRoomNo() != null){
                            // Success is broadcast through the default EventBus rather than
                            // through the view, so any ChatMatchSuccessEvent subscriber can react
                            // to it.
                            EventBus.getDefault().post(new ChatMatchSuccessEvent(userModel));
                        }else {
                            // No room yet: resend the invite on some attempts, give up from the 15th on
                            if(attemptCount == 5){
                                // Trace: replies without a room seen at counts 1 to 4 do nothing.
                                // Those seen at counts 5, 8 and 11 each call openCard, which sends
                                // the VIDEO invite again, and counts 12 to 14 again do nothing.
                                openCard();
                            }else if(attemptCount == 8){
                                openCard();
                            }else if(attemptCount == 11){
                                openCard();
                            }else if(attemptCount>=15){
                                // At a count of 15 or more, the failure event is posted with code
                                // 1 and the counter returns to 0. The next cancelChat then starts
                                // again at 1, and the resends at 5, 8 and 11 repeat.
                                EventBus.getDefault().post(new MatchFailureEvent(1));
                                attemptCount = 0;
                            }
                        }
                    }

                    @Override
                    protected void onSafeFailed(String errType, String errMsg) {
                        super.onSafeFailed(errType, errMsg);
                    }
                }
        ));
    }


    @Override
    public void loadWaitChatOf(String userId) {
        // Loads one user by id and shows the user only when the reply is not null.
        addDisposable(MainRepository.getInstance().getUserById(userId).observeOn(AndroidSchedulers.mainThread()).subscribeWith(
                new DisposableCallBack<UserModel>() {
                    protected void onResult(UserModel userModel) {
                        if (userModel != null) {
                            getView().showWaitChatUser(userModel);
                        }
                    }

                    @Override
                    protected void onSafeSuccess(UserModel userModel) {
                        onResult(userModel);
                    }

                    @Override
                    protected void onSafeFailed(String errType, String errMsg) {
                        super.onSafeFailed(errType, errMsg);
                    }
                }));
    }

    @Override
    public void confirmChat() {
        // Clears chat match state through cleanChatMatch. The reply is ignored, and attemptCount
        // is not changed here.
        addDisposable(MainRepository.getInstance().cleanChatMatch().observeOn(AndroidSchedulers.mainThread()).subscribeWith(
                new DisposableCallBack<CommonModel>() {
                    @Override
                    protected void onSafeSuccess(CommonModel commonModel) {
                        onResult(commonModel);
                    }

                    @Override
                    protected void onSafeFailed(String errType, String errMsg) {
                        super.onSafeFailed(errType, errMsg);
                    }

                    protected void onResult(CommonModel commonModel) {

                    }
                }));
    }

    @Override
    public void loadWaitChatPair(String sex,String age) {
        // Requests a fast-match card filtered by sex and age, both sent as strings, and shows the
        // card only when it is not null.
        addDisposable(MainRepository.getInstance().fastMatchList(sex,age).observeOn(AndroidSchedulers.mainThread()).subscribeWith(
                new DisposableCallBack<CardModel>(){
                    protected void onResult(CardModel cardModel){
                        if(cardModel != null){
                            getView().showCard(cardModel);
                        }
                    }

                    @Override
                    protected void onSafeSuccess(CardModel cardModel) {
                        onResult(cardModel);
                    }

                    @Override
                    protected void onSafeFailed(String errType, String errMsg) {
                        super.onSafeFailed(errType, errMsg);
                    }
                }));
    }

    @Override
    public void rejectChat() {
        // Reads invite center data and passes it to showInviteDetail with no null check. No other
        // request is made.
        addDisposable(MainRepository.getInstance().getInviteCenter().observeOn(AndroidSchedulers.mainThread()).subscribeWith(
                new DisposableCallBack<InviteModel>() {
                    @Override
                    protected void onSafeSuccess(InviteModel inviteModel) {
                        onResult(inviteModel);
                    }

                    protected void onResult(InviteModel inviteModel) {
                        getView().showInviteDetail(inviteModel);
                    }

                    @Override
                    protected void onSafeFailed(String errType, String errMsg) {
                        super.onSafeFailed(errType, errMsg);
                    }
                }));
    }

    @Override
    public void refreshWaitChat() {
        // A progress dialog with a text label is shown first. Both callbacks call dismisLoading2,
        // so the dialog closes whether the cost request succeeds or fails.
        showLoading2("正在结算…");
        addDisposable(MainRepository.getInstance().getVideoCallCost().observeOn(AndroidSchedulers.mainThread()).subscribeWith(
                new DisposableCallBack<CommonModel3>() {
                    @Override
                    protected void onSafeSuccess(CommonModel3 commonModel3) {
                        onResult(commonModel3);
                    }

                    protected void onResult(CommonModel3 commonModel3) {
                        // The dialog is closed before the null check, so a null reply still hides
                        // it but shows nothing.
                        dismisLoading2();
                        if (commonModel3 != null) {
                            getView().showCommonInfo(commonModel3);
                        }
                    }

                    @Override
                    protected void onSafeFailed(String errType, String errMsg) {
                        super.onSafeFailed(errType, errMsg);
                        dismisLoading2();
                    }
                }));
    }

    @Override
    public void openCard() {
        // Sends a VIDEO chat invite and ignores the reply. Besides direct calls, cancelChat calls
        // this at counts 5, 8 and 11.
        addDisposable(MainRepository.getInstance().sendChatInvite("VIDEO").observeOn(AndroidSchedulers.mainThread()).subscribeWith(
                new DisposableCallBack<CommonModel>() {
                    @Override
                    protected void onSafeSuccess(CommonModel commonModel) {
                        onResult(commonModel);
                    }

                    @Override
                    protected void onSafeFailed(String errType, String errMsg) {
                        super.onSafeFailed(errType, errMsg);
                    }

                    protected void onResult(CommonModel commonModel) {

                    }
                }));
    }

    @Override
    public void closeCard() {
        // Fetches the VIDEO waiting-chat list and passes it to showWaitChats as received.
        addDisposable(MainRepository.getInstance().waitChatList("VIDEO").observeOn(AndroidSchedulers.mainThread()).subscribeWith(
                new DisposableListCallBack<WaitChatModel>() {
                    @Override
                    protected void onSafeSuccess(List<WaitChatModel> list) {
                        getView().showWaitChats(list);
                    }

                    @Override
                    protected void onSafeFailed(String errType, String errMsg) {
                        super.onSafeFailed(errType, errMsg);
                    }
                }));
    }
}
