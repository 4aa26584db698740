/*
 * Shows one tab of a post feed (hot, newest, nearby or followed, chosen by the int given to
 * newInstance) in a RecyclerView with pull-to-refresh, load-more and per-post tap handling.
 * Requests go through DynamicListPresenter2, and results come back through the
 * NoticeContract.View2 callbacks, chiefly showNoticeList, which replaces rows on page 1 and
 * appends on later pages. pageNum, distance, latitude and longitude are shared by every request
 * path. EventBus subscribers reload or patch the list when distance, location, filter, skin or a
 * single post changes elsewhere. Private posts pass a view-quota check answered in
 * showNoticeStatus, and audio posts play in a footer bar driven by MediaPlayerHolder.
 */
package com.melraren.socialinteraction.ui.fragment;

import android.Manifest;
import android.app.FragmentManager;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.basedata.BaseFragment;
import com.melraren.socialinteraction.databinding.DynamicListBinding;
import com.melraren.socialinteraction.model.CommonModel;
import com.melraren.socialinteraction.model.CommonModel2;
import com.melraren.socialinteraction.model.DynamicModel;
import com.melraren.socialinteraction.model.InviteModel;
import com.melraren.socialinteraction.model.ShareModel;
import com.melraren.socialinteraction.model.UserModel;
import com.melraren.socialinteraction.model.event.ChangeDistanceEvent;
import com.melraren.socialinteraction.model.event.ChangeDynamicEvent;
import com.melraren.socialinteraction.model.event.ChangeLocationEvent;
import com.melraren.socialinteraction.model.event.ChangeSkinEvent;
import com.melraren.socialinteraction.model.event.DynamicFilterEvent;
import com.melraren.socialinteraction.model.event.OpenVipResultEvent;
import com.melraren.socialinteraction.model.event.ToTopHintEvent;
import com.melraren.socialinteraction.presenter.DynamicListPresenter2;
import com.melraren.socialinteraction.contract.NoticeContract;
import com.melraren.socialinteraction.ui.adapter.DynamicAdapter;
import com.melraren.socialinteraction.util.GPSUtil;
import com.melraren.socialinteraction.util.GlobalContext;
import com.melraren.socialinteraction.util.NetWorkUtils;
import com.melraren.socialinteraction.util.SaveModelToSPUtil;
import com.melraren.socialinteraction.util.ShareUtils;
import com.melraren.socialinteraction.util.TipHelperUtil;
import com.melraren.socialinteraction.util.ToastUtils;
import com.melraren.socialinteraction.util.ToggleToActivity;
import com.melraren.socialinteraction.util.ViewUtils;
import com.melraren.socialinteraction.widget.ClickListener;
import com.melraren.socialinteraction.widget.MediaPlayerHolder;
import com.melraren.socialinteraction.widget.PlaybackInfoListener;
import com.melraren.socialinteraction.widget.dialog.CommonDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.rong.imkit.RongIM;
import io.rong.imkit.utilities.PermissionCheckUtil;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the presenter's View2, as the data-binding click target (registered through
 * binding.setListener in initView) and as the audio holder's playback listener. The fromWhere code
 * fixes which request method is used and which header controls exist, so most methods branch on
 * it.
 */
