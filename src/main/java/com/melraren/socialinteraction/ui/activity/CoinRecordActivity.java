/*
 * Shows a paged list of account records in one of two modes, chosen by the TAG_FROM_WHERE intent
 * extra. Mode 1 requests pages through loadPointsList and shows them in a GainRecordAdapter. Mode
 * 2 requests them through loadPointsDetail and shows them in a GlamourConsumeAdapter. Two header
 * labels act as tabs: each one sets the filter string sent to the presenter and resets its own
 * page counter. Paging happens only by load-more, and showPointsList and appendPointsList either
 * replace the list when the active tab's counter is 1 or append to it otherwise.
 */
package com.melraren.socialinteraction.ui.activity;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.databinding.CoinRecordBinding;
import com.melraren.socialinteraction.basedata.BaseActivity;
import com.melraren.socialinteraction.basedata.BasePresenterImpl;
import com.melraren.socialinteraction.contract.PointsRecordContract;
import com.melraren.socialinteraction.presenter.CoinAccountPresenter;
import com.melraren.socialinteraction.model.GainModel;
import com.melraren.socialinteraction.ui.adapter.GainRecordAdapter;
import com.melraren.socialinteraction.ui.adapter.GlamourConsumeAdapter;
import com.melraren.socialinteraction.util.GlobalContext;
import com.melraren.socialinteraction.widget.ClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.List;

public class CoinRecordActivity extends BaseActivity implements PointsRecordContract.View2, ClickListener {

    /**
     * Intent extra key holding the mode. It is read with a default of 0, so a missing extra
     * matches neither branch: no adapter is set and nothing is requested.
     */
    public static final String TAG_FROM_WHERE = "CoinRecordActivity.tag_from_where";

    /**
     * Either 1 or 2 decides which adapter, presenter call and callback are in play; it is set once
     * in init.
     */
    private int fromWhere;

    private GainRecordAdapter gainAdapter;

    private GlamourConsumeAdapter glamourAdapter;

    /**
     * Page counter shared by the first tab of both modes ("ADD" in mode 1, "INVITEFRIENDSGIVE" in
     * mode 2); it starts at 1 and goes back to 1 whenever that tab is tapped.
     */
    private int gainPage = 1;

    /**
     * Sent as a string with every request, so each page asks for 20 records.
     */
    private String pageSize = "20";

    /**
     * Page counter for the second tab of both modes ("SUB" or "FRIEND_PROFIT_COMMISSION"). It is
     * kept apart from gainPage, so switching tabs restarts only the tapped tab's paging.
     */
    private int consumePage = 1;

    /**
     * Active mode-1 filter, "ADD" or "SUB"; showPointsList reads it to pick the counter that
     * decides replace versus append.
     */
    private String gainFilter = "ADD";

    /**
     * Active mode-2 filter, "INVITEFRIENDSGIVE" or "FRIEND_PROFIT_COMMISSION"; appendPointsList
     * reads it the same way.
     */
    private String inviteFilter = "INVITEFRIENDSGIVE";

    @Override
    protected BasePresenterImpl createPresenter() {
        return buildPresenter();
    }

