/*
 * Shows a paged list of nearby users for the distance and coordinates passed in the launching
 * Intent. init reads those extras, sets up the title bar and refresh layout, and asks
 * UserListPresenter for page 1. Pull-to-refresh, load-more and a NearbyFilterEvent all call
 * searchUsers again with the same stored distance, lat and lng and the shared page counter. The
 * presenter answers through showSearchResult, which closes both refresh indicators and uses page
 * to replace the list, append to it, or show an empty view whose button reopens the filter dialog.
 */
package com.melraren.socialinteraction.ui.activity;

import android.app.FragmentManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.basedata.BaseActivity;
import com.melraren.socialinteraction.basedata.BasePresenterImpl;
import com.melraren.socialinteraction.databinding.NearbyUserListBinding;
import com.melraren.socialinteraction.model.UserModel;
import com.melraren.socialinteraction.model.event.NearbyFilterEvent;
import com.melraren.socialinteraction.presenter.UserListPresenter;
import com.melraren.socialinteraction.contract.SearchContract;
import com.melraren.socialinteraction.ui.adapter.SearchUserAdapter;
import com.melraren.socialinteraction.ui.fragment.NearbyFilterDialogFragment;
import com.melraren.socialinteraction.util.GlobalContext;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

public class NearbyUserListActivity extends BaseActivity implements SearchContract.View2 {

    /**
     * Intent extra keys read with getStringExtra in init, so callers must put String values; a
     * missing or non-String extra yields null, which is passed on to the presenter as is.
     */
    public static final String TAG_DISTANCE = "NearbyUserListActivity.tag_distance";
    public static final String TAG_LAT = "NearbyUserListActivity.tag_lat";
    public static final String TAG_LNG = "NearbyUserListActivity.tag_lng";
    private SearchUserAdapter adapter;

    private String distance;
    private String lat;
    private String lng;

    /**
     * 1-based page number sent to the presenter as a string; showSearchResult also reads it to
     * choose replace or append, so it must match the request whose result arrives next.
     */
    private int page = 1;
    private String pageSize = "20";

    @Override
    protected BasePresenterImpl createPresenter() {
        // Goes through the protected buildPresenter so a subclass can supply its own presenter;
        // every later call casts getPresenter() to UserListPresenter, so the result must be one.
        return buildPresenter();
    }

