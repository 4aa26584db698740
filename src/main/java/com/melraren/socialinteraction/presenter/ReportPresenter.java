/*
 * Submits a report about a user, optionally with photo evidence. publishLocalMedia is the entry
 * point for photos picked on the device: it uploads their compressed images, then calls
 * publishMaterials with the returned image list. With no photos, it calls publishMaterials
 * directly with null sources. publishMaterials sends the report through reportUser and notifies
 * the view with onMaterialsPublished. Each of the two methods calls showLoading, so the photo path
 * calls it once in each step before a single dismisLoading.
 */
package com.melraren.socialinteraction.presenter;

import android.content.Context;

import com.luck.picture.lib.entity.LocalMedia;
import com.melraren.socialinteraction.basedata.BasePresenterImpl;
import com.melraren.socialinteraction.contract.MaterialPublishContract;
import com.melraren.socialinteraction.model.CommonModel;
import com.melraren.socialinteraction.model.MaterialModel;
import com.melraren.socialinteraction.network.MainRepository;
import com.melraren.socialinteraction.network.response.DisposableCallBack;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

public class ReportPresenter extends BasePresenterImpl<MaterialPublishContract.View2> implements MaterialPublishContract.Presenter {

    public ReportPresenter(Context context, MaterialPublishContract.View2 dataView) {
        super(context, dataView);
    }

    @Override
    public void publishMaterials(String id, String resourceId, List<MaterialModel> sources, int status, String reason) {
        showLoading();
        addDisposable(MainRepository.getInstance().reportUser(id, resourceId, sources, status, reason)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableCallBack() {
                    @Override
                    protected void onSafeSuccess(Object data) {
                        onReported((CommonModel) data);
                    }

                    protected void onReported(CommonModel data) {
                        dismisLoading();
                        // The reply content is not inspected; any success counts as a completed
                        // report.
                        getView().onMaterialsPublished();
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
    public void publishLocalMedia(String id, String resourceId, List<LocalMedia> sources, int status, String reason) {
        showLoading();
        List<String> images = new ArrayList<>();
        // Null and empty lists both skip the upload and report without images.
        if (sources != null && sources.size() > 0) {
            for (LocalMedia l : sources) {
                images.add(l.getCompressPath());
            }
            addDisposable(MainRepository.getInstance().multiUploadPhoto(images)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableCallBack() {
                        @Override
                        protected void onSafeSuccess(Object data) {
                            onPhotosUploaded((CommonModel) data);
                        }

                        protected void onPhotosUploaded(CommonModel data) {
                            // If the upload returns no images, the report is not sent: loading is
                            // dismissed and publishMaterials is never called.
                            if (data != null && data.getImageList() != null && data.getImageList().size() > 0) {
                                // status here is the enclosing method's parameter; the
                                // onSafeFailed parameter with the same name is scoped to that
                                // method only.
                                publishMaterials(id, resourceId, data.getImageList(), status, reason);
                            } else {
                                dismisLoading();
                            }
                        }

                        @Override
                        protected void onSafeFailed(String status, String message) {
                            super.onSafeFailed(status, message);
                            dismisLoading();
                        }
                    }));
        } else {
            publishMaterials(id, resourceId, null, status, reason);
        }
    }
}
