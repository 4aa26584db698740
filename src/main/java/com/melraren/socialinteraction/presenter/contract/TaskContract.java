/*
 * Declares empty presenter and view interfaces for the invite task dialog, adding nothing beyond
 * the base types.
 */
package com.melraren.socialinteraction.presenter.contract;

import com.melraren.socialinteraction.basedata.BasePresenter;
import com.melraren.socialinteraction.basedata.BaseView;

/**
 * 邀请任务弹窗合约
 */
public interface TaskContract {

    interface Presenter extends BasePresenter {
    }

    interface View extends BaseView {
    }
}
