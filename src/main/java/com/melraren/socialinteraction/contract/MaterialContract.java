package com.melraren.socialinteraction.contract;

import com.melraren.socialinteraction.basedata.BasePresenter;
import com.melraren.socialinteraction.basedata.BaseView;
import com.melraren.socialinteraction.model.CommonModel;
import com.melraren.socialinteraction.model.MaterialModel;

/**
 * MaterialContract接口（素材交互）
 */
public interface MaterialContract {
    /**
     * Publish and edit completion carry no data, so a view learns only that they finished; query
     * results alone arrive as a CommonModel.
     */
    interface View extends BaseView {
        /** 素材发布完成 */
        void onMaterialPublished();
        /** 素材查询结果 */
        void showMaterialResultInfo(CommonModel result);
        /** 素材编辑完成 */
        void onMaterialEdited();
    }

    /**
     * Publish is keyed by user id and edit by material id; otherwise both take the same type,
     * caption, location and MaterialModel.
     */
    interface Presenter extends BasePresenter {
        /** 加载素材列表 */
        void loadMaterialList();

        /** 发布素材 */
        void publishMaterial(String userId, String type, String caption, String location, MaterialModel material);

        /** 编辑素材 */
        void editMaterial(String materialId, String type, String caption, String location, MaterialModel material);
    }
}
