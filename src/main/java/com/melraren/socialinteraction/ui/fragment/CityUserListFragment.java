/*
 * Shows a paged list of recommended nearby users in a pull-to-refresh list, with a header for
 * switching city and filtering by distance. Every fetch goes through the presenter's
 * filterRecommend with the current distance, lat, lng, page size and page, and the page field
 * decides whether showRecommendList replaces the adapter's data (page 1) or appends to it. Refresh
 * and the distance, location and nearby-filter events reset page to 1 before fetching, while
 * load-more increments it. Location permission gates the header buttons, the no-location overlay
 * in onStart and whether returned users are shown at all. showRecommendResult and
 * showRecommendInvite supply the city label, the isChangeLocation flag and the invite model that
 * the switch-location button consults.
 */
package com.melraren.socialinteraction.ui.fragment;

import android.Manifest;
import android.app.FragmentManager;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.basedata.BaseFragment;
import com.melraren.socialinteraction.basedata.BasePresenterImpl;
import com.melraren.socialinteraction.contract.RecommendContract2;
import com.melraren.socialinteraction.databinding.CityUserListBinding;
import com.melraren.socialinteraction.model.CommonModel2;
import com.melraren.socialinteraction.model.InviteModel;
import com.melraren.socialinteraction.model.UserModel;
import com.melraren.socialinteraction.model.event.ChangeDistanceEvent;
import com.melraren.socialinteraction.model.event.ChangeLocationEvent;
import com.melraren.socialinteraction.model.event.ChangeSkinEvent;
import com.melraren.socialinteraction.model.event.NearbyFilterEvent;
import com.melraren.socialinteraction.model.event.OpenVipResultEvent;
import com.melraren.socialinteraction.presenter.InviteCenterPresenter;
import com.melraren.socialinteraction.ui.adapter.SearchUserAdapter;
import com.melraren.socialinteraction.util.GPSUtil;
import com.melraren.socialinteraction.util.GlobalContext;
import com.melraren.socialinteraction.util.NetWorkUtils;
import com.melraren.socialinteraction.util.SaveModelToSPUtil;
import com.melraren.socialinteraction.util.ToastUtils;
import com.melraren.socialinteraction.util.ToggleToActivity;
import com.melraren.socialinteraction.util.ViewUtils;
import com.melraren.socialinteraction.widget.ClickListener;

