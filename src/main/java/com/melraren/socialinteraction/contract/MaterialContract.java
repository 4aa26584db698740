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
     * Save success and failure carry no data, so a view learns only how the save ended; the loaded
     * settings alone arrive as a CommonModel.
     */
    interface View2 extends BaseView {
        /** 设置查询结果 */
        void showChatInfo(CommonModel result);
        /** 保存成功 */
        void onSaveSuccess();
        /** 保存失败 */
        void onSaveFailed();
    }

    /**
     * saveMaterial uploads a local video first, then publishes with the same arguments.
     */
    interface Presenter extends BasePresenter {
        /** 加载素材列表 */
        void loadMaterials();

        /** 发布素材 */
        void publishMaterial(String userId, String type, String caption, String location, MaterialModel material);

        /** 保存素材 */
        void saveMaterial(String materialId, String type, String caption, String location, MaterialModel material);
    }
}
