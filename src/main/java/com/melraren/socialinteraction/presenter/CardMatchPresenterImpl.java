/*
 * Drives the card-matching screen with one repository request per action: fetching a match card,
 * recording like and dislike decisions, leaving matching, and loading the invite center. Every
 * request is observed on the Android main thread and handed to addDisposable. Each success either
 * forwards the result to the view through a small handler in the callback or ends there. Failures
 * go only to the base onSafeFailed handling, and there is no loading indicator to dismiss.
 */
package com.melraren.socialinteraction.presenter;

import android.content.Context;

import com.melraren.socialinteraction.basedata.BasePresenterImpl;
import com.melraren.socialinteraction.contract.CardContract;
import com.melraren.socialinteraction.model.CardModel;
import com.melraren.socialinteraction.model.CommonModel;
import com.melraren.socialinteraction.model.InviteModel;
import com.melraren.socialinteraction.model.UserModel;
import com.melraren.socialinteraction.network.MainRepository;
import com.melraren.socialinteraction.network.response.DisposableCallBack;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class CardMatchPresenterImpl extends BasePresenterImpl<CardContract.View2> implements CardContract.Presenter {


    public CardMatchPresenterImpl(Context mContext, CardContract.View2 view) {
        super(mContext, view);



    }

    /**
     * Fetches the match card for keyword and queryType. refresh is not sent to the server; it is
     * captured by the callback and passed back unchanged to showCard with the card.
     */
    @Override
    public void sendCard(String keyword, String queryType, boolean refresh) {

        addDisposable(MainRepository.getInstance().getMatchList(keyword, queryType)
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableCallBack<CardModel>() {
                    @Override
                    protected void onSafeSuccess(CardModel model) {
                        handleCard(model);
                    }

                    // Runs on the main thread because of observeOn, so showCard can touch views
                    // directly.
                    protected void handleCard(CardModel model) {
                        getView().showCard(model, refresh);
                    }

                    @Override
                    protected void onSafeFailed(String msgcode, String msg) {
                        super.onSafeFailed(msgcode, msg);
                    }
                })
        );
    }

    @Override
    public void likeCardUser(UserModel user) {
        // user.getUserId() is read while the request is being built, so a null user throws here on
        // the calling thread rather than later in a callback.
        addDisposable(MainRepository.getInstance().likeUser(user.getUserId())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableCallBack<CommonModel>() {
                    @Override
                    protected void onSafeSuccess(CommonModel model) {
                        handleLike(model);
                    }

                    protected void handleLike(CommonModel model) {
                        // The original user object is handed back with the server result, letting
                        // the view match the reply to the card that was liked.
                        getView().showCardResult(model, user);
                    }

                    @Override
                    protected void onSafeFailed(String msgcode, String msg) {
                        super.onSafeFailed(msgcode, msg);
                    }
                })
        );
    }

    /**
     * Has the same non-null requirement on user as likeCardUser.
     */
    @Override
    public void dislikeCardUser(UserModel user) {
        addDisposable(MainRepository.getInstance().noLikeUser(user.getUserId())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableCallBack<CommonModel>() {
                    @Override
                    protected void onSafeSuccess(CommonModel model) {
                        handleNoLike(model);
                    }

                    @Override
                    protected void onSafeFailed(String msgcode, String msg) {
                        super.onSafeFailed(msgcode, msg);
                    }

                    protected void handleNoLike(CommonModel model) {

                    }
                })
        );
    }

    @Override
    public void loadCard() {
        // Sends the quit-card-match request. The view hears nothing back on either success or
        // failure.
        addDisposable(MainRepository.getInstance().quitCardMatch()
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableCallBack<CommonModel>() {
                    @Override
                    protected void onSafeSuccess(CommonModel model) {
                        handleQuit(model);
                    }

                    @Override
                    protected void onSafeFailed(String msgcode, String msg) {
                        super.onSafeFailed(msgcode, msg);
                    }

                    protected void handleQuit(CommonModel model) {

                    }
                })
        );
    }

    @Override
    public void loadCardInvite() {
        // Requests the invite center and passes the InviteModel to showCardInvite without a null
        // check. ChatPresenterImpl.confirmInvite issues the same repository call.
        addDisposable(MainRepository.getInstance().getInviteCenter()
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableCallBack<InviteModel>() {
                    @Override
                    protected void onSafeSuccess(InviteModel model) {
                        handleInvite(model);
                    }

                    protected void handleInvite(InviteModel model) {
                        getView().showCardInvite(model);
                    }

                    @Override
                    protected void onSafeFailed(String msgcode, String msg) {
                        super.onSafeFailed(msgcode, msg);
                    }
                })
        );
    }
}
