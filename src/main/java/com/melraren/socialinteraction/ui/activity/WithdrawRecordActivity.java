/*
 * Shows withdrawal records in pages. init themes the title, shows the accumulated total from an
 * intent extra, and sets up a vertical list with load-more enabled and pull-to-refresh disabled.
 * It then requests page 1. Each load-more increments the page counter and requests that page.
 * showGainList ends the load-more animation and either replaces the list (page 1) or appends to
 * it. The page field is shared between the listener and the callback, so showGainList treats data
 * as belonging to the current value of page.
 */
package com.melraren.socialinteraction.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.basedata.BaseActivity;
import com.melraren.socialinteraction.basedata.BasePresenterImpl;
import com.melraren.socialinteraction.contract.GainContract;
import com.melraren.socialinteraction.databinding.ActivityWithdrawRecordBinding;
import com.melraren.socialinteraction.model.GainModel;
import com.melraren.socialinteraction.presenter.WithdrawListPresenter;
import com.melraren.socialinteraction.ui.adapter.WithdrawRecordAdapter;
import com.melraren.socialinteraction.util.GlobalContext;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.List;

/**
 * 历史提现记录
 */
public class WithdrawRecordActivity extends BaseActivity implements GainContract.View2 {
    private WithdrawRecordAdapter recordAdapter;
    /**
     * Starts at 1 and is incremented before each next-page request; it is never reset or
     * decremented, so an empty page still leaves it advanced.
     */
    private int page = 1;
    private String pageSize = "20";
    /**
     * Intent extra key whose string value is shown as the accumulated withdrawal total.
     */
    public static final String TAG_HISTORY_WITHDRAW = "WithdrawRecordActivity.tag_history_withdraw";

    @Override
    public int initContentView() {
        return R.layout.activity_withdraw_record;
    }

    @Override
    protected BasePresenterImpl createPresenter() {
        return createRecordPresenter();
    }

    protected WithdrawListPresenter createRecordPresenter(){
        return new WithdrawListPresenter(this, this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        applySkin();
        // If the extra is absent or empty, the header keeps its layout text.
        String historyWithdraw = getIntent().getStringExtra(WithdrawRecordActivity.TAG_HISTORY_WITHDRAW);
        ((ActivityWithdrawRecordBinding)binding).topTitle.setLeftBackFinish(this);
        ((ActivityWithdrawRecordBinding)binding).topTitle.setTitleContent("提现记录");
        //历史提现记录
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        ((ActivityWithdrawRecordBinding)binding).rvRecordList.setLayoutManager(layoutManager);
        recordAdapter = new WithdrawRecordAdapter(R.layout.adapter_gain_record_item);
        ((ActivityWithdrawRecordBinding)binding).rvRecordList.setAdapter(recordAdapter);

        ((ActivityWithdrawRecordBinding)binding).refreshLayout.setEnableLoadMore(true);
        ((ActivityWithdrawRecordBinding)binding).refreshLayout.setEnableRefresh(false);
        //历史提现
        if(!TextUtils.isEmpty(historyWithdraw)){
            ((ActivityWithdrawRecordBinding)binding).tvHistoryWithdraw.setText("你已累计提现"+historyWithdraw+"元");
        }

        // The listener is registered before the first load is requested.
        setupRefresh();
        //初始化加载历史提现记录
        ((WithdrawListPresenter)getPresenter()).loadGainList(pageSize,String.valueOf(page),true);

    }

    private void setupRefresh(){
        ((ActivityWithdrawRecordBinding)binding).refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {     //加载下一页
                // The counter is advanced before the request, so showGainList sees the new page
                // number; for example, the second pull requests page 3.
                page++;
                ((WithdrawListPresenter)getPresenter()).loadGainList(pageSize,String.valueOf(page),false);
            }
        });
    }


    @Override
    public void showGainList(List<GainModel> gainModelList) {
        ((ActivityWithdrawRecordBinding)binding).refreshLayout.finishLoadMore();
        // A non-empty first page replaces the adapter data, and later pages are appended.
        if(gainModelList!=null&&gainModelList.size()>0){
            if(page==1){    //第一页
                recordAdapter.setNewData(gainModelList);
            } else {
                recordAdapter.addData(gainModelList);
            }
        } else{
            // An empty first page shows the no-data view. An empty later page changes nothing, and
            // load-more stays enabled, so further pulls request further pages.
            if(page==1){
                View emptyView = LayoutInflater.from(this).inflate(R.layout.layout_no_data2, null, false);
                recordAdapter.setEmptyView(emptyView);
            }
        }
    }

    private void applySkin(){
        // An app skin of 0 selects night colours and any other value selects day colours; it runs
        // once, from init.
        if(GlobalContext.getAppSkin()==0){  //夜间模式
            ((ActivityWithdrawRecordBinding)binding).topTitle.setLeftImgBtn(R.mipmap.dl_fanhui_night);
            ((ActivityWithdrawRecordBinding)binding).topTitle.setTitleColor(R.color.color_EEEEEE);
            ((ActivityWithdrawRecordBinding)binding).tvHistoryWithdraw.setTextColor(ContextCompat.getColor(this,R.color.color_EEEEEE));
        } else {
            ((ActivityWithdrawRecordBinding)binding).topTitle.setLeftImgBtn(R.mipmap.ym_fanhui);
            ((ActivityWithdrawRecordBinding)binding).topTitle.setTitleColor(R.color.color_232625);
            ((ActivityWithdrawRecordBinding)binding).tvHistoryWithdraw.setTextColor(ContextCompat.getColor(this,R.color.color_222222));
        }
    }
}
