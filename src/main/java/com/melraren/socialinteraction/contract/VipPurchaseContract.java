/*
 * Declares the VIP purchase contract: the presenter loads VIP info and buys by a type id string,
 * and the view receives the user as a UserModel and the purchase outcome as a CommonModel3.
 */
package com.melraren.socialinteraction.contract;

import com.melraren.socialinteraction.basedata.BasePresenter;
import com.melraren.socialinteraction.basedata.BaseView;
import com.melraren.socialinteraction.model.CommonModel3;
import com.melraren.socialinteraction.model.UserModel;

public interface VipPurchaseContract {

    /**
     * vip购买表示器接口(视图调用数据服务的通道)
     */
    interface Presenter extends BasePresenter {

        /**
         * 获取vip信息
         */
        void loadVipInfo();
        /**
         * 购买vip
         * @param typeId
         */
        void buyVip(String typeId);
    }

    /**
     * vip购买视图接口(接收并展示vip购买结果)
     */
    interface View2 extends BaseView {
        /**
         * Shows the user as a UserModel, separate from showVipResult, which carries the purchase
         * status.
         */
        void showVipUser(UserModel userModel);

        /**
         * 展示vip购买结果
         * @param status
         */
        void showVipResult(CommonModel3 status);
    }
}
