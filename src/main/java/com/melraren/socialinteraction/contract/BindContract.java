/*
 * Declares the account binding contract: the presenter binds or unbinds an account by type, and
 * the view is told when binding starts and then given a CommonModel result.
 */
package com.melraren.socialinteraction.contract;

import com.melraren.socialinteraction.basedata.BasePresenter;
import com.melraren.socialinteraction.basedata.BaseView;
import com.melraren.socialinteraction.model.CommonModel;

/**
 * BindContract接口
 */
public interface BindContract {
    interface View2 extends BaseView {
        /** 绑定开始 */
        void showBindStart();
        /** 绑定结果 */
        void showBindResult(CommonModel result);
    }

    /**
     * unbindAccount needs a userId and a token, while bindAccount needs only the type and the
     * account string.
     */
    interface Presenter extends BasePresenter {
        /** 绑定账号 */
        void bindAccount(String type, String account);
        /** 解绑账号 */
        void unbindAccount(String type, String userId, String token);
    }
}
