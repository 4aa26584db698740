/*
 * Declares the VIP detail contract: the presenter loads details with no arguments, so the user
 * must already be known to it, and the view receives one VipDetailModel.
 */
package com.melraren.socialinteraction.contract;

import com.melraren.socialinteraction.basedata.BasePresenter;
import com.melraren.socialinteraction.basedata.BaseView;
import com.melraren.socialinteraction.model.VipDetailModel;

public interface VipDetailContract {

    /**
     * vip详情表示器接口(视图调用数据服务的通道)
     */
    interface Presenter extends BasePresenter {
        /**
         * 加载vip详情
         */
        void loadVipDetail();
    }

    /**
     * vip详情视图接口(接收并展示vip详情数据)
     */
    interface View2 extends BaseView {

        /**
         * 展示vip详情数据
         * @param vipDetailModel
         */
        void showVipDetail(VipDetailModel vipDetailModel);
    }
}
