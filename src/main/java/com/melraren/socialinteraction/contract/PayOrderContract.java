/*
 * Declares creating and paying an order, both given an Android Activity, and a View2 that adds
 * nothing beyond BaseView.
 */
package com.melraren.socialinteraction.contract;

import android.app.Activity;

import com.melraren.socialinteraction.basedata.BasePresenter;
import com.melraren.socialinteraction.basedata.BaseView;
import com.melraren.socialinteraction.model.CreateOrderModel;

/**
 * 支付订单页
 */
public interface PayOrderContract {
    interface Presenter extends BasePresenter {
        void createOrder2(Activity activity, CreateOrderModel data);
        /**
         * Takes a user id and the money as Strings, not a CreateOrderModel like createOrder2.
         */
        void payOrder2(Activity activity, String userId, String money);
    }
    interface View2 extends BaseView {}
}
