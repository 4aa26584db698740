/*
 * Shows a paged vertical list of users under a blacklist title, backed by
 * BlackListPresenterImpl.loadFollowList with a page size of 20. The first page is requested at the
 * end of init; pull-to-refresh resets pageNum to 1 and load-more increments it before asking for
 * that page. Results come back in showFollowList. That method uses the shared pageNum to decide
 * whether to replace the adapter's data (page 1) or append to it (later pages), and it shows an
 * empty view when page 1 has nothing.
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
import com.melraren.socialinteraction.databinding.ActivityBlackListBinding;
import com.melraren.socialinteraction.model.UserModel;
import com.melraren.socialinteraction.presenter.BlackListPresenterImpl;
import com.melraren.socialinteraction.contract.FollowListContract;
import com.melraren.socialinteraction.ui.adapter.VisitorLikeUserAdapter;
import com.melraren.socialinteraction.util.GlobalContext;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * Name:黑名单/屏蔽列表
 */

public class BlackListActivity extends BaseActivity implements FollowListContract.View2 {

    /**
     * One-based page index shared by the refresh listeners and showFollowList; it must be updated
     * before each request so the reply is placed correctly.
     */
    private int pageNum = 1;
    /**
     * Kept as a String because loadFollowList takes the page values as strings.
     */
    private String pageSize = "20";
    private VisitorLikeUserAdapter adapter;

    @Override
    protected BasePresenterImpl createPresenter() {
        return buildPresenter();
    }

    protected BlackListPresenterImpl buildPresenter() {
        return new BlackListPresenterImpl(this, this);
    }

    /**
     * The initial load passes true as the third argument, while refresh and load-more pass false.
     */
    @Override
    protected void init(Bundle savedInstanceState) {
        //设置应用皮肤
        applySkin();
        ((ActivityBlackListBinding) binding).topTitle.setLeftBackFinish(this);
        ((ActivityBlackListBinding) binding).topTitle.setTitleContent("黑名单");
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        ((ActivityBlackListBinding) binding).rvBlackList.setLayoutManager(mLinearLayoutManager);
        // One adapter instance is reused for every page; showFollowList either replaces its data
        // or appends to it.
        adapter = new VisitorLikeUserAdapter(R.layout.adapter_visitor_like_user_item);
        ((ActivityBlackListBinding) binding).rvBlackList.setAdapter(adapter);
        ((ActivityBlackListBinding) binding).refreshLayout.setEnableLoadMore(true);
        ((ActivityBlackListBinding) binding).refreshLayout.setEnableRefresh(true);
        //初始化下拉刷新组件
        initRefresh();
        ((BlackListPresenterImpl) getPresenter()).loadFollowList(String.valueOf(pageNum), pageSize, true);
    }

    private void initRefresh() {
        //下拉刷新
        ((ActivityBlackListBinding) binding).refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting to 1 makes showFollowList replace the current rows instead of
                // appending.
                pageNum = 1;
                ((BlackListPresenterImpl) getPresenter()).loadFollowList(String.valueOf(pageNum), pageSize, false);
            }
        });
        //上拉加载更多
        ((ActivityBlackListBinding) binding).refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Incremented before the request, so showFollowList sees a page number above 1 and
                // appends; for example page 2 adds rows 21 to 40.
                pageNum++;
                ((BlackListPresenterImpl) getPresenter()).loadFollowList(String.valueOf(pageNum), pageSize, false);
            }
        });
    }

    @Override
    public int initContentView() {
        return R.layout.activity_black_list;
    }

    /**
     * Both the refresh and load-more indicators are ended whichever one started the request.
     */
    @Override
    public void showFollowList(List<UserModel> data) {
        //数据返回后结束刷新与加载
        ((ActivityBlackListBinding) binding).refreshLayout.finishRefresh();
        ((ActivityBlackListBinding) binding).refreshLayout.finishLoadMore();
        // A null or empty result on a later page leaves the list as it is.
        if (data != null && data.size() > 0) {
            if (pageNum == 1) {
                // Page 1 replaces all rows, dropping any previously appended pages.
                adapter.setNewData(data);
            } else {
                adapter.addData(data);
            }
        } else {
            // Only an empty first page shows the no-data layout.
            if (pageNum == 1) {
                View view = LayoutInflater.from(this).inflate(R.layout.layout_no_data2, null, false);
                // The data is cleared before the empty view is set, so the empty view is what is
                // displayed.
                adapter.setNewData(null);
                adapter.setEmptyView(view);
            }
        }
    }

    /**
     * 0=夜间/1=日间
     */
    private void applySkin() {
        // Skin value 0 selects night styling for the title bar, and any other value selects day
        // styling.
        if (GlobalContext.getAppSkin() == 0) {
            //当前为夜间模式
            ((ActivityBlackListBinding) binding).topTitle.setTitleColor(R.color.color_EEEEEE);
            ((ActivityBlackListBinding) binding).topTitle.setLeftImgBtn(R.mipmap.dl_fanhui_night);
        } else {
            //当前为日间模式
            ((ActivityBlackListBinding) binding).topTitle.setTitleColor(R.color.color_232625);
            ((ActivityBlackListBinding) binding).topTitle.setLeftImgBtn(R.mipmap.ym_fanhui);
        }
    }
}
