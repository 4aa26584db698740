/*
 * Shows the gifts the current user has received as a paged vertical list, requesting 20 per page
 * through the presenter's sendGift. init asks for the first page when the network is connected and
 * otherwise shows a retry layout whose button repeats the request with the current page number.
 * Pull-up load-more increments pageNum before asking for the next page. showGiftResult uses
 * pageNum to decide whether to replace the list and add a summary header (page 1) or append, and
 * shows a no-data view for an empty first page or a null model.
 */
package com.melraren.socialinteraction.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.databinding.ActivityUserGiftListBinding;
import com.melraren.socialinteraction.basedata.BaseActivity;
import com.melraren.socialinteraction.basedata.BasePresenterImpl;
import com.melraren.socialinteraction.presenter.GiftListPresenter;
import com.melraren.socialinteraction.contract.GiftContract2;
import com.melraren.socialinteraction.model.UserGiftModel;
import com.melraren.socialinteraction.ui.adapter.UserGiftAdapter;
import com.melraren.socialinteraction.util.GlobalContext;
import com.melraren.socialinteraction.util.NetWorkUtils;
import com.melraren.socialinteraction.util.ViewUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

/**
 * 礼物列表
 */
public class UserGiftListActivity extends BaseActivity<ActivityUserGiftListBinding, GiftListPresenter> implements GiftContract2.View2 {

    private UserGiftAdapter giftAdapter;

    //初始化第一页
    private int pageNum = 1;
    /**
     * Kept as a string because sendGift takes both paging values as strings; pageNum is converted
     * with String.valueOf at each call.
     */
    private String pageSize = "20";

    @Override
    protected GiftListPresenter createPresenter() {
        return newPresenter();
    }

    protected GiftListPresenter newPresenter() {
        return new GiftListPresenter(this, this);
    }


    @Override
    public int initContentView() {
        return R.layout.activity_user_gift_list;
    }


    @Override
    protected void init(Bundle savedInstanceState) {
        applySkinColors();

        binding.topTitle.setLeftBackFinish(this);
        binding.topTitle.setTitleContent("收到的礼物");

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.rvGiftList.setLayoutManager(layoutManager);

        giftAdapter = new UserGiftAdapter(R.layout.adapter_user_gift_list_item);

        binding.rvGiftList.setAdapter(giftAdapter);

        // Only load-more is on and pull-to-refresh is off, so pageNum only ever grows here and
        // page 1 is fetched only at start or by the retry button.
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setEnableRefresh(false);

        setupRefresh();

        if (NetWorkUtils.isNetConnected(this)) {
            getPresenter().sendGift(pageSize, String.valueOf(pageNum), true);
        } else {
            showRetryView();
        }
    }

