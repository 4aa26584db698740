/*
 * Lists charm exchange records page by page in a pull-to-refresh list. init sets up the list and
 * its gestures, then requests page 1, and the presenter answers through showGainFilter. pageNumber
 * is the shared state: refresh resets it to 1, load-more raises it before requesting, and
 * showGainFilter reads it to choose between replacing the rows and appending to them.
 */
package com.melraren.socialinteraction.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.basedata.BaseActivity;
import com.melraren.socialinteraction.basedata.BasePresenterImpl;
import com.melraren.socialinteraction.contract.GainFilterContract;
import com.melraren.socialinteraction.databinding.ActivityGlamourConsumeBinding;
import com.melraren.socialinteraction.model.GainModel;
import com.melraren.socialinteraction.presenter.ConsumePresenter;
import com.melraren.socialinteraction.ui.adapter.GlamourConsumeAdapter;
import com.melraren.socialinteraction.util.GlobalContext;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class GlamourConsumeActivity extends BaseActivity implements GainFilterContract.View2 {
    private GlamourConsumeAdapter recordAdapter;
    /**
     * Holds the page most recently requested, starting at 1. It must be updated before each
     * request, because showGainFilter reads it when the answer arrives.
     */
    private int pageNumber = 1;
    /**
     * Kept as a string because loadGainFilter takes the page size and page number as strings.
     */
    private String pageSize = "20";

    @Override
    protected BasePresenterImpl createPresenter() {
        return createConsumePresenter();
    }

    protected ConsumePresenter createConsumePresenter() {
        return new ConsumePresenter(this, this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        applySkinColors();
        ((ActivityGlamourConsumeBinding) binding).topTitle.setLeftBackFinish(this);
        ((ActivityGlamourConsumeBinding) binding).topTitle.setTitleContent("魅力值兑换记录");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        ((ActivityGlamourConsumeBinding) binding).rvRecordList.setLayoutManager(layoutManager);
        recordAdapter = new GlamourConsumeAdapter(R.layout.adapter_glamour_consume_item);
        ((ActivityGlamourConsumeBinding) binding).rvRecordList.setAdapter(recordAdapter);

        //上拉下拉设置
        ((ActivityGlamourConsumeBinding) binding).smartRefreshLayout.setEnableLoadMore(true);
        ((ActivityGlamourConsumeBinding) binding).smartRefreshLayout.setEnableRefresh(true);
        setupRefreshListeners();
        ((ConsumePresenter) getPresenter()).loadGainFilter(pageSize, pageNumber + "", true);
    }

    @Override
    public int initContentView() {
        return R.layout.activity_glamour_consume;
    }

    //上拉下拉刷新
    private void setupRefreshListeners() {
        //下拉刷新
        ((ActivityGlamourConsumeBinding) binding).smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 makes the answer replace the whole list instead of being
                // appended.
                pageNumber = 1;
                ((ConsumePresenter) getPresenter()).loadGainFilter(pageSize, pageNumber + "", false);
            }
        });
        //上拉加载
        ((ActivityGlamourConsumeBinding) binding).smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Raised before the request, so after page 1 the next pull asks for page 2. If
                // that page comes back empty, pageNumber keeps the raised value.
                pageNumber = pageNumber + 1;
                ((ConsumePresenter) getPresenter()).loadGainFilter(pageSize, pageNumber + "", false);
            }
        });
    }

    @Override
    public void showGainFilter(List<GainModel> gainModels) {
        ((ActivityGlamourConsumeBinding) binding).smartRefreshLayout.finishRefresh();
        ((ActivityGlamourConsumeBinding) binding).smartRefreshLayout.finishLoadMore();
        if (gainModels != null && gainModels.size() > 0) {
            // Page 1 means a first load or a refresh, so its rows replace the list; for example,
            // page 3 appends its up to 20 rows after the 40 already shown.
            if (pageNumber == 1) {
                recordAdapter.setNewData(gainModels);
            } else {
                recordAdapter.addData(gainModels);
            }
        } else {
            // An empty first page clears the rows and shows the no-data view. An empty later page
            // changes nothing, so the rows already loaded stay.
            if (pageNumber == 1) {
                View noDataView = LayoutInflater.from(this).inflate(R.layout.layout_no_data2, null, false);
                recordAdapter.setNewData(null);
                recordAdapter.setEmptyView(noDataView);
            }
        }
    }

    /**
     * Skin value 0 picks one title colour and back icon, and any other value picks the second
     * pair; the title bar's own setters take the resource ids directly.
     */
    private void applySkinColors() {
        //切换皮肤
        if (GlobalContext.getAppSkin() == 0) {
            ((ActivityGlamourConsumeBinding) binding).topTitle.setTitleColor(R.color.color_EEEEEE);
            ((ActivityGlamourConsumeBinding) binding).topTitle.setLeftImgBtn(R.mipmap.dl_fanhui_night);
        } else {
            ((ActivityGlamourConsumeBinding) binding).topTitle.setTitleColor(R.color.color_232625);
            ((ActivityGlamourConsumeBinding) binding).topTitle.setLeftImgBtn(R.mipmap.ym_fanhui);
        }
    }
}