public class DynamicListFragment extends BaseFragment<DynamicListBinding,
        DynamicListPresenter2> implements NoticeContract.View2, ClickListener, PlaybackInfoListener {

    /**
     * Bundle key under which newInstance stores the tab code; onCreate reads it back into
     * fromWhere.
     */
    private static final String FROM_WHERE_KEY = "DynamicListFragment.tag_from_where";

    private DynamicAdapter adapter;

    /**
     * One-based page counter. Refresh, event reloads and the filter reset it to 1, and load-more
     * increments it before requesting. showNoticeList reads it to decide between replacing and
     * appending rows.
     */
    private int pageNum = 1;

    /**
     * Page size sent with every request, kept as a String because the presenter methods take
     * string arguments.
     */
    private String pageSize = "10";

    /**
     * Coordinates sent with nearby requests. They stay null until a ChangeLocationEvent supplies
     * them, so nearby requests made before that pass null.
     */
    private String longitude;

    private String latitude;

    /**
     * Tab code from the arguments: 1 hot, 2 newest, 3 nearby, 4 followed. Code 3 also turns on the
     * nearby header controls, the permission gating and the location and distance events.
     */
    private int fromWhere;

    /**
     * Created in initView, then released and set to null in onDestroy; that is why onPause and
     * onHiddenChanged check it for null.
     */
    private MediaPlayerHolder mediaPlayerHolder;

    /**
     * Last non-null invite data from showNoticeInvite. It is handed to the adapter and to the task
     * dialog, and whether it is set decides if the change-location tap offers the task dialog or
     * the VIP dialog.
     */
    private InviteModel inviteModel;

    /**
     * Server list name derived from fromWhere in onCreate; it stays null for any other code.
     * "NEARBY" routes requests to pushNotice, and every other value, null included, routes them to
     * markNotice.
     */
    private String listType;

    /**
     * Radius sent with nearby requests, starting at 50. ChangeDistanceEvent replaces it, and it is
     * also passed to the distance dialog and the nearby-user screen.
     */
    private int distance =50;

    /**
     * getIsChangeLocation value from the last showNoticeResult. A value of "1" lets the
     * change-location tap open the location screen directly. While this field is still null,
     * showNoticeResult also writes the location label.
     */
    private String changeLocationFlag;

    /**
     * Compound drawables rebuilt by updateSkin for the current skin; the three nearby icons are
     * loaded only on tab 3.
     */
    private Drawable filterIcon;

    private Drawable nearbyIcon;

    private Drawable locationIcon;

    private Drawable searchIcon;

    /**
     * Holds the quota-limit dialog so its button handlers can dismiss it; it is replaced each time
     * showLimitDialog runs.
     */
    private CommonDialog upgradeDialog;

    /**
     * Holds the policy dialog so the agree and refuse handlers can dismiss it.
     */
    private CommonDialog policyDialog;

    /**
     * Rows of the last first-page response. They are kept even when the nearby tab withholds them
     * from the adapter, so onStart can show them once location permission is granted.
     */
    private List<DynamicModel> dynamicList =new ArrayList<>();

    /**
     * Header views found in setupHeader. The three nearby views below are assigned only on tab 3,
     * and updateSkin touches them only then.
     */
    private TextView searchView;

    private TextView currentLocationView;

    private TextView changeScopeView;

    private TextView nearbyUserView;

    @Override
    protected int initContentView() {
        return R.layout.fragment_dynamic_list;
    }

    @Override
    protected DynamicListPresenter2 createPresenter() {
        return newPresenter();
    }

    /**
     * Static factory used instead of a constructor, so the tab code survives in the arguments
     * Bundle when the system recreates the fragment.
     */
    public static DynamicListFragment newInstance(int type) {
        DynamicListFragment dynamicFragment = new DynamicListFragment();
        Bundle args = new Bundle();
        args.putInt(FROM_WHERE_KEY, type);
        dynamicFragment.setArguments(args);
        return dynamicFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        registerEventListener();
        if (getArguments() != null) {
            fromWhere = getArguments().getInt(FROM_WHERE_KEY);
            // Maps the tab code to the list name. Codes outside 1 to 4 leave listType null, and
            // such a tab then requests through markNotice.
            switch (fromWhere) {
                case 1:
                    listType = "HOT";
                    break;
                case 2:
                    listType = "NEWEST";
                    break;
                case 3:
                    listType = "NEARBY";
                    break;
                case 4:
                    listType = "ATTENTION";
                    break;
            }
        }
    }

    /**
     * Kept apart from createPresenter and protected, so a subclass can override it to supply a
     * different presenter instance.
     */
    protected DynamicListPresenter2 newPresenter() {
        return new DynamicListPresenter2(mActivity, this);
    }

    @Override
    protected void initView() {
        super.initView();
        // Makes this fragment the click handler for the layout's bound views; those clicks arrive
        // in onClick further down.
        binding.setListener(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);
        adapter = new DynamicAdapter(R.layout.adapter_dynamic_item);
        binding.recyclerView.setAdapter(adapter);
        adapter.setDynamicPresenter(getPresenter(), mActivity, fromWhere);
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setEnableRefresh(true);

        // setupHeader must run before updateSkin, because updateSkin styles searchView and the
        // nearby views that setupHeader assigns. setHeaderAndEmpty(true) keeps the header row
        // shown while the empty view is displayed.
        setupListeners();
        setupHeader();
        adapter.setHeaderAndEmpty(true);
        updateSkin();
        mediaPlayerHolder = new MediaPlayerHolder();
        mediaPlayerHolder.setmPlaybackInfoListener(this);

        // Without a connection, the first request is skipped and the retry panel is shown instead;
        // its retry button repeats this same request.
        if (NetWorkUtils.isNetConnected(mActivity)) {
            if ("NEARBY".equals(listType)) {
                getPresenter().pushNotice(String.valueOf(distance), latitude, longitude, null, pageSize,
                        String.valueOf(pageNum));
            } else {
                getPresenter().markNotice(listType, null, pageSize, String.valueOf(pageNum), false);
            }
        } else {
            showNetErrorView();
        }

        // Only the hot tab runs the first-launch dialogs. The strategy dialog shows when the
        // stored version is below the app's versionCode and the check-up hint is unset, then
        // stores the current versionCode so it shows once per version. For example, stored 12,
        // current 13 and hint unset show the strategy dialog now and the policy dialog a second
        // later. On other launches, the policy dialog shows at once until the user agrees.
        if (fromWhere == 1) {
            if (SaveModelToSPUtil.getStrategyInfo() < TipHelperUtil.getVersionCode(mActivity)
                    && !SaveModelToSPUtil.getCheckUpHint()) {
                showStrategyDialog();
                SaveModelToSPUtil.saveStrategyInfo(TipHelperUtil.getVersionCode(mActivity));
            } else {
                if(!SaveModelToSPUtil.getAgreePolicyHint()) {
                    showPolicyDialog();
                }
            }
        }
    }

    private void setupHeader() {
        // Inflated against the list's parent with attachToRoot false, so layout params resolve
        // without attaching the view; the adapter then places it as the first row.
        View headView = LayoutInflater.from(mActivity).inflate(R.layout.header_dynamic_layout,
                (ViewGroup) binding.recyclerView.getParent(), false);
        searchView = ViewUtils.find(headView, R.id.tv_search);
        searchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty stored token means the user is signed out, so the tap goes to login
                // instead. The same token test guards every member-only action in this class.
                if (!TextUtils.isEmpty(SaveModelToSPUtil.getUserToken())) {
                    ToggleToActivity.toSearchActivity(mActivity);
                } else {
                    ToggleToActivity.toLoginActivity(mActivity);
                }
            }
        });
        // The nearby controls are shown and wired only on tab 3; other tabs keep only the search
        // box.
        if (fromWhere == 3) {
            LinearLayout mNearbyLayout = ViewUtils.find(headView, R.id.ll_nearby_layout);
            View lineView = ViewUtils.find(headView, R.id.view_line);
            RelativeLayout changeLocationLayout = ViewUtils.find(headView, R.id.rl_change_location);
            RelativeLayout nearbyUserLayout = ViewUtils.find(headView, R.id.rl_nearby_module);
            RelativeLayout filterDistanceLayout = ViewUtils.find(headView, R.id.rl_filter_distance);
            currentLocationView = ViewUtils.find(headView, R.id.tv_current_location);
            changeScopeView = ViewUtils.find(headView, R.id.tv_change_scope);
            nearbyUserView = ViewUtils.find(headView, R.id.tv_nearby_user);
            mNearbyLayout.setVisibility(View.VISIBLE);
            lineView.setVisibility(View.VISIBLE);
            changeLocationLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The action proceeds when either fine or coarse location is granted; the
                    // toast shows only when both are missing. The two listeners below use the same
                    // test.
                    if (ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.ACCESS_FINE_LOCATION)
                            != PackageManager.PERMISSION_GRANTED
                            && ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.ACCESS_COARSE_LOCATION)
                            != PackageManager.PERMISSION_GRANTED) {
                        ToastUtils.showShort("需开启定位");
                    } else {
                        // A server flag of "1" opens the location screen directly. Otherwise a
                        // signed-in NORMAL user with invite data gets task dialog 7, any other
                        // signed-in user gets the VIP dialog with payType 1, and a signed-out user
                        // goes to login.
                        if ("1".equals(changeLocationFlag)) {
                            ToggleToActivity.toLocationActivity(mActivity, 1);
                        } else if (!TextUtils.isEmpty(SaveModelToSPUtil.getUserToken())) {
                            if(SaveModelToSPUtil.getUserInfo()!=null && "NORMAL".equals(
                                    SaveModelToSPUtil.getUserInfo().getUserType()) && inviteModel!=null) {
                                showTaskDialog(7);
                            } else {
                                showVipDialog(1);
                            }
                        } else {
                            ToggleToActivity.toLoginActivity(mActivity);
                        }
                    }
                }
            });
            nearbyUserLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.ACCESS_FINE_LOCATION)
                            != PackageManager.PERMISSION_GRANTED
                            && ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.ACCESS_COARSE_LOCATION)
                            != PackageManager.PERMISSION_GRANTED) {
                        ToastUtils.showShort("需开启定位");
                    } else {
                        if (!TextUtils.isEmpty(SaveModelToSPUtil.getUserToken())) {
                            // Passes the current radius and coordinates, so the nearby-user list
                            // uses the same area as this feed.
                            ToggleToActivity.toNearbyUserListActivity(mActivity, String.valueOf(distance), latitude, longitude);
                        } else {
                            ToggleToActivity.toLoginActivity(mActivity);
                        }
                    }
                }
            });
            filterDistanceLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.ACCESS_FINE_LOCATION)
                            != PackageManager.PERMISSION_GRANTED
                            && ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.ACCESS_COARSE_LOCATION)
                            != PackageManager.PERMISSION_GRANTED) {
                        ToastUtils.showShort("需开启定位");
                    } else {
                        // The radius chosen in this dialog comes back as a ChangeDistanceEvent,
                        // handled in onEventChangeDistance.
                        showDistanceFilterDialog();
                    }
                }
            });
        }
        adapter.setHeaderView(headView);
    }

    private void setupListeners() {
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh always restarts at page 1, so showNoticeList replaces the rows instead
                // of appending them.
                pageNum = 1;
                if ("NEARBY".equals(listType)) {
                    getPresenter().pushNotice(String.valueOf(distance), latitude, longitude, null, pageSize,
                            String.valueOf(pageNum));
                } else {
                    getPresenter().markNotice(listType, null, pageSize, String.valueOf(pageNum), false);
                }
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // The counter moves before the request, so the response handler already sees the
                // new page number.
                pageNum++;
                // Builds a comma-separated list of the ids already shown and sends it with the
                // request. For example, ids 7, 9 and 12 give "7,9,12", and an empty list gives an
                // empty string; refresh and the other reloads send null instead.
                StringBuilder noticeList = new StringBuilder();
                if (adapter.getData() != null && adapter.getData().size() > 0) {
                    for (int i = 0; i < adapter.getData().size(); i++) {
                        if (i == adapter.getData().size() - 1) {
                            noticeList.append(adapter.getData().get(i).getId());
                        } else {
                            noticeList.append(adapter.getData().get(i).getId() + ",");
                        }
                    }
                }
                if ("NEARBY".equals(listType)) {
                    getPresenter().pushNotice(String.valueOf(distance), latitude, longitude,
                            noticeList.toString(), pageSize, String.valueOf(pageNum));
                } else {
                    getPresenter().markNotice(listType, noticeList.toString(), pageSize, String.valueOf(pageNum),
                            false);
                }
            }
        });

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // Ignores clicks whose position is past the data or points to a null item.
                // position indexes getData(), but notifyItemChanged below gets position + 1
                // because the header occupies the first adapter row; for example, the item at
                // index 2 is redrawn at adapter position 3.
                if (DynamicListFragment.this.adapter.getData().size() > position && DynamicListFragment.this
                        .adapter.getData().get(position
                ) != null) {
                    switch (view.getId()) {
                        case R.id.item_layout:
                        case R.id.iv_comment:
                            if (!TextUtils.isEmpty(SaveModelToSPUtil.getUserToken())) {
                                UserModel userInfo = SaveModelToSPUtil.getUserInfo();
                                // A post goes through the quota check only when all of these hold:
                                // it is not public ("0"), the viewer is not BLACKGOLD_VIP, it is
                                // not the viewer's own private post, and it is not a private post
                                // already viewed. Any other post opens at once. The picture, video
                                // and audio targets below repeat the same test.
                                if (!"0".equals(adapter.getData().get(position)
                                        .getIsPrivate()
                                ) && !"BLACKGOLD_VIP".equals(
                                        userInfo.getUserType()
                                )
                                        && !("1".equals(adapter.getData().get(position).getIsPrivate())
                                        && adapter.getData().get(position).getUserId().equals(
                                        userInfo.getUserId()
                                ))
                                        && !(
                                        "1".equals(adapter.getData().get(position).getIsPrivate()
                                        ) && "1".equals(adapter.getData().get(position).getIsLook()
                                        ))) {
                                    // NORMAL users are sent to task dialog 1. Other users ask the
                                    // presenter for the quota, passing type code 5, which
                                    // showNoticeStatus uses to open the detail screen.
                                    if ("NORMAL".equals(userInfo.getUserType())) {
                                        showTaskDialog(1);
                                    } else {
                                        getPresenter().loadNoticePage(adapter.getData().get(position).getId(),
                                                position, 5
                                        );
                                    }
                                } else {
                                    ToggleToActivity.toDynamicDetailActivity(mActivity, adapter.getData().get(
                                            position
                                    ).getId(), fromWhere
                                    );
                                    // Marks the post as viewed locally and redraws its row, so the
                                    // next tap on it skips the quota check.
                                    adapter.getData().get(position).setIsLook("1");
                                    adapter.notifyItemChanged(position + 1);
                                }
                            } else {
                                ToggleToActivity.toLoginActivity(mActivity);
                            }
                            break;
                        case R.id.iv_share:
                            if (!TextUtils.isEmpty(SaveModelToSPUtil.getUserToken())) {
                                ShareModel shareModel = new ShareModel();
                                // The share card takes its title from the nickname and its text
                                // from the message, or fixed text when the message is empty. Only
                                // a public post with content gets a preview image: the first
                                // entry's url for IMG, or its imgUrl for VIDEO.
                                shareModel.setTitle(adapter.getData().get(position).getNickName() + "发表的动态");
                                if (!TextUtils.isEmpty(adapter.getData().get(position).getMessage())) {
                                    shareModel.setContent(adapter.getData().get(position).getMessage());
                                } else {
                                    shareModel.setContent("HI～来忐忑找我吧");
                                }
                                if (adapter.getData().get(position).getDynamicContentList() != null && adapter
                                        .getData().get(position).getDynamicContentList().size() > 0
                                        && "0".equals(adapter.getData().get(position).getIsPrivate())) {
                                    if ("IMG".equals(adapter.getData().get(position).getType())) {
                                        shareModel.setImageUrl(adapter.getData().get(position).getDynamicContentList()
                                                .get(0
                                                ).getUrl());
                                    } else if ("VIDEO".equals(adapter.getData().get(position).getType())) {
                                        shareModel.setImageUrl(adapter.getData().get(position).getDynamicContentList()
                                                .get(0
                                                ).getImgUrl());
                                    }
                                }
                                // The link is shareUrl with the post id appended, plus the
                                // sharer's user id when user info is stored. For example, post 42
                                // and user 7 append "?dynamicId=42&uid=7" to shareUrl.
                                if (SaveModelToSPUtil.getUserInfo() != null) {
                                    shareModel.setUrl(
                                            adapter.getData().get(position).getShareUrl() + "?dynamicId=" + adapter
                                                    .getData().get(position
                                                    ).getId() + "&uid=" + SaveModelToSPUtil.getUserInfo().getUserId()
                                    );
                                } else {
                                    shareModel.setUrl(
                                            adapter.getData().get(position).getShareUrl() + "?dynamicId=" + adapter
                                                    .getData().get(position
                                                    ).getId()
                                    );
                                }
                                shareModel.setType(adapter.getData().get(position).getType());
                                shareModel.setDynamicId(adapter.getData().get(position).getId());
                                ShareUtils.shareOption(mActivity, shareModel);
                            } else {
                                ToggleToActivity.toLoginActivity(mActivity);
                            }
                            break;
                        case R.id.rl_user_info_layout:
                        case R.id.rl_portrait_layout:
                            if (!TextUtils.isEmpty(SaveModelToSPUtil.getUserToken())) {
                                ToggleToActivity.toPersonalCenterActivity(mActivity, adapter.getData().get(position)
                                        .getUserId());
                            } else {
                                ToggleToActivity.toLoginActivity(mActivity);
                            }
                            break;
                        case R.id.ll_go_chat:
                            if (!TextUtils.isEmpty(SaveModelToSPUtil.getUserToken())) {
                                // Only the author's id goes to the presenter here; this tap opens
                                // no screen by itself.
                                getPresenter().ignoreNotice(adapter.getData().get(position).getUserId());
                            } else {
                                ToggleToActivity.toLoginActivity(mActivity);
                            }
                            break;
                        case R.id.rl_one_picture:
                            if (!TextUtils.isEmpty(SaveModelToSPUtil.getUserToken())) {
                                UserModel userInfo = SaveModelToSPUtil.getUserInfo();
                                if (userInfo != null) {
                                    // Unlike the item tap above, this path and the video and audio
                                    // paths check for missing user info before reading the user
                                    // type.
                                    if (!"0".equals(adapter.getData().get(position)
                                            .getIsPrivate()
                                    ) && !"BLACKGOLD_VIP".equals(
                                            userInfo.getUserType()
                                    )
                                            && !("1".equals(adapter.getData().get(position).getIsPrivate())
                                            && adapter.getData().get(position).getUserId().equals(
                                            userInfo.getUserId()
                                    ))
                                            && !(
                                            "1".equals(adapter.getData().get(position).getIsPrivate()
                                            ) && "1".equals(adapter.getData().get(position).getIsLook()
                                            ))) {
                                        // Type code 2 makes showNoticeStatus open the photo slider
                                        // at the first image.
                                        if ("NORMAL".equals(userInfo.getUserType())) {
                                            showTaskDialog(1);
                                        } else {
                                            getPresenter().loadNoticePage(adapter.getData().get(
                                                    position).getId(), position, 2
                                            );
                                        }
                                    } else {
                                        // On this open path, the viewed flag is set before
                                        // loadNoticePage is called. If the item is unchanged when
                                        // the result reaches showNoticeStatus, it no longer has
                                        // isLook "0", so that callback does not open the screen a
                                        // second time.
                                        adapter.getData().get(position).setIsLook("1");
                                        adapter.notifyItemChanged(position + 1);
                                        ToggleToActivity.toDyPhotoSlideActivity(
                                                mActivity, adapter.getData().get(position), 0, fromWhere);
                                        getPresenter().loadNoticePage(adapter.getData().get(
                                                position).getId(), position, 2
                                        );
                                    }
                                }
                            } else {
                                ToggleToActivity.toLoginActivity(mActivity);
                            }
                            break;
                        case R.id.rl_video_layout:
                            if (!TextUtils.isEmpty(SaveModelToSPUtil.getUserToken())) {
                                UserModel userInfo = SaveModelToSPUtil.getUserInfo();
                                if (userInfo != null) {
                                    if (!"0".equals(adapter.getData().get(position)
                                            .getIsPrivate()
                                    ) && !"BLACKGOLD_VIP".equals(
                                            userInfo.getUserType()
                                    )
                                            && !("1".equals(adapter.getData().get(position).getIsPrivate())
                                            && adapter.getData().get(position).getUserId().equals(
                                            userInfo.getUserId()
                                    ))
                                            && !(
                                            "1".equals(adapter.getData().get(position).getIsPrivate()
                                            ) && "1".equals(adapter.getData().get(position).getIsLook()
                                            ))) {
                                        // Type code 1 makes showNoticeStatus open the video screen
                                        // with the first content entry.
                                        if ("NORMAL".equals(userInfo.getUserType())) {
                                            showTaskDialog(1);
                                        } else {
                                            getPresenter().loadNoticePage(adapter.getData().get(
                                                    position).getId(), position, 1
                                            );
                                        }
                                    } else {
                                        adapter.getData().get(position).setIsLook("1");
                                        adapter.notifyItemChanged(position + 1);
                                        // Opens the video screen with the first content entry, so
                                        // a video post is expected to carry at least one entry.
                                        ToggleToActivity.toDynamicVideoActivity(mActivity, adapter.getData().get(
                                                position
                                        ).getId(), adapter.getData().get(position).getDynamicContentList().get(0),
                                                fromWhere
                                        );
                                        getPresenter().loadNoticePage(adapter.getData().get(
                                                position).getId(), position, 1
                                        );
                                    }
                                }
                            } else {
                                ToggleToActivity.toLoginActivity(mActivity);
                            }
                            break;
                        case R.id.ll_audio_layout:
                            if (!TextUtils.isEmpty(SaveModelToSPUtil.getUserToken())) {
                                UserModel userInfo = SaveModelToSPUtil.getUserInfo();
                                if (userInfo != null) {
                                    if (!"0".equals(adapter.getData().get(position)
                                            .getIsPrivate()
                                    ) && !"BLACKGOLD_VIP".equals(
                                            userInfo.getUserType()
                                    )
                                            && !("1".equals(adapter.getData().get(position).getIsPrivate())
                                            && adapter.getData().get(position).getUserId().equals(
                                            userInfo.getUserId()
                                    ))
                                            && !(
                                            "1".equals(adapter.getData().get(position).getIsPrivate()
                                            ) && "1".equals(adapter.getData().get(position).getIsLook()
                                            ))) {
                                        // Type code 3 makes showNoticeStatus start the audio
                                        // footer.
                                        if ("NORMAL".equals(userInfo.getUserType())) {
                                            showTaskDialog(1);
                                        } else {
                                            getPresenter().loadNoticePage(adapter.getData().get(
                                                    position).getId(), position, 3
                                            );
                                        }
                                    } else {
                                        adapter.getData().get(position).setIsLook("1");
                                        adapter.notifyItemChanged(position + 1);
                                        // Shows the footer player with the icon for the current
                                        // skin and loads the first entry's url. loadMedia is not
                                        // followed by play here; onStateChanged calls play when
                                        // the holder reports PLAYSTATUS4.
                                        binding.footerLayout.setVisibility(View.VISIBLE);
                                        if (GlobalContext.getAppSkin() == 0) {
                                            binding.closeIcon.setImageResource(R.mipmap.dtfc_yuyinzanting_night);
                                        } else {
                                            binding.closeIcon.setImageResource(R.mipmap.dtfc_yuyinzanting);
                                        }
                                        mediaPlayerHolder.loadMedia(
                                                adapter.getData().get(position).getDynamicContentList().get(0).getUrl());
                                        getPresenter().loadNoticePage(adapter.getData().get(
                                                position).getId(), position, 3
                                        );
                                    }
                                }
                            } else {
                                ToggleToActivity.toLoginActivity(mActivity);
                            }
                            break;
                        case R.id.iv_right_more:
                            if (!TextUtils.isEmpty(SaveModelToSPUtil.getUserToken())) {
                                // The dialog's imagePosition slot receives the number of content
                                // entries, or 0 when the list is null.
                                if(adapter.getData().get(position).getDynamicContentList()!=null) {
                                    showMoreOperationDialog(adapter.getData().get(position).getUserId(), adapter
                                                    .getData().get(position).getId(), adapter.getData().get(
                                                    position).getIsPrivate(), position,
                                            adapter.getData().get(position).getDynamicContentList().size());
                                } else {
                                    showMoreOperationDialog(adapter.getData().get(position).getUserId(), adapter
                                            .getData().get(position).getId(), adapter.getData().get(
                                            position).getIsPrivate(), position,0);
                                }
                            } else {
                                ToggleToActivity.toLoginActivity(mActivity);
                            }
                            break;
                    }
                }
            }
        });
    }

    private void showDistanceFilterDialog() {
        FragmentManager fragmentManager = mActivity.getFragmentManager();
        // Seeds the dialog with the current radius; the chosen value returns as a
        // ChangeDistanceEvent.
        DistanceDialogFragment distanceDialogFragment = DistanceDialogFragment.newInstance(distance);
        distanceDialogFragment.show(fragmentManager, "distance_filter_dialog_fragment");
        distanceDialogFragment.setCancelable(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChangeDistance(ChangeDistanceEvent event) {
        // Only the nearby tab reacts. The distance string goes through Integer.parseInt, so a
        // non-numeric value throws NumberFormatException. A valid value reloads from page 1 at the
        // new radius.
        if (fromWhere == 3 && event != null) {
            distance = Integer.parseInt(event.distance);
            pageNum = 1;
            getPresenter().pushNotice(String.valueOf(distance), latitude, longitude, null, pageSize,
                    String.valueOf(pageNum));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventDynamicFilter(DynamicFilterEvent event) {
        // The filter dialog numbers tabs from zero (showFilterDialog passes fromWhere - 1), so,
        // for example, the newest tab (2) answers events whose fromWhere is 1. This reload passes
        // true as the last markNotice argument, where every other call in this class passes false.
        if (event != null && event.fromWhere == fromWhere - 1) {
            pageNum = 1;
            getPresenter().markNotice(listType, null, pageSize, String.valueOf(pageNum), true);
        }
    }

    @Override
    public void showNoticeList(List<DynamicModel> noticeList) {
        // Both loading indicators are stopped whatever the response holds, because this one
        // handler serves refresh, load-more and every reload.
        binding.refreshLayout.finishLoadMore();
        binding.refreshLayout.finishRefresh();
        // A first-page response hides the network-error panel that showNetErrorView may have
        // shown.
        if (pageNum == 1) {
            binding.headerLayout.setVisibility(View.GONE);
        }
        if (null != noticeList && noticeList.size() > 0) {
            // On the nearby tab, rows reach the adapter only when fine or coarse location is
            // granted; dynamicList still takes the response either way.
            if (pageNum == 1) {
                // On the nearby tab, rows reach the adapter only when fine or coarse
                // location is granted. dynamicList still takes the response either way.
                if (fromWhere == 3) {
                    if (ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.ACCESS_FINE_LOCATION)
                            == PackageManager.PERMISSION_GRANTED
                            || ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.ACCESS_COARSE_LOCATION)
                            == PackageManager.PERMISSION_GRANTED) {
                        adapter.setNewData(noticeList);
                    }
                } else {
                    adapter.setNewData(noticeList);
                }
                // dynamicList is cleared and then rebound to the new response object, so
                // afterwards it refers to exactly this page's rows.
                dynamicList.clear();
                dynamicList = noticeList;
            } else {
                // Later pages are appended, again only with location permission on the nearby tab;
                // these rows are not added to dynamicList, so onStart can replay only the first
                // page.
                if (fromWhere == 3) {
                    if (ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.ACCESS_FINE_LOCATION)
                            == PackageManager.PERMISSION_GRANTED
                            || ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.ACCESS_COARSE_LOCATION)
                            == PackageManager.PERMISSION_GRANTED) {
                        adapter.addData(noticeList);
                    }
                } else {
                    adapter.addData(noticeList);
                }
            }
        } else {
            // A null or empty first page clears the rows and installs the tab's empty view with a
            // re-filter button. An empty later page changes nothing beyond stopping the loaders.
            if (pageNum == 1) {
                adapter.setNewData(null);
                View emptyView = LayoutInflater.from(mActivity).inflate(R.layout.layout_no_data, null, false);
                ImageView noDataIcon = emptyView.findViewById(R.id.iv_hint);
                TextView noDataText = emptyView.findViewById(R.id.tv_hint);
                TextView noDataTitle = emptyView.findViewById(R.id.tv_title);
                TextView changeSelectText = emptyView.findViewById(R.id.tv_next_operation);
                noDataIcon.setImageResource(R.mipmap.zw_wudongtai);
                // Skin 0 selects the night palette here, as it does everywhere in this class.
                if(GlobalContext.getAppSkin() ==0) {
                    noDataText.setTextColor(ContextCompat.getColor(mActivity, R.color.color_666666));
                    noDataTitle.setTextColor(ContextCompat.getColor(mActivity, R.color.color_EEEEEE));
                } else {
                    noDataText.setTextColor(ContextCompat.getColor(mActivity, R.color.color_BDBDBD));
                    noDataTitle.setTextColor(ContextCompat.getColor(mActivity, R.color.color_222222));
                }
                // Hot and newest share one message, nearby and followed each have their own, and
                // any other code keeps the layout's default text.
                switch (fromWhere) {
                    case 1:
                    case 2:
                        noDataTitle.setText("没有相关的动态哦…");
                        noDataText.setText("没有找到符合要求的动态哦");
                        break;
                    case 3:
                        noDataTitle.setText("这里人烟有些稀少…");
                        noDataText.setText("附近内没有人发过动态\n你可以发一条占领这里～");
                        break;
                    case 4:
                        noDataTitle.setText("这里有点空…");
                        noDataText.setText("关注感兴趣的人可以第一时间看到TA的动态\n快去逛逛吧～");
                        break;
                }
                changeSelectText.setText("重新筛选");
                changeSelectText.setVisibility(View.VISIBLE);
                changeSelectText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the filter dialog, whose result returns as a DynamicFilterEvent
                        // handled in onEventDynamicFilter.
                        showFilterDialog();
                    }
                });
                adapter.setEmptyView(emptyView);
            }
        }
    }

    @Override
    public void showNoticeResult(CommonModel2 common) {
        if (common != null) {
            // The label is written only while changeLocationFlag is null, that is, before a result
            // has set it; after that, ChangeLocationEvent updates the label. Names longer than six
            // characters are cut to six plus an ellipsis, so an eight-character name keeps its
            // first six.
            if (changeLocationFlag == null) {
                if (!TextUtils.isEmpty(common.getName())) {
                    if(common.getName().length()<=6) {
                        currentLocationView.setText(common.getName() + "·切换");
                    } else {
                        currentLocationView.setText(common.getName().substring(0,6) + "…·切换");
                    }
                } else {
                    currentLocationView.setText("无定位");
                }
            }
            changeLocationFlag = common.getIsChangeLocation();
        }
    }

    @Override
    public void showNoticeStatus(CommonModel common, int position, int type, int imagePosition) {
        UserModel userInfo = SaveModelToSPUtil.getUserInfo();
        // Acts only on a private post ("1") not yet viewed by someone who is neither BLACKGOLD_VIP
        // nor its author; results for anything else are dropped. This is what keeps the open paths
        // in onItemChildClick from opening a screen twice.
        if (common != null && userInfo != null && "1".equals(adapter.getData().get(position)
                .getIsPrivate()) && !"BLACKGOLD_VIP".equals(
                userInfo.getUserType()) && !adapter.getData().get(position).getUserId().equals(
                userInfo.getUserId()) && "0".equals(adapter.getData().get(position).getIsLook())) {
            // Any parsed count above -1, zero included, counts as allowed. An empty count falls
            // through to the limit dialog, which quotes getLookSecretDynamicTotalNum.
            if (!TextUtils.isEmpty(common.getLookSecretDynamicNum()) && Integer.parseInt(
                    common.getLookSecretDynamicNum()) > -1) {
                adapter.getData().get(position).setIsLook("1");
                adapter.notifyItemChanged(position + 1);
                // Dispatches on the type code given to loadNoticePage: 1 video, 2 photo slider
                // from the first image, 3 audio footer, 4 photo slider at imagePosition, 5 detail
                // screen. This class itself passes 1, 2, 3 and 5.
                switch (type) {
                    case 1:
                        ToggleToActivity.toDynamicVideoActivity(
                                mActivity, adapter.getData().get(position).getId(), adapter.getData().get(
                                        position).getDynamicContentList().get(0), fromWhere
                        );
                        break;
                    case 2:
                        ToggleToActivity.toDyPhotoSlideActivity(mActivity, adapter.getData().get(position), 0,
                                fromWhere);
                        break;
                    case 3:
                        binding.footerLayout.setVisibility(View.VISIBLE);
                        if (GlobalContext.getAppSkin() == 0) {
                            binding.closeIcon.setImageResource(R.mipmap.dtfc_yuyinzanting_night);
                        } else {
                            binding.closeIcon.setImageResource(R.mipmap.dtfc_yuyinzanting);
                        }
                        mediaPlayerHolder.loadMedia(adapter.getData().get(position).getDynamicContentList().get(0)
                                .getUrl());
                        break;
                    case 4:
                        ToggleToActivity.toDyPhotoSlideActivity(mActivity, adapter.getData().get(position),
                                imagePosition, fromWhere);
                        break;
                    case 5:
                        ToggleToActivity.toDynamicDetailActivity(mActivity, adapter.getData().get(position).getId(),
                                fromWhere);
                        break;
                }
            } else {
                showLimitDialog("今日查看秘密动态次数已用完", "你的今日查看秘密动态次数" + common
                        .getLookSecretDynamicTotalNum() + "次已用完\n升级会员可增加查看次数");
            }
        }
    }

    private void showFilterDialog() {
        FragmentManager fragmentManager = mActivity.getFragmentManager();
        // Passes the zero-based tab index that onEventDynamicFilter compares against.
        DynamicFilterDialogFragment dynamicFilterDialogFragment = DynamicFilterDialogFragment
                .newInstance(fromWhere - 1);
        dynamicFilterDialogFragment.show(fragmentManager, "dynamic_filter_dialog_fragment");
        dynamicFilterDialogFragment.setCancelable(true);
    }

    private void showMoreOperationDialog(String toUserId, String dynamicId, String isPrivate, int position, int imagePosition) {
        FragmentManager fragmentManager = mActivity.getFragmentManager();
        // The dialog receives this tab's code; onEventChangeDynamic accepts only events whose
        // fromWhere equals that code.
        MoreOperationDialogFragment moreOperationDialogFragment = MoreOperationDialogFragment.newInstance(
                toUserId, dynamicId, isPrivate, position, imagePosition, fromWhere);
        moreOperationDialogFragment.show(fragmentManager, "dynamic_more_operation_dialog_fragment");
        moreOperationDialogFragment.setCancelable(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChangeDynamic(ChangeDynamicEvent event) {
        // A negative event position means the item is found by id with a linear scan. If the id
        // appears more than once, the last match wins; with no match, position stays -1 and
        // nothing changes.
        if (event != null && fromWhere == event.fromWhere) {
            int position = -1;
            if (event.position >= 0) {
                position = event.position;
            } else {
                for (int i = 0; i < adapter.getData().size(); i++) {
                    if (event.dynamicId.equals(adapter.getData().get(i).getId())) {
                        position = i;
                    }
                }
            }
            if (position >= 0) {
                // A delete removes the row. Otherwise the privacy flag flips between "0" and "1",
                // any other value is left as it is, and the whole list redraws.
                if (event.isDelete) {
                    adapter.remove(position);
                } else {
                    if ("0".equals(adapter.getData().get(position).getIsPrivate())) {
                        adapter.getData().get(position).setIsPrivate("1");
                    } else if ("1".equals(adapter.getData().get(position).getIsPrivate())) {
                        adapter.getData().get(position).setIsPrivate("0");
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Handles the layout's bound views. Play/pause toggles the holder and swaps the footer
        // icon for the current skin; close pauses and hides the footer; the open-location button
        // shows the permission alert.
        switch (v.getId()) {
            case R.id.iv_audio_play:
                if (mediaPlayerHolder.isPlaying()) {
                    mediaPlayerHolder.pause();
                    if (GlobalContext.getAppSkin() == 0) {
                        binding.closeIcon.setImageResource(R.mipmap.dtfc_yuyinbofang_night);
                    } else {
                        binding.closeIcon.setImageResource(R.mipmap.dtfc_yuyinbofang);
                    }
                } else {
                    mediaPlayerHolder.play();
                    if (GlobalContext.getAppSkin() == 0) {
                        binding.closeIcon.setImageResource(R.mipmap.dtfc_yuyinzanting_night);
                    } else {
                        binding.closeIcon.setImageResource(R.mipmap.dtfc_yuyinzanting);
                    }
                }
                break;
            case R.id.iv_close:
                if (mediaPlayerHolder.isPlaying()) {
                    mediaPlayerHolder.pause();
                }
                binding.footerLayout.setVisibility(View.GONE);
                break;
            case R.id.tv_open_location:
                PermissionCheckUtil.showRequestPermissionFailedAlter(
                        mActivity, "您需要在设置中打开（获取设备的定位信息）权限");
                break;
        }
    }

    @Override
    public void onPositionChanged(int position) { }

    @Override
    public void onStateChanged(int state) {
        // PLAYSTATUS4 triggers play. PLAYSTATUS3 sets the same footer icon that onClick shows
        // after pausing.
        if (state == MediaPlayerHolder.PLAYSTATUS4) {
            mediaPlayerHolder.play();
        } else if (state == MediaPlayerHolder.PLAYSTATUS3) {
            if (GlobalContext.getAppSkin() == 0) {
                binding.closeIcon.setImageResource(R.mipmap.dtfc_yuyinbofang_night);
            } else {
                binding.closeIcon.setImageResource(R.mipmap.dtfc_yuyinbofang);
            }
        }
    }

    @Override
    public void onPlaybackCompleted() { }

    @Override
    public void onDurationChanged(int duration) { }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Audio is stopped and the footer hidden only when the footer is showing; the null check
        // covers a holder already released in onDestroy. onPause below applies the same steps.
        if (hidden && binding.footerLayout.getVisibility() == View.VISIBLE) {
            if (mediaPlayerHolder != null && mediaPlayerHolder.isPlaying()) {
                mediaPlayerHolder.pause();
            }
            binding.footerLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (binding.footerLayout.getVisibility() == View.VISIBLE) {
            if (mediaPlayerHolder != null && mediaPlayerHolder.isPlaying()) {
                mediaPlayerHolder.pause();
            }
            binding.footerLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // On the nearby tab, missing location permission shows the permission overlay and disables
        // load-more. With permission, the overlay hides and load-more is re-enabled. While still
        // on page 1, the rows kept in dynamicList are shown, and nonzero GPS coordinates are saved
        // before loadNotice runs; a zero latitude or longitude skips both steps.
        if (fromWhere == 3) {
            if (ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.ACCESS_FINE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED
                    && ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.ACCESS_COARSE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED) {
                binding.contentLayout.setVisibility(View.VISIBLE);
                binding.contentLayout.setOnClickListener(null);
                binding.refreshLayout.setEnableLoadMore(false);
            } else {
                binding.contentLayout.setVisibility(View.GONE);
                binding.refreshLayout.setEnableLoadMore(true);
                if (pageNum == 1) {
                    adapter.setNewData(dynamicList);
                    double lAT = GPSUtil.getLat(mActivity);
                    double lNG = GPSUtil.getLng(mActivity);
                    if (lAT != 0 && lNG != 0) {
                        SaveModelToSPUtil.saveUserLAT(String.valueOf(lAT));
                        SaveModelToSPUtil.saveUserLNG(String.valueOf(lNG));
                        getPresenter().loadNotice();
                    }
                }
            }
        }
        // Runs on every start, on any tab, while the user is signed in.
        if (!TextUtils.isEmpty(SaveModelToSPUtil.getUserToken())) {
            getPresenter().clearNotice();
        }
    }

    public void showVipDialog(int payType) {
        FragmentManager fragmentManager = mActivity.getFragmentManager();
        VipDialogFragment vipDialogFragment = VipDialogFragment.newInstance(payType);
        vipDialogFragment.show(fragmentManager, "vip_price_dialog_fragment");
        vipDialogFragment.setCancelable(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChangeLocation(ChangeLocationEvent event) {
        // Accepts only events whose fromWhere is 1, and only on the nearby tab. It replaces the
        // coordinates, relabels the location with the same six-character cut as showNoticeResult,
        // and reloads page 1.
        if (!(event == null || event.fromWhere != 1 || fromWhere != 3)) {
            latitude = event.lat;
            longitude = event.lng;
            if (!TextUtils.isEmpty(event.cityName)) {
                if(event.cityName.length()<=6) {
                    currentLocationView.setText(event.cityName + "·切换");
                } else {
                    currentLocationView.setText(event.cityName.substring(0,6) + "…·切换");
                }
            } else {
                currentLocationView.setText("无定位");
            }
            pageNum = 1;
            getPresenter().pushNotice(String.valueOf(distance), latitude, longitude, null, pageSize,
                    String.valueOf(pageNum));
        }
    }

    @Override
    public void onDestroy() {
        // The holder is set to null after release, so the null checks in onPause and
        // onHiddenChanged skip it.
        mediaPlayerHolder.release();
        mediaPlayerHolder = null;
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChangeSki(ChangeSkinEvent event) {
        // After the fragment's own views are restyled, notifyDataSetChanged rebinds every row as
        // well.
        updateSkin();
        adapter.notifyDataSetChanged();
    }

    private void updateSkin() {
        // Skin 0 selects the night resources. The nearby views are styled only on tab 3 because
        // setupHeader assigns them only there.
        if (GlobalContext.getAppSkin() == 0) {
            binding.footerLayout.setBackgroundResource(R.mipmap.dtfc_bg_night);
            binding.closeIcon.setImageResource(R.mipmap.dtfc_yuyinzanting_night);
            binding.backIcon.setImageResource(R.mipmap.dtfc_guanbi_night);
            if (fromWhere == 3) {
                locationIcon = getResources().getDrawable(R.mipmap.dt_fj_qiehuanweizhi_night, null);
                filterIcon = getResources().getDrawable(R.mipmap.dt_fj_shaixuanfanwei_night, null);
                nearbyIcon = getResources().getDrawable(R.mipmap.dt_fj_fujinderen, null);
                binding.contentLayout.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.color_191919));
                binding.locationTitleText.setTextColor(ContextCompat.getColor(mActivity, R.color.color_EEEEEE));
                binding.locationHintText.setTextColor(ContextCompat.getColor(mActivity, R.color.color_666666));
                currentLocationView.setTextColor(ContextCompat.getColor(mActivity, R.color.color_999999));
                changeScopeView.setTextColor(ContextCompat.getColor(mActivity, R.color.color_999999));
                nearbyUserView.setTextColor(ContextCompat.getColor(mActivity, R.color.color_999999));
            }
            searchIcon = getResources().getDrawable(R.mipmap.dt_sx_night, null);
            searchView.setTextColor(ContextCompat.getColor(mActivity, R.color.color_666666));
            searchView.setBackgroundResource(R.drawable.color_121212_12dp_solid_shape);
        } else {
            binding.footerLayout.setBackgroundResource(R.mipmap.dtfc_bg);
            binding.closeIcon.setImageResource(R.mipmap.dtfc_yuyinzanting);
            binding.backIcon.setImageResource(R.mipmap.dtfc_guanbi);
            if (fromWhere == 3) {
                locationIcon = getResources().getDrawable(R.mipmap.dt_fj_qiehuanweizhi, null);
                filterIcon = getResources().getDrawable(R.mipmap.dt_fj_shaixuanfanwei, null);
                nearbyIcon = getResources().getDrawable(R.mipmap.dt_fj_fujinderen, null);
                binding.contentLayout.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.color_FFFFFF));
                binding.locationTitleText.setTextColor(ContextCompat.getColor(mActivity, R.color.color_222222));
                binding.locationHintText.setTextColor(ContextCompat.getColor(mActivity, R.color.color_BDBDBD));
                currentLocationView.setTextColor(ContextCompat.getColor(mActivity, R.color.color_222222));
                changeScopeView.setTextColor(ContextCompat.getColor(mActivity, R.color.color_222222));
                nearbyUserView.setTextColor(ContextCompat.getColor(mActivity, R.color.color_222222));
            }
            searchIcon = getResources().getDrawable(R.mipmap.dt_sx, null);
            searchView.setTextColor(ContextCompat.getColor(mActivity, R.color.color_C0C5CE));
            searchView.setBackgroundResource(R.drawable.color_f7f7f7_12dp_solid_shape);
        }
        if (fromWhere == 3) {
            // setCompoundDrawables relies on bounds already set on each drawable, so every icon is
            // first sized to its minimum width and height. The nearby icons go above their labels,
            // and the search icon goes to the left of its text.
            locationIcon.setBounds(0, 0, locationIcon.getMinimumWidth(), locationIcon.getMinimumHeight());
            filterIcon.setBounds(0, 0, filterIcon.getMinimumWidth(), filterIcon.getMinimumHeight());
            nearbyIcon.setBounds(0, 0, nearbyIcon.getMinimumWidth(), nearbyIcon.getMinimumHeight());
            currentLocationView.setCompoundDrawables(null, locationIcon, null, null);
            changeScopeView.setCompoundDrawables(null, filterIcon, null, null);
            nearbyUserView.setCompoundDrawables(null, nearbyIcon, null, null);
        }
        searchIcon.setBounds(0, 0, searchIcon.getMinimumWidth(), searchIcon.getMinimumHeight());
        searchView.setCompoundDrawables(searchIcon, null, null, null);
    }

    public void showNetErrorView() {
        // Shows the error panel, which showNoticeList hides again when a first-page response
        // arrives. Retry repeats the request for the current list type and pageNum.
        binding.headerLayout.setVisibility(View.VISIBLE);
        binding.headerLayout.setOnClickListener(null);
        if(GlobalContext.getAppSkin() ==0) {
            binding.netErrorHintText.setTextColor(ContextCompat.getColor(mActivity, R.color.color_666666));
            binding.netErrorTitleText.setTextColor(ContextCompat.getColor(mActivity, R.color.color_EEEEEE));
            binding.headerLayout.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.color_191919));
        } else {
            binding.netErrorHintText.setTextColor(ContextCompat.getColor(mActivity, R.color.color_BDBDBD));
            binding.netErrorTitleText.setTextColor(ContextCompat.getColor(mActivity, R.color.color_222222));
            binding.headerLayout.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.color_FFFFFF));
        }
        binding.netErrorRetryView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("NEARBY".equals(listType)) {
                    getPresenter().pushNotice(String.valueOf(distance), latitude, longitude, null, pageSize,
                            String.valueOf(pageNum));
                } else {
                    getPresenter().markNotice(listType, null, pageSize, String.valueOf(pageNum), false);
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventOpenVipResult(OpenVipResultEvent event) {
        // After a VIP purchase result, the nearby tab repeats the loadNotice call that onStart
        // also makes.
        if (fromWhere == 3) {
            getPresenter().loadNotice();
        }
    }

    @Override
    public void showNoticeInvite(InviteModel inviteModel) {
        // A null invite leaves the previous one in place, both here and in the adapter.
        if(inviteModel!=null) {
            this.inviteModel = inviteModel;
            adapter.setInviteModel(this.inviteModel);
        }
    }

    @Override
    public void showNoticeUser(UserModel common) {
        if(common!=null) {
            // Because && binds tighter than ||, chat opens when any one of isFriend,
            // isLoveEachOther or isGift is "1", or when stored user info exists and its sex is
            // FEMALE. Failing that, an isBeBlack of "1" shows only a toast, and anything else
            // opens the gift dialog for that user.
            if ("1".equals(common.getIsFriend()) || "1".equals(common.getIsLoveEachOther())
                    || "1".equals(common.getIsGift()) || SaveModelToSPUtil.getUserInfo()!=null
                    && "FEMALE".equals(SaveModelToSPUtil.getUserInfo().getSex())) {
                RongIM.getInstance().startConversation(mActivity,
                        Conversation.ConversationType.PRIVATE, common.getUserId(), common.getNickName());
            }
            else if("1".equals(common.getIsBeBlack())) {
                ToastUtils.showShort("对方好像把你拉黑了...");
            }
            else {
                showGiftDialog(common.getUserId());
            }
        }
    }

    public void showGiftDialog(String userId) {
        FragmentManager fragmentManager = mActivity.getFragmentManager();
        GiftDialogFragment giftDialogFragment = GiftDialogFragment.newInstance(userId, 3, "1");
        giftDialogFragment.show(fragmentManager, "gift_dialog_fragment");
        giftDialogFragment.setCancelable(true);
    }

    private void showTaskDialog(int type) {
        FragmentManager fragmentManager = mActivity.getFragmentManager();
        // Carries the stored invite data, which may still be null, with the caller's type code: 1
        // for locked posts, 7 for changing location.
        TaskDialogFragment taskDialogFragment = TaskDialogFragment.newInstance(inviteModel, type);
        taskDialogFragment.show(fragmentManager, "task_dialog_fragment");
        taskDialogFragment.setCancelable(true);
    }

    private void showStrategyDialog() {
        FragmentManager fragmentManager = mActivity.getFragmentManager();
        StrategyDialogFragment strategyDialogFragment = StrategyDialogFragment.newInstance();
        strategyDialogFragment.show(fragmentManager, "strategy_dialog_fragment");
        strategyDialogFragment.setCancelable(true);
        // The policy dialog is scheduled one second after the strategy dialog. It checks the
        // agreement flag again when it fires, so an agreement stored in the meantime suppresses
        // it.
        binding.headerLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!SaveModelToSPUtil.getAgreePolicyHint()) {
                    showPolicyDialog();
                }
            }
        }, 1000);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ToTopHintEvent event) {
        // Reloads page 1 through markNotice on any tab, nearby included, and only while the user
        // is signed in.
        if (!TextUtils.isEmpty(SaveModelToSPUtil.getUserToken())) {
            pageNum = 1;
            getPresenter().markNotice(listType, null, pageSize, String.valueOf(pageNum), false);
        }
    }

    private void showLimitDialog(String biaoti,String content) {
        // Built non-cancelable, with a key listener that returns false and so leaves key events
        // unconsumed; the two buttons close it.
        upgradeDialog = CommonDialog.Builder.with(mActivity).setContentView(R.layout.dialog_common_type_five)
                .setText(R.id.tv_title, biaoti)
                .setText(R.id.tv_content, content)
                .setOnClickListener(R.id.tv_ok,view -> onUpgradeConfirm(view))
                .setOnClickListener(R.id.tv_cancel,view -> onUpgradeCancel(view))
                .forGravity(Gravity.CENTER)
                .setCancelable(false)
                .setOnKeyListener(DynamicListFragment::onUpgradeDialogKey)
                .create();
        // The shared layout is restyled after create(): its icon, the confirm button's background
        // and text color, and the confirm label are set here.
        ImageView icon = upgradeDialog.findViewById(R.id.iv_hint);
        TextView sure = upgradeDialog.findViewById(R.id.tv_ok);
        icon.setImageResource(R.mipmap.zw_shibai);
        sure.setBackgroundResource(R.drawable.color_f2c46a_12dp_solid_shape);
        sure.setTextColor(ContextCompat.getColor(mActivity, R.color.color_623700));
        sure.setText("升级会员");
        upgradeDialog.show();
    }

    private void onUpgradeConfirm(View view){
        upgradeDialog.dismiss();
        // Confirming replaces the limit dialog with the VIP dialog, using payType 7.
        showVipDialog(7);
    }

    private void onUpgradeCancel(View view){
        upgradeDialog.dismiss();
    }

    private static boolean onUpgradeDialogKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        return false;
    }

    private void showPolicyDialog() {
        // Built non-cancelable. Opening the agreement page leaves the dialog up, so the user still
        // has to agree or refuse.
        policyDialog = CommonDialog.Builder.with(getActivity())
                .setContentView(R.layout.dialog_common_type_one2)
                .setOnClickListener(R.id.tv_cancel,view -> onPolicyRefuse(view))
                .setOnClickListener(R.id.tv_ok,view -> onPolicyAgree(view))
                .setOnClickListener(R.id.tv_policy,view -> openAgreement(view))
                .forGravity(Gravity.CENTER)
                .setCancelable(false)
                .setOnKeyListener(DynamicListFragment::onPolicyDialogKey)
                .create();
        policyDialog.show();
    }

    private void onPolicyRefuse(View view) {
        // Refusing finishes the host activity and then dismisses the dialog.
        mActivity.finish();
        policyDialog.dismiss();
    }

    private void onPolicyAgree(View view){
        // The agreement is stored, so the checks in initView and in showStrategyDialog's delayed
        // task stop showing this dialog.
        SaveModelToSPUtil.saveAgreePolicyHint(true);
        policyDialog.dismiss();
    }

    private void openAgreement(View view) {
        // Skin 0 opens the night-styled agreement page; any other skin opens the default page.
        if (GlobalContext.getAppSkin() == 0) {
            ToggleToActivity.toCommonWebviewActivity(
                    mActivity, "http://app.social.example/uagreementBlack.html", "用户协议和隐私政策");
        } else {
            ToggleToActivity.toCommonWebviewActivity(
                    mActivity, "http://app.social.example/uagreement.html", "用户协议和隐私政策");
        }
    }

    private static boolean onPolicyDialogKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        return false;
    }
}
