/*
 * Declares the vitality contract: the presenter loads vitality with no arguments, so the user must
 * already be known to it, and the view receives the data as one VitalityModel.
 */
package com.melraren.socialinteraction.contract;

import com.melraren.socialinteraction.basedata.BasePresenter;
import com.melraren.socialinteraction.basedata.BaseView;
import com.melraren.socialinteraction.model.VitalityModel;

public interface VitalityContract {

    /**
     * 活力值表示器接口(视图调用数据服务的通道)
     */
    interface Presenter extends BasePresenter {

        /**
         * 加载活力值信息
         */
        void loadVitality();
    }

    /**
     * 活力值视图接口(接收并展示活力值数据)
     */
    interface View2 extends BaseView {

        /**
         * 展示活力值数据
         * @param vitalityModel
         */
        void showVitality(VitalityModel vitalityModel);
    }
}