    private void setupRefresh() {
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // pageNum is bumped before the request so showGiftResult reads the new value and
                // appends; e.g. the first load-more requests page 2.
                pageNum++;
                getPresenter().sendGift(pageSize, String.valueOf(pageNum), false);
            }
        });
    }

    @Override
    public void showGiftResult(UserGiftModel model) {
        // finishLoadMore runs first so the load-more footer stops for every outcome, data or not.
        binding.refreshLayout.finishLoadMore();

        // A page-1 result means the network worked, so the retry layout, if it was shown, is
        // hidden.
        if (pageNum == 1) {
            binding.layoutLfBg.setVisibility(View.GONE);
        }

        if (model != null) {
            if (model.getList() != null && model.getList().size() > 0) {
                // Page 1 replaces the adapter data and adds the summary header built from the same
                // model; later pages append to the existing rows.
                if (pageNum == 1) {
                    showHeader(model);

                    giftAdapter.setNewData(model.getList());
                } else {
                    giftAdapter.addData(model.getList());
                }
            } else {
                // An empty later page leaves the loaded rows as they are; only an empty first page
                // shows the no-data view.
                if (pageNum == 1) {
                    View view = LayoutInflater.from(this).inflate(R.layout.layout_no_data2, null, false);

                    giftAdapter.setEmptyView(view);
                }
            }
        } else {
            // A null model shows the no-data view whatever the page number.
            View view = LayoutInflater.from(this).inflate(R.layout.layout_no_data2, null, false);

            giftAdapter.setEmptyView(view);
        }
    }

    /**
     * Builds the summary header with the total gift count, earnings and charm text from the model,
     * tinted by skin, and hands it to the adapter.
     */
    private void showHeader(UserGiftModel model) {
        // Inflated against the RecyclerView's parent only for layout params, with attach false;
        // setHeaderView below is what attaches it.
        View inflate = LayoutInflater.from(this).inflate(R.layout.header_user_gift_list_layout, (ViewGroup) binding.rvGiftList.getParent(), false);

        TextView tvGiftCount = (TextView) ViewUtils.find(inflate, R.id.tv_gift_count);
        TextView tvCoinCount = (TextView) ViewUtils.find(inflate, R.id.tv_coin_count);
        TextView tvGlamourCount = (TextView) ViewUtils.find(inflate, R.id.tv_glamour_count);
        TextView tvOne = (TextView) ViewUtils.find(inflate, R.id.tv_1);
        TextView tvTwo = (TextView) ViewUtils.find(inflate, R.id.tv_2);

        tvGiftCount.setText("你已累计收到礼物 " + model.getTotalNum() + " 个");
        tvCoinCount.setText(model.getTotalEarn());
        tvGlamourCount.setText(model.getTotalCharm());

        if (GlobalContext.getAppSkin() == 0) {
            tvGiftCount.setTextColor(ContextCompat.getColor(this, R.color.color_EEEEEE));
            tvCoinCount.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
            tvGlamourCount.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
            tvOne.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
            tvTwo.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
        } else {
            tvGiftCount.setTextColor(ContextCompat.getColor(this, R.color.color_222222));
            tvCoinCount.setTextColor(ContextCompat.getColor(this, R.color.color_BDBDBD));
            tvGlamourCount.setTextColor(ContextCompat.getColor(this, R.color.color_BDBDBD));
            tvOne.setTextColor(ContextCompat.getColor(this, R.color.color_BDBDBD));
            tvTwo.setTextColor(ContextCompat.getColor(this, R.color.color_BDBDBD));
        }

        giftAdapter.setHeaderView(inflate);
    }

    private void applySkinColors() {
        if (GlobalContext.getAppSkin() == 0) {
            binding.topTitle.setTitleColor(R.color.color_EEEEEE);
            binding.topTitle.setLeftImgBtn(R.mipmap.dl_fanhui_night);
        } else {
            binding.topTitle.setTitleColor(R.color.color_232625);
            binding.topTitle.setLeftImgBtn(R.mipmap.ym_fanhui);
        }
    }

    /**
     * 无网络时显示重试布局
     */
    public void showRetryView() {
        binding.layoutLfBg.setVisibility(View.VISIBLE);

        // Clicks on the background itself are cleared, so only tvLfNextOperation triggers a retry.
        binding.layoutLfBg.setOnClickListener(null);

        if (GlobalContext.getAppSkin() == 0) {
            binding.tvLfHint.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
            binding.tvLfTitle.setTextColor(ContextCompat.getColor(this, R.color.color_EEEEEE));
            binding.layoutLfBg.setBackgroundColor(ContextCompat.getColor(this, R.color.color_191919));
        } else {
            binding.tvLfHint.setTextColor(ContextCompat.getColor(this, R.color.color_BDBDBD));
            binding.tvLfTitle.setTextColor(ContextCompat.getColor(this, R.color.color_222222));
            binding.layoutLfBg.setBackgroundColor(ContextCompat.getColor(this, R.color.color_FFFFFF));
        }

        binding.tvLfNextOperation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retries with the current pageNum and the same true flag as the first request in
                // init; the layout disappears once showGiftResult handles page 1.
                getPresenter().sendGift(pageSize, String.valueOf(pageNum), true);
            }
        });
    }
}
