/*
 * Edits the user's profile. It fetches a random portrait URL or a random name for the form, and it
 * submits changes as a chain of uploads that ends in updateUserCenterInfo. submitInfo picks where
 * the chain starts: validateInfo uploads a local portrait, saveDraftInfo then uploads a selected
 * audio, and uploadInfo finally posts the UpdateUserInfoModel. Each upload step writes its result
 * into that model before the next step runs. Only submitInfo shows the loading indicator, and the
 * chained methods rely on it already being up. On failure, validateInfo and saveDraftInfo report
 * showInfoField codes 1 and 3, and uploadInfo shows the server message as a toast.
 */
package com.melraren.socialinteraction.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.melraren.socialinteraction.basedata.BasePresenterImpl;
import com.melraren.socialinteraction.contract.UpdateInfoContract;
import com.melraren.socialinteraction.model.CommonModel;
import com.melraren.socialinteraction.model.MaterialModel;
import com.melraren.socialinteraction.model.UpdateUserInfoModel;
import com.melraren.socialinteraction.network.MainRepository;
import com.melraren.socialinteraction.network.response.DisposableCallBack;
import com.melraren.socialinteraction.util.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 编辑信息Presenter
 */
public class UserInfoPresenter2 extends BasePresenterImpl<UpdateInfoContract.View2> implements UpdateInfoContract.Presenter {
    public UserInfoPresenter2(Context context, UpdateInfoContract.View2 view) {
        super(context, view);
    }

    @Override
    public void loadEditableInfo() {
        showLoading();
        addDisposable(MainRepository.getInstance().getRandomPortrait().observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableCallBack<CommonModel>() {
            @Override
            protected void onSafeSuccess(CommonModel commonModel) {
                dismisLoading();
                if (commonModel != null) {
                    // The random portrait's URL goes to the view through showInfoError; a null
                    // model only dismisses the indicator.
                    getView().showInfoError(commonModel.getUrl());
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
    public void resetInfo() {
        showLoading();
        addDisposable(MainRepository.getInstance().getRandomName().observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableCallBack<CommonModel>() {
            @Override
            protected void onSafeSuccess(CommonModel commonModel) {
                dismisLoading();
                if (commonModel != null) {
                    // The random name goes to showInfoWarning; a null model only dismisses the
                    // indicator.
                    getView().showInfoWarning(commonModel.getName());
                }
            }

            @Override
            protected void onSafeFailed(String code, String msg) {
                super.onSafeFailed(code, msg);
                dismisLoading();
            }
        }));
    }

    // 提交用户信息-- 上传头像和语音
    @Override
    public void submitInfo(UpdateUserInfoModel update) {
        showLoading();
        // Example: a local portrait plus a selected audio makes three requests (photo upload,
        // audio upload, final update), while a remote portrait with no audio makes only the final
        // update.
        if (update.isLocalPortrait()) {
            validateInfo(update);
        } else {
            if (!TextUtils.isEmpty(update.getSelectAudioUrl())) {
                saveDraftInfo(update); // 上传音频
            } else {
                uploadInfo(update);
            }
        }
    }

    //  上传头像
    @Override
    public void validateInfo(UpdateUserInfoModel update) {
        addDisposable(MainRepository.getInstance().singleUploadPhoto(update.getHeadImagePath()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableCallBack<CommonModel>() {
            @Override
            protected void onSafeSuccess(CommonModel commonModel) {
                // A response without an img object counts as a failed photo upload and is reported
                // to the view as field 1.
                if (commonModel != null&&commonModel.getImg()!=null) {
                    // The local head image path is replaced by the uploaded URL, so the final
                    // update sends the remote address.
                    update.setHeadImagePath(commonModel.getImg().getUrl());

                    if (!TextUtils.isEmpty(update.getSelectAudioUrl())) {
                        saveDraftInfo(update); // 上传音频
                    } else {
                        uploadInfo(update);
                    }
                } else {
                    dismisLoading();
                    getView().showInfoField(1);
                }
            }

            @Override
            protected void onSafeFailed(String code, String msg) {
                super.onSafeFailed(code, msg);
                dismisLoading();
                getView().showInfoField(1);
            }
        }));
    }

    // 上传音频
    @Override
    public void saveDraftInfo(UpdateUserInfoModel update) {
        addDisposable(MainRepository.getInstance().singleUploadAudio(update.getSelectAudioUrl()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableCallBack<MaterialModel>() {
            @Override
            protected void onSafeSuccess(MaterialModel material) {
                // An upload result with no URL is treated like a failure and reported as field 3.
                if (material != null && !TextUtils.isEmpty(material.getUrl())) {
                    // The uploaded MaterialModel is stored as the voice before the final update is
                    // sent.
                    update.setVoice(material);

                    uploadInfo(update);
                } else {
                    dismisLoading();
                    getView().showInfoField(3);
                }
            }

            @Override
            protected void onSafeFailed(String code, String msg) {
                super.onSafeFailed(code, msg);
                dismisLoading();
                getView().showInfoField(3);
            }
        }));
    }

    // 提交用户信息   --最终提交信息接口
    @Override
    public void uploadInfo(UpdateUserInfoModel updateModel) {
        // This is the last link of the chain and the only place showInfoSaved is called; on
        // failure the server's message is also shown as a toast after the base handling.
        addDisposable(MainRepository.getInstance().updateUserCenterInfo(updateModel).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableCallBack<CommonModel>() {
            @Override
            protected void onSafeSuccess(CommonModel commonModel) {
                dismisLoading();
                getView().showInfoSaved();
            }

            @Override
            protected void onSafeFailed(String code, String msg) {
                super.onSafeFailed(code, msg);
                dismisLoading();
                ToastUtils.showShort(msg);
            }
        }));
    }
}
