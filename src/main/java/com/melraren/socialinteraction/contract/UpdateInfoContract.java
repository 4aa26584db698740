/*
 * Declares the profile editing contract: the presenter loads editable info, resets it, and takes
 * an UpdateUserInfoModel to save as a draft, validate, upload or submit; the view gets saved,
 * field code, warning and error callbacks.
 */
package com.melraren.socialinteraction.contract;

import com.melraren.socialinteraction.basedata.BasePresenter;
import com.melraren.socialinteraction.basedata.BaseView;
import com.melraren.socialinteraction.model.UpdateUserInfoModel;

/**
 * UpdateInfoContract接口
 */
public interface UpdateInfoContract {
    /**
     * Only showInfoField carries a code; warnings and errors arrive as text, and the saved notice
     * carries nothing.
     */
    interface View2 extends BaseView {
        /** 信息已保存 */
        void showInfoSaved();
        /** 信息状态码 */
        void showInfoField(int code);
        /** 信息提示 */
        void showInfoWarning(String message);
        /** 信息错误 */
        void showInfoError(String error);
    }

    /**
     * Four of the six calls take an UpdateUserInfoModel; loadEditableInfo and resetInfo take none.
     */
    interface Presenter extends BasePresenter {
        /** 加载可编辑信息 */
        void loadEditableInfo();
        /** 保存草稿信息 */
        void saveDraftInfo(UpdateUserInfoModel draft);
        /** 重置信息 */
        void resetInfo();
        /** 校验信息 */
        void validateInfo(UpdateUserInfoModel info);
        /** 上传信息 */
        void uploadInfo(UpdateUserInfoModel info);
        /** 提交信息 */
        void submitInfo(UpdateUserInfoModel info);
    }
}
