/*
 * Shows a paged, pull-to-refresh list of dynamics and reacts to taps on their parts. The list's
 * source depends on the integer mode passed to newInstance. onCreate turns that mode into a list
 * or media filter, and initView builds the list, binds the listeners, creates the audio player and
 * sends the first requests to DynamicPresenter2. The presenter answers through the View2
 * callbacks: showDynamics fills or appends rows by the shared page counter, and showDynamicAction
 * finishes a tap on a locked private item. EventBus handlers reload the list, change or remove
 * items, and close the audio bar.
 */
package com.melraren.socialinteraction.ui.fragment;

import android.Manifest;
import android.app.FragmentManager;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.basedata.BaseFragment;
import com.melraren.socialinteraction.basedata.BasePresenterImpl;
import com.melraren.socialinteraction.databinding.SearchDynamicBinding;
import com.melraren.socialinteraction.model.CommonModel;
import com.melraren.socialinteraction.model.DynamicModel;
import com.melraren.socialinteraction.model.InviteModel;
import com.melraren.socialinteraction.model.ShareModel;
import com.melraren.socialinteraction.model.UserModel;
import com.melraren.socialinteraction.model.event.ChangeDynamicEvent;
import com.melraren.socialinteraction.model.event.PublishDySuccessEvent;
import com.melraren.socialinteraction.model.event.RefreshUserInfoEvent;
import com.melraren.socialinteraction.model.event.SearchKeyEvent;
import com.melraren.socialinteraction.model.event.StopAudioPlayEvent;
import com.melraren.socialinteraction.presenter.DynamicPresenter2;
import com.melraren.socialinteraction.contract.DynamicContract;
import com.melraren.socialinteraction.ui.adapter.DynamicAdapter;
import com.melraren.socialinteraction.util.GlobalContext;
import com.melraren.socialinteraction.util.SaveModelToSPUtil;
import com.melraren.socialinteraction.util.ShareUtils;
import com.melraren.socialinteraction.util.ToastUtils;
import com.melraren.socialinteraction.util.ToggleToActivity;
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

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The fragment is the presenter's view, the click target of the data-bound layout, and the
 * playback listener of its own MediaPlayerHolder. Every getPresenter() and binding call in it is
 * cast to DynamicPresenter2 and SearchDynamicBinding, so createPresenter and initContentView must
 * keep supplying those types.
 */
public class SearchDynamicFragment extends BaseFragment implements DynamicContract.View2, ClickListener, PlaybackInfoListener {

    /**
     * Set only by showUpgradeDialog and read by its two button handlers, which dismiss whichever
     * dialog was built last.
     */
    private CommonDialog upgradeDialog;

    @Override
    protected BasePresenterImpl createPresenter() {
        return buildPresenter();
    }

    /**
     * Bundle key for the integer mode that newInstance stores and onCreate reads back.
     */
    private static final String FROM_WHERE_KEY = "SearchDynamicFragment.tag_from_where";

    /**
     * Bundle key for the search text. In modes 10 and 12 it is compared with the signed-in user's
     * id, so there it holds a user id.
     */
    private static final String SEARCH_KEY_KEY = "SearchDynamicFragment.tag_search_key";

    /**
     * Page index starting at 1. Refresh and the reload events set it back to 1 and load-more
     * raises it before it sends a request. showDynamics reads it to decide between replacing the
     * rows (page 1) and appending them.
     */
    private int page = 1;

    /**
     * Passed to the presenter as a string along with String.valueOf(page), so each request asks
     * for ten rows.
     */
    private String pageSize = "10";

    /**
     * Created in initView. bindListeners attaches its child-click listener, so it must exist
     * before bindListeners runs.
     */
    private DynamicAdapter adapter;

    /**
     * Mode from the arguments, 0 when no arguments were given. The value fromWhere + 4 goes to the
     * adapter, the detail screens and the more-operation dialog, and it must equal
     * ChangeDynamicEvent.fromWhere for this fragment to apply the event.
     */
    private int fromWhere;
    private String searchKey;
    /**
     * Set only for modes 1 to 7 and null otherwise. The refresh, load-more and search-key paths
     * pass it on unchanged.
     */
    private String listType;
    /**
     * Set only for modes 8 and 9. In every other mode publishDynamicFull receives null.
     */
    private String mediaType;
    /**
     * Created in initView and released and set to null in onDestroy. The lifecycle handlers check
     * for null before they touch it.
     */
    private MediaPlayerHolder mediaPlayer;
    /**
     * Stores the last non-null value from showDynamicInvite and hands it to TaskDialogFragment. It
     * stays null until the presenter delivers one.
     */
    private InviteModel inviteModel;
    /**
     * Maps the adapter position at tap time to the tapped item while the quota check is pending.
     * showDynamicAction uses the stored item to find the item's current index if rows moved in
     * between.
     */
    private final SparseArray<DynamicModel> pendingLookDynamics = new SparseArray<>();

    /**
     * Only way shown to pass the mode and search text. They travel in the arguments Bundle, so
     * onCreate sees them again when the fragment is recreated.
     */
    public static SearchDynamicFragment newInstance(int fromWhere, String search_key) {
        SearchDynamicFragment fragment = new SearchDynamicFragment();
        Bundle args = new Bundle();
        args.putInt(SearchDynamicFragment.FROM_WHERE_KEY, fromWhere);
        args.putString(SearchDynamicFragment.SEARCH_KEY_KEY, search_key);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, fromWhere stays 0 and searchKey, listType and mediaType stay null.
        // That behaves like a search mode that waits for a SearchKeyEvent.
        if (getArguments() != null) {
            fromWhere = getArguments().getInt(SearchDynamicFragment.FROM_WHERE_KEY);
            searchKey = getArguments().getString(SearchDynamicFragment.SEARCH_KEY_KEY);
            // Modes 3 and 7 both map to ATTENTION. Modes 8 and 9 set only mediaType, so listType
            // stays null. Modes 0 and 10 and above set neither field.
            switch (fromWhere) {
                case 1:
                    listType = "SELECTNEWEST";
                    break;
                case 2:
                    listType = "SELECTNEARBY";
                    break;
                case 3:
                case 7:
                    listType = "ATTENTION";
                    break;
                case 4:
                    listType = "NEWEST";
                    break;
                case 5:
                    listType = "HOT";
                    break;
                case 6:
                    listType = "NEARBY";
                    break;
                case 8:
                    mediaType = "VIDEO";
                    break;
                case 9:
                    mediaType = "VOICE";
                    break;
            }
        }
    }

    /**
     * Called through createPresenter. It builds the DynamicPresenter2 that every cast of
     * getPresenter() in this class expects.
     */
    protected DynamicPresenter2 buildPresenter() {
        return new DynamicPresenter2(mActivity, this);
    }

