/*
 * Serves four record lists that share one display path. Each public loader only chooses which
 * repository request to build, and loadGains subscribes to it, shows the optional loader, and
 * delivers the page to the view. Adding a record type means adding a loader that calls loadGains
 * with its request.
 */
package com.melraren.socialinteraction.presenter;

import android.content.Context;

import com.melraren.socialinteraction.basedata.BasePresenterImpl;
import com.melraren.socialinteraction.contract.GainListContract;
import com.melraren.socialinteraction.model.GainModel;
import com.melraren.socialinteraction.network.MainRepository;
import com.melraren.socialinteraction.network.response.BaseListResponse;
import com.melraren.socialinteraction.network.response.DisposableListCallBack;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

/**
 * 页面：获得记录. GainRecordActivity picks the loader by record type: month = 获得奖励明细 (achievement),
 * week = 魅力值, day = 活力值, year = 收益金.
 */
public class GainPresenter extends BasePresenterImpl<GainListContract.View2> implements GainListContract.Presenter {

    public GainPresenter(Context context, GainListContract.View2 view) {
        super(context, view);
    }

    @Override
    public void loadGainsByDay(String pageSize, String currentPage, boolean showProgress) {
        // day loads vitality records; all four loaders pass pageSize and currentPage through as
        // strings.
        loadGains(MainRepository.getInstance().vitalityGainList(pageSize, currentPage), showProgress);
    }

    @Override
    public void loadGainsByWeek(String pageSize, String currentPage, boolean showProgress) {
        // week loads charm records from glamourGainList.
        loadGains(MainRepository.getInstance().glamourGainList(pageSize, currentPage), showProgress);
    }

    @Override
    public void loadGainsByMonth(String pageSize, String currentPage, boolean showProgress) {
        // month loads achievement records.
        loadGains(MainRepository.getInstance().achievementGainList(pageSize, currentPage), showProgress);
    }

    @Override
    public void loadGainsByYear(String pageSize, String currentPage, boolean showProgress) {
        // year loads income records.
        loadGains(MainRepository.getInstance().incomeGainList(pageSize, currentPage), showProgress);
    }

    /**
     * The loader is shown and closed only when showProgress is true.
     */
    private void loadGains(Single<BaseListResponse<GainModel>> request, boolean showProgress) {
        // The loader is shown before subscribing, so it is already up while the request is in
        // flight.
        if (showProgress) {
            showLoading();
        }
        // The request was built by the caller but subscribes here, on the main thread after
        // observeOn, and is tracked through addDisposable.
        addDisposable(request
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableListCallBack<GainModel>() {
                    @Override
                    protected void onSafeSuccess(List<GainModel> list) {
                        if (showProgress) {
                            dismisLoading();
                        }
                        // Only this page is passed on, so the view decides whether to append it or
                        // replace what it shows.
                        getView().showGains(list);
                    }

                    @Override
                    protected void onSafeFailed(String errorCode, String errorMessage) {
                        // After the default failure handling the loader is closed, and the view
                        // receives no error callback.
                        super.onSafeFailed(errorCode, errorMessage);
                        if (showProgress) {
                            dismisLoading();
                        }
                    }
                }));
    }
}
