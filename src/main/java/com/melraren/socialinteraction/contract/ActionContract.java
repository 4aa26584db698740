package com.melraren.socialinteraction.contract;

import com.melraren.socialinteraction.basedata.BasePresenter;
import com.melraren.socialinteraction.basedata.BaseView;

/**
 * ActionContract接口（动作交互）
 */
public interface ActionContract {
    /**
     * The result callback carries no data, so a view can only react to completion.
     */
    interface View2 extends BaseView {
        /** 动作执行结果 */
        void showActionResult();
    }

    /**
     * execute takes no arguments, so any input must already be held by the presenter.
     */
    interface Presenter extends BasePresenter {
        /** 执行动作 */
        void execute();
    }
}
