/*
 * Pairs a parameterless income load with a View2 callback that receives a single IncomeModel. The
 * load is void, so the data must come back through a callback.
 */
package com.melraren.socialinteraction.contract;

import com.melraren.socialinteraction.basedata.BasePresenter;
import com.melraren.socialinteraction.basedata.BaseView;
import com.melraren.socialinteraction.model.IncomeModel;

/**
 * 收益页
 */
public interface IncomeContract {
    interface Presenter extends BasePresenter {
        void loadIncome();
    }
    interface View2 extends BaseView {
        void showIncome(IncomeModel data);
    }
}
