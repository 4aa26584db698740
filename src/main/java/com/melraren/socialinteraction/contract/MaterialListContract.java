/*
 * Declares the material list contract: the presenter takes LocalMedia entries from the com.luck
 * picture library with a select type and uploads MaterialModel lists, and the view shows a list,
 * an empty state or a count.
 */
package com.melraren.socialinteraction.contract;

import com.luck.picture.lib.entity.LocalMedia;
import com.melraren.socialinteraction.basedata.BasePresenter;
import com.melraren.socialinteraction.basedata.BaseView;
import com.melraren.socialinteraction.model.MaterialModel;

import java.util.List;

/**
 * 素材列表Contract接口
 */
public interface MaterialListContract {
    interface View2 extends BaseView {
        /** 展示素材列表 */
        void showMaterialList(List<MaterialModel> list);
        /** 展示空列表 */
        void showMaterialEmpty();
        /** 展示数量 */
        void showMaterialCount(int count);
    }

    /**
     * selectMedia takes library LocalMedia entries, while uploadMaterialList takes the app's own
     * MaterialModel.
     */
    interface Presenter extends BasePresenter {
        /** 选择媒体 */
        void selectMedia(List<LocalMedia> result, int selectType);

        /** 上传素材列表 */
        void uploadMaterialList(List<MaterialModel> medias);
    }
}
