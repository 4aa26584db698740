/*
 * Presenter for a fast-match and avatar screen: each public method starts one MainRepository
 * request, moves its result onto the Android main thread with observeOn, and hands the
 * subscription to addDisposable from BasePresenterImpl. Card loads go straight to showMatchResult.
 * Setting an avatar takes two requests: uploadAvatar sends the photo and, only when the response
 * counts as a face, calls saveAvatar with the uploaded image URL. The dialog opened by
 * uploadAvatar stays up across both requests and is closed by whichever step ends the chain.
 */
package com.melraren.socialinteraction.presenter;

import android.content.Context;

import com.melraren.socialinteraction.basedata.BasePresenterImpl;
import com.melraren.socialinteraction.contract.FastMatchContract;
import com.melraren.socialinteraction.model.CardModel;
import com.melraren.socialinteraction.model.CommonModel;
import com.melraren.socialinteraction.network.MainRepository;
import com.melraren.socialinteraction.network.response.DisposableCallBack;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class AvatarPresenter extends BasePresenterImpl<FastMatchContract.AvatarViewContract> implements FastMatchContract.AvatarPresenterContract {

    public AvatarPresenter(Context context, FastMatchContract.AvatarViewContract view) {
        super(context, view);
    }

    /**
     * Loads fast match cards for uid after last_uid. is_more is not sent; it is passed back
     * unchanged to showMatchResult with the cards.
     */
    @Override
    public void loadFastMatchList(String uid, String last_uid, final boolean is_more) {
        addDisposable(
                MainRepository.getInstance().fastMatchList(uid, last_uid)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableCallBack() {
                            // The result arrives as Object and is cast to CardModel; a response of
                            // another type would throw ClassCastException here, while null passes
                            // straight through to showMatchResult.
                            @Override
                            protected void onSafeSuccess(Object data) {
                                onCardsLoaded((CardModel) data);
                            }

                            protected void onCardsLoaded(CardModel data) {
                                getView().showMatchResult(data, is_more);
                            }

                            // Failure only defers to the base class, so the view receives no
                            // callback when the load fails.
                            @Override
                            protected void onSafeFailed(String errorCode, String errorMessage) {
                                super.onSafeFailed(errorCode, errorMessage);
                            }
                        })
        );
    }

    /**
     * Sends the same fastMatchList request as loadFastMatchList but always passes false as the
     * is_more argument of showMatchResult.
     */
    @Override
    public void loadFastMatches(String uid, String last_uid) {
        addDisposable(
                MainRepository.getInstance().fastMatchList(uid, last_uid)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableCallBack() {
                            @Override
                            protected void onSafeSuccess(Object data) {
                                onCardsLoaded((CardModel) data);
                            }

                            protected void onCardsLoaded(CardModel data) {
                                getView().showMatchResult(data, false);
                            }

                            @Override
                            protected void onSafeFailed(String errorCode, String errorMessage) {
                                super.onSafeFailed(errorCode, errorMessage);
                            }
                        })
        );
    }

    @Override
    public void uploadAvatar(String avatar) {
        // The dialog opened here is not closed on the face path of this request; saveAvatar closes
        // it once the portrait is saved, and the failure paths of either request close it too.
        showLoading2("正在验证你的头像");
        addDisposable(
                MainRepository.getInstance().singleUploadPhoto(avatar)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableCallBack() {
                            @Override
                            protected void onSafeSuccess(Object data) {
                                onUploadResult((CommonModel) data);
                            }

                            protected void onUploadResult(CommonModel data) {
                                if (data != null) {
                                    // Any value other than "0", null included, counts as a face
                                    // and moves on to the save. "0" stops here, closes the dialog,
                                    // and passes the result to onFaceImageChecked.
                                    if (!"0".equals(data.getIsPeopleFaceImg())) {
                                        // Chains into saveAvatar with the URL from the upload
                                        // response's image, not the avatar argument that was sent.
                                        saveAvatar(data.getImg().getUrl());
                                    } else {
                                        dismisLoading2();
                                        getView().onFaceImageChecked(data);
                                    }
                                }
                            }

                            @Override
                            protected void onSafeFailed(String errorCode, String errorMessage) {
                                super.onSafeFailed(errorCode, errorMessage);
                                // A failed upload closes the dialog, and saveAvatar is never
                                // reached.
                                dismisLoading2();
                            }
                        })
        );
    }

    /**
     * Opens no dialog of its own; when reached from uploadAvatar it closes the dialog that call
     * opened, on success and on failure.
     */
    @Override
    public void saveAvatar(final String photo) {
        addDisposable(
                MainRepository.getInstance().saveUserPortrait(photo)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableCallBack() {
                            @Override
                            protected void onSafeSuccess(Object data) {
                                onSaved((CommonModel) data);
                            }

                            protected void onSaved(CommonModel data) {
                                dismisLoading2();
                                // The view receives the photo argument that was sent. The response
                                // is cast but not read.
                                getView().onIdentityStatus(photo);
                            }

                            @Override
                            protected void onSafeFailed(String errorCode, String errorMessage) {
                                super.onSafeFailed(errorCode, errorMessage);
                                dismisLoading2();
                            }
                        })
        );
    }
}
