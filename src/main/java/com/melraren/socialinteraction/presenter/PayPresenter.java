/*
 * Runs a two-step payment: createOrder2 records the order type and creates the order, and on
 * success chains into payOrder2, which fetches payment parameters and hands them to either the
 * Alipay or the WeChat SDK. The orderType field is state shared by these steps and by the Alipay
 * result handler, which reads it when the result arrives and posts a RechargeResultEvent or
 * OpenVipResultEvent on EventBus. No view is attached, so outcomes leave through EventBus rather
 * than view callbacks, and failures get only the base callback handling.
 */
package com.melraren.socialinteraction.presenter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.melraren.socialinteraction.basedata.BasePresenterImpl;
import com.melraren.socialinteraction.contract.PayOrderContract;
import com.melraren.socialinteraction.model.CreateOrderModel;
import com.melraren.socialinteraction.model.OrderModel;
import com.melraren.socialinteraction.model.PayModel;
import com.melraren.socialinteraction.model.event.OpenVipResultEvent;
import com.melraren.socialinteraction.model.event.RechargeResultEvent;
import com.melraren.socialinteraction.network.MainRepository;
import com.melraren.socialinteraction.network.response.DisposableCallBack;
import com.melraren.socialinteraction.util.PayResult;
import com.melraren.socialinteraction.util.SaveModelToSPUtil;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Map;

public class PayPresenter extends BasePresenterImpl<PayOrderContract.View2> implements PayOrderContract.Presenter {
    /**
     * Tags Alipay result messages so payHandler can tell them apart from any other message it
     * receives.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Set by createOrder2 and read later by the payment helpers and by payHandler; a later
     * createOrder2 call overwrites it, so a result is matched with whichever type was set last.
     */
    private String orderType;
    @SuppressLint("HandlerLeak")
    private Handler payHandler = new Handler() {
        public void handleMessage(Message msg) {
            if (msg.what == SDK_PAY_FLAG) {
                @SuppressWarnings("unchecked")
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                String resultInfo = payResult.getResult();
                String resultStatus = payResult.getResultStatus();
                // 判断resultStatus 为"9000"则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    // No event is posted when orderType is null or empty, for example when
                    // payOrder2 runs before any createOrder2 call; any type other than "RECHARGE"
                    // is posted as a VIP result.
                    if (!TextUtils.isEmpty(orderType)) {
                        if ("RECHARGE".equals(orderType)) {
                            EventBus.getDefault().post(new RechargeResultEvent("ALIPAY"));
                        } else {
                            EventBus.getDefault().post(new OpenVipResultEvent("ALIPAY"));
                        }
                    }
                }
            }
        }
    };

    public PayPresenter(Context context) {
        // No view is passed to the base class; results are published as EventBus events instead.
        super(context, null);
    }

    @Override
    public void createOrder2(final Activity activity, final CreateOrderModel param) {
        // Stored before the request starts so the success handler and the later payment steps read
        // the same type.
        this.orderType = param.getOrderType();
        addDisposable(MainRepository.getInstance().createOrder(param)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableCallBack<OrderModel>() {
                    @Override
                    protected void onSafeSuccess(OrderModel t) {
                        handleResult(t);
                    }

                    protected void handleResult(OrderModel orderModel) {
                        if (orderModel != null) {
                            if ("RECHARGE".equals(orderType)) {
                                // Only recharge orders save the returned gold achievement, and the
                                // save happens before payment begins, so it is kept even if the
                                // payment that follows fails.
                                SaveModelToSPUtil.saveRechargeAchievement(orderModel.getGoldAchievement());
                            }
                            // The order number from the reply and the pay type from the original
                            // parameters start the second request; a null reply ends the flow with
                            // no event.
                            payOrder2(activity, orderModel.getOrderNo(), param.getPayType());
                        }
                    }

                    @Override
                    protected void onSafeFailed(String errorCode, String message) {
                        super.onSafeFailed(errorCode, message);
                    }
                }));
    }

    @Override
    public void payOrder2(final Activity activity, String orderNo, String payType) {
        addDisposable(MainRepository.getInstance().payOrder(orderNo, payType)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableCallBack<PayModel>() {
                    @Override
                    protected void onSafeSuccess(PayModel t) {
                        handleResult(t);
                    }

                    protected void handleResult(PayModel payModel) {
                        // Any pay type other than exactly "ALIPAY" goes to WeChat.
                        if (payType.equals("ALIPAY")) {
                            payWithAlipay(activity, payModel);
                        } else {
                            payWithWeChat(activity, payModel);
                        }
                    }

                    @Override
                    protected void onSafeFailed(String errorCode, String message) {
                        super.onSafeFailed(errorCode, message);
                    }
                }));
    }

    private void payWithWeChat(Activity activity, PayModel payModel) {
        IWXAPI wxapi = WXAPIFactory.createWXAPI(activity, null);
        wxapi.registerApp("YOUR_WECHAT_APP_ID");
        PayReq request = new PayReq();
        request.appId = payModel.getAppid();
        request.partnerId = payModel.getPartnerid();
        request.prepayId = payModel.getPrepayid();
        request.packageValue = payModel.getPackageValue();
        request.nonceStr = payModel.getNoncestr();
        request.timeStamp = payModel.getTimestamp();
        request.sign = payModel.getSign();
        // orderType travels with the request as extData, the one field here not taken from the
        // server's payment parameters.
        request.extData = orderType;
        wxapi.sendReq(request);
    }

    private void payWithAlipay(final Activity activity, PayModel payModel) {
        // payV2 runs on a new thread rather than the main thread, and its result map is wrapped in
        // a message for payHandler, which turns it into an event.
        final Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(activity);
                Map<String, String> result = alipay.payV2(payModel.getBody(), true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                payHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }
}
