/*
 * Loads and saves the chat settings through MainRepository, and the results reach the
 * MaterialContract.View2 on the Android main thread. saveMaterial checks the video's URL. A
 * non-empty URL that does not begin with "http" is treated as a local file and uploaded first with
 * singleUploadVideo. The uploaded model then takes its place before publishMaterial sends photo,
 * id, name, cover and video to saveChatSet. Each request is registered with addDisposable, and
 * each callback dismisses the loading indicator its method showed.
 */
package com.melraren.socialinteraction.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.melraren.socialinteraction.basedata.BasePresenterImpl;
import com.melraren.socialinteraction.contract.MaterialContract;
import com.melraren.socialinteraction.model.CommonModel;
import com.melraren.socialinteraction.model.MaterialModel;
import com.melraren.socialinteraction.network.MainRepository;
import com.melraren.socialinteraction.network.response.DisposableCallBack;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 聊天设置：获取与保存（本地视频先上传）
 */
public class ChatSetPresenter extends BasePresenterImpl<MaterialContract.View2> implements MaterialContract.Presenter {
    public ChatSetPresenter(Context context, MaterialContract.View2 view) {
        super(context, view);
    }

    @Override
    public void loadMaterials() {
        showLoading();
        addDisposable(MainRepository.getInstance().getMainChatSet().observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableCallBack<CommonModel>() {
            @Override
            protected void onSafeSuccess(CommonModel chatSet) {
                dismisLoading();
                getView().showChatInfo(chatSet);
            }

            @Override
            protected void onSafeFailed(String code, String msg) {
                // super.onSafeFailed runs DisposableCallBack's own failure handling before the
                // indicator is dismissed; the view gets no chat info in this case.
                super.onSafeFailed(code, msg);
                dismisLoading();
            }
        }));
    }

    @Override
    public void saveMaterial(String photo, String id, String name, String cover, MaterialModel video) {
        showLoading();
        // Example: "/storage/clip.mp4" is uploaded before saving, while a URL beginning with
        // "https" or an empty URL is published as it is.
        if (!TextUtils.isEmpty(video.getUrl()) && !video.getUrl().startsWith("http") && !video.getUrl().startsWith("https")) {
            addDisposable(MainRepository.getInstance().singleUploadVideo(video.getUrl()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableCallBack<MaterialModel>() {
                @Override
                protected void onSafeSuccess(MaterialModel videoModel) {
                    // The save goes on only if the upload returned a model with a non-empty URL;
                    // otherwise the indicator is dismissed and the view is told through
                    // onSaveFailed.
                    if (videoModel != null && !TextUtils.isEmpty(videoModel.getUrl())) {
                        // The uploaded model, which now holds the remote URL, replaces the local
                        // one, and the indicator stays up from the upload through the save.
                        publishMaterial(photo, id, name, cover, videoModel);
                    } else {
                        dismisLoading();
                        getView().onSaveFailed();
                    }
                }

                @Override
                protected void onSafeFailed(String code, String msg) {
                    super.onSafeFailed(code, msg);
                    dismisLoading();
                    getView().onSaveFailed();
                }
            }));
        } else {
            publishMaterial(photo, id, name, cover, video);
        }
    }

    @Override
    public void publishMaterial(String photo, String id, String name, String cover, MaterialModel video) {
        showLoading();
        addDisposable(MainRepository.getInstance().saveChatSet(photo, id, name, cover, video).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableCallBack<CommonModel>() {
            @Override
            protected void onSafeSuccess(CommonModel commonModel) {
                dismisLoading();
                getView().onSaveSuccess();
            }

            @Override
            protected void onSafeFailed(String code, String msg) {
                // A failed save only dismisses the indicator; unlike the upload branch,
                // onSaveFailed is not called here.
                super.onSafeFailed(code, msg);
                dismisLoading();
            }
        }));
    }
}
