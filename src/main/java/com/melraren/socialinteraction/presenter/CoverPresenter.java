/*
 * Uploads pictures chosen in the picker and, depending on type, either returns the uploaded images
 * to the view or saves them as the user's profile cover. selectMedia collects the compressed path
 * of each LocalMedia and sends them all in one multiUploadPhoto request. For type 2 the resulting
 * image list goes to uploadMaterialList, which calls updateUserCover and reports success with
 * showMaterialEmpty. The loading indicator shown at the start stays up across both requests, and
 * the callback that ends the chain dismisses it.
 */
package com.melraren.socialinteraction.presenter;

import android.content.Context;

import com.luck.picture.lib.entity.LocalMedia;
import com.melraren.socialinteraction.basedata.BasePresenterImpl;
import com.melraren.socialinteraction.contract.MaterialListContract;
import com.melraren.socialinteraction.model.CommonModel;
import com.melraren.socialinteraction.model.MaterialModel;
import com.melraren.socialinteraction.network.MainRepository;
import com.melraren.socialinteraction.network.response.DisposableCallBack;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

public class CoverPresenter extends BasePresenterImpl<MaterialListContract.View2> implements MaterialListContract.Presenter {
    public CoverPresenter(Context context, MaterialListContract.View2 view) {
        super(context, view);
    }

    // 上传个人资料首页封面图片
    @Override
    public void selectMedia(List<LocalMedia> localMedias, int type) {
        showLoading();
        List<String> files = new ArrayList<>();
        for (LocalMedia local : localMedias) {
            String photoPath ;
            // Only the compressed path is collected, one entry per selected item, in selection
            // order.
            photoPath =local.getCompressPath();
            files.add(photoPath);
        }

        addDisposable(MainRepository.getInstance().multiUploadPhoto(files).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableCallBack<CommonModel>() {
            @Override
            protected void onSafeSuccess(CommonModel commonModel) {
                // If the image list is missing or empty, the flow ends here: the indicator is
                // dismissed and nothing reaches the view.
                if (commonModel != null && commonModel.getImageList() != null && commonModel.getImageList().size() > 0) {
                    // Type 1 returns the list for display, type 2 goes on to save it as the cover
                    // with the indicator still shown, and any other type just dismisses the
                    // indicator.
                    if (type == 1) {
                        dismisLoading();
                        getView().showMaterialList(commonModel.getImageList());
                    } else if (type == 2) {
                        uploadMaterialList(commonModel.getImageList());
                    } else {
                        dismisLoading();
                    }
                } else {
                    dismisLoading();
                }
            }

            @Override
            protected void onSafeFailed(String code, String msg) {
                super.onSafeFailed(code, msg);
                dismisLoading();
                getView().showMaterialCount(1);
            }
        }));
    }

    @Override
    public void uploadMaterialList(List<MaterialModel> files) {
        // It is reached from selectMedia with the indicator already shown, so it never calls
        // showLoading itself but dismisses the indicator on both outcomes.
        addDisposable(MainRepository.getInstance().updateUserCover(files).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableCallBack<CommonModel>() {
            @Override
            protected void onSafeSuccess(CommonModel commonModel) {
                dismisLoading();
                getView().showMaterialEmpty();
            }

            @Override
            protected void onSafeFailed(String code, String msg) {
                super.onSafeFailed(code, msg);
                dismisLoading();
            }
        }));
    }
}
