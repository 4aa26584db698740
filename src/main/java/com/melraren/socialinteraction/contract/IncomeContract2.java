/*
 * Declares the balance contract: the presenter loads balance details and withdraws with a
 * relTypeId and a value, both strings, and the view receives an IncomeModel or an error message.
 */
package com.melraren.socialinteraction.contract;

import com.melraren.socialinteraction.basedata.BasePresenter;
import com.melraren.socialinteraction.basedata.BaseView;
import com.melraren.socialinteraction.model.IncomeModel;

/**
 * withdrawIncome takes value as a String, not a number, so any parsing falls to the implementing
 * presenter.
 */
public interface IncomeContract2 {

    /**
     * 余额详情表示器接口(视图调用数据服务的通道)
     */
    interface Presenter extends BasePresenter {
        /**
         * 加载余额详情
         */
        void loadIncome();
        /**
         * 提现
         * @param relTypeId
         * @param value
         */
        void withdrawIncome(String relTypeId,String value);

    }

    /**
     * 余额详情视图接口(接收并展示余额数据)
     */
    interface View2 extends BaseView {

        /**
         * 展示余额详情
         * @param incomeModel
         */
        void showIncomeDetail(IncomeModel incomeModel);

        /**
         * 展示余额提现错误
         */
        void showIncomeError(String msg);

    }
}