    /**
     * Returns the concrete type that every load call below casts getPresenter() to; the activity
     * is passed for both constructor arguments.
     */
    protected CoinAccountPresenter buildPresenter() {
        return new CoinAccountPresenter(this,this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        applySkin();
        fromWhere = getIntent().getIntExtra(TAG_FROM_WHERE,0);
        ((CoinRecordBinding) binding).setClickListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        ((CoinRecordBinding) binding).recordList.setLayoutManager(layoutManager);
        // Only the chosen mode's adapter is created and the other field stays null. So
        // showPointsList only works in mode 1 and appendPointsList only in mode 2.
        if (fromWhere == 1) {
            gainAdapter = new GainRecordAdapter(R.layout.adapter_gain_record_item2);
            ((CoinRecordBinding) binding).recordList.setAdapter(gainAdapter);

            ((CoinRecordBinding) binding).secondaryLabel.setText("获得记录");
            ((CoinRecordBinding) binding).primaryLabel.setText("消费记录");
        } else if (fromWhere == 2) {
            glamourAdapter = new GlamourConsumeAdapter(R.layout.adapter_glamour_consume_item);
            ((CoinRecordBinding) binding).recordList.setAdapter(glamourAdapter);

            ((CoinRecordBinding) binding).secondaryLabel.setText("邀请奖励");
            ((CoinRecordBinding) binding).primaryLabel.setText("分成收益");
        }
        ((CoinRecordBinding) binding).refreshLayout.setEnableLoadMore(true);
        ((CoinRecordBinding) binding).refreshLayout.setEnableRefresh(false);
        ((CoinRecordBinding) binding).secondaryLabel.getPaint().setFakeBoldText(true);
        // Load-more is the only paging trigger, since pull-to-refresh is disabled just above. The
        // first page is then requested with gainPage 1 and a last argument of true, as a tab tap
        // does, while load-more passes false.
        setupLoadMore();
        if (fromWhere == 1) {
            ((CoinAccountPresenter)getPresenter()).loadPointsList(gainFilter,pageSize,String.valueOf(gainPage),true);
        } else if (fromWhere == 2) {
            ((CoinAccountPresenter)getPresenter()).loadPointsDetail(inviteFilter,pageSize,String.valueOf(gainPage),true);
        }
    }

    /**
     * Each load-more bumps the active tab's counter and requests that page. For example, on the
     * gain tab after the first page, gainPage goes from 1 to 2, page "2" is requested, and the
     * callback appends it.
     */
    private void setupLoadMore() {
        ((CoinRecordBinding) binding).refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                if (fromWhere == 1) {
                    switch(gainFilter) {
                        case "ADD":
                            gainPage ++;
                            ((CoinAccountPresenter)getPresenter()).loadPointsList(gainFilter,pageSize,String.valueOf(gainPage),false);
                            break;
                        case "SUB":
                            consumePage ++;
                            ((CoinAccountPresenter)getPresenter()).loadPointsList(gainFilter,pageSize,String.valueOf(consumePage),false);
                            break;
                    }
                } else if (fromWhere == 2) {
                    switch (inviteFilter) {
                        case "INVITEFRIENDSGIVE":
                            gainPage ++;
                            ((CoinAccountPresenter)getPresenter()).loadPointsDetail(inviteFilter,pageSize,String.valueOf(gainPage),false);
                            break;
                        case "FRIEND_PROFIT_COMMISSION":
                            consumePage ++;
                            ((CoinAccountPresenter)getPresenter()).loadPointsDetail(inviteFilter,pageSize,String.valueOf(consumePage),false);
                            break;
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_left_back:
                finish();
                break;
            // The tapped label becomes 17sp and bold, the other 16sp and plain. gainPage is reset
            // to 1 and page 1 is requested again, which the callback treats as a replacement of
            // the current list.
            case R.id.tv_get_record:
                ((CoinRecordBinding) binding).secondaryLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP,17);
                ((CoinRecordBinding) binding).primaryLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
                ((CoinRecordBinding) binding).secondaryLabel.getPaint().setFakeBoldText(true);
                ((CoinRecordBinding) binding).primaryLabel.getPaint().setFakeBoldText(false);

                gainPage = 1;
                if (fromWhere == 1) {
                    gainFilter = "ADD";
                    ((CoinAccountPresenter)getPresenter()).loadPointsList(gainFilter,pageSize,String.valueOf(gainPage),true);
                } else if (fromWhere == 2) {
                    inviteFilter = "INVITEFRIENDSGIVE";
                    ((CoinAccountPresenter)getPresenter()).loadPointsDetail(inviteFilter,pageSize,String.valueOf(gainPage),true);
                }
                break;
            // Mirror of the first tab using consumePage, which restarts at 1 even if the user had
            // paged further before.
            case R.id.tv_consume_record:
                ((CoinRecordBinding) binding).primaryLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP,17);
                ((CoinRecordBinding) binding).secondaryLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
                ((CoinRecordBinding) binding).primaryLabel.getPaint().setFakeBoldText(true);
                ((CoinRecordBinding) binding).secondaryLabel.getPaint().setFakeBoldText(false);

                consumePage = 1;
                if (fromWhere == 1) {
                    gainFilter = "SUB";
                    ((CoinAccountPresenter)getPresenter()).loadPointsList(gainFilter,pageSize,String.valueOf(consumePage),true);
                } else if (fromWhere == 2) {
                    inviteFilter = "FRIEND_PROFIT_COMMISSION";
                    ((CoinAccountPresenter)getPresenter()).loadPointsDetail(inviteFilter,pageSize,String.valueOf(consumePage),true);
                }
                break;
        }
    }

