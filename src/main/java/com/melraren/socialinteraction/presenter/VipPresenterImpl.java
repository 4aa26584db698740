/*
 * Fetches the price for a VIP option, and a price difference for a type and phone number,
 * reporting both through the feedback view contract. Only the price request shows the loading
 * indicator. The difference request shows server failures with code "1" as a tip.
 */
package com.melraren.socialinteraction.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.melraren.socialinteraction.basedata.BasePresenterImpl;
import com.melraren.socialinteraction.contract.FeedbackContract;
import com.melraren.socialinteraction.model.CommonModel;
import com.melraren.socialinteraction.model.CommonModel2;
import com.melraren.socialinteraction.network.MainRepository;
import com.melraren.socialinteraction.network.response.DisposableCallBack;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class VipPresenterImpl extends BasePresenterImpl<FeedbackContract.View2> implements FeedbackContract.Presenter {

    public VipPresenterImpl(Context mContext, FeedbackContract.View2 view) {
        super(mContext, view);

    }

    @Override
    public void selectFeedbackType(int price) {
        showLoading();
        // price is sent as the request parameter. The CommonModel2 is passed to showFeedbackResult
        // after the indicator closes, without a null check.
        addDisposable(MainRepository.getInstance().getVipPrice(price)
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableCallBack<CommonModel2>() {
                    @Override
                    protected void onSafeSuccess(CommonModel2 model) {
                        handleVipPrice(model);
                    }

                    protected void handleVipPrice(CommonModel2 model) {
                        dismisLoading();
                        getView().showFeedbackResult(model);
                    }

                    @Override
                    protected void onSafeFailed(String msgcode, String msg) {
                        super.onSafeFailed(msgcode, msg);
                        dismisLoading();
                    }
                })
        );
    }

    @Override
    public void submitFeedback(String type, String phoneNum) {
        // No loading indicator is shown here, so neither callback has one to dismiss.
        addDisposable(MainRepository.getInstance().getVipPriceDiffer(type, phoneNum)
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableCallBack<CommonModel>() {
                    @Override
                    protected void onSafeSuccess(CommonModel model) {
                        handleDiffer(model);
                    }

                    protected void handleDiffer(CommonModel model) {
                        if (model != null) {
                            // Only getMoney from the reply reaches the view, through
                            // showFeedbackError. A null reply is ignored.
                            getView().showFeedbackError(model.getMoney());
                        }
                    }

                    @Override
                    protected void onSafeFailed(String msgcode, String msg) {
                        super.onSafeFailed(msgcode, msg);

                        // After the base failure handling runs, a failure with code "1" and a
                        // non-empty message also shows that message as a tip. For example, code
                        // "1" with an empty msg, or code "2" with any msg, adds nothing.
                        if (!TextUtils.isEmpty(msg) && "1".equals(msgcode)) {
                            getView().showFeedbackTip(msg);
                        }
                    }
                })
        );
    }
}
