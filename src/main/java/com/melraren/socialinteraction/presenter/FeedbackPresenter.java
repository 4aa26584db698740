/*
 * Sends feedback text with optional photos in two network steps. uploadLocalMedia turns the picked
 * media into compressed file paths and uploads them. On success it feeds the returned image list
 * into uploadMaterials, which submits the text and images and tells the view when it is done. Each
 * step shows and dismisses its own loader.
 */
package com.melraren.socialinteraction.presenter;

import android.content.Context;

import com.luck.picture.lib.entity.LocalMedia;
import com.melraren.socialinteraction.basedata.BasePresenterImpl;
import com.melraren.socialinteraction.contract.MaterialUploadContract;
import com.melraren.socialinteraction.model.CommonModel;
import com.melraren.socialinteraction.model.MaterialModel;
import com.melraren.socialinteraction.network.MainRepository;
import com.melraren.socialinteraction.network.response.DisposableCallBack;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 页面：意见反馈. The picked photos are uploaded first, then the feedback is saved with them.
 */
public class FeedbackPresenter extends BasePresenterImpl<MaterialUploadContract.View2> implements MaterialUploadContract.Presenter {

    public FeedbackPresenter(Context context, MaterialUploadContract.View2 view) {
        super(context, view);
    }

    /**
     * Saves the feedback text with already uploaded photos (null when none).
     */
    @Override
    public void uploadMaterials(String content, List<MaterialModel> list) {
        // Callable directly when the images are already uploaded. The view hears only about
        // success; on failure the loader closes after the default handling.
        showLoading();
        addDisposable(MainRepository.getInstance().submitFeedback(content, list)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableCallBack<CommonModel>() {
                    @Override
                    protected void onSafeSuccess(CommonModel data) {
                        dismisLoading();
                        getView().onUploadComplete();
                    }

                    @Override
                    protected void onSafeFailed(String code, String message) {
                        super.onSafeFailed(code, message);
                        dismisLoading();
                    }
                }));
    }

    /**
     * Uploads the compressed photos, then saves the feedback with the returned image list. An empty
     * selection saves the text alone.
     */
    @Override
    public void uploadLocalMedia(String content, List<LocalMedia> selectList) {
        // A null or empty selection skips the photo upload and goes straight to submitting, with
        // null as the image list.
        if (selectList == null || selectList.isEmpty()) {
            uploadMaterials(content, null);
            return;
        }
        List<String> images = new ArrayList<>();
        for (LocalMedia media : selectList) {
            // Uses each item's compressed path, so media must have been compressed when picked; a
            // missing path goes into the list as is.
            images.add(media.getCompressPath());
        }
        showLoading();
        addDisposable(MainRepository.getInstance().multiUploadPhoto(images)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableCallBack<CommonModel>() {
                    @Override
                    protected void onSafeSuccess(CommonModel data) {
                        // The loader closes here and uploadMaterials opens it again at once, so
                        // the user sees two loading phases in a row.
                        dismisLoading();
                        // Chains the second request only after the upload succeeds. The server's
                        // image list, not the local paths, is what gets saved with the text.
                        uploadMaterials(content, data.getImageList());
                    }

                    @Override
                    protected void onSafeFailed(String code, String message) {
                        // A failed upload stops the chain, and the feedback text is not submitted.
                        super.onSafeFailed(code, message);
                        dismisLoading();
                    }
                }));
    }
}