    /**
     * Steps run in a fixed order: skin colours, then the list and adapter, then the refresh flags,
     * the listeners and the player, and last the first data request. Any reply can then land on a
     * ready adapter.
     */
    @Override
    protected void initView() {
        super.initView();

        applySkinColors();

        registerEventListener();

        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        // Vertical linear layout, so rows stack one per line in a single column.
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        ((SearchDynamicBinding) binding).rvLayout.setLayoutManager(layoutManager);
        adapter = new DynamicAdapter(R.layout.adapter_dynamic_item);
        ((SearchDynamicBinding) binding).rvLayout.setAdapter(adapter);
        // The adapter gets the shifted origin tag. For example, mode 10 passes 14, the same value
        // the detail screens and dialogs receive.
        adapter.setSocialPresenter((DynamicPresenter2) getPresenter(), mActivity, fromWhere + 4);
        ((SearchDynamicBinding) binding).refreshLayout.setEnableLoadMore(true);

        // Pull-to-refresh is turned off for modes 10 and above. Those modes are reloaded by page-1
        // requests from the event handlers, and load-more stays on.
        if (fromWhere >= 10) {
            ((SearchDynamicBinding) binding).refreshLayout.setEnableRefresh(false);
        } else {
            ((SearchDynamicBinding) binding).refreshLayout.setEnableRefresh(true);
        }
        // Only mode 11 shows the adapter's interaction hint. It is the same mode that loads
        // through likeDynamic.
        if (fromWhere == 11) {
            adapter.setShowInteractionHint(true);
        }

        // Must follow adapter creation, because bindListeners registers the child-click listener
        // on the adapter.
        bindListeners();

        // The player reports its state back through onStateChanged, and that is where playback
        // starts once media is ready.
        mediaPlayer = new MediaPlayerHolder();
        mediaPlayer.setmPlaybackInfoListener(this);

        // First-page request per mode: 11 uses likeDynamic, 10 and 12 use replyDynamic for the
        // user in searchKey with "ALL" or "VOICE", and 4 to 9 and 13 upward use
        // publishDynamicFull. Modes 0 to 3 send no list request here and wait for a
        // SearchKeyEvent. loadDynamics is then called in every mode.
        if (fromWhere == 11) {
            ((DynamicPresenter2) getPresenter()).likeDynamic(pageSize, String.valueOf(page));
        } else if (fromWhere == 10) {
            ((DynamicPresenter2) getPresenter()).replyDynamic(searchKey, "ALL", pageSize, String.valueOf(page));
        } else if (fromWhere == 12) {
            ((DynamicPresenter2) getPresenter()).replyDynamic(searchKey, "VOICE", pageSize, String.valueOf(page));
        } else if (fromWhere > 3) {
            ((DynamicPresenter2) getPresenter()).publishDynamicFull(searchKey, listType, mediaType, pageSize, String.valueOf(page), fromWhere);
        }
        ((DynamicPresenter2) getPresenter()).loadDynamics();
    }

