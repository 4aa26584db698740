/*
 * Publishes a post in up to two stages. Attached media is uploaded first, the server's result is
 * stored into the PublishDyModel with setDynamicContentList, and schedulePublish then sends the
 * model. publishDynamic2 is the entry point: it shows loading and picks the upload by the model's
 * type string (IMG, VIDEO or VOICE), going straight to schedulePublish when nothing is attached.
 * The same PublishDyModel instance is captured and changed across the asynchronous steps. Two
 * further requests fetch a private-post count and invite data for the view.
 */
package com.melraren.socialinteraction.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.luck.picture.lib.entity.LocalMedia;
import com.melraren.socialinteraction.basedata.BasePresenterImpl;
import com.melraren.socialinteraction.contract.PublishDynamicContract;
import com.melraren.socialinteraction.model.CommonModel;
import com.melraren.socialinteraction.model.InviteModel;
import com.melraren.socialinteraction.model.MaterialModel;
import com.melraren.socialinteraction.model.PublishDyModel;
import com.melraren.socialinteraction.network.MainRepository;
import com.melraren.socialinteraction.network.response.DisposableCallBack;
import com.melraren.socialinteraction.util.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

public class PublishDynamicPresenter extends BasePresenterImpl<PublishDynamicContract.View2> implements PublishDynamicContract.Presenter {

    public PublishDynamicPresenter(Context context, PublishDynamicContract.View2 dataView) {
        super(context, dataView);
    }

    @Override
    public void publishDynamic2(final PublishDyModel dyModel) {
        // Loading stays up across both the upload and the publish request; the upload or publish
        // callback that ends the chain dismisses it.
        showLoading();
        // Upload the attached media first; publish directly when there is none
        switch (dyModel.getType()) {
            // saveDraft iterates getSelectPhotos() without its own check, so this non-null,
            // non-empty test is its precondition.
            case "IMG":
                if (dyModel.getSelectPhotos() != null && dyModel.getSelectPhotos().size() > 0) {
                    saveDraft(dyModel);
                } else {
                    schedulePublish(dyModel);
                }
                break;
            case "VIDEO":
                // TextUtils.isEmpty treats null and "" alike, so either one sends the post with no
                // video upload.
                if (!TextUtils.isEmpty(dyModel.getSelectVideoUrl())) {
                    uploadPublishMedia(dyModel);
                } else {
                    schedulePublish(dyModel);
                }
                break;
            case "VOICE":
                // The same empty test applies to the audio path; only a non-empty path triggers an
                // upload.
                if (!TextUtils.isEmpty(dyModel.getSelectAudioUrl())) {
                    previewPublish(dyModel);
                } else {
                    schedulePublish(dyModel);
                }
                break;
        }

    }

