/*
 * Declares the personal funds contract: the presenter loads income details with no arguments, and
 * the view receives them as one CommonModel3, not as a dedicated income model.
 */
package com.melraren.socialinteraction.contract;

import com.melraren.socialinteraction.basedata.BasePresenter;
import com.melraren.socialinteraction.basedata.BaseView;
import com.melraren.socialinteraction.model.CommonModel3;

public interface ProfileInfoContract {

    /**
     * 个人信息表示器接口(视图调用数据服务的通道)
     */
    interface Presenter extends BasePresenter {

        /**
         * 加载个人资金明细信息
         */
        void loadIncomeDetail();
    }

    /**
     * 个人信息视图接口(接收并展示个人信息)
     */
    interface View2 extends BaseView {

        /**
         * 展示个人资金明细信息
         * @param commonModel3
         */
        void showIncome(CommonModel3 commonModel3);
    }
}