    /**
     * The load-more footer is finished first, so it stops in every case, including an empty page.
     */
    @Override
    public void showPointsList(List<GainModel> gainList) {
        ((CoinRecordBinding) binding).refreshLayout.finishLoadMore();
        // The filter is only ever set to "ADD" or "SUB", so one case always matches and pageTemp
        // stays 0 only if that changes.
        int pageTemp = 0;
        switch(gainFilter) {
            case "ADD":
                pageTemp = gainPage;
                break;
            case "SUB":
                pageTemp = consumePage;
                break;
        }
        // A non-empty page 1 replaces the data and later pages are appended. An empty or null page
        // 1 clears the list and shows the no-data layout, while an empty later page leaves the
        // existing rows untouched.
        if (gainList != null && gainList.size() > 0) {
            if (pageTemp == 1) {
                gainAdapter.setNewData(gainList);
            } else {
                gainAdapter.addData(gainList);
            }
        } else {
            if (pageTemp == 1) {
                gainAdapter.setNewData(null);
                View view = LayoutInflater.from(this)
                        .inflate(R.layout.layout_no_data2, null, false);
                gainAdapter.setEmptyView(view);
            }
        }
    }

    /**
     * Mode-2 counterpart of showPointsList: it works on glamourAdapter and chooses the counter
     * from inviteFilter, with the same replace, append and empty-view rules.
     */
    @Override
    public void appendPointsList(List<GainModel> gainList) {
        ((CoinRecordBinding) binding).refreshLayout.finishLoadMore();
        int pageTemp = 0;
        switch (inviteFilter) {
            case "INVITEFRIENDSGIVE":
                pageTemp = gainPage;
                break;
            case "FRIEND_PROFIT_COMMISSION":
                pageTemp = consumePage;
                break;
        }
        if (gainList != null && gainList.size() > 0) {
            if (pageTemp == 1) {
                glamourAdapter.setNewData(gainList);
            } else {
                glamourAdapter.addData(gainList);
            }
        } else {
            if (pageTemp == 1) {
                glamourAdapter.setNewData(null);
                View view = LayoutInflater.from(this)
                        .inflate(R.layout.layout_no_data2, null, false);
                glamourAdapter.setEmptyView(view);
            }
        }
    }

    /**
     * A getAppSkin() value of 0 selects dl_fanhui_night and color_EEEEEE label text; any other
     * value selects ym_fanhui and color_232625.
     */
    private void applySkin() {
        if (GlobalContext.getAppSkin() == 0) {
            ((CoinRecordBinding) binding).imageViewBack.setImageResource(R.mipmap.dl_fanhui_night);
            ((CoinRecordBinding) binding).secondaryLabel.setTextColor(ContextCompat.getColor(this, R.color.color_EEEEEE));
            ((CoinRecordBinding) binding).primaryLabel.setTextColor(ContextCompat.getColor(this, R.color.color_EEEEEE));
        } else {
            ((CoinRecordBinding) binding).imageViewBack.setImageResource(R.mipmap.ym_fanhui);
            ((CoinRecordBinding) binding).primaryLabel.setTextColor(ContextCompat.getColor(this, R.color.color_232625));
            ((CoinRecordBinding) binding).secondaryLabel.setTextColor(ContextCompat.getColor(this, R.color.color_232625));
        }
    }

    @Override
    public int initContentView() {
        return R.layout.activity_coin_record;
    }
}
