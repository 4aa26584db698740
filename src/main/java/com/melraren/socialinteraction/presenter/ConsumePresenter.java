/*
 * Fetches one page of the charm exchange record list and hands it to the view. A flag decides
 * whether a loading dialog covers the request; both the success and the failure path close it
 * under that same flag, so a shown loader is always dismissed.
 */
package com.melraren.socialinteraction.presenter;

import android.content.Context;

import com.melraren.socialinteraction.basedata.BasePresenterImpl;
import com.melraren.socialinteraction.contract.GainFilterContract;
import com.melraren.socialinteraction.model.GainModel;
import com.melraren.socialinteraction.network.MainRepository;
import com.melraren.socialinteraction.network.response.DisposableListCallBack;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

/**
 * 页面：魅力值兑换记录
 */
public class ConsumePresenter extends BasePresenterImpl<GainFilterContract.View2> implements GainFilterContract.Presenter {

    public ConsumePresenter(Context context, GainFilterContract.View2 view) {
        super(context, view);
    }

    /**
     * The loader is shown and closed only when showProgress is true.
     */
    @Override
    public void loadGainFilter(String pageSize, String currentPage, boolean showProgress) {
        if (showProgress) {
            showLoading();
        }
        // Page size and page number travel as strings, unchanged, to glamourConsumeList.
        addDisposable(MainRepository.getInstance().glamourConsumeList(pageSize, currentPage)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableListCallBack<GainModel>() {
                    @Override
                    protected void onSafeSuccess(List<GainModel> list) {
                        if (showProgress) {
                            dismisLoading();
                        }
                        // The view receives the list for this page only, so appending or replacing
                        // rows is up to the view.
                        getView().showGainFilter(list);
                    }

                    @Override
                    protected void onSafeFailed(String errorCode, String errorMessage) {
                        // The default failure handling runs first. The view gets no call on
                        // failure, so it keeps whatever rows it already has.
                        super.onSafeFailed(errorCode, errorMessage);
                        if (showProgress) {
                            dismisLoading();
                        }
                    }
                }));
    }
}
