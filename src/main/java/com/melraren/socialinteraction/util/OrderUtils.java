package com.melraren.socialinteraction.util;

import android.app.Activity;

import com.melraren.socialinteraction.model.CreateOrderModel;
import com.melraren.socialinteraction.presenter.PayPresenter;

/**
 * Pays for a recharge or VIP order: PayPresenter creates the order, asks the server for the pay
 * parameters and hands them to Alipay or WeChat. A paid Alipay order posts RechargeResultEvent or
 * OpenVipResultEvent; the WeChat result comes back through the WeChat SDK.
 */
public class OrderUtils {

    public void createOrder(Activity activity, CreateOrderModel model) {
        new PayPresenter(activity).createOrder2(activity, model);
    }
}
