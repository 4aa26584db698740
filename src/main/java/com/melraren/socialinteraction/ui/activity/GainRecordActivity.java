/*
 * Shows a paged list of gain records for one of four kinds, chosen by the FROM_WHERE_EXTRA intent
 * value. Each kind has its own title and its own presenter load call. page is shared state: init
 * loads page 1, pull-to-refresh resets it to 1, and load-more increments it. showGains, the
 * presenter's callback, reads page to decide whether results replace the list or extend it. Each
 * request asks for pageSize records.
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
import com.melraren.socialinteraction.databinding.GainRecordBinding;
import com.melraren.socialinteraction.model.GainModel;
import com.melraren.socialinteraction.presenter.GainPresenter;
import com.melraren.socialinteraction.contract.GainListContract;
import com.melraren.socialinteraction.ui.adapter.GainRecordAdapter;
import com.melraren.socialinteraction.util.GlobalContext;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * 获得记录页面
 * FROM_WHERE_EXTRA: 1 获得奖励明细, 2 魅力值, 3 活力值, 4 收益金
 */
public class GainRecordActivity extends BaseActivity<GainRecordBinding, GainPresenter> implements GainListContract.View2 {
    /**
     * A missing extra gives 0, which matches no case, so the page then shows no title and loads
     * nothing.
     */
    public static final String FROM_WHERE_EXTRA = "GainRecordActivity.tag_from_where";

    /**
     * Number of the page most recently requested, starting at 1.
     */
    private int page = 1;
    /**
     * Kept as a string because every presenter load call takes it as one.
     */
    private String pageSize = "20";
    private int fromWhere;
    private GainRecordAdapter adapter;


    @Override
    protected GainPresenter createPresenter() {
        return buildPresenter();
    }

    protected GainPresenter buildPresenter() {
        return new GainPresenter(this, this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        applySkinColors();
        fromWhere = getIntent().getIntExtra(FROM_WHERE_EXTRA, 0);
        //顶部标题栏左侧按钮
        binding.topTitle.setLeftBackFinish(this);
        //初始化列表
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvLayout.setLayoutManager(layoutManager);
        adapter = new GainRecordAdapter(R.layout.adapter_gain_record_item);
        binding.rvLayout.setAdapter(adapter);
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setEnableRefresh(true);
        setupRefresh();
        //跳转的理由和type
        switch (fromWhere) {
            case 1:
                binding.topTitle.setTitleContent("获得奖励明细");
                adapter.setMode(1);
                getPresenter().loadGainsByMonth(pageSize, String.valueOf(page), true);
                break;
            case 2:
                //魅力值
                binding.topTitle.setTitleContent("魅力值收获记录");
                getPresenter().loadGainsByWeek(pageSize, String.valueOf(page), true);
                break;
            case 3:
                //活力值
                binding.topTitle.setTitleContent("活力值收获记录");
                getPresenter().loadGainsByDay(pageSize, String.valueOf(page), true);
                break;
            case 4:
                //收益金
                binding.topTitle.setTitleContent("收益金收获记录");
                getPresenter().loadGainsByYear(pageSize, String.valueOf(page), true);
                break;
            default:
                break;
        }

    }

    private void setupRefresh() {
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Reset before the request so that showGains treats the reply as a first page and
                // replaces the list.
                page = 1;
                switch (fromWhere) {
                    case 1:
                        getPresenter().loadGainsByMonth(pageSize, String.valueOf(page), false);
                        break;
                    case 2:
                        getPresenter().loadGainsByWeek(pageSize, String.valueOf(page), false);
                        break;
                    case 3:
                        getPresenter().loadGainsByDay(pageSize, String.valueOf(page), false);
                        break;
                    case 4:
                        getPresenter().loadGainsByYear(pageSize, String.valueOf(page), false);
                        break;
                    default:
                        break;
                }
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before the request, so after page 1 a pull-up asks for "2" and the
                // reply is appended. An empty reply leaves page at the new number, so the next
                // pull asks for the page after it.
                page++;
                switch (fromWhere) {
                    case 1:
                        getPresenter().loadGainsByMonth(pageSize, String.valueOf(page), false);
                        break;
                    case 2:
                        getPresenter().loadGainsByWeek(pageSize, String.valueOf(page), false);
                        break;
                    case 3:
                        getPresenter().loadGainsByDay(pageSize, String.valueOf(page), false);
                        break;
                    case 4:
                        getPresenter().loadGainsByYear(pageSize, String.valueOf(page), false);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    public void showGains(List<GainModel> gainList) {
        // Both indicators are finished because the reply may answer either a refresh or a
        // load-more.
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        // A null or empty list on page 1 clears the adapter and shows the no-data view; on later
        // pages it changes nothing, so the rows already loaded stay.
        if (gainList != null && gainList.size() > 0) {
            if (page == 1) {
                adapter.setNewData(gainList);
            } else {
                adapter.addData(gainList);
            }
        } else {
            //无数据显示暂无数据
            if (page == 1) {
                // A new no-data view is inflated for each empty first page.
                View view = LayoutInflater.from(this).inflate(R.layout.layout_no_data2, null, false);
                adapter.setNewData(null);
                adapter.setEmptyView(view);
            }
        }
    }

    @Override
    public int initContentView() {
        return R.layout.activity_gain_record;
    }

    //根据皮肤改变页面UI颜色
    private void applySkinColors() {
        // Skin value 0 gives light title text with the night arrow; any other value gives dark
        // text with the day arrow.
        if (GlobalContext.getAppSkin() == 0) {
            binding.topTitle.setTitleColor(R.color.color_EEEEEE);
            binding.topTitle.setLeftImgBtn(R.mipmap.dl_fanhui_night);//返回箭头
        } else {
            binding.topTitle.setTitleColor(R.color.color_232625);
            binding.topTitle.setLeftImgBtn(R.mipmap.ym_fanhui);//返回箭头
        }
    }
}
