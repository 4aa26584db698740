/*
 * Lists users matching a search key, fetched page by page from UserListPresenter2. The fromWhere
 * argument, read once in onCreate, chooses the request: 1 calls loadFriends, 2 calls
 * loadFriendsFilter, and any other value sends nothing. New keys arrive as SearchKeyEvent;
 * pull-to-refresh reloads page 1 and load-more asks for the next page, both with the stored key.
 * Every answer returns through showFriends, which ends the refresh animations and then replaces or
 * appends rows depending on pageNum.
 */
package com.melraren.socialinteraction.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.databinding.FragmentSearchUserBinding;
import com.melraren.socialinteraction.basedata.BaseFragment;
import com.melraren.socialinteraction.basedata.BasePresenterImpl;
import com.melraren.socialinteraction.contract.FriendSearchContract;
import com.melraren.socialinteraction.model.UserModel;
import com.melraren.socialinteraction.model.event.SearchKeyEvent;
import com.melraren.socialinteraction.presenter.UserListPresenter2;
import com.melraren.socialinteraction.ui.adapter.SearchUserAdapter;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchUserFragment extends BaseFragment implements FriendSearchContract.View2 {
    /**
     * Bundle key under which newInstance stores fromWhere and onCreate reads it back.
     */
    private static final String TAG_FROM_WHERE = "SearchUserFragment.tag_from_where";
    private SearchUserAdapter adapter;
    private String searchKey;
    /**
     * Stays 0 when no arguments were set, which matches neither branch, so the fragment then makes
     * no requests.
     */
    private int fromWhere;
    private int pageNum = 1;
    private String pageSize = "20";

    @Override
    protected BasePresenterImpl createPresenter() {
        return createUserPresenter();
    }

    /**
     * Puts fromWhere in the arguments Bundle rather than a field, so the value is restored when
     * the system recreates the fragment.
     */
    public static SearchUserFragment newInstance(int fromWhere) {
        SearchUserFragment fragment = new SearchUserFragment();
        Bundle args = new Bundle();
        args.putInt(TAG_FROM_WHERE, fromWhere);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            fromWhere = getArguments().getInt(TAG_FROM_WHERE);
        }
    }

    /**
     * Factory behind createPresenter; the listeners cast getPresenter() to UserListPresenter2, so
     * an override must return that type.
     */
    protected UserListPresenter2 createUserPresenter() {
        return new UserListPresenter2(mActivity, this);
    }

    @Override
    protected int initContentView() {
        return R.layout.fragment_search_user;
    }

    @Override
    protected void initView() {
        super.initView();
        registerEventListener();

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mActivity);
        mLayoutManager.setOrientation(RecyclerView.VERTICAL);
        ((FragmentSearchUserBinding) binding).rvLayout.setLayoutManager(mLayoutManager);
        adapter = new SearchUserAdapter(R.layout.adapter_search_user_item);
        ((FragmentSearchUserBinding) binding).rvLayout.setAdapter(adapter);

        ((FragmentSearchUserBinding) binding).refreshLayout.setEnableLoadMore(true);//是否启用上拉加载功能
        ((FragmentSearchUserBinding) binding).refreshLayout.setEnableRefresh(true);//是否启用下拉刷新功能
        setRefreshListeners();
    }

    private void setRefreshListeners() {
        ((FragmentSearchUserBinding) binding).refreshLayout.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
                pageNum = 1;
                // searchKey is still null if the user refreshes before any SearchKeyEvent has
                // arrived, and it is sent as null.
                if (fromWhere == 1) {
                    ((UserListPresenter2) getPresenter()).loadFriends(searchKey, pageSize, String.valueOf(pageNum));
                } else if (fromWhere == 2) {
                    ((UserListPresenter2) getPresenter()).loadFriendsFilter(searchKey, pageSize, String.valueOf(pageNum));
                }
            }
        });
        ((FragmentSearchUserBinding) binding).refreshLayout.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
                // Example: after the first page, load-more sets pageNum to 2 and requests page "2"
                // of size "20"; showFriends then appends because pageNum is no longer 1.
                pageNum++;
                if (fromWhere == 1) {
                    ((UserListPresenter2) getPresenter()).loadFriends(searchKey, pageSize, String.valueOf(pageNum));
                } else if (fromWhere == 2) {
                    ((UserListPresenter2) getPresenter()).loadFriendsFilter(searchKey, pageSize, String.valueOf(pageNum));
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventSearchKey(SearchKeyEvent event) {
        if (event != null) {
            searchKey = event.searchKey;
            // A new key always starts again at page 1, so showFriends replaces the old results
            // rather than appending to them.
            pageNum = 1;
            if (fromWhere == 1) {
                ((UserListPresenter2) getPresenter()).loadFriends(searchKey, pageSize, String.valueOf(pageNum));
            } else if (fromWhere == 2) {
                ((UserListPresenter2) getPresenter()).loadFriendsFilter(searchKey, pageSize, String.valueOf(pageNum));
            }
        }
    }

    /**
     * Both animations are ended on every answer because nothing records whether the request came
     * from refresh, load-more or a new key.
     */
    @Override
    public void showFriends(List<UserModel> results) {
        ((FragmentSearchUserBinding) binding).refreshLayout.finishRefresh();
        ((FragmentSearchUserBinding) binding).refreshLayout.finishLoadMore();

        if (results != null && results.size() > 0) {
            // Page 1 replaces the list and later pages append: with 20 rows shown, a second page
            // of 20 brings the list to 40.
            if (pageNum == 1) {
                adapter.setNewData(results);
            } else {
                adapter.addData(results);
            }
        } else {
            // An empty later page leaves the rows already shown. Only an empty page 1 clears the
            // list and shows the no-data view with its image and "no results found…" hint.
            if (pageNum == 1) {
                adapter.setNewData(null);
                View noDataView = LayoutInflater.from(mActivity).inflate(R.layout.layout_no_data2, null, false);
                ImageView iv_hint = (ImageView) noDataView.findViewById(R.id.iv_hint);
                TextView tv_hint = (TextView) noDataView.findViewById(R.id.tv_hint);
                iv_hint.setImageResource(R.mipmap.zw_wudongtai);
                tv_hint.setText("没有找到结果…");
                adapter.setEmptyView(noDataView);
            }
        }
    }
}