    protected UserListPresenter buildPresenter() {
        return new UserListPresenter(this, this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Runs before anything else because it restyles views from binding, which must already be
        // set when init is called.
        applySkinStyle();
        distance = getIntent().getStringExtra(TAG_DISTANCE);
        lat = getIntent().getStringExtra(TAG_LAT);
        lng = getIntent().getStringExtra(TAG_LNG);

        registerEventListener();

        ((NearbyUserListBinding) binding).titleView.setLeftBackFinish(this);
        ((NearbyUserListBinding) binding).titleView.setTitleContent("附近的人");
        ((NearbyUserListBinding) binding).titleView.setRightBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showFilterDialog();
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        ((NearbyUserListBinding) binding).recyclerView.setLayoutManager(layoutManager);
        adapter = new SearchUserAdapter(R.layout.adapter_search_user_item);
        ((NearbyUserListBinding) binding).recyclerView.setAdapter(adapter);

        ((NearbyUserListBinding) binding).refreshLayout.setEnableLoadMore(true);
        ((NearbyUserListBinding) binding).refreshLayout.setEnableRefresh(true);

        // Listeners are attached before the first request is made.
        setupRefreshListeners();

        ((UserListPresenter) getPresenter()).searchUsers(distance, lat, lng, pageSize, String.valueOf(page));
    }

    private void setupRefreshListeners() {
        // pull to refresh reloads the first page
        ((NearbyUserListBinding) binding).refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resets to page 1 so showSearchResult replaces the adapter data instead of
                // appending.
                page = 1;
                ((UserListPresenter) getPresenter()).searchUsers(distance, lat, lng, pageSize, String.valueOf(page));
            }
        });

        // load more requests the next page
        ((NearbyUserListBinding) binding).refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before the request, e.g. after page 1 a load-more sends "2" and the
                // result is appended; if that page comes back empty, page keeps the increased
                // value.
                page++;
                ((UserListPresenter) getPresenter()).searchUsers(distance, lat, lng, pageSize, String.valueOf(page));
            }
        });
    }

    /**
     * Opens the filter dialog through the platform FragmentManager; it is reached from the title
     * bar's right button and from the empty view's button.
     */
    private void showFilterDialog() {
        FragmentManager fm = getFragmentManager();
        NearbyFilterDialogFragment fragment = NearbyFilterDialogFragment.newInstance();
        fragment.show(fm, "nearby_filter_dialog_fragment");
        fragment.setCancelable(true);
    }

    /**
     * MAIN thread mode delivers the event on the UI thread. Events with no filterModel are
     * ignored; the filter contents are not read, and the list reloads from page 1 with the stored
     * distance and coordinates.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventNearbyFilter(NearbyFilterEvent event) {
        if (event == null || event.filterModel == null) return;

        page = 1;
        ((UserListPresenter) getPresenter()).searchUsers(distance, lat, lng, pageSize, String.valueOf(page));
    }

    @Override
    public void showSearchResult(List<UserModel> userModels) {
        ((NearbyUserListBinding) binding).refreshLayout.finishRefresh();
        ((NearbyUserListBinding) binding).refreshLayout.finishLoadMore();

        if (userModels != null && userModels.size() > 0) {
            // Page 1 replaces the list; any later page is added after the existing items, e.g.
            // page 3 with 20 users grows a 40-item list to 60.
            if (page == 1) {
                adapter.setNewData(userModels);
            } else {
                adapter.addData(userModels);
            }

        } else {
            // An empty first page clears the list and shows an inflated empty view; an empty later
            // page leaves the list unchanged, so the user keeps what is already loaded.
            if (page == 1) {
                adapter.setNewData(null);
                View view = LayoutInflater.from(this).inflate(R.layout.layout_no_data, null, false);
                ImageView ivHint = view.findViewById(R.id.iv_hint);
                TextView tvHint = view.findViewById(R.id.tv_hint);
                TextView tvTitle = view.findViewById(R.id.tv_title);
                TextView tvNextOperation = view.findViewById(R.id.tv_next_operation);

                ivHint.setImageResource(R.mipmap.zw_wudongtai);
                tvTitle.setText("没有发现符合条件的TA哦");
                tvHint.setText("你可以扩大筛选范围试试");
                tvNextOperation.setText("重新筛选");
                tvNextOperation.setVisibility(View.VISIBLE);
                // Skin 0 takes the same branch as the skin-0 title styling in applySkinStyle; any
                // other skin value uses the second color pair.
                if (GlobalContext.getAppSkin() == 0) {
                    tvHint.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
                    tvTitle.setTextColor(ContextCompat.getColor(this, R.color.color_EEEEEE));
                } else {
                    tvHint.setTextColor(ContextCompat.getColor(this, R.color.color_BDBDBD));
                    tvTitle.setTextColor(ContextCompat.getColor(this, R.color.color_222222));
                }
                tvNextOperation.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showFilterDialog();
                    }
                });
                adapter.setEmptyView(view);
            }

        }
    }

    @Override
    public int initContentView() {
        return R.layout.activity_nearby_user_list;
    }

    /**
     * Swaps the title bar's back icon, title color and right filter icon according to
     * GlobalContext.getAppSkin(): 0 uses the first set, any other value the second.
     */
    private void applySkinStyle() {
        if (GlobalContext.getAppSkin() == 0) {
            ((NearbyUserListBinding) binding).titleView.setLeftImgBtn(R.mipmap.dl_fanhui_night);
            ((NearbyUserListBinding) binding).titleView.setTitleColor(R.color.color_EEEEEE);
            ((NearbyUserListBinding) binding).titleView.setRightImage(R.mipmap.dt_sxaa_night);
        } else {
            ((NearbyUserListBinding) binding).titleView.setLeftImgBtn(R.mipmap.ym_fanhui);
            ((NearbyUserListBinding) binding).titleView.setTitleColor(R.color.color_232625);
            ((NearbyUserListBinding) binding).titleView.setRightImage(R.mipmap.dt_sxaa);
        }
    }
}
