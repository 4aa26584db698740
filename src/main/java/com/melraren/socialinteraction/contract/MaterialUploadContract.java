/*
 * Declares two upload requests: MaterialModel items keyed by from, or picker LocalMedia items
 * keyed by a type string.
 */
package com.melraren.socialinteraction.contract;

import com.luck.picture.lib.entity.LocalMedia;
import com.melraren.socialinteraction.basedata.BasePresenter;
import com.melraren.socialinteraction.basedata.BaseView;
import com.melraren.socialinteraction.model.MaterialModel;

import java.util.List;

/**
 * 素材上传页
 */
public interface MaterialUploadContract {
    interface Presenter extends BasePresenter {
        void uploadMaterials(String from, List<MaterialModel> list);
        void uploadLocalMedia(String type, List<LocalMedia> selectList);
    }
    interface View2 extends BaseView {
        /**
         * Carries no data, so it cannot tell the view which upload or items finished.
         */
        void onUploadComplete();
    }
}
