/*
 * Shows topic labels that match a search key typed elsewhere. The key arrives as a SearchKeyEvent
 * on the main thread, and the handler asks TopicSearchPresenter for matching labels. The presenter
 * answers through showLabelSearchResult, which either replaces the list or shows a no-result view.
 * Pull-to-refresh and load-more are switched off in initView, so each key fills the list with a
 * single search call.
 */
package com.melraren.socialinteraction.ui.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.databinding.SearchTopicBinding;
import com.melraren.socialinteraction.basedata.BaseFragment;
import com.melraren.socialinteraction.basedata.BasePresenterImpl;
import com.melraren.socialinteraction.contract.LabelSelectContract;
import com.melraren.socialinteraction.model.LabelModel;
import com.melraren.socialinteraction.model.event.SearchKeyEvent;
import com.melraren.socialinteraction.presenter.TopicSearchPresenter;
import com.melraren.socialinteraction.ui.adapter.TopicLabelListAdapter;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchTopicFragment extends BaseFragment implements LabelSelectContract.View2 {
    private TopicLabelListAdapter adapter;
    private String searchKey;
    private int pageNum = 1;
    private String pageSize = "10";

    @Override
    protected BasePresenterImpl createPresenter() {
        // Goes through createTopicPresenter so a subclass can supply its own presenter;
        // onEventSearchKey casts getPresenter() to TopicSearchPresenter, so any override must
        // still return that type.
        return createTopicPresenter();
    }

    public static SearchTopicFragment newInstance() {
        SearchTopicFragment fragment = new SearchTopicFragment();
        return fragment;
    }

    protected TopicSearchPresenter createTopicPresenter() {
        return new TopicSearchPresenter(mActivity, this);
    }

    @Override
    protected int initContentView() {
        return R.layout.fragment_search_topic;
    }

    @Override
    protected void initView() {
        super.initView();
        // Done first in setup; the @Subscribe handler below is the only place a search starts, so
        // it relies on this inherited registration.
        registerEventListener();

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mActivity);
        mLayoutManager.setOrientation(RecyclerView.VERTICAL);
        ((SearchTopicBinding) binding).rvLayout.setLayoutManager(mLayoutManager);
        adapter = new TopicLabelListAdapter(R.layout.adapter_topic_label_list_item);
        ((SearchTopicBinding) binding).rvLayout.setAdapter(adapter);
        adapter.setClickMode(1);

        ((SearchTopicBinding) binding).refreshLayout.setEnableLoadMore(false);//是否启用上拉加载功能
        ((SearchTopicBinding) binding).refreshLayout.setEnableRefresh(false);//是否启用下拉刷新功能
        // The listeners are installed even though both gestures are disabled above; if either
        // gesture fires, it only moves pageNum and ends the animation, without fetching anything.
        setRefreshListeners();
    }

    private void setRefreshListeners() {
        ((SearchTopicBinding) binding).refreshLayout.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
                pageNum = 1;
                ((SearchTopicBinding) binding).refreshLayout.finishRefresh();
            }
        });
        ((SearchTopicBinding) binding).refreshLayout.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
                pageNum++;
                ((SearchTopicBinding) binding).refreshLayout.finishLoadMore();
            }
        });
    }

    @Override
    public void showLabelSearchResult(List<LabelModel> results) {
        // Null and empty lists take the same path: the adapter is emptied with setNewData(null)
        // and gets a no-data view whose hint reads "no results found…".
        if (results != null && results.size() > 0) {
            adapter.setNewData(results);
        } else {
            adapter.setNewData(null);
            // Inflated without a parent; a new view is built on each empty result and handed to
            // the adapter.
            View noDataView = LayoutInflater.from(mActivity).inflate(R.layout.layout_no_data2, null, false);
            TextView tv_hint = (TextView) noDataView.findViewById(R.id.tv_hint);
            tv_hint.setText("没有找到结果…");
            adapter.setEmptyView(noDataView);
        }
    }

    /**
     * Runs on the main thread, so the search starts from the UI thread whichever thread posted the
     * key. A null event is ignored, and a new key resets pageNum to 1 before the search.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventSearchKey(SearchKeyEvent event) {
        if (event != null) {
            searchKey = event.searchKey;
            pageNum = 1;
            ((TopicSearchPresenter) getPresenter()).searchLabels(searchKey);
        }
    }
}