    @Override
    public void saveDraft(final PublishDyModel dyModel) {
        List<String> sources = new ArrayList<>();
        // Each selected photo contributes its compressed path, in selection order.
        for (LocalMedia l : dyModel.getSelectPhotos()) {
            sources.add(l.getCompressPath());
        }
        // All paths go up in a single multiUploadPhoto request.
        addDisposable(MainRepository.getInstance().multiUploadPhoto(sources)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableCallBack() {
                    @Override
                    protected void onSafeSuccess(Object data) {
                        onImagesUploaded((CommonModel) data);
                    }

                    protected void onImagesUploaded(CommonModel data) {
                        // Nothing is published when data is null or the returned image list is
                        // null or empty.
                        if (data != null && data.getImageList() != null && data.getImageList().size() > 0) {
                            // The uploaded image list replaces the model's content list before the
                            // post is sent.
                            dyModel.setDynamicContentList(data.getImageList());
                            schedulePublish(dyModel);
                        } else {
                            dismisLoading();
                            // A missing or empty upload result gives the view
                            // showPublishProgress(1), the same signal the failure callback sends.
                            getView().showPublishProgress(1);
                        }
                    }

                    @Override
                    protected void onSafeFailed(String status, String message) {
                        super.onSafeFailed(status, message);
                        dismisLoading();
                        getView().showPublishProgress(1);
                    }
                })
        );
    }

    @Override
    public void uploadPublishMedia(final PublishDyModel dyModel) {
        addDisposable(MainRepository.getInstance().singleUploadVideo(dyModel.getSelectVideoUrl())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableCallBack() {
                    @Override
                    protected void onSafeSuccess(Object data) {
                        onVideoUploaded((MaterialModel) data);
                    }

                    protected void onVideoUploaded(MaterialModel data) {
                        // Only a reply with a non-empty URL is published; any other reply just
                        // ends the loading, while the failure path also toasts the server message.
                        if (data != null && !TextUtils.isEmpty(data.getUrl())) {
                            // The single uploaded video is wrapped in a one-element list, the same
                            // shape the image path stores.
                            List<MaterialModel> mediaList = new ArrayList<>();
                            mediaList.add(data);
                            dyModel.setDynamicContentList(mediaList);

                            schedulePublish(dyModel);
                        } else {
                            dismisLoading();
                        }
                    }

                    @Override
                    protected void onSafeFailed(String status, String message) {
                        super.onSafeFailed(status, message);
                        dismisLoading();
                        ToastUtils.showShort(message);

                    }
                })
        );
    }

    @Override
    public void previewPublish(final PublishDyModel dyModel) {
        addDisposable(MainRepository.getInstance().singleUploadAudio(dyModel.getSelectAudioUrl())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableCallBack() {
                    @Override
                    protected void onSafeSuccess(Object data) {
                        onAudioUploaded((MaterialModel) data);
                    }

                    protected void onAudioUploaded(MaterialModel data) {
                        // Mirrors the video path: a reply with a non-empty URL becomes the
                        // one-element content list, and anything else only dismisses loading.
                        if (data != null && !TextUtils.isEmpty(data.getUrl())) {
                            List<MaterialModel> mediaList = new ArrayList<>();
                            mediaList.add(data);
                            dyModel.setDynamicContentList(mediaList);

                            schedulePublish(dyModel);
                        } else {
                            dismisLoading();
                        }
                    }

                    @Override
                    protected void onSafeFailed(String status, String message) {
                        super.onSafeFailed(status, message);
                        dismisLoading();
                        ToastUtils.showShort(message);
                    }
                })
        );
    }

    /**
     * Called directly by publishDynamic2 when nothing is attached, and by each upload callback
     * after setDynamicContentList has filled the model.
     */
    @Override
    public void schedulePublish(PublishDyModel dyModel) {
        addDisposable(MainRepository.getInstance().publishDynamic(dyModel)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableCallBack() {
                    @Override
                    protected void onSafeSuccess(Object data) {
                        onPublished((CommonModel) data);
                    }

                    protected void onPublished(CommonModel data) {
                        // Loading is dismissed first, so it ends even when the reply is null; only
                        // a non-null reply has its getNum() passed to showPublishError.
                        dismisLoading();
                        if (data != null)
                            getView().showPublishError(data.getNum());

                    }

                    @Override
                    protected void onSafeFailed(String status, String message) {
                        super.onSafeFailed(status, message);
                        dismisLoading();
                        // The server's failure message is shown to the user as a short toast.
                        ToastUtils.showShort(message);
                    }
                })
        );
    }

    @Override
    public void loadPublish() {
        // Fetches the private-post count; both outcomes call dismisLoading, and the reply goes to
        // showPublishResult without a null check.
        addDisposable(MainRepository.getInstance().publishPrivateDynamicCount()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableCallBack() {
                    @Override
                    protected void onSafeSuccess(Object data) {
                        onPrivateCountLoaded((CommonModel) data);
                    }

                    protected void onPrivateCountLoaded(CommonModel data) {
                        dismisLoading();
                        getView().showPublishResult(data);
                    }

                    @Override
                    protected void onSafeFailed(String status, String message) {
                        super.onSafeFailed(status, message);
                        dismisLoading();
                    }
                })
        );
    }

    @Override
    public void cancelPublish() {
        // Fetches invite-center data and passes the InviteModel to showPublishInvite; failure runs
        // only the base handling.
        addDisposable(MainRepository.getInstance().getInviteCenter()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableCallBack() {
                    @Override
                    protected void onSafeSuccess(Object data) {
                        onInviteLoaded((InviteModel) data);
                    }

                    protected void onInviteLoaded(InviteModel data) {
                        getView().showPublishInvite(data);
                    }

                    @Override
                    protected void onSafeFailed(String status, String message) {
                        super.onSafeFailed(status, message);
                    }
                })
        );
    }

}
