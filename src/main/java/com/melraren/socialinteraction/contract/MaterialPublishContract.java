/*
 * Offers two publish paths, one for MaterialModel items and one for picker LocalMedia selections,
 * sharing from, to, an int langCode and text.
 */
package com.melraren.socialinteraction.contract;

import com.luck.picture.lib.entity.LocalMedia;
import com.melraren.socialinteraction.basedata.BasePresenter;
import com.melraren.socialinteraction.basedata.BaseView;
import com.melraren.socialinteraction.model.MaterialModel;

import java.util.List;

/**
 * 素材发布页
 */
public interface MaterialPublishContract {
    interface Presenter extends BasePresenter {
        void publishMaterials(String from, String to, List<MaterialModel> list, int langCode, String text);
        void publishLocalMedia(String from, String to, List<LocalMedia> selectList, int langCode, String text);
    }
    interface View2 extends BaseView {
        /**
         * The single completion callback carries no data about which path was used.
         */
        void onMaterialsPublished();
    }
}
