/*
 * Edits the current user's profile. It fetches a random portrait or name suggestion, uploads a
 * photo, and saves the profile, then refreshes the stored session and the RongIM connection.
 * saveUserDraft uploads a local file path first and then calls saveUser with the returned image
 * URL. saveUser alone sends whatever image value it is given. A successful save writes the token
 * and user info through SaveModelToSPUtil, reconnects RongIM with the returned model, and calls
 * onSaved.
 */
package com.melraren.socialinteraction.presenter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.melraren.socialinteraction.basedata.BasePresenterImpl;
import com.melraren.socialinteraction.contract.EditUserContract;
import com.melraren.socialinteraction.im.IMManager;
import com.melraren.socialinteraction.model.CommonModel;
import com.melraren.socialinteraction.model.UserModel;
import com.melraren.socialinteraction.network.MainRepository;
import com.melraren.socialinteraction.network.response.DisposableCallBack;
import com.melraren.socialinteraction.util.SaveModelToSPUtil;
import com.melraren.socialinteraction.util.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

public class ProfileEditPresenterImpl extends BasePresenterImpl<EditUserContract.View2> implements EditUserContract.Presenter {
    public ProfileEditPresenterImpl(Context context, EditUserContract.View2 view) {
        super(context, view);
    }

    @Override
    public void loadEditUser() {
        showLoading();
        addDisposable(MainRepository.getInstance().getRandomPortrait()
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableCallBack<CommonModel>() {
                    @Override
                    protected void onSafeSuccess(CommonModel data) {
                        dismisLoading();
                        if (data != null) {
                            getView().showEditError(data.getUrl());
                        }
                    }

                    @Override
                    protected void onSafeFailed(String code, String msg) {
                        super.onSafeFailed(code, msg);
                        dismisLoading();
                    }
                }));
    }

    @Override
    public void cancelEdit() {
        showLoading();
        addDisposable(MainRepository.getInstance().getRandomName()
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableCallBack<CommonModel>() {
                    @Override
                    protected void onSafeSuccess(CommonModel data) {
                        dismisLoading();
                        if (data != null) {
                            getView().showEditWarning(data.getName());
                        }
                    }

                    @Override
                    protected void onSafeFailed(String code, String msg) {
                        super.onSafeFailed(code, msg);
                        dismisLoading();
                    }
                }));
    }

    @Override
    public void saveUser(String account, String imageResult, String signature, String name, final UserModel userModel) {
        showLoading();
        addDisposable(MainRepository.getInstance().updateUserInfo(account, name, imageResult, signature, userModel)
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableCallBack<UserModel>() {
                    @Override
                    protected void onSafeSuccess(UserModel data) {
                        dismisLoading();
                        // Success needs a body and also a non-empty headImagePath. A response
                        // without an avatar path dismisses the indicator but stores nothing, skips
                        // the IM reconnect, and does not call onSaved.
                        if (data != null && !TextUtils.isEmpty(data.getHeadImagePath())) {
                            SaveModelToSPUtil.saveUserToken(data.getToken());
                            SaveModelToSPUtil.saveUserInfo(data);
                            connectRongIM(data);
                            getView().onSaved();
                        }
                    }

                    @Override
                    protected void onSafeFailed(String code, String msg) {
                        super.onSafeFailed(code, msg);
                        dismisLoading();
                        // Unlike the other requests in this class, the failure message is shown to
                        // the user as a short toast.
                        ToastUtils.showShort(msg);
                    }
                }));
    }

    @Override
    public void saveUserDraft(String account, String realPath, String signature, String name, final UserModel userModel) {
        showLoading();
        // Upload the photo first, then save the profile with the uploaded image URL
        addDisposable(MainRepository.getInstance().singleUploadPhoto(realPath)
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableCallBack<CommonModel>() {
                    @Override
                    protected void onSafeSuccess(CommonModel data) {
                        // Both the body and its img must be present. Otherwise the indicator is
                        // dismissed and no save is attempted, so an upload that returns no img
                        // leaves the profile unchanged.
                        if (data != null && data.getImg() != null) {
                            saveUser(account, data.getImg().getUrl(), signature, name, userModel);

                        } else {
                            dismisLoading();
                        }
                    }

                    @Override
                    protected void onSafeFailed(String code, String msg) {
                        super.onSafeFailed(code, msg);
                        dismisLoading();
                    }
                }));
    }

    /**
     * Takes the same steps as in LoginPresenterImpl, using the model returned by the save. It
     * connects with that model's IM token and, only on success, refreshes IMManager's cache with
     * the id, nickname and avatar URI.
     */
    private void connectRongIM(UserModel model) {
        RongIM.connect(model.getImToken(), new RongIMClient.ConnectCallback() {
            @Override
            public void onSuccess(String s) {
                IMManager.getInstance().updateUserInfoCache(model.getUserId(),
                        model.getNickName(), Uri.parse(model.getHeadImagePath()));
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {

            }

            @Override
            public void onTokenIncorrect() {

            }
        });
    }
}