    /**
     * Wires three paths to the presenter: data-bound clicks to onClick, refresh and load-more to
     * page requests, and row child taps to navigation, sharing, chat or playback.
     */
    private void bindListeners() {
        ((SearchDynamicBinding) binding).setClickListener(this);
        ((SearchDynamicBinding) binding).refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            // Refresh always restarts at page 1. Modes above 3 reload through publishDynamicFull.
            // Search modes with a key rerun commentDynamic. With no key, no request is sent, so
            // finishRefresh is called here to stop the spinner, because showDynamics will not run.
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //下拉刷新
                page = 1;
                // Modes 10 to 12 also fall into this branch, but initView has turned refresh off
                // for them.
                if (fromWhere > 3) {
                    ((DynamicPresenter2) getPresenter()).publishDynamicFull(searchKey, listType, mediaType, pageSize, String.valueOf(page), fromWhere);
                } else if (!TextUtils.isEmpty(searchKey)) {
                    ((DynamicPresenter2) getPresenter()).commentDynamic(listType, searchKey, pageSize, String.valueOf(page));
                } else {
                    ((SearchDynamicBinding) binding).refreshLayout.finishRefresh();
                }
            }
        });
        ((SearchDynamicBinding) binding).refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            // The page is raised before the request, so a reply for page 2 is appended by
            // showDynamics. The mode checks match initView's order, and search modes with an empty
            // key stop the spinner directly.
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                //上拉加载更多
                page++;
                // Modes 11, 10 and 12 are checked before the general fromWhere > 3 branch, because
                // they use their own presenter calls.
                if (fromWhere == 11) {
                    ((DynamicPresenter2) getPresenter()).likeDynamic(pageSize, String.valueOf(page));
                } else if (fromWhere == 10) {
                    ((DynamicPresenter2) getPresenter()).replyDynamic(searchKey, "ALL", pageSize, String.valueOf(page));
                } else if (fromWhere == 12) {
                    ((DynamicPresenter2) getPresenter()).replyDynamic(searchKey, "VOICE", pageSize, String.valueOf(page));
                } else if (fromWhere > 3) {
                    ((DynamicPresenter2) getPresenter()).publishDynamicFull(searchKey, listType, mediaType, pageSize, String.valueOf(page), fromWhere);
                } else if (!TextUtils.isEmpty(searchKey)) {
                    ((DynamicPresenter2) getPresenter()).commentDynamic(listType, searchKey, pageSize, String.valueOf(page));
                } else {
                    ((SearchDynamicBinding) binding).refreshLayout.finishLoadMore();
                }
            }
        });
        // Every case reads the item again from the adapter by position, and the guard below
        // ensures it exists.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Ignores taps whose position is past the current data or points at a null entry,
                // for example a tap that arrives just after the list was replaced.
                if (SearchDynamicFragment.this.adapter.getData().size() > position && SearchDynamicFragment.this.adapter.getData().get(position) != null) {
                    switch (view.getId()) {
                        // Tapping the user-info row or the portrait both opens the author's
                        // personal centre, because the first case falls through.
                        case R.id.rl_user_info_layout:
                        //用户信息点击事件
                        case R.id.rl_portrait_layout:
                            //头像点击事件
                            ToggleToActivity.toPersonalCenterActivity(mActivity, ((DynamicModel) SearchDynamicFragment.this.adapter.getData().get(position)).getUserId());
                            break;
                        // Tapping the row or the comment icon opens the detail screen. Nothing
                        // happens when no user is cached.
                        case R.id.item_layout:
                        case R.id.iv_comment:
                            // The lock checks below compare the item with this cached user's type
                            // and id.
                            UserModel userModel = SaveModelToSPUtil.getUserInfo();
                            if (userModel != null) {
                                // The item counts as locked when isPrivate is not "0", the viewer
                                // is not BLACKGOLD_VIP, and it is not a private ("1") item the
                                // viewer wrote. Example: isPrivate "1", another author, viewer
                                // type NORMAL, so it is locked. For a public "0" item the check is
                                // skipped.
                                if (!"0".equals(((DynamicModel) SearchDynamicFragment.this.adapter.getData().get(position)).getIsPrivate()) && !"BLACKGOLD_VIP".equals(userModel.getUserType()) && (!"1".equals(((DynamicModel) SearchDynamicFragment.this.adapter.getData().get(position)).getIsPrivate()) || !((DynamicModel) SearchDynamicFragment.this.adapter.getData().get(position)).getUserId().equals(userModel.getUserId()))) {
                                    // A private item already viewed (isLook "1") passes straight
                                    // through. A locked item whose isPrivate is neither "0" nor
                                    // "1" never passes here.
                                    if (!"1".equals(((DynamicModel) SearchDynamicFragment.this.adapter.getData().get(position)).getIsPrivate()) || !"1".equals(((DynamicModel) SearchDynamicFragment.this.adapter.getData().get(position)).getIsLook())) {
                                        // NORMAL users get the task dialog. Other users have the
                                        // item saved by position and a quota check sent with flag
                                        // 5, and showDynamicAction opens the detail screen if the
                                        // quota allows.
                                        if ("NORMAL".equals(userModel.getUserType())) {
                                            showTaskDialog(1);
                                        } else {
                                            pendingLookDynamics.put(position, (DynamicModel) SearchDynamicFragment.this.adapter.getData().get(position));
                                            ((DynamicPresenter2) getPresenter()).loadDynamicsPage(((DynamicModel) SearchDynamicFragment.this.adapter.getData().get(position)).getId(), position, 5);
                                        }
                                        // Leaves the switch without navigating. Navigation, if
                                        // any, now waits for the presenter's reply.
                                        break;
                                    }
                                }
                                // Opens the detail screen, then marks the item as viewed and
                                // redraws its row, so a later tap is not gated again.
                                ToggleToActivity.toDynamicDetailActivity(mActivity, ((DynamicModel) SearchDynamicFragment.this.adapter.getData().get(position)).getId(), fromWhere + 4);
                                ((DynamicModel) SearchDynamicFragment.this.adapter.getData().get(position)).setIsLook("1");
                                SearchDynamicFragment.this.adapter.notifyItemChanged(position);
                            }
                            break;
                        // Passes the author's user id to the presenter's shareDynamic.
                        case R.id.ll_go_chat:
                            //私聊
                            ((DynamicPresenter2) getPresenter()).shareDynamic(((DynamicModel) SearchDynamicFragment.this.adapter.getData().get(position)).getUserId());
                            break;
                        // The last argument is the number of content entries, 0 when the list is
                        // null.
                        case R.id.iv_right_more:
                            //更多操作
                            if (((DynamicModel) SearchDynamicFragment.this.adapter.getData().get(position)).getDynamicContentList() == null) {
                                showMoreOperationDialog(((DynamicModel) SearchDynamicFragment.this.adapter.getData().get(position)).getUserId(), ((DynamicModel) SearchDynamicFragment.this.adapter.getData().get(position)).getId(), ((DynamicModel) SearchDynamicFragment.this.adapter.getData().get(position)).getIsPrivate(), position, 0);
                            } else {
                                showMoreOperationDialog(((DynamicModel) SearchDynamicFragment.this.adapter.getData().get(position)).getUserId(), ((DynamicModel) SearchDynamicFragment.this.adapter.getData().get(position)).getId(), ((DynamicModel) SearchDynamicFragment.this.adapter.getData().get(position)).getIsPrivate(), position, ((DynamicModel) SearchDynamicFragment.this.adapter.getData().get(position)).getDynamicContentList().size());
                            }
                            break;
                        // Builds the share payload: title from the nickname, text from the message
                        // or a fixed fallback, an optional image, and a link to the dynamic.
                        case R.id.iv_share:
                            //分享
                            ShareModel shareModel = new ShareModel();
                            shareModel.setTitle(((DynamicModel) SearchDynamicFragment.this.adapter.getData().get(position)).getNickName() + "发表的动态");
                            if (!TextUtils.isEmpty(((DynamicModel) SearchDynamicFragment.this.adapter.getData().get(position)).getMessage())) {
                                shareModel.setContent(((DynamicModel) SearchDynamicFragment.this.adapter.getData().get(position)).getMessage());
                            } else {
                                shareModel.setContent("HI～来忐忑找我吧");
                            }
                            // An image is attached only to public ("0") items that have content.
                            // IMG items use the first entry's url and VIDEO items use its imgUrl.
                            // Other types get no image.
                            if (((DynamicModel) SearchDynamicFragment.this.adapter.getData().get(position)).getDynamicContentList() != null && ((DynamicModel) SearchDynamicFragment.this.adapter.getData().get(position)).getDynamicContentList().size() > 0 && "0".equals(((DynamicModel) SearchDynamicFragment.this.adapter.getData().get(position)).getIsPrivate())) {
                                if ("IMG".equals(((DynamicModel) SearchDynamicFragment.this.adapter.getData().get(position)).getType())) {
                                    shareModel.setImageUrl(((DynamicModel) SearchDynamicFragment.this.adapter.getData().get(position)).getDynamicContentList().get(0).getUrl());
                                } else if ("VIDEO".equals(((DynamicModel) SearchDynamicFragment.this.adapter.getData().get(position)).getType())) {
                                    shareModel.setImageUrl(((DynamicModel) SearchDynamicFragment.this.adapter.getData().get(position)).getDynamicContentList().get(0).getImgUrl());
                                }
                            }
                            // With a cached user the link gets an extra uid parameter. Example:
                            // shareUrl + "?dynamicId=" + id + "&uid=" + userId. Without a cached
                            // user only dynamicId is added.
                            if (SaveModelToSPUtil.getUserInfo() != null) {
                                shareModel.setUrl(((DynamicModel) SearchDynamicFragment.this.adapter.getData().get(position)).getShareUrl() + "?dynamicId=" + ((DynamicModel) SearchDynamicFragment.this.adapter.getData().get(position)).getId() + "&uid=" + SaveModelToSPUtil.getUserInfo().getUserId());
                            } else {
                                shareModel.setUrl(((DynamicModel) SearchDynamicFragment.this.adapter.getData().get(position)).getShareUrl() + "?dynamicId=" + ((DynamicModel) SearchDynamicFragment.this.adapter.getData().get(position)).getId());

                            }
                            // The type and id are copied as well, so ShareUtils.shareOption
                            // receives the whole item identity.
                            shareModel.setType(((DynamicModel) SearchDynamicFragment.this.adapter.getData().get(position)).getType());
                            shareModel.setDynamicId(((DynamicModel) SearchDynamicFragment.this.adapter.getData().get(position)).getId());
                            ShareUtils.shareOption(mActivity, shareModel);
                            break;
                        // Video tap. Without a stored token it opens login. Otherwise it runs the
                        // same lock rule as the row tap, with quota flag 1.
                        case R.id.rl_video_layout:
                            //视频点击
                            if (!TextUtils.isEmpty(SaveModelToSPUtil.getUserToken())) {
                                UserModel userModel1 = SaveModelToSPUtil.getUserInfo();
                                if (userModel1 != null) {
                                    if (!"0".equals(((DynamicModel) SearchDynamicFragment.this.adapter.getData().get(position)).getIsPrivate()) && !"BLACKGOLD_VIP".equals(userModel1.getUserType()) && (!"1".equals(((DynamicModel) SearchDynamicFragment.this.adapter.getData().get(position)).getIsPrivate()) || !((DynamicModel) SearchDynamicFragment.this.adapter.getData().get(position)).getUserId().equals(userModel1.getUserId()))) {
                                        if (!"1".equals(((DynamicModel) SearchDynamicFragment.this.adapter.getData().get(position)).getIsPrivate()) || !"1".equals(((DynamicModel) SearchDynamicFragment.this.adapter.getData().get(position)).getIsLook())) {
                                            if ("NORMAL".equals(userModel1.getUserType())) {
                                                showTaskDialog(1);
                                            } else {
                                                // Saves the item under its tap position so
                                                // showDynamicAction can find it again if rows shift
                                                // before the reply arrives.
                                                pendingLookDynamics.put(position, (DynamicModel) SearchDynamicFragment.this.adapter.getData().get(position));
                                                ((DynamicPresenter2) getPresenter()).loadDynamicsPage(((DynamicModel) SearchDynamicFragment.this.adapter.getData().get(position)).getId(), position, 1);
                                            }
                                            break;
                                        }
                                    }
                                    ((DynamicModel) SearchDynamicFragment.this.adapter.getData().get(position)).setIsLook("1");
                                    // The item is marked as viewed before the follow-up quota call
                                    // below. Because that call is not stored in
                                    // pendingLookDynamics and the item's isLook is no longer "0",
                                    // showDynamicAction does not open the video a second time.
                                    SearchDynamicFragment.this.adapter.notifyItemChanged(position);
                                    // Expects the content list to hold at least one entry. The
                                    // first entry is the video handed to the player screen.
                                    ToggleToActivity.toDynamicVideoActivity(mActivity, ((DynamicModel) SearchDynamicFragment.this.adapter.getData().get(position)).getId(), ((DynamicModel) SearchDynamicFragment.this.adapter.getData().get(position)).getDynamicContentList().get(0), fromWhere + 4);
                                    //获取次数
                                    ((DynamicPresenter2) getPresenter()).loadDynamicsPage(((DynamicModel) SearchDynamicFragment.this.adapter.getData().get(position)).getId(), position, 1);
                                }
                            } else {
                                ToggleToActivity.toLoginActivity(mActivity);
                            }
                            break;
                        // Single-picture tap. Same token and lock flow as the video tap, with
                        // quota flag 2. It opens the photo slider at index 0.
                        case R.id.rl_one_picture:
                            //一张图片
                            if (!TextUtils.isEmpty(SaveModelToSPUtil.getUserToken())) {
                                UserModel userModel2 = SaveModelToSPUtil.getUserInfo();
                                if (userModel2 != null) {
                                    if (!"0".equals(((DynamicModel) SearchDynamicFragment.this.adapter.getData().get(position)).getIsPrivate()) && !"BLACKGOLD_VIP".equals(userModel2.getUserType()) && (!"1".equals(((DynamicModel) SearchDynamicFragment.this.adapter.getData().get(position)).getIsPrivate()) || !((DynamicModel) SearchDynamicFragment.this.adapter.getData().get(position)).getUserId().equals(userModel2.getUserId()))) {
                                        if (!"1".equals(((DynamicModel) SearchDynamicFragment.this.adapter.getData().get(position)).getIsPrivate()) || !"1".equals(((DynamicModel) SearchDynamicFragment.this.adapter.getData().get(position)).getIsLook())) {
                                            if ("NORMAL".equals(userModel2.getUserType())) {
                                                showTaskDialog(1);
                                            } else {
                                                pendingLookDynamics.put(position, (DynamicModel) SearchDynamicFragment.this.adapter.getData().get(position));
                                                ((DynamicPresenter2) getPresenter()).loadDynamicsPage(((DynamicModel) SearchDynamicFragment.this.adapter.getData().get(position)).getId(), position, 2);
                                            }
                                            break;
                                        }
                                    }
                                    ((DynamicModel) SearchDynamicFragment.this.adapter.getData().get(position)).setIsLook("1");
                                    SearchDynamicFragment.this.adapter.notifyItemChanged(position);
                                    // Index 0 makes the slider start on the first picture. Flag 4
                                    // in showDynamicAction is the path that passes another start
                                    // index.
                                    ToggleToActivity.toDyPhotoSlideActivity(mActivity, ((DynamicModel) SearchDynamicFragment.this.adapter.getData().get(position)), 0, fromWhere + 4);
                                    //获取次数
                                    ((DynamicPresenter2) getPresenter()).loadDynamicsPage(((DynamicModel) SearchDynamicFragment.this.adapter.getData().get(position)).getId(), position, 2);
                                }
                            } else {
                                ToggleToActivity.toLoginActivity(mActivity);
                            }
                            break;
                        // Audio tap. Same token and lock flow, with quota flag 3. Instead of
                        // opening a screen, it shows the bottom audio bar and loads the first
                        // content url.
                        case R.id.ll_audio_layout:
                            //音频点击事件
                            if (!TextUtils.isEmpty(SaveModelToSPUtil.getUserToken())) {
                                UserModel userModel3 = SaveModelToSPUtil.getUserInfo();
                                if (userModel3 != null) {
                                    if (!"0".equals(((DynamicModel) SearchDynamicFragment.this.adapter.getData().get(position)).getIsPrivate()) && !"BLACKGOLD_VIP".equals(userModel3.getUserType()) && (!"1".equals(((DynamicModel) SearchDynamicFragment.this.adapter.getData().get(position)).getIsPrivate()) || !((DynamicModel) SearchDynamicFragment.this.adapter.getData().get(position)).getUserId().equals(userModel3.getUserId()))) {
                                        if (!"1".equals(((DynamicModel) SearchDynamicFragment.this.adapter.getData().get(position)).getIsPrivate()) || !"1".equals(((DynamicModel) SearchDynamicFragment.this.adapter.getData().get(position)).getIsLook())) {
                                            if ("NORMAL".equals(userModel3.getUserType())) {
                                                showTaskDialog(1);
                                            } else {
                                                pendingLookDynamics.put(position, (DynamicModel) SearchDynamicFragment.this.adapter.getData().get(position));
                                                ((DynamicPresenter2) getPresenter()).loadDynamicsPage(((DynamicModel) SearchDynamicFragment.this.adapter.getData().get(position)).getId(), position, 3);
                                            }
                                            break;
                                        }
                                    }
                                    ((DynamicModel) SearchDynamicFragment.this.adapter.getData().get(position)).setIsLook("1");
                                    SearchDynamicFragment.this.adapter.notifyItemChanged(position);
                                    ((SearchDynamicBinding) binding).llAudioPlay.setVisibility(View.VISIBLE);
                                    // Skin 0 uses the _night resources. The pause icon is shown
                                    // because playback is about to begin.
                                    if (GlobalContext.getAppSkin() == 0) {
                                        ((SearchDynamicBinding) binding).imageViewFirst.setImageResource(R.mipmap.dtfc_yuyinzanting_night);
                                    } else {
                                        ((SearchDynamicBinding) binding).imageViewFirst.setImageResource(R.mipmap.dtfc_yuyinzanting);
                                    }
                                    // onStateChanged calls play when the holder reports
                                    // PLAYSTATUS4.
                                    mediaPlayer.loadMedia(((DynamicModel) SearchDynamicFragment.this.adapter.getData().get(position)).getDynamicContentList().get(0).getUrl());
                                    //获取次数
                                    ((DynamicPresenter2) getPresenter()).loadDynamicsPage(((DynamicModel) SearchDynamicFragment.this.adapter.getData().get(position)).getId(), position, 3);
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

    /**
     * Both spinners are stopped first, whichever of refresh or load-more started the request.
     */
    @Override
    public void showDynamics(List<DynamicModel> dynamicModelList) {
        ((SearchDynamicBinding) binding).refreshLayout.finishLoadMore();
        ((SearchDynamicBinding) binding).refreshLayout.finishRefresh();
        // A non-empty page 1 replaces the rows and a later page is appended. An empty later page
        // changes nothing, so the rows already loaded stay.
        if (dynamicModelList != null && dynamicModelList.size() > 0) {
            if (page == 1) {
                adapter.setNewData(dynamicModelList);
            } else {
                adapter.addData(dynamicModelList);
            }
        } else {
            // An empty first page clears the data and installs an inflated empty view, whose texts
            // depend on the mode.
            if (page == 1) {
                adapter.setNewData(null);

                View inflate = LayoutInflater.from(mActivity).inflate(R.layout.layout_no_data, null, false);
                ImageView iv_hint = inflate.findViewById(R.id.iv_hint);
                TextView tv_hint = inflate.findViewById(R.id.tv_hint);
                TextView tv_title = inflate.findViewById(R.id.tv_title);
                TextView tv_next_operation = inflate.findViewById(R.id.tv_next_operation);
                iv_hint.setImageResource(R.mipmap.zw_wudongtai);
                tv_title.setText("没有相关的动态哦…");
                // Search modes (3 and below) hide the title and show a not-found hint. Modes 4 to
                // 9 show a category hint. Modes 10 and 12 show "no content" and pick the rest by
                // whose profile it is.
                if (fromWhere <= 3) {
                    tv_title.setVisibility(View.GONE);
                    tv_hint.setText("没有找到结果…");
                } else if (fromWhere >= 4 && fromWhere <= 9) {
                    tv_hint.setText("该类目下还没有这个话题的动态");
                } else if (fromWhere == 10) {
                    tv_title.setText("无内容");
                    // Assumes a cached user. If searchKey is another user's id, a prompt to nudge
                    // them is shown. If it is the viewer's own id, a publish button is offered
                    // instead.
                    if (!searchKey.equals(SaveModelToSPUtil.getUserInfo().getUserId())) {
                        tv_hint.setText("去喊TA发一条吧～");
                        iv_hint.setImageResource(R.mipmap.zw_wudongtai);
                    } else {
                        iv_hint.setImageResource(R.mipmap.zw_wudongtai2);
                        tv_hint.setText("你还没有发布动态哦，好的动态会吸引更多\n的用户喜欢，快去发布吧～");
                        tv_next_operation.setText("发动态");
                        tv_next_operation.setVisibility(View.VISIBLE);
                        tv_next_operation.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Mode 10 lists all types, so the button opens a chooser for
                                // picture, video or audio.
                                showPublishDialog();
                            }
                        });
                    }
                } else if (fromWhere == 12) {
                    tv_title.setText("无内容");
                    if (!searchKey.equals(SaveModelToSPUtil.getUserInfo().getUserId())) {
                        tv_hint.setText("去喊TA发一条吧～");
                        iv_hint.setImageResource(R.mipmap.zw_wudongtai);
                    } else {
                        iv_hint.setImageResource(R.mipmap.zw_wudongtai2);
                        tv_hint.setText("你还没有发布语音动态哦，好的动态会吸引\n更多的用户喜欢，快去发布吧～");
                        tv_next_operation.setText("发动态");
                        tv_next_operation.setVisibility(View.VISIBLE);
                        tv_next_operation.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Mode 12 is the voice list, so the button goes straight to
                                // publishing with type 3, the same code onPublishAudioClick uses.
                                ToggleToActivity.toPublishDynamicActivity(mActivity, 3, null);
                            }
                        });
                    }
                }
                // Skin 0 uses the darker palette for the hint and title colours.
                if (GlobalContext.getAppSkin() == 0) {
                    tv_hint.setTextColor(ContextCompat.getColor(mActivity, R.color.color_666666));
                    tv_title.setTextColor(ContextCompat.getColor(mActivity, R.color.color_EEEEEE));
                } else {
                    tv_hint.setTextColor(ContextCompat.getColor(mActivity, R.color.color_BDBDBD));
                    tv_title.setTextColor(ContextCompat.getColor(mActivity, R.color.color_222222));
                }
                // Shown by the adapter while its data is empty.
                adapter.setEmptyView(inflate);
            }
        }
    }

    /**
     * whereFlag picks the navigation: 1 video, 2 first photo, 3 audio bar, 4 photo at
     * imagePosition, 5 detail. These are the numbers the click handler passes to loadDynamicsPage.
     */
    @Override
    public void showDynamicAction(CommonModel commonModel, int position, int whereFlag, int imagePosition) {
        // The pending entry is removed whether or not the reply leads anywhere, so each tap is
        // resolved at most once.
        DynamicModel pendingDynamic = pendingLookDynamics.get(position);
        pendingLookDynamics.remove(position);
        if (pendingDynamic != null) {
            // Relocates the stored item by identity. Example: tapped at 5, one row above it
            // removed, indexOf now gives 4. If the item is gone, the result is -1 and the bounds
            // check below skips everything.
            position = adapter.getData().indexOf(pendingDynamic);
        }
        // Needs a reply, a position inside the current data and a cached user.
        if (commonModel != null && position >= 0 && position < adapter.getData().size() && SaveModelToSPUtil.getUserInfo() != null) {
            // Acts only on a private ("1") item by another author, for a viewer who is not
            // BLACKGOLD_VIP, that is still unviewed ("0"). Items already marked as viewed by the
            // direct-open paths fall out here.
            if ("1".equals(((DynamicModel) adapter.getData().get(position)).getIsPrivate()) && !"BLACKGOLD_VIP".equals(SaveModelToSPUtil.getUserInfo().getUserType()) && !((DynamicModel) adapter.getData().get(position)).getUserId().equals(SaveModelToSPUtil.getUserInfo().getUserId()) && "0".equals(((DynamicModel) adapter.getData().get(position)).getIsLook())) {
                // Any count above -1 is treated as allowed, including "0". An empty value or a
                // negative one such as "-1" leads to the upgrade dialog. A non-numeric value makes
                // parseInt throw NumberFormatException.
                if (!TextUtils.isEmpty(commonModel.getLookSecretDynamicNum()) && Integer.parseInt(commonModel.getLookSecretDynamicNum()) > -1) {
                    ((DynamicModel) adapter.getData().get(position)).setIsLook("1");
                    // Marks the item as viewed and redraws it before navigating, so a second tap
                    // opens the item directly.
                    adapter.notifyItemChanged(position);
                    // Each case repeats what the matching click path does once the lock is
                    // cleared.
                    switch (whereFlag) {
                        case 1:
                            //视频播放跳转
                            ToggleToActivity.toDynamicVideoActivity(mActivity, ((DynamicModel) adapter.getData().get(position)).getId(), ((DynamicModel) adapter.getData().get(position)).getDynamicContentList().get(0), fromWhere + 4);
                            break;
                        case 2:
                            //图片播放跳转
                            ToggleToActivity.toDyPhotoSlideActivity(mActivity, ((DynamicModel) adapter.getData().get(position)), 0, fromWhere + 4);
                            break;
                        case 3:
                            //语音播放
                            ((SearchDynamicBinding) binding).llAudioPlay.setVisibility(View.VISIBLE);
                            if (GlobalContext.getAppSkin() == 0) {
                                ((SearchDynamicBinding) binding).imageViewFirst.setImageResource(R.mipmap.dtfc_yuyinzanting_night);
                            } else {
                                ((SearchDynamicBinding) binding).imageViewFirst.setImageResource(R.mipmap.dtfc_yuyinzanting);
                            }
                            // Same as the direct audio path: the bar is shown with the pause icon,
                            // and play starts from onStateChanged.
                            mediaPlayer.loadMedia(((DynamicModel) adapter.getData().get(position)).getDynamicContentList().get(0).getUrl());
                            break;
                        case 4:
                            //图片播放跳转
                            ToggleToActivity.toDyPhotoSlideActivity(mActivity, ((DynamicModel) adapter.getData().get(position)), imagePosition, fromWhere + 4);
                            break;
                        case 5:
                            //动态详情
                            ToggleToActivity.toDynamicDetailActivity(mActivity, ((DynamicModel) adapter.getData().get(position)).getId(), fromWhere + 4);
                            break;
                    }
                } else {
                    //查看私密动态数量不足
                    showUpgradeDialog("今日查看秘密动态次数已用完", "你的今日查看秘密动态次数" + commonModel.getLookSecretDynamicTotalNum() + "次已用完\n升级会员可增加查看次数");
                }
            }
        }
    }

    /**
     * 显示更多操作的dialog
     */
    private void showMoreOperationDialog(String userId, String dynamicId, String isPrivate, int position, int imageSize) {
        // Uses the platform FragmentManager of the host activity, as do the other dialogs here.
        FragmentManager fm = mActivity.getFragmentManager();
        // fromWhere + 4 is the origin tag that onEventChangeDynamic later compares, so the
        // dialog's result returns to this fragment.
        MoreOperationDialogFragment dialogFragment = MoreOperationDialogFragment.newInstance(userId, dynamicId, isPrivate, position, imageSize, fromWhere + 4);
        dialogFragment.show(fm, "dynamic_more_operation_dialog_fragment");
        dialogFragment.setCancelable(true);
    }

    //做动态更新操作
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChangeDynamic(ChangeDynamicEvent event) {
        // Ignores events tagged for another list. For example, mode 2 only accepts events with
        // fromWhere 6.
        if (event != null && fromWhere + 4 == event.fromWhere) {
            int position = -1;

            // A non-negative event position is used as given. Otherwise the rows are scanned by
            // id, and because the loop does not stop, the last matching row wins.
            if (event.position >= 0) {
                position = event.position;
            } else {
                for (int i = 0; i < adapter.getData().size(); i++) {
                    if (event.dynamicId.equals(((DynamicModel) adapter.getData().get(i)).getId())) {
                        position = i;
                    }
                }
            }

            if (position >= 0) {
                // Deletion removes the row. Otherwise isPrivate is switched between "0" and "1",
                // other values are left as they are, and the whole list is redrawn.
                if (event.isDelete) {
                    adapter.remove(position);
                } else {
                    if ("0".equals(((DynamicModel) adapter.getData().get(position)).getIsPrivate())) {
                        ((DynamicModel) adapter.getData().get(position)).setIsPrivate("1");
                    } else if ("1".equals(((DynamicModel) adapter.getData().get(position)).getIsPrivate())) {
                        ((DynamicModel) adapter.getData().get(position)).setIsPrivate("0");
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * 刷新用户信息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRefreshUserInfo(RefreshUserInfoEvent event) {
        // Only mode 10 reloads: it restarts at page 1 with the "ALL" request for the user in
        // searchKey.
        if (fromWhere == 10) {
            page = 1;
            ((DynamicPresenter2) getPresenter()).replyDynamic(searchKey, "ALL", pageSize, String.valueOf(page));
        }
    }

    @Override
    protected int initContentView() {
        // Inflated by the base class. The binding casts in this class assume it produces a
        // SearchDynamicBinding.
        return R.layout.fragment_search_dynamic;
    }

    @Override
    public void onClick(View v) {
        // Handles clicks from the data-bound layout: closing the audio bar, toggling play or
        // pause, and the location-permission prompt.
        switch (v.getId()) {
            case R.id.iv_close:
                // Closing the bar pauses playback if it is running, and the media stays loaded.
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                }
                ((SearchDynamicBinding) binding).llAudioPlay.setVisibility(View.GONE);
                break;
            case R.id.iv_audio_play:
                // The icon shows the next action: pausing shows the play icon, and playing shows
                // the pause icon, with _night variants for skin 0.
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    if (GlobalContext.getAppSkin() == 0) {
                        ((SearchDynamicBinding) binding).imageViewFirst.setImageResource(R.mipmap.dtfc_yuyinbofang_night);
                    } else {
                        ((SearchDynamicBinding) binding).imageViewFirst.setImageResource(R.mipmap.dtfc_yuyinbofang);
                    }
                } else {
                    mediaPlayer.play();
                    if (GlobalContext.getAppSkin() == 0) {
                        ((SearchDynamicBinding) binding).imageViewFirst.setImageResource(R.mipmap.dtfc_yuyinzanting_night);
                    } else {
                        ((SearchDynamicBinding) binding).imageViewFirst.setImageResource(R.mipmap.dtfc_yuyinzanting);
                    }
                }
                break;
            case R.id.tv_open_location:
                // Shows the permission-settings alert from the Rong utility. It does not request
                // the permission itself.
                PermissionCheckUtil.showRequestPermissionFailedAlter(mActivity, "您需要在设置中打开（获取设备的定位信息）权限");
                break;
        }
    }

    /**
     * Position updates are not used. Only onStateChanged drives the audio bar.
     */
    @Override
    public void onPositionChanged(int position) {

    }

    @Override
    public void onStateChanged(int state) {
        // PLAYSTATUS4 starts playback once the media is ready. PLAYSTATUS3 resets the icon to play
        // after the track ends.
        if (state == MediaPlayerHolder.PLAYSTATUS4) {
            //已经准备好了，可以开始播放了
            mediaPlayer.play();
            // Mode 10 posts code 1. This fragment's own onEventStopAudioPlay reacts only to code
            // 2, so the post does not close the bar that just started.
            if (fromWhere == 10) {
                EventBus.getDefault().post(new StopAudioPlayEvent(1));
            }
        } else if (state == MediaPlayerHolder.PLAYSTATUS3) {
            //播放完成
            if (GlobalContext.getAppSkin() == 0) {
                ((SearchDynamicBinding) binding).imageViewFirst.setImageResource(R.mipmap.dtfc_yuyinbofang_night);
            } else {
                ((SearchDynamicBinding) binding).imageViewFirst.setImageResource(R.mipmap.dtfc_yuyinbofang);
            }
        }
    }

    /**
     * Duration is not shown in this bar.
     */
    @Override
    public void onDurationChanged(int duration) {

    }

    /**
     * End of playback is handled through PLAYSTATUS3 in onStateChanged instead.
     */
    @Override
    public void onPlaybackCompleted() {

    }

    /**
     * When the fragment is hidden while the bar is open, audio is paused and the bar removed, so
     * nothing keeps playing in the background.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden && ((SearchDynamicBinding) binding).llAudioPlay.getVisibility() == View.VISIBLE) {
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
            }
            ((SearchDynamicBinding) binding).llAudioPlay.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Same rule as onHiddenChanged, applied when the fragment pauses.
        if (((SearchDynamicBinding) binding).llAudioPlay.getVisibility() == View.VISIBLE) {
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
            }
            ((SearchDynamicBinding) binding).llAudioPlay.setVisibility(View.GONE);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The nearby modes 2 and 6 show the no-location banner unless either fine or coarse
        // location is granted. The check runs on every start, so granting the permission in
        // settings hides the banner on return.
        if (fromWhere == 2 || fromWhere == 6) {
            if (ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                ((SearchDynamicBinding) binding).llNoLocation.setVisibility(View.GONE);
            } else {
                ((SearchDynamicBinding) binding).llNoLocation.setVisibility(View.VISIBLE);
                ((SearchDynamicBinding) binding).llNoLocation.setOnClickListener(null);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventStopAudioPlay(StopAudioPlayEvent event) {
        // Only code 2 closes the bar, and only while it is visible.
        if (event != null && event.fromWhere == 2 && ((SearchDynamicBinding) binding).llAudioPlay.getVisibility() == View.VISIBLE) {
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
            }
            ((SearchDynamicBinding) binding).llAudioPlay.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        // Releases the player before the base class tears down. The null reference then makes the
        // guarded handlers skip it.
        mediaPlayer.release();
        mediaPlayer = null;
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventSearchKey(SearchKeyEvent event) {
        // Applies only in modes 3 and below, including 0. It takes the new key and reruns the
        // search from page 1 through commentDynamic.
        if (event != null && fromWhere <= 3) {
            searchKey = event.searchKey;
            page = 1;
            ((DynamicPresenter2) getPresenter()).commentDynamic(listType, searchKey, pageSize, String.valueOf(page));
        }
    }

    /**
     * Public entry to the VIP price dialog. onUpgradeClick opens it with type 7.
     */
    public void showVipDialog(int vipType) {
        FragmentManager fm = mActivity.getFragmentManager();
        VipDialogFragment dialogFragment = VipDialogFragment.newInstance(vipType);
        dialogFragment.show(fm, "vip_price_dialog_fragment");
        dialogFragment.setCancelable(true);
    }

    /**
     * Skin 0 selects the _night bitmaps and the darker colours for the audio bar and the location
     * banner. Any other value selects the light set.
     */
    private void applySkinColors() {
        if (GlobalContext.getAppSkin() == 0) {
            ((SearchDynamicBinding) binding).llAudioPlay.setBackgroundResource(R.mipmap.dtfc_bg_night);
            ((SearchDynamicBinding) binding).imageViewFirst.setImageResource(R.mipmap.dtfc_yuyinzanting_night);
            ((SearchDynamicBinding) binding).imageViewSecond.setImageResource(R.mipmap.dtfc_guanbi_night);
            ((SearchDynamicBinding) binding).llNoLocation.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.color_191919));
            ((SearchDynamicBinding) binding).tvOne.setTextColor(ContextCompat.getColor(mActivity, R.color.color_EEEEEE));
            ((SearchDynamicBinding) binding).tvThree.setTextColor(ContextCompat.getColor(mActivity, R.color.color_666666));
        } else {
            ((SearchDynamicBinding) binding).llAudioPlay.setBackgroundResource(R.mipmap.dtfc_bg);
            ((SearchDynamicBinding) binding).imageViewFirst.setImageResource(R.mipmap.dtfc_yuyinzanting);
            ((SearchDynamicBinding) binding).imageViewSecond.setImageResource(R.mipmap.dtfc_guanbi);
            ((SearchDynamicBinding) binding).llNoLocation.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.color_FFFFFF));
            ((SearchDynamicBinding) binding).tvOne.setTextColor(ContextCompat.getColor(mActivity, R.color.color_222222));
            ((SearchDynamicBinding) binding).tvThree.setTextColor(ContextCompat.getColor(mActivity, R.color.color_BDBDBD));
        }
    }


    /**
     * A null reply is ignored, so the last known invite stays in use by the adapter and the task
     * dialog.
     */
    @Override
    public void showDynamicInvite(InviteModel inviteModel) {
        if (inviteModel != null) {
            this.inviteModel = inviteModel;
            adapter.setInviteModel(this.inviteModel);
        }
    }

    /**
     * rightTextPosition is passed through to the dialog unchanged. The click paths here always use
     * 1.
     */
    private void showTaskDialog(int rightTextPosition) {
        FragmentManager fm = mActivity.getFragmentManager();
        TaskDialogFragment dialogFragment = TaskDialogFragment.newInstance(inviteModel, rightTextPosition);
        dialogFragment.show(fm, "task_dialog_fragment");
        dialogFragment.setCancelable(true);
    }

    @Override
    public void showDynamicUser(UserModel userModel) {
        // Opens a private Rong chat if the users are friends, love each other, the gift flag is
        // "1", or the viewer's cached sex is FEMALE. isBeBlack is checked only when none of these
        // hold, and the gift dialog is the last fallback.
        if (userModel != null) {
            if ("1".equals(userModel.getIsFriend()) || "1".equals(userModel.getIsLoveEachOther()) || "1".equals(userModel.getIsGift()) || (SaveModelToSPUtil.getUserInfo() != null && "FEMALE".equals(SaveModelToSPUtil.getUserInfo().getSex()))) {
                RongIM.getInstance().startConversation(mActivity, Conversation.ConversationType.PRIVATE, userModel.getUserId(), userModel.getNickName());
            } else if ("1".equals(userModel.getIsBeBlack())) {
                ToastUtils.showShort("对方好像把你拉黑了...");
            } else {
                showGiftDialog(userModel.getUserId());
            }
        }
    }

    /**
     * Opens the gift dialog for the given user, with the fixed arguments 3 and "1".
     */
    public void showGiftDialog(String userId) {
        FragmentManager fm = mActivity.getFragmentManager();
        GiftDialogFragment dialogFragment = GiftDialogFragment.newInstance(userId, 3, "1");
        dialogFragment.show(fm, "gift_dialog_fragment");
        dialogFragment.setCancelable(true);
    }

    /**
     * Built by showPublishDialog and dismissed by each of the three publish handlers after they
     * start the publish screen.
     */
    private CommonDialog publishDialog;

    private void showPublishDialog() {
        // Bottom-anchored, full-width dialog with one handler per publish type. It can be
        // cancelled.
        publishDialog = CommonDialog.Builder.with(mActivity).setContentView(R.layout.dialog_publish_dynamic_type).setOnClickListener(R.id.tv_publish_picture, view -> onPublishPictureClick(view)).setOnClickListener(R.id.tv_publish_video, view -> onPublishVideoClick(view)).setOnClickListener(R.id.tv_publish_audio, view -> onPublishAudioClick(view)).fullWidth().forGravity(Gravity.BOTTOM).formBottom(true).setCancelable(true).setOnKeyListener((dialog, keyCode, event) -> onPublishDialogKey(dialog, keyCode, event)).create();
        publishDialog.show();
    }

    /**
     * Returning false leaves key events to the dialog's default handling.
     */
    private static boolean onPublishDialogKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        return false;
    }

    /**
     * Type 1 is used for the picture option, 2 for video and 3 for audio. The same 3 is used by
     * the mode-12 empty view.
     */
    private void onPublishPictureClick(View view) {
        ToggleToActivity.toPublishDynamicActivity(mActivity, 1, null);
        publishDialog.dismiss();
    }

    private void onPublishVideoClick(View view) {
        ToggleToActivity.toPublishDynamicActivity(mActivity, 2, null);
        publishDialog.dismiss();
    }

    private void onPublishAudioClick(View view) {
        ToggleToActivity.toPublishDynamicActivity(mActivity, 3, null);
        publishDialog.dismiss();
    }

    //刷新动态
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventPublishDySuccess(PublishDySuccessEvent event) {
        // After a successful publish, modes 10 and 12 reload page 1 with "ALL" or "VOICE". Other
        // modes ignore the event.
        if (fromWhere == 10) {
            page = 1;
            ((DynamicPresenter2) getPresenter()).replyDynamic(searchKey, "ALL", pageSize, String.valueOf(page));
        } else if (fromWhere == 12) {
            page = 1;
            ((DynamicPresenter2) getPresenter()).replyDynamic(searchKey, "VOICE", pageSize, String.valueOf(page));
        }
    }

    private void showUpgradeDialog(String title, String content) {
        // Centred dialog built with setCancelable(false), so the buttons are the intended way to
        // close it. The title and body come from the caller.
        upgradeDialog = CommonDialog.Builder.with(mActivity).setContentView(R.layout.dialog_common_type_five).setText(R.id.tv_title, title).setText(R.id.tv_content, content).setOnClickListener(R.id.tv_ok, okView ->
                onUpgradeClick(okView)).setOnClickListener(R.id.tv_cancel, cancelView ->
                onUpgradeCancelClick(cancelView)).forGravity(Gravity.CENTER).setCancelable(false).setOnKeyListener((dialog, keyCode, event) -> onUpgradeDialogKey(dialog, keyCode, event)).create();
        // The icon and the confirm button are changed after create and before show, turning the
        // confirm button into the upgrade action.
        ImageView iv_hint = upgradeDialog.findViewById(R.id.iv_hint);
        TextView tv_right = upgradeDialog.findViewById(R.id.tv_ok);
        iv_hint.setImageResource(R.mipmap.zw_shibai);
        tv_right.setBackgroundResource(R.drawable.color_f2c46a_12dp_solid_shape);
        tv_right.setTextColor(ContextCompat.getColor(mActivity, R.color.color_623700));
        tv_right.setText("升级会员");
        upgradeDialog.show();
    }

    /**
     * Returning false leaves key events to the dialog's default handling, which for this
     * non-cancelable dialog does not close it on back.
     */
    private static boolean onUpgradeDialogKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        return false;
    }

    /**
     * Closes the upgrade prompt first, then opens the VIP dialog with type 7.
     */
    private void onUpgradeClick(View view) {
        upgradeDialog.dismiss();
        showVipDialog(7);
    }

    private void onUpgradeCancelClick(View view) {
        // Cancel only dismisses. The pending quota state was already cleared in showDynamicAction.
        upgradeDialog.dismiss();
    }
}
