/*
 * Declares loading, modifying and saving profile data, with View2 callbacks for a CommonModel
 * result and an error message.
 */
package com.melraren.socialinteraction.contract;

import com.melraren.socialinteraction.basedata.BasePresenter;
import com.melraren.socialinteraction.basedata.BaseView;
import com.melraren.socialinteraction.model.CommonModel;

/**
 * 资料修改页
 */
public interface ModifyContract {
    interface Presenter extends BasePresenter {
        /**
         * Only this request carries data, a userId and one value string; saveModify and loadModify
         * take none.
         */
        void modifyInfo(String userId, String value);
        void saveModify();
        void loadModify();
    }
    interface View2 extends BaseView {
        void showModifyResult(CommonModel model);
        void showModifyError(String msg);
    }
}
