/*
 * Declares a presenter and a view contract that add no methods of their own beyond BasePresenter
 * and BaseView.
 */
package com.melraren.socialinteraction.contract;

import com.melraren.socialinteraction.basedata.BasePresenter;
import com.melraren.socialinteraction.basedata.BaseView;

/**
 * 账号冻结合约
 */
public interface AccountFreezeContract {
    interface PlaceholderPresenterContract extends BasePresenter {
    }

    interface View2 extends BaseView {
    }
}