import io.rong.imkit.utilities.PermissionCheckUtil;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CityUserListFragment extends BaseFragment implements RecommendContract2.View2, ClickListener {

    private SearchUserAdapter adapter; // 推荐列表适配器
    private TextView currentLocationView; // 当前所在城市角标
    private TextView changeScopeView; // 改变范围角标
    /**
     * Only onEventChangeLocation assigns lat and lng, so until such an event arrives every
     * filterRecommend call passes null for both.
     */
    private String lat; // 当前位置维度
    private String lng; // 当前位置经度
    private int page = 1; // 当前页数
    /**
     * Kept as a string because it is handed to filterRecommend unchanged; the page number is
     * converted with String.valueOf on each call instead.
     */
    private String pageSize = "20"; // 每页显示资料个数
    /**
     * Starts at 50, is passed to the distance dialog as its current value, and is replaced by
     * onEventChangeDistance.
     */
    private int distance = 50; // 筛选距离
    private String isChangeLocation; // 是否可切换位置（"1"为可切换）
    /**
     * Both drawables are rebuilt by updateSkin for the active theme and placed above the two
     * header labels.
     */
    private Drawable locationDrawable;
    private Drawable distanceDrawable;
    /**
     * Filled by showRecommendInvite and handed to TaskDialogFragment; while it is null the
     * switch-location button falls back to the VIP dialog.
     */
    private InviteModel inviteModel;

    /**
     * Builds the presenter with this fragment as its view; the casts to InviteCenterPresenter
     * throughout the class rely on createPresenter returning this instance.
     */
    protected InviteCenterPresenter newPresenter() {
        return new InviteCenterPresenter(mActivity, this);
    }

    @Override
    protected BasePresenterImpl createPresenter() {
        return newPresenter();
    }

    @Override
    protected int initContentView() {
        return R.layout.fragment_city_user_list;
    }

    public static CityUserListFragment newInstance() {
        return new CityUserListFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        super.initView();
        registerEventListener();
        ((CityUserListBinding) binding).setClickListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);// 设置显示方向
        ((CityUserListBinding) binding).rvLayout.setLayoutManager(layoutManager);// 设置布局管理器
        adapter = new SearchUserAdapter(R.layout.adapter_search_user_item);
        ((CityUserListBinding) binding).rvLayout.setAdapter(adapter);

        // 设置SmartRefreshLayout
        ((CityUserListBinding) binding).refreshLayout.setEnableLoadMore(true);
        ((CityUserListBinding) binding).refreshLayout.setEnableRefresh(true);

        // 设置下拉刷新和上拉加载
        initRefreshListener();

        // 添加HeaderView
        initHeaderView();
        // Keeps the header row visible even when the adapter is showing its empty view, so the
        // city and distance controls stay reachable on an empty result.
        adapter.setHeaderAndEmpty(true);

        // 更新当前主题
        updateSkin();

        // The first fetch needs both a connection and a saved user token; with no connection the
        // overlay from showNoNetworkView is shown instead and no request is made.
        if(NetWorkUtils.isNetConnected(mActivity)){
            if (!TextUtils.isEmpty(SaveModelToSPUtil.getUserToken()))
                ((InviteCenterPresenter) getPresenter()).filterRecommend(String.valueOf(distance), lat, lng, pageSize, String.valueOf(page));
        }else{
            showNoNetworkView();
        }
    }

    /**
     * Builds the list header holding the city-switch and distance-filter buttons and keeps the two
     * label views that updateSkin, showRecommendResult and onEventChangeLocation write to, so
     * initView must run this before updateSkin.
     */
    private void initHeaderView() {
        // Inflated against the list's parent so it gets proper layout params, but not attached,
        // since the adapter inserts it as its header row.
        View headerView = LayoutInflater.from(mActivity).inflate(R.layout.header_city_user_list_layout, (ViewGroup) ((CityUserListBinding) binding).rvLayout.getParent(), false);
        LinearLayout mNearbyLayout = ViewUtils.find(headerView, R.id.ll_nearby_layout);
        RelativeLayout mChangeLocation = ViewUtils.find(headerView, R.id.rl_change_location);
        RelativeLayout mDistanceFilter = ViewUtils.find(headerView, R.id.rl_filter_distance);
        currentLocationView = ViewUtils.find(headerView, R.id.tv_current_location);
        changeScopeView = ViewUtils.find(headerView, R.id.tv_change_scope);
        mNearbyLayout.setVisibility(View.VISIBLE);
        mChangeLocation.setOnClickListener(new View.OnClickListener() {// 切换位置
            @Override
            public void onClick(View view) {
                // The toast appears only when both fine and coarse location are denied; either
                // grant on its own lets the click through.
                if (ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                        && ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    ToastUtils.showShort("需开启定位");
                } else {
                    if ("1".equals(isChangeLocation)) {
                        // The 2 passed here matches the fromWhere value onEventChangeLocation
                        // accepts, so only location picks started from this screen update its
                        // list.
                        ToggleToActivity.toLocationActivity(mActivity, 2);
                    } else {
                        // A NORMAL user whose invite model has arrived gets the task dialog (type
                        // 7); any other user type, or a missing user or invite model, gets the VIP
                        // dialog.
                        if(SaveModelToSPUtil.getUserInfo()!=null && "NORMAL".equals(SaveModelToSPUtil.getUserInfo().getUserType()) && inviteModel!= null){
                            showTaskDialog(7);
                        }else{
                            showVipDialog();
                        }
                    }
                }
            }
        });
        mDistanceFilter.setOnClickListener(new View.OnClickListener() {// 筛选距离
            @Override
            public void onClick(View view) {
                if (ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                        && ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    ToastUtils.showShort("需开启定位");
                } else {
                    showDistanceDialog();
                }

            }
        });
        adapter.setHeaderView(headerView);
    }

    /**
     * Pull-to-refresh restarts at page 1 and load-more asks for the next page, e.g. 1, then 2,
     * then 3, each with the same distance, position and page size of 20.
     */
    private void initRefreshListener() {
        ((CityUserListBinding) binding).refreshLayout.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
                // 显示前20条
                page = 1;
                ((InviteCenterPresenter) getPresenter()).filterRecommend(String.valueOf(distance), lat, lng, pageSize, String.valueOf(page));
            }
        });
        ((CityUserListBinding) binding).refreshLayout.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
                page = page + 1;// 加载更多
                ((InviteCenterPresenter) getPresenter()).filterRecommend(String.valueOf(distance), lat, lng, pageSize, String.valueOf(page));
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Tapping the open-location text only shows an alert telling the user to grant location
        // permission in system settings; it does not request it directly.
        if (view.getId() == R.id.tv_open_location) {// gps
            PermissionCheckUtil.showRequestPermissionFailedAlter(mActivity, "您需要在设置中打开（获取设备的定位信息）权限");
        }
    }

    private void showDistanceDialog() {// 打开筛选距离弹窗
        FragmentManager ft = mActivity.getFragmentManager();
        // Opens with the current distance preselected; a new value is applied only through
        // onEventChangeDistance.
        DistanceDialogFragment fragment = DistanceDialogFragment.newInstance(distance);
        fragment.show(ft, "distance_filter_dialog_fragment");
        fragment.setCancelable(true);// 点击半透明黑色区域之外是可dismiss的，想禁止点击空白区域是不可以dismiss的
    }

    @Override
    public void onStart() {
        super.onStart();
        // With no location permission the no-location overlay covers the list and load-more is
        // turned off; passing a null listener still makes the overlay clickable, so taps do not
        // reach the list beneath.
        if (ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ((CityUserListBinding) binding).llNoLocation.setVisibility(View.VISIBLE);
            ((CityUserListBinding) binding).llNoLocation.setOnClickListener(null);
            ((CityUserListBinding) binding).refreshLayout.setEnableLoadMore(false);

        } else {
            ((CityUserListBinding) binding).llNoLocation.setVisibility(View.GONE);
            ((CityUserListBinding) binding).refreshLayout.setEnableLoadMore(true);

            // Refetches only while still on the first page, so coming back to the screen after
            // scrolling to later pages keeps the loaded data.
            if (page == 1) {
                if (!TextUtils.isEmpty(SaveModelToSPUtil.getUserToken()))
                    ((InviteCenterPresenter) getPresenter()).filterRecommend(String.valueOf(distance), lat, lng, pageSize, String.valueOf(page));
            }

            // These locals shadow the lat and lng fields; the GPS reading is saved to preferences
            // and followed by loadRecommend, but the fields sent by filterRecommend stay as they
            // were.
            double lat = GPSUtil.getLat(mActivity);
            double lng = GPSUtil.getLng(mActivity);
            // A reading of 0.0 in either coordinate is treated as no fix, and nothing is saved or
            // reloaded.
            if (lat != 0.0d && lng != 0.0d) {
                SaveModelToSPUtil.saveUserLAT(String.valueOf(lat));
                SaveModelToSPUtil.saveUserLNG(String.valueOf(lng));
                ((InviteCenterPresenter) getPresenter()).loadRecommend();
            }
        }
        // Runs on every start with a saved token, whether or not location permission is granted.
        if (!TextUtils.isEmpty(SaveModelToSPUtil.getUserToken()))
            ((InviteCenterPresenter) getPresenter()).refreshRecommend();
    }

    @Override
    public void showRecommendList(List<UserModel> list) {
        ((CityUserListBinding) binding).refreshLayout.finishLoadMore();
        ((CityUserListBinding) binding).refreshLayout.finishRefresh();
        // Any successful callback on the first page removes the no-network overlay.
        if (page == 1) {
            ((CityUserListBinding) binding).layoutLfBg.setVisibility(View.GONE);
        }
        // An empty or null list on a later page changes nothing, and page keeps its incremented
        // value; on page 1 the data is cleared and the no-data view is shown.
        if (list != null && list.size() > 0) {
            if (page == 1) {
                // Here fine or coarse must be granted; otherwise the list is left as it was.
                if (ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                        || ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    adapter.setNewData(list);
                }
            } else {
                if (ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                        || ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    adapter.addData(list);
                }
            }
        } else {
            if (page == 1) {
                adapter.setNewData(null);
                View emptyView = LayoutInflater.from(mActivity).inflate(R.layout.layout_no_data2, null, false);
                adapter.setEmptyView(emptyView);
            }
        }
    }

    /**
     * The city label is written only while isChangeLocation is still null, on the first non-null
     * model or again after a model whose flag was null; after that the label changes only through
     * onEventChangeLocation.
     */
    @Override
    public void showRecommendResult(CommonModel2 model) {
        if (model != null) {
            if (isChangeLocation == null) {
                if (!TextUtils.isEmpty(model.getName())) {
                    // Names longer than six characters are cut, e.g. an eight-character name keeps
                    // its first six characters, followed by an ellipsis and the switch suffix.
                    if (model.getName().length() <= 6) {
                        currentLocationView.setText(model.getName() + "·切换");
                    } else {
                        currentLocationView.setText(model.getName().substring(0, 6) + "…·切换");
                    }
                } else {
                    currentLocationView.setText("无定位");
                }
            }
            isChangeLocation = model.getIsChangeLocation();
        }
    }

    // ---------事件部分------------//
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChangeDistance(ChangeDistanceEvent event) {// 重新加载推荐列表
        if (event != null) {
            // parseInt throws NumberFormatException on a non-numeric distance string; a value such
            // as "100" becomes 100 and the list reloads from page 1.
            distance = Integer.parseInt(event.distance);
            page = 1;
            ((InviteCenterPresenter) getPresenter()).filterRecommend(String.valueOf(distance), lat, lng, pageSize, String.valueOf(page));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChangeLocation(ChangeLocationEvent event) {
        if (event != null) {
            // Events with any other fromWhere belong to other screens and are ignored here.
            if (event.fromWhere == 2) {
                lat = event.lat;
                lng = event.lng;

                if (!TextUtils.isEmpty(event.cityName)) {
                    if (event.cityName.length() <= 6) {
                        currentLocationView.setText(event.cityName + "·切换");
                    } else {
                        currentLocationView.setText(event.cityName.substring(0, 6) + "…·切换");
                    }
                } else {
                    currentLocationView.setText("无定位");
                }

                page = 1;
                ((InviteCenterPresenter) getPresenter()).filterRecommend(String.valueOf(distance), lat, lng, pageSize, String.valueOf(page));
            }
        }
    }

    private void showVipDialog() {// 打开VIP弹窗
        FragmentManager ft = mActivity.getFragmentManager();
        VipDialogFragment fragment = VipDialogFragment.newInstance(1);
        fragment.show(ft, "vip_price_dialog_fragment");
        fragment.setCancelable(true);// 点击半透明黑色区域之外是可dismiss的，想禁止点击空白区域是不可以dismiss的
    }

    /**
     * Theme value 0 selects the night palette; any other value selects the day palette.
     */
    private void updateSkin() {
        if (GlobalContext.getAppSkin() == 0) {// 夜间主题
            ((CityUserListBinding) binding).tv1.setTextColor(ContextCompat.getColor(mActivity, R.color.color_EEEEEE));
            ((CityUserListBinding) binding).tv2.setTextColor(ContextCompat.getColor(mActivity, R.color.color_666666));
            locationDrawable = getResources().getDrawable(R.mipmap.dt_fj_qiehuanweizhi_night, null);
            distanceDrawable = getResources().getDrawable(R.mipmap.dt_fj_shaixuanfanwei_night, null);
            currentLocationView.setTextColor(ContextCompat.getColor(mActivity, R.color.color_999999));
            changeScopeView.setTextColor(ContextCompat.getColor(mActivity, R.color.color_999999));
            ((CityUserListBinding) binding).llNoLocation.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.color_191919));
        } else {
            ((CityUserListBinding) binding).tv1.setTextColor(ContextCompat.getColor(mActivity, R.color.color_222222));
            ((CityUserListBinding) binding).tv2.setTextColor(ContextCompat.getColor(mActivity, R.color.color_BDBDBD));
            locationDrawable = getResources().getDrawable(R.mipmap.dt_fj_qiehuanweizhi, null);
            distanceDrawable = getResources().getDrawable(R.mipmap.dt_fj_shaixuanfanwei, null);
            currentLocationView.setTextColor(ContextCompat.getColor(mActivity, R.color.color_222222));
            changeScopeView.setTextColor(ContextCompat.getColor(mActivity, R.color.color_222222));
            ((CityUserListBinding) binding).llNoLocation.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.color_FFFFFF));
        }
        // setCompoundDrawables draws with each drawable's own bounds, so they are sized to their
        // intrinsic minimum first, otherwise the icons would be zero-sized.
        locationDrawable.setBounds(0, 0, locationDrawable.getMinimumWidth(), locationDrawable.getMinimumHeight());
        distanceDrawable.setBounds(0, 0, distanceDrawable.getMinimumWidth(), distanceDrawable.getMinimumHeight());
        currentLocationView.setCompoundDrawables(null, locationDrawable, null, null);
        changeScopeView.setCompoundDrawables(null, distanceDrawable, null, null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChangeSki(ChangeSkinEvent event) {
        updateSkin();
        // Rebinds every visible row so item views pick up the new theme colors.
        adapter.notifyDataSetChanged();
    }

    /**
     * Shows the no-network overlay themed like the rest of the screen; the null click listener
     * makes it swallow taps, and only its retry text triggers a fetch.
     */
    public void showNoNetworkView() {
        ((CityUserListBinding) binding).layoutLfBg.setVisibility(View.VISIBLE);
        ((CityUserListBinding) binding).layoutLfBg.setOnClickListener(null);
        // 初始化主题
        if (GlobalContext.getAppSkin() == 0) {// 夜间主题
            ((CityUserListBinding) binding).tvLfHint.setTextColor(ContextCompat.getColor(mActivity, R.color.color_666666));
            ((CityUserListBinding) binding).tvLfTitle.setTextColor(ContextCompat.getColor(mActivity, R.color.color_EEEEEE));
            ((CityUserListBinding) binding).layoutLfBg.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.color_191919));
        } else {
            ((CityUserListBinding) binding).tvLfHint.setTextColor(ContextCompat.getColor(mActivity, R.color.color_BDBDBD));
            ((CityUserListBinding) binding).tvLfTitle.setTextColor(ContextCompat.getColor(mActivity, R.color.color_222222));
            ((CityUserListBinding) binding).layoutLfBg.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.color_FFFFFF));
        }

        ((CityUserListBinding) binding).tvLfNextOperation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retry requests the current page again with the current distance and position,
                // and only when a user token is saved.
                if (!TextUtils.isEmpty(SaveModelToSPUtil.getUserToken()))
                    ((InviteCenterPresenter) getPresenter()).filterRecommend(String.valueOf(distance), lat, lng, pageSize, String.valueOf(page));
            }
        });
    }

    /**
     * After a VIP purchase result the recommendation data is reloaded, which may change the
     * isChangeLocation flag the switch-location button checks.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventOpenVipResult(OpenVipResultEvent event) {
        ((InviteCenterPresenter) getPresenter()).loadRecommend();
    }

    @Override
    public void showRecommendInvite(InviteModel model) {
        // A null model leaves any earlier invite model in place.
        if (model != null) {
            inviteModel = model;
        }
    }

    private void showTaskDialog(int taskType) {// 打开任务完成弹窗
        FragmentManager ft = mActivity.getFragmentManager();
        TaskDialogFragment fragment = TaskDialogFragment.newInstance(inviteModel, taskType);
        fragment.show(ft, "task_dialog_fragment");
        fragment.setCancelable(true);// 点击半透明黑色区域之外是可dismiss的，想禁止点击空白区域是不可以dismiss的
    }

    /**
     * Only the presence of a filter model matters here: it is not passed on, and the list just
     * reloads from page 1 with the current distance and position.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventNearbyFilter(NearbyFilterEvent event) {
        if (event != null) {
            if (event.filterModel != null) {
                page = 1;
                ((InviteCenterPresenter) getPresenter()).filterRecommend(String.valueOf(distance), lat, lng, pageSize, String.valueOf(page));
            }
        }
    }

}
