/*
 * Drives several account and identity requests against MainRepository for an
 * AccountContract.View2, one request per method. Each request is observed on the main thread and
 * registered with addDisposable. Each method's effect is set by the repository call it makes, for
 * example sendCode calls applyManIdentity. Most methods use showLoading and dismisLoading, while
 * bindEmail and changePassword use showLoading2 and dismisLoading2 with a message. changePassword
 * and updateNickname form a two-step chain: when the upload result is not "0", the uploaded image
 * URL is passed on to updateNickname, whose callbacks close the dialog that changePassword opened.
 */
package com.melraren.socialinteraction.presenter;

import android.content.Context;

import com.melraren.socialinteraction.basedata.BasePresenterImpl;
import com.melraren.socialinteraction.model.CommonModel;
import com.melraren.socialinteraction.model.CommonModel3;
import com.melraren.socialinteraction.network.MainRepository;
import com.melraren.socialinteraction.network.response.DisposableCallBack;
import com.melraren.socialinteraction.contract.AccountContract;
import com.melraren.socialinteraction.util.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class IdentityPresenter extends BasePresenterImpl<AccountContract.View2> implements AccountContract.Presenter {

    public IdentityPresenter(Context context, AccountContract.View2 view) {
        super(context, view);
    }

    @Override
    public void sendCode(String type) {
        showLoading();
        // The type argument is forwarded unchanged to applyManIdentity; on success the view is
        // told through onAccountLoaded and the returned model is not read.
        addDisposable(MainRepository.getInstance().applyManIdentity(type).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableCallBack(){

            @Override
            protected void onSafeSuccess(Object o) {
                handleCodeSent((CommonModel) o);
            }

            @Override
            protected void onSafeFailed(String errorCode, String errorMessage) {
                super.onSafeFailed(errorCode, errorMessage);
                dismisLoading();
                // Only error code "1" also shows the server message as a short toast; for other
                // codes only the base handling and the dismiss run.
                if ("1".equals(errorCode)) {
                    ToastUtils.showShort(errorMessage);
                }
            }

            protected void handleCodeSent(CommonModel model){
                dismisLoading();
                getView().onAccountLoaded();
            }
        }));
    }


    @Override
    public void loadAccount() {
        showLoading();
        addDisposable(MainRepository.getInstance().getFaceToken().observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableCallBack(){

            @Override
            protected void onSafeSuccess(Object o) {
                handleAccount((CommonModel) o);
            }

            protected void handleAccount(CommonModel model){
                // A null model is ignored, so the view receives no result in that case.
                if (model != null) getView().showAccountResult(model);
            }

            @Override
            protected void onSafeFailed(String errorCode, String errorMessage) {
                super.onSafeFailed(errorCode, errorMessage);
                dismisLoading();
            }
        }));
    }

    @Override
    public void bindPhone(String phone) {
        // getIdentityResult is queried with the phone argument. The outcome only switches the
        // view's verify control, true on success and false on failure, and the returned model is
        // not read.
        addDisposable(MainRepository.getInstance().getIdentityResult(phone).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableCallBack(){

            @Override
            protected void onSafeSuccess(Object o) {
                handlePhoneBound((CommonModel) o);
            }

            @Override
            protected void onSafeFailed(String errorCode, String errorMessage) {
                super.onSafeFailed(errorCode, errorMessage);
                dismisLoading();
                getView().setVerifyEnabled(false);
            }

            protected void handlePhoneBound(CommonModel model){
                dismisLoading();
                getView().setVerifyEnabled(true);
            }
        }));
    }

    @Override
    public void bindEmail(String email) {
        // showLoading2 takes the message text to display; the matching dismisLoading2 is called on
        // both paths below.
        showLoading2("正在验证你的头像");
        addDisposable(MainRepository.getInstance().isPeopleFace(email).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableCallBack(){

            @Override
            protected void onSafeSuccess(Object o) {
                // isPeopleFace is expected to emit a CommonModel3 here, unlike the other calls in
                // this class, which cast to CommonModel.
                handleEmailBound((CommonModel3) o);
            }

            @Override
            protected void onSafeFailed(String errorCode, String errorMessage) {
                super.onSafeFailed(errorCode, errorMessage);
                dismisLoading2();
            }

            protected void handleEmailBound(CommonModel3 model){
                dismisLoading2();
                getView().showAccountInfo(model);
            }
        }));
    }

    @Override
    public void changePassword(String password) {
        // The dialog opened here can outlive this request: on the non-"0" branch it is closed by
        // updateNickname's callbacks instead of this callback.
        showLoading2("正在验证你的头像");
        addDisposable(MainRepository.getInstance().singleUploadPhoto(password).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableCallBack(){

            @Override
            protected void onSafeSuccess(Object o) {
                handlePasswordChanged((CommonModel) o);
            }

            @Override
            protected void onSafeFailed(String errorCode, String errorMessage) {
                super.onSafeFailed(errorCode, errorMessage);
                dismisLoading2();
            }

            protected void handlePasswordChanged(CommonModel model){
                if (model != null) {
                    // "0": report the upload back; otherwise save the uploaded image as the portrait
                    if ("0".equals(model.getIsPeopleFaceImg())) {
                        dismisLoading2();
                        getView().showSaveResult(model);
                    }else {
                        // Chains a second request with the uploaded image's URL; model.getImg()
                        // must be non-null at this point, or this line throws
                        // NullPointerException.
                        updateNickname(model.getImg().getUrl());
                    }
                }

            }
        }));
    }

    @Override
    public void updateNickname(final String nickName) {
        addDisposable(MainRepository.getInstance().saveUserPortrait(nickName).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableCallBack(){

            @Override
            protected void onSafeSuccess(Object o) {
                handleNicknameUpdated((CommonModel) o);
            }

            @Override
            protected void onSafeFailed(String errorCode, String errorMessage) {
                super.onSafeFailed(errorCode, errorMessage);
                dismisLoading2();
            }

            protected void handleNicknameUpdated(CommonModel model){
                dismisLoading2();
                getView().showAccountMessage(nickName);
            }
        }));
    }
}
