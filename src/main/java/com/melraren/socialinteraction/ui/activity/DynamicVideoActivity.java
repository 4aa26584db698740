/*
 * Shows one video post: the author header, like and comment counters, a paged comment list and a
 * bottom input for new comments and replies. When a MaterialModel video extra is passed, the clip
 * plays through ExoPlayer. init reads the intent extras, builds the comment list and, when online,
 * asks the presenter for the post and page 1 of comments; the DynamicContract2.View2 callbacks
 * below fill the views from results and keep the stored DynamicModel's counters in step. The reply
 * fields (replying, replyToId, replyPosition) are shared by the comment row click, the send
 * button, the keyboard-hide listener and the reply callbacks, so the order in which they are set
 * and cleared matters. The player is built and released in different lifecycle methods depending
 * on API level, and EventBus events can flip flags on the loaded post, remove comments or close
 * the screen.
 */
package com.melraren.socialinteraction.ui.activity;

import android.app.FragmentManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.basedata.BaseActivity2;
import com.melraren.socialinteraction.databinding.ActivityDynamicVideoBinding;
import com.melraren.socialinteraction.model.CommonModel;
import com.melraren.socialinteraction.model.CommonModel2;
import com.melraren.socialinteraction.model.DynamicModel;
import com.melraren.socialinteraction.model.InviteModel;
import com.melraren.socialinteraction.model.MaterialModel;
import com.melraren.socialinteraction.model.ShareModel;
import com.melraren.socialinteraction.model.UserModel;
import com.melraren.socialinteraction.model.event.ChangeDynamicEvent;
import com.melraren.socialinteraction.model.event.ChangeDynamicEvent2;
import com.melraren.socialinteraction.model.event.DeleteCommentSuccessEvent;
import com.melraren.socialinteraction.model.event.DeleteCommentSuccessEvent2;
import com.melraren.socialinteraction.presenter.DynamicDetailPresenter;
import com.melraren.socialinteraction.contract.DynamicContract2;
import com.melraren.socialinteraction.ui.adapter.DynamicCommentAdapter;
import com.melraren.socialinteraction.ui.adapter.TopicLabelAdapter;
import com.melraren.socialinteraction.ui.fragment.GiftDialogFragment;
import com.melraren.socialinteraction.ui.fragment.MoreOperationDialogFragment;
import com.melraren.socialinteraction.ui.fragment.MoreOperationDialogFragment2;
import com.melraren.socialinteraction.util.GlideUtil;
import com.melraren.socialinteraction.util.GlobalContext;
import com.melraren.socialinteraction.util.KeyboardUtil;
import com.melraren.socialinteraction.util.NetWorkUtils;
import com.melraren.socialinteraction.util.SaveModelToSPUtil;
import com.melraren.socialinteraction.util.ShareUtils;
import com.melraren.socialinteraction.util.SizeUtils;
import com.melraren.socialinteraction.util.ToastUtils;
import com.melraren.socialinteraction.util.ToggleToActivity;
import com.melraren.socialinteraction.util.ViewUtils;
import com.melraren.socialinteraction.widget.ChenJingET;
import com.melraren.socialinteraction.widget.ClickListener;
import com.melraren.socialinteraction.widget.SoftKeyBoardListener;
import com.melraren.socialinteraction.widget.dialog.CommonDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the presenter's view (DynamicContract2.View2) and as the click listener bound to the
 * layout through binding.setListener, so every tap routed to onClick is dispatched by view id.
 */
public class DynamicVideoActivity extends BaseActivity2<ActivityDynamicVideoBinding, DynamicDetailPresenter> implements DynamicContract2.View2, ClickListener {
    // 动态id
    public static final String EXTRA_DYNAMIC_ID = "DynamicVideoActivity.tag_dynamic_id";
    // 来源页面
    public static final String EXTRA_FROM_WHERE = "DynamicVideoActivity.tag_from_where";
    /**
     * Carries a MaterialModel; when this extra is absent no player is ever created and the layout
     * keeps its portrait treatment.
     */
    public static final String EXTRA_VIDEO_DATA = "DynamicVideoActivity.tag_video_data";

    /**
     * Post id from the intent; used to load the post, page through comments, post top-level
     * comments, fill the share model and open the report screen.
     */
    private String dynamicId;
    /**
     * Source page code from the intent, defaulting to 0; it picks which more-options dialog opens
     * and filters which ChangeDynamicEvent instances this screen reacts to.
     */
    private int fromWhere;
    private MaterialModel videoData;
    /**
     * Stays null until showDynamicItem receives a non-null model, which is why the click handlers
     * that read it check for null first.
     */
    private DynamicModel dynamicModel;
    private DynamicCommentAdapter commentAdapter;
    /**
     * One-based page of comments last requested; load-more increments it, while posting a comment,
     * retrying or emptying the list sets it back to 1 so the next result replaces the list instead
     * of appending.
     */
    private int pageNum = 1;
    /**
     * Page size is sent to the presenter as a string, together with pageNum converted with
     * String.valueOf.
     */
    private String pageSize = "20";

    /**
     * Created by initPlayer and nulled by releasePlayer; a null value is how onResume tells that
     * no player exists yet.
     */
    private SimpleExoPlayer player;
    private MediaSource mediaSource;

    /**
     * Set only in init, when the video is at least as wide as it is tall; it fixes the title bar
     * style and switches off the scroll-driven title changes.
     */
    private boolean isLandscape;
    /**
     * Each dialog field holds the most recently built dialog so that its button handlers can
     * dismiss it later.
     */
    private CommonDialog operationDialog;
    private CommonDialog commentMenuDialog;
    private CommonDialog deleteDialog, resultDialog;
    /**
     * Looked up through ViewUtils.find rather than the binding and may be null; play_view taps
     * show it and rlBottomLayout in turn.
     */
    private LinearLayout bottomBar;

    // 回复评论
    private String replyToId;
    /**
     * True while the input is in reply mode; tv_send replies only when this is set and replyToId
     * is non-empty, otherwise it posts a top-level comment.
     */
    private boolean replying;
    // 回复评论的位置
    private int replyPosition;

    @Override
    protected DynamicDetailPresenter createPresenter() {
        return new DynamicDetailPresenter(this, this);
    }

    @Override
    public int initContentView() {
        return R.layout.activity_dynamic_video;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        ChenJingET.assistActivity(this);
        // Colors are applied before any data arrives, so the views already match the dark or light
        // palette when the post is drawn.
        applySkinColors();
        registerEventListener();

        // Routes taps on views bound in the layout to onClick below.
        binding.setListener(this);

        // keyBoardListener drops reply mode every time the keyboard hides.
        SoftKeyBoardListener.setListener(this, keyBoardListener);

        dynamicId = getIntent().getStringExtra(EXTRA_DYNAMIC_ID);
        fromWhere = getIntent().getIntExtra(EXTRA_FROM_WHERE, 0);
        // getSerializableExtra returns null when the extra is missing, which leaves videoData null
        // and skips all video sizing here and all player setup later.
        videoData = (MaterialModel) getIntent().getSerializableExtra(EXTRA_VIDEO_DATA);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvDynamicComment.setLayoutManager(layoutManager);

        // The adapter must exist before initListeners runs, because that method attaches the child
        // click and long click handlers to it.
        commentAdapter = new DynamicCommentAdapter(R.layout.adapter_dynamic_comment_item);
        binding.rvDynamicComment.setAdapter(commentAdapter);
        commentAdapter.setCallback(getPresenter());

        // Only pulling up to load more is enabled and pull-to-refresh is off, so later pages
        // arrive only through onLoadMore.
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setEnableRefresh(false);

        getPresenter().setActivity(this);

        initListeners();

        // Keeps the field's first existing filter and appends newlineFilter; reading
        // getFilters()[0] requires the EditText to already carry at least one filter, otherwise it
        // throws ArrayIndexOutOfBoundsException.
        binding.etComment.setFilters(new InputFilter[]{binding.etComment.getFilters()[0], newlineFilter});

        bottomBar = (LinearLayout) ViewUtils.find(this, R.id.ll_bottom_bar);

        // The width is fixed to the view and the height follows the video's aspect ratio.
        binding.playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH);

        if (videoData != null) {
            // Both dimension strings must be non-empty, and they are parsed as plain integers.
            if (!TextUtils.isEmpty(videoData.getWidth()) && !TextUtils.isEmpty(videoData.getHigh())) {
                int width = Integer.parseInt(videoData.getWidth());
                int high = Integer.parseInt(videoData.getHigh());
                // Integer division, so for positive sizes the result is at least 1 exactly when
                // width >= high: 1920 / 1080 = 1 takes the landscape branch, 1080 / 1920 = 0 keeps
                // the portrait layout, and a square 720 / 720 = 1 also counts as landscape.
                if (width / high >= 1) {
                    // 横屏视频
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    // The video area fills its parent below a 92 dp top margin, and the title bar
                    // gets its opaque skin style right away instead of waiting for a scroll.
                    params.setMargins(0, SizeUtils.dp2px(92), 0, 0);
                    binding.videoLayout.setLayoutParams(params);

                    // Skin 0 selects the dark palette and any other value the light one; the same
                    // split is used throughout this activity.
                    int skin = GlobalContext.getAppSkin();
                    if (skin == 0) {
                        binding.titleBar.setBackgroundColor(ContextCompat.getColor(this, R.color.color_191919));
                        binding.ivAuthentication.setImageResource(R.mipmap.dt_renzheng_night);
                        binding.tvDistance.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
                        binding.ivRightMore.setImageResource(R.mipmap.dt_gengduo_night);
                        binding.ivLeftBack.setImageResource(R.mipmap.dl_fanhui_night);
                        binding.tvNickName.setTextColor(ContextCompat.getColor(this, R.color.color_CCCCCC));
                    } else {
                        binding.titleBar.setBackgroundColor(ContextCompat.getColor(this, R.color.color_FFFFFF));
                        binding.ivAuthentication.setImageResource(R.mipmap.dt_renzheng);
                        binding.tvDistance.setTextColor(ContextCompat.getColor(this, R.color.color_CCCCCC));
                        binding.ivRightMore.setImageResource(R.mipmap.dt_gengduo);
                        binding.ivLeftBack.setImageResource(R.mipmap.ym_fanhui);
                        binding.tvNickName.setTextColor(ContextCompat.getColor(this, R.color.color_222222));
                    }
                    isLandscape = true;
                }
            }
        }

        // Without a connection no request is made and only the no-network layout is shown; its
        // retry button repeats both requests.
        if (NetWorkUtils.isNetConnected(this)) {
            // 获取动态信息
            getPresenter().likeDynamicItem(dynamicId, null);
            // 获取评论
            getPresenter().commentDynamic(dynamicId, pageSize, String.valueOf(pageNum));
        } else {
            showNoNetwork();
        }
    }

    private void initListeners() {
        // The size check skips clicks on positions that no longer exist, for example after a row
        // was removed.
        commentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (commentAdapter.getData().size() > position) {
                    switch (view.getId()) {
                        // Name, portrait and the sex/age badge all open the commenter's personal
                        // center.
                        case R.id.tv_user_name:
                        case R.id.iv_portrait:
                        case R.id.ll_sex_age:
                            ToggleToActivity.toPersonalCenterActivity(DynamicVideoActivity.this, commentAdapter.getData().get(position).getUserId());
                            break;

                        // Tapping a comment row enters reply mode: it stores the comment id and
                        // row index, focuses the input, opens the keyboard, clears any draft and
                        // puts the commenter's nickname in the hint. appendDynamicFeed later uses
                        // the stored index to attach the refreshed reply list.
                        case R.id.rl_item_layout:
                            replying = true;
                            replyToId = commentAdapter.getData().get(position).getId();
                            replyPosition = position;
                            binding.etComment.setFocusable(true);
                            binding.etComment.setFocusableInTouchMode(true);
                            binding.etComment.requestFocus();
                            KeyboardUtil.openKeyboard(DynamicVideoActivity.this, binding.etComment);
                            binding.etComment.setText("");
                            binding.etComment.setHint("回复 " + commentAdapter.getData().get(position).getNickName() + "：");
                            break;
                    }
                }
            }
        });

        // Needs a logged-in user with a non-empty id. The user's own comment opens the delete menu
        // (flag 1); someone else's comment on the user's own post opens the report/delete sheet;
        // any other comment opens the report menu (flag 2).
        commentAdapter.setOnItemChildLongClickListener(new BaseQuickAdapter.OnItemChildLongClickListener() {
            @Override
            public boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
                if (commentAdapter.getData().size() > position && commentAdapter.getData().get(position) != null &&
                        SaveModelToSPUtil.getUserInfo() != null && !TextUtils.isEmpty(SaveModelToSPUtil.getUserInfo().getUserId())) {
                    if (commentAdapter.getData().get(position).getUserId().equals(SaveModelToSPUtil.getUserInfo().getUserId())) {
                        // 自己的评论，可以删除
                        showCommentMenu(position, 1);
                    } else {
                        if (dynamicModel != null && dynamicModel.getUserId().equals(SaveModelToSPUtil.getUserInfo().getUserId())) {
                            // 当前动态是当前用户登录的用户发布的动态
                            showCommentOperationDialog(position);
                        } else {
                            // 不是自己的评论，可以举报
                            showCommentMenu(position, 2);
                        }
                    }
                }
                // Returning false reports the long click as not consumed.
                return false;
            }
        });

        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is bumped before the request, so showDynamicFeed sees pageNum > 1 and
                // appends the result.
                pageNum++;
                getPresenter().commentDynamic(dynamicId, pageSize, String.valueOf(pageNum));
            }
        });

        binding.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Only portrait videos get a scroll-driven title bar. Scrolling down switches it
                // to the opaque skin style, and reaching scrollY 0 makes it transparent again with
                // light text and icons; scrolling up without reaching the top keeps the opaque
                // style. Example: 0 to 40 turns it opaque, 40 to 10 leaves it opaque, 10 to 0
                // restores the transparent bar.
                if (!isLandscape) {
                    // 不是横屏视频
                    if (scrollY > oldScrollY) {
                        int skin = GlobalContext.getAppSkin();
                        if (skin == 0) {
                            binding.titleBar.setBackgroundColor(ContextCompat.getColor(DynamicVideoActivity.this, R.color.color_191919));
                            binding.ivAuthentication.setImageResource(R.mipmap.dt_renzheng_night);
                            binding.tvDistance.setTextColor(ContextCompat.getColor(DynamicVideoActivity.this, R.color.color_666666));
                            binding.ivRightMore.setImageResource(R.mipmap.dt_gengduo_night);
                            binding.ivLeftBack.setImageResource(R.mipmap.dl_fanhui_night);
                            binding.tvNickName.setTextColor(ContextCompat.getColor(DynamicVideoActivity.this, R.color.color_CCCCCC));
                        } else {
                            binding.titleBar.setBackgroundColor(ContextCompat.getColor(DynamicVideoActivity.this, R.color.color_FFFFFF));
                            binding.ivAuthentication.setImageResource(R.mipmap.dt_renzheng);
                            binding.tvDistance.setTextColor(ContextCompat.getColor(DynamicVideoActivity.this, R.color.color_CCCCCC));
                            binding.ivRightMore.setImageResource(R.mipmap.dt_gengduo);
                            binding.ivLeftBack.setImageResource(R.mipmap.ym_fanhui);
                            binding.tvNickName.setTextColor(ContextCompat.getColor(DynamicVideoActivity.this, R.color.color_222222));
                        }
                    }

                    // The top-of-page style is the same for both skins.
                    if (scrollY == 0) {
                        binding.titleBar.setBackgroundColor(ContextCompat.getColor(DynamicVideoActivity.this, R.color.color000000_0));
                        binding.ivAuthentication.setImageResource(R.mipmap.dt_renzheng_night);
                        binding.tvDistance.setTextColor(ContextCompat.getColor(DynamicVideoActivity.this, R.color.color_FFFFFF));
                        binding.ivRightMore.setImageResource(R.mipmap.dt_gengduo_night);
                        binding.ivLeftBack.setImageResource(R.mipmap.dl_fanhui_night);
                        binding.tvNickName.setTextColor(ContextCompat.getColor(DynamicVideoActivity.this, R.color.color_FFFFFF));
                    }
                }
            }
        });
    }

    /**
     * 监听输入法弹出隐藏
     */
    private SoftKeyBoardListener.OnSoftKeyBoardChangeListener keyBoardListener = new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
        @Override
        public void keyBoardShow(int height) {
        }

        @Override
        public void keyBoardHide(int height) {
            // Clearing all three reply fields leaves reply mode, so the next send posts a
            // top-level comment unless a row is tapped again.
            replyToId = null;
            replying = false;
            replyPosition = 0;
            binding.etComment.setText("");
            binding.etComment.setHint("说点什么…");
        }
    };

    /**
     * Returns the inserted text with every "\n" removed, so pressing Enter inserts nothing and
     * pasting "a\nb" inserts "ab"; a comment always stays on one line.
     */
    InputFilter newlineFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            return source.toString().replace("\n", "");
        }
    };

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left_back:
                // The player is released before finish so playback stops at once; the later onStop
                // call finds player null and does nothing.
                releasePlayer();
                finish();
                break;

            case R.id.rl_portrait_layout:
            case R.id.rl_user_info_layout:
                // 去个人中心
                if (dynamicModel != null) {
                    ToggleToActivity.toPersonalCenterActivity(this, dynamicModel.getUserId());
                }
                break;

            case R.id.play_view:
                // rlBottomLayout and bottomBar are shown alternately: whichever one is visible
                // hides and the other appears.
                if (binding.rlBottomLayout.getVisibility() == View.VISIBLE) {
                    binding.rlBottomLayout.setVisibility(View.GONE);
                    if (bottomBar != null) {
                        bottomBar.setVisibility(View.VISIBLE);
                    }
                } else {
                    binding.rlBottomLayout.setVisibility(View.VISIBLE);
                    if (bottomBar != null) {
                        bottomBar.setVisibility(View.GONE);
                    }
                }
                break;

            case R.id.tv_send:
                // The text is trimmed, so whitespace-only input counts as empty and shows a toast
                // instead of sending.
                String content = binding.etComment.getText().toString().trim();
                if (!TextUtils.isEmpty(content)) {
                    // Reply mode sends the trimmed text with the target comment id through
                    // replyDynamic, and any other case sends it with the post id through
                    // reportDynamic. Counters are not changed here; showDynamicResultInfo and
                    // showDynamicMessage raise them.
                    if (replying && !TextUtils.isEmpty(replyToId)) {
                        // 回复评论
                        getPresenter().replyDynamic(replyToId, content);
                    } else {
                        // 发表评论
                        getPresenter().reportDynamic(dynamicId, content);
                    }
                } else {
                    ToastUtils.showShort("请输入评论内容");
                }
                break;

            case R.id.ll_go_chat:
                //私信
                if (dynamicModel != null) {
                    // Passes the post author's id to shareDynamic; showDynamicUser below is the
                    // callback that chooses between opening a chat and showing the gift dialog.
                    getPresenter().shareDynamic(dynamicModel.getUserId());
                }
                break;

            case R.id.iv_praise:
                // 动态点赞
                if (dynamicModel != null) {
                    // Liking needs a non-empty stored token; without one the login screen opens
                    // and nothing changes.
                    String userToken = SaveModelToSPUtil.getUserToken();
                    if (!TextUtils.isEmpty(userToken)) {
                        int skin = GlobalContext.getAppSkin();

                        // The model and icon change at once, before any server reply. "0" means
                        // not yet liked: loadDynamicDetail is called, isPraise becomes "1" and the
                        // count rises, for example from "12" to "13". Any other value, including
                        // null, takes the unlike path with deleteDynamic, "0" and a count one
                        // lower. The count string must parse as an integer.
                        if ("0".equals(dynamicModel.getIsPraise())) {
                            // 未点赞，去点赞
                            getPresenter().loadDynamicDetail(dynamicModel.getId());
                            dynamicModel.setIsPraise("1");
                            dynamicModel.setPraise(String.valueOf(Integer.parseInt(dynamicModel.getPraise()) + 1));

                            if (skin == 0) {
                                binding.ivPraise.setImageResource(R.mipmap.dt_dianzan_pre_night);
                                binding.tvPraiseCount.setTextColor(ContextCompat.getColor(this, R.color.color_FF5634));
                            } else {
                                binding.ivPraise.setImageResource(R.mipmap.dt_dianzan_pre);
                                binding.tvPraiseCount.setTextColor(ContextCompat.getColor(this, R.color.color_FD2B55));
                            }
                        } else {
                            // 已点赞，点赞后去取消点赞；或者没有获取到值，默认取消点赞
                            getPresenter().deleteDynamic(dynamicModel.getId());
                            dynamicModel.setIsPraise("0");
                            dynamicModel.setPraise(String.valueOf(Integer.parseInt(dynamicModel.getPraise()) - 1));

                            if (skin == 0) {
                                binding.ivPraise.setImageResource(R.mipmap.dt_dianzan_night);
                                binding.tvPraiseCount.setTextColor(ContextCompat.getColor(this, R.color.color_BDBDBD));
                            } else {
                                binding.ivPraise.setImageResource(R.mipmap.dt_dianzan);
                                binding.tvPraiseCount.setTextColor(ContextCompat.getColor(this, R.color.color_C0C5CE));
                            }
                        }

                        // The counter text is refreshed once, after either branch.
                        binding.tvPraiseCount.setText(dynamicModel.getPraise());
                    } else {
                        // 去登录页
                        ToggleToActivity.toLoginActivity(this);
                    }
                }
                break;

            case R.id.iv_comment:
                // 去评论
                replying = false;
                // Switches to top-level comment mode; replyPosition is not reset here, only
                // replying and replyToId.
                replyToId = null;
                binding.etComment.setFocusable(true);
                binding.etComment.setFocusableInTouchMode(true);
                binding.etComment.requestFocus();
                KeyboardUtil.openKeyboard(this, binding.etComment);
                binding.etComment.setText("");
                binding.etComment.setHint("说点什么…");
                break;

            case R.id.iv_share:
                if (dynamicModel != null) {
                    // The title is built from the author's nickname, and the content falls back to
                    // a fixed text when the post has no message.
                    ShareModel shareModel = new ShareModel();
                    shareModel.setTitle(dynamicModel.getNickName() + "发表的动态");
                    if (!TextUtils.isEmpty(dynamicModel.getMessage())) {
                        shareModel.setContent(dynamicModel.getMessage());
                    } else {
                        shareModel.setContent("HI～来忐忑找我吧");
                    }
                    // A cover image is added only when the content list is non-empty and isPrivate
                    // is "0": IMG posts use the first item's url, VIDEO posts its imgUrl. Private
                    // posts and other types are shared without an image.
                    if (dynamicModel.getDynamicContentList() != null && dynamicModel.getDynamicContentList().size() > 0) {
                        if ("0".equals(dynamicModel.getIsPrivate())) {
                            if ("IMG".equals(dynamicModel.getType())) {
                                shareModel.setImageUrl(dynamicModel.getDynamicContentList().get(0).getUrl());
                            } else if ("VIDEO".equals(dynamicModel.getType())) {
                                shareModel.setImageUrl(dynamicModel.getDynamicContentList().get(0).getImgUrl());
                            }
                        }
                    }

                    // With a shareUrl S, post id 55 and user u1, the link becomes
                    // S?dynamicId=55&uid=u1; without stored user info the uid parameter is left
                    // out.
                    if (SaveModelToSPUtil.getUserInfo() != null) {
                        shareModel.setUrl(dynamicModel.getShareUrl() + "?dynamicId=" + dynamicModel.getId() + "&uid=" + SaveModelToSPUtil.getUserInfo().getUserId());
                    } else {
                        shareModel.setUrl(dynamicModel.getShareUrl() + "?dynamicId=" + dynamicModel.getId());
                    }

                    shareModel.setType(dynamicModel.getType());
                    // Uses the id from the intent rather than dynamicModel.getId().
                    shareModel.setDynamicId(dynamicId);
                    ShareUtils.shareOption(this, shareModel);
                }
                break;

            case R.id.iv_right_more:
                if (dynamicModel != null) {
                    // Position is always -1, and contentSize is 0 when the content list is null,
                    // otherwise its size. A fromWhere of 20 opens MoreOperationDialogFragment2,
                    // which takes isTop and isMyself instead of the user id.
                    if (dynamicModel.getDynamicContentList() == null) {
                        if (fromWhere == 20) {
                            showMoreDialog2(dynamicModel.getId(), dynamicModel.getIsPrivate(), dynamicModel.getIsTop(), dynamicModel.getIsMyself(), -1, 0);
                        } else {
                            showMoreDialog(dynamicModel.getUserId(), dynamicModel.getId(), dynamicModel.getIsPrivate(), -1, 0);
                        }
                    } else {
                        if (fromWhere == 20) {
                            showMoreDialog2(dynamicModel.getId(), dynamicModel.getIsPrivate(), dynamicModel.getIsTop(), dynamicModel.getIsMyself(), -1, dynamicModel.getDynamicContentList().size());
                        } else {
                            showMoreDialog(dynamicModel.getUserId(), dynamicModel.getId(), dynamicModel.getIsPrivate(), -1, dynamicModel.getDynamicContentList().size());
                        }
                    }
                }
                break;
        }
    }

    /**
     * From API 24 an activity can stay visible while paused in multi-window mode, so on those
     * versions the player lives from onStart to onStop; on older versions it lives from onResume
     * to onPause.
     */
    @Override
    public void onStart() {
        super.onStart();
        // API 24 及以上在 onStart() 中初始化播放器
        if (Util.SDK_INT > 23) {
            if (videoData != null) {
                initPlayer();
            }
            if (binding.playerView != null) {
                binding.playerView.onResume();
            }
        }
    }

    /**
     * On API 24 and above, onStart has normally built the player already, so this branch runs
     * there only while player is still null, which happens when videoData is absent; in that case
     * only playerView.onResume is repeated.
     */
    @Override
    public void onResume() {
        super.onResume();
        // API 23 及以下，或播放器为空时，在此初始化播放器
        if ((Util.SDK_INT <= 23 || player == null)) {
            if (videoData != null) {
                initPlayer();
            }
            if (binding.playerView != null) {
                binding.playerView.onResume();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // API 23 及以下在 onPause() 中释放播放器
        if (Util.SDK_INT <= 23) {
            if (binding.playerView != null) {
                binding.playerView.onPause();
            }
            releasePlayer();
        }
    }

    /**
     * Mirrors onPause for API 24 and above; both calls use releasePlayer, whose null check makes a
     * repeated release harmless.
     */
    @Override
    public void onStop() {
        super.onStop();
        // API 24 及以上在 onStop() 中释放播放器
        if (Util.SDK_INT > 23) {
            if (binding.playerView != null) {
                binding.playerView.onPause();
            }
            releasePlayer();
        }
    }

    /**
     * Nulling player and mediaSource after release lets initPlayer build fresh instances on the
     * next start.
     */
    private void releasePlayer() {
        if (player != null) {
            player.release();
            player = null;
            mediaSource = null;
        }
    }

    /**
     * Stores the model and fills the header, counters, topics and chat button from it. Event
     * handlers call it again on the stored model after flipping a flag, so the views are redrawn
     * from its current values. A null model leaves the screen untouched, including the no-network
     * layout.
     */
    @Override
    public void showDynamicItem(DynamicModel dynamicModel) {
        if (dynamicModel != null) {
            binding.noNetworkLayout.setVisibility(View.GONE);
            this.dynamicModel = dynamicModel;

            // 用户头像
            GlideUtil.getInstance().loadCircleImage(this, binding.ivPortrait, dynamicModel.getHeadImagePath());
            // 用户昵称
            binding.tvNickName.setText(dynamicModel.getNickName());
            // Nickname color is decided in steps: the red-name color is set here, and the fixed
            // user id check further down runs later, so it overrides this one.
            if ("1".equals(dynamicModel.getIsRedName())) {
                // 红名用户
                binding.tvNickName.setTextColor(ContextCompat.getColor(this, R.color.color_D3B376));
            }
            // 用户认证
            if ("AUTHENTICATED".equals(dynamicModel.getAuthenticationState())) {
                binding.ivAuthentication.setVisibility(View.VISIBLE);
                // 官方认证
                if ("M80081".equals(dynamicModel.getUserId())) {
                    binding.ivAuthentication.setImageResource(R.mipmap.dt_guanfangrenzheng);
                }
            } else {
                binding.ivAuthentication.setVisibility(View.GONE);
            }
            // 显示距离、活跃时间
            if (!TextUtils.isEmpty(dynamicModel.getDistanceStr()) && !TextUtils.isEmpty(dynamicModel.getActiveTimeStr())) {
                // Distance and active time are joined with a middle dot when both are present,
                // either one alone is shown as is, and the text is left unchanged when both are
                // empty.
                binding.tvDistance.setText(dynamicModel.getDistanceStr() + "·" + dynamicModel.getActiveTimeStr());
            } else if (!TextUtils.isEmpty(dynamicModel.getDistanceStr())) {
                binding.tvDistance.setText(dynamicModel.getDistanceStr());
            } else if (!TextUtils.isEmpty(dynamicModel.getActiveTimeStr())) {
                binding.tvDistance.setText(dynamicModel.getActiveTimeStr());
            }
            // 用户发的动态内容
            if (!TextUtils.isEmpty(dynamicModel.getMessage())) {
                binding.tvMessage.setText(dynamicModel.getMessage());
            } else {
                binding.tvMessage.setVisibility(View.GONE);
            }
            // 发布时间、浏览人数
            binding.tvCreateTime.setText(dynamicModel.getCreateTimeStr() + " · " + dynamicModel.getPageview() + "人看过");
            // 点赞数
            binding.tvPraiseCount.setText(dynamicModel.getPraise());

            int skin = GlobalContext.getAppSkin();
            // An isPraise value other than "0" or "1" leaves the icon and counter color as they
            // were.
            if (skin == 0) {
                if ("0".equals(dynamicModel.getIsPraise())) {
                    binding.ivPraise.setImageResource(R.mipmap.dt_dianzan_night);
                    binding.tvPraiseCount.setTextColor(ContextCompat.getColor(this, R.color.color_BDBDBD));
                } else if ("1".equals(dynamicModel.getIsPraise())) {
                    binding.ivPraise.setImageResource(R.mipmap.dt_dianzan_pre_night);
                    binding.tvPraiseCount.setTextColor(ContextCompat.getColor(this, R.color.color_FF5634));
                }
            } else {
                if ("0".equals(dynamicModel.getIsPraise())) {
                    binding.ivPraise.setImageResource(R.mipmap.dt_dianzan);
                    binding.tvPraiseCount.setTextColor(ContextCompat.getColor(this, R.color.color_C0C5CE));
                } else if ("1".equals(dynamicModel.getIsPraise())) {
                    binding.ivPraise.setImageResource(R.mipmap.dt_dianzan_pre);
                    binding.tvPraiseCount.setTextColor(ContextCompat.getColor(this, R.color.color_FD2B55));
                }
            }
            // 评论数
            binding.tvCommentCount.setText(dynamicModel.getReply());
            // The label shows only when the reply count string is not "0"; an empty or null count
            // still shows it.
            if (!"0".equals(dynamicModel.getReply())) {
                binding.tvAllComment.setVisibility(View.VISIBLE);
                binding.tvAllComment.setText("全部评论 " + this.dynamicModel.getReply());
            }

            // A new horizontal layout manager and TopicLabelAdapter are created on every call, so
            // each re-run replaces the topic list.
            if (dynamicModel.getTopic() != null && dynamicModel.getTopic().size() > 0) {
                binding.rvTopic.setVisibility(View.VISIBLE);

                LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                binding.rvTopic.setLayoutManager(layoutManager);

                TopicLabelAdapter adapter = new TopicLabelAdapter(R.layout.adapter_topic_label_item);
                binding.rvTopic.setAdapter(adapter);
                adapter.setClickMode(1);
                adapter.setNewData(dynamicModel.getTopic());
            } else {
                binding.rvTopic.setVisibility(View.GONE);
            }

            // The chat button hides on the user's own post; with no stored user info its
            // visibility is left as the layout set it.
            if (SaveModelToSPUtil.getUserInfo() != null) {
                if (dynamicModel.getUserId().equals(SaveModelToSPUtil.getUserInfo().getUserId())) {
                    // 当前动态是当前用户登录的用户发布的动态
                    binding.llGoChat.setVisibility(View.GONE);
                } else {
                    binding.llGoChat.setVisibility(View.VISIBLE);
                }
            }

            if ("M80081".equals(dynamicModel.getUserId())) {
                // 官方认证用户的昵称颜色
                binding.tvNickName.setTextColor(ContextCompat.getColor(this, R.color.color_087AFD));
            }

            // Passes the post author's user id to the adapter's setDynamicId.
            commentAdapter.setDynamicId(this.dynamicModel.getUserId());

            // The chat button label depends only on isFriend being "1".
            if ("1".equals(dynamicModel.getIsFriend())) {
                // 是好友
                binding.tvGoChat.setText("发消息");
            } else {
                // 不是好友
                binding.tvGoChat.setText("打个招呼");
            }
        }
    }

    /**
     * Builds a new player on every call, so any previous one must already be released; the
     * lifecycle methods make sure of this by releasing in onPause or onStop and by the null check
     * in onResume.
     */
    private void initPlayer() {
        // 播放器
        player = new SimpleExoPlayer.Builder(this).build();
        // 将播放器绑定到视图
        binding.playerView.setPlayer(player);
        // 媒体来源
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(this,
                Util.getUserAgent(this, "com.melraren.socialinteraction"));
        // A progressive source loads the single file at videoData's URL, using a user agent built
        // from the package name.
        mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(Uri.parse(videoData.getUrl())));
        // 准备播放器
        player.setMediaSource(mediaSource);
        // prepare followed by setPlayWhenReady(true) starts playback as soon as enough data is
        // buffered.
        player.prepare();
        // 开始播放
        player.setPlayWhenReady(true);
        player.setRepeatMode(2);

        // The pause button and the ivPlay overlay mirror playWhenReady: while playing, the pause
        // icon shows and ivPlay is hidden; while paused, the play icon and ivPlay show. The button
        // is found through ViewUtils.find and cast, so it must exist in the layout.
        ImageButton pauseButton = (ImageButton) ViewUtils.find(this, R.id.iv_exo_pause);
        binding.ivPlay.setVisibility(View.GONE);
        pauseButton.setImageResource(R.mipmap.shipindongtai_zanting);
        pauseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (player.getPlayWhenReady()) {
                    // 暂停视频
                    player.setPlayWhenReady(false);
                    binding.ivPlay.setVisibility(View.VISIBLE);
                    pauseButton.setImageResource(R.mipmap.shipindongtai_bofang);
                } else {
                    // 播放视频
                    player.setPlayWhenReady(true);
                    binding.ivPlay.setVisibility(View.GONE);
                    pauseButton.setImageResource(R.mipmap.shipindongtai_zanting);
                }
            }
        });

        // The controller does not appear by itself; while it is visible rlBottomLayout hides, and
        // when it hides rlBottomLayout comes back.
        binding.playerView.setControllerAutoShow(false);
        binding.playerView.setControllerVisibilityListener(new PlayerControlView.VisibilityListener() {
            @Override
            public void onVisibilityChange(int visibility) {
                if (visibility == View.VISIBLE) {
                    binding.rlBottomLayout.setVisibility(View.GONE);
                } else {
                    binding.rlBottomLayout.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void showDynamicFeed(List<DynamicModel> dynamicModelList) {
        // Runs for every result, including empty ones, so the load-more spinner always stops.
        binding.refreshLayout.finishLoadMore();

        if (dynamicModelList != null && dynamicModelList.size() > 0) {
            binding.llNoComment.setVisibility(View.GONE);
            binding.refreshLayout.setVisibility(View.VISIBLE);

            // Page 1 replaces the list and later pages append. An empty later page changes nothing
            // but pageNum stays at that page: if pages 1 and 2 were full and page 3 came back
            // empty, pageNum is 3 and the next pull asks for page 4.
            if (pageNum == 1) {
                commentAdapter.setNewData(dynamicModelList);
            } else {
                commentAdapter.addData(dynamicModelList);
            }
        } else {
            // Only an empty first page shows the no-comment state and hides the header label and
            // the list.
            if (pageNum == 1) {
                binding.llNoComment.setVisibility(View.VISIBLE);
                binding.tvAllComment.setVisibility(View.GONE);
                binding.refreshLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void showDynamicCount(int position) {
        // Removes the row if it still exists and lowers the post's reply count by one, for example
        // from "5" to "4". When the last row goes, page 1 is requested again so showDynamicFeed
        // can show the empty state; otherwise only the label text is updated.
        if (commentAdapter.getData().size() > position) {
            commentAdapter.remove(position);

            dynamicModel.setReply(String.valueOf(Integer.parseInt(dynamicModel.getReply()) - 1));
            binding.tvCommentCount.setText(dynamicModel.getReply());

            if (commentAdapter.getData().size() == 0) {
                pageNum = 1;
                //重新获取评论
                getPresenter().commentDynamic(dynamicId, pageSize, String.valueOf(pageNum));
            } else {
                binding.tvAllComment.setText("全部评论 " + dynamicModel.getReply());
            }
        }
    }

    @Override
    public void showDynamicInvite(InviteModel inviteModel) {
        // 不做处理
    }

    @Override
    public void showDynamicStatus(CommonModel resultModel, int status, int position) {
        // 不做处理
    }

    @Override
    public void showDynamicMessage(String num) {
        // Runs after a top-level comment succeeds. pageNum is set back to 1 before the final
        // request, so the reloaded list replaces the old one, and the reply count rises by one,
        // for example from "4" to "5".
        KeyboardUtil.hideKeyboard(this);
        pageNum = 1;

        dynamicModel.setReply(String.valueOf(Integer.parseInt(dynamicModel.getReply()) + 1));
        binding.tvAllComment.setText("全部评论 " + dynamicModel.getReply());
        binding.tvCommentCount.setText(dynamicModel.getReply());
        binding.etComment.setText("");
        binding.etComment.setHint("说点什么…");

        // A non-empty num is shown in the success dialog as the activity gain; an empty num gives
        // only a toast.
        if (!TextUtils.isEmpty(num)) {
            showSuccessDialog("评论成功", "活跃值+" + num);
        } else {
            ToastUtils.showShort("评论成功");
        }

        //重新获取评论
        getPresenter().commentDynamic(dynamicId, pageSize, String.valueOf(pageNum));
    }

    @Override
    public void showDynamicUser(UserModel userModel) {
        // A chat opens directly when isFriend, isLoveEachOther or isGift equals "1", or when the
        // stored user's sex is "FEMALE". Otherwise isBeBlack "1" stops with a toast, and any other
        // case opens the gift dialog for that user. A null userModel does nothing.
        if (userModel != null) {
            if ("1".equals(userModel.getIsFriend()) || "1".equals(userModel.getIsLoveEachOther())
                    || "1".equals(userModel.getIsGift()) || (SaveModelToSPUtil.getUserInfo() != null &&
                    "FEMALE".equals(SaveModelToSPUtil.getUserInfo().getSex()))) {
                // 是好友或者相互喜欢过或者送过礼物 或者当前用户是女性用户
                RongIM.getInstance().startConversation(this, Conversation.ConversationType.PRIVATE,
                        userModel.getUserId(), userModel.getNickName());
            } else {
                // 判断是否是黑名单
                if ("1".equals(userModel.getIsBeBlack())) {
                    ToastUtils.showShort("对方好像把你拉黑了...");
                    return;
                }
                // 不是好友
                showGiftDialog(userModel.getUserId());
            }
        }
    }

    @Override
    public void showDynamicResultInfo(CommonModel2 resultModel) {
        // Runs after a reply succeeds and raises the post's reply count by one. unpinDynamic must
        // receive replyToId before it is cleared; swapping these lines would pass null.
        // replyPosition is left untouched because appendDynamicFeed reads it.
        if (resultModel != null) {
            dynamicModel.setReply(String.valueOf(Integer.parseInt(dynamicModel.getReply()) + 1));
            binding.tvAllComment.setText("全部评论 " + dynamicModel.getReply());
            binding.tvCommentCount.setText(dynamicModel.getReply());

            //获取回复当前评论下的回复列表
            getPresenter().unpinDynamic(replyToId);

            replyToId = null;
            replying = false;

            binding.etComment.setText("");
            binding.etComment.setHint("说点什么…");

            if (!TextUtils.isEmpty(resultModel.getNum())) {
                showSuccessDialog("评论成功", "活跃值+" + resultModel.getNum());
            } else {
                ToastUtils.showShort("评论成功");
            }
        }
    }

    /**
     * Attaches the fetched reply list to the comment at replyPosition, raises that comment's own
     * reply count when it is non-empty (from "2" to "3"), redraws that row, and then resets
     * replyPosition to 0, even when the list was empty.
     */
    @Override
    public void appendDynamicFeed(List<DynamicModel> dynamicModelList) {
        KeyboardUtil.hideKeyboard(this);
        // 添加回复评论下的回复列表
        if (dynamicModelList != null && dynamicModelList.size() > 0) {
            if (commentAdapter.getData().get(replyPosition) != null) {
                commentAdapter.getData().get(replyPosition).setReplyDynamicCommentDTOList(dynamicModelList);
                if (!TextUtils.isEmpty(commentAdapter.getData().get(replyPosition).getReply())) {
                    int reply = Integer.parseInt(commentAdapter.getData().get(replyPosition).getReply()) + 1;
                    commentAdapter.getData().get(replyPosition).setReply(String.valueOf(reply));
                }
                commentAdapter.notifyItemChanged(replyPosition);
            }
        }
        replyPosition = 0;
    }

    /**
     * 处理皮肤
     */
    private void applySkinColors() {
        // Skin 0 gets the dark palette and any other value the light one, covering the window
        // background, title strip, post text, comment header, input bar and the all-comments
        // label.
        int skin = GlobalContext.getAppSkin();
        if (skin == 0) {
            // BaseActivity2 leaves the window's ground to the theme; the comments lie on it.
            getWindow().setBackgroundDrawableResource(R.drawable.color_191919_bg_shape);
            binding.rlTopTitle.setBackgroundColor(ContextCompat.getColor(this, R.color.color_191919));

            binding.tvMessage.setTextColor(ContextCompat.getColor(this, R.color.color_CCCCCC));
            binding.tvCreateTime.setTextColor(ContextCompat.getColor(this, R.color.color_666666));

            binding.tvCommentTitle.setTextColor(ContextCompat.getColor(this, R.color.color_F9F9F9));
            binding.tvNoCommentHint.setTextColor(ContextCompat.getColor(this, R.color.color_666666));

            binding.llCommentInput.setBackgroundColor(ContextCompat.getColor(this, R.color.color_191919));
            binding.tvSend.setTextColor(ContextCompat.getColor(this, R.color.color_EEEEEE));
            binding.etComment.setTextColor(ContextCompat.getColor(this, R.color.color_EEEEEE));
            binding.etComment.setHintTextColor(ContextCompat.getColor(this, R.color.color_666666));
            binding.etComment.setBackgroundResource(R.drawable.color_121212_12dp_solid_shape);

            binding.tvAllComment.setTextColor(ContextCompat.getColor(this, R.color.color_999999));
        } else {
            getWindow().setBackgroundDrawableResource(R.drawable.color_ffffff_bg_shape);
            binding.rlTopTitle.setBackgroundColor(ContextCompat.getColor(this, R.color.color_FFFFFF));

            binding.tvMessage.setTextColor(ContextCompat.getColor(this, R.color.color_333333));
            binding.tvCreateTime.setTextColor(ContextCompat.getColor(this, R.color.color_C0C5CE));

            binding.tvCommentTitle.setTextColor(ContextCompat.getColor(this, R.color.color_222222));
            binding.tvNoCommentHint.setTextColor(ContextCompat.getColor(this, R.color.color_BDBDBD));

            binding.llCommentInput.setBackgroundColor(ContextCompat.getColor(this, R.color.color_FFFFFF));
            binding.tvSend.setTextColor(ContextCompat.getColor(this, R.color.color_222222));
            binding.etComment.setTextColor(ContextCompat.getColor(this, R.color.color_444444));
            binding.etComment.setHintTextColor(ContextCompat.getColor(this, R.color.color_CDCDCD));
            binding.etComment.setBackgroundResource(R.drawable.color_f7f7f7_12dp_solid_shape);

            binding.tvAllComment.setTextColor(ContextCompat.getColor(this, R.color.color_333333));
        }
    }

    /**
     * setOnClickListener(null) still marks the layout clickable, because View.setOnClickListener
     * does so for any listener; taps on the overlay therefore do nothing and do not reach the
     * views beneath it.
     */
    public void showNoNetwork() {
        binding.noNetworkLayout.setVisibility(View.VISIBLE);
        binding.noNetworkLayout.setOnClickListener(null);
        int skin = GlobalContext.getAppSkin();
        if (skin == 0) {
            binding.tvNoNetworkHint.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
            binding.tvNoNetworkTitle.setTextColor(ContextCompat.getColor(this, R.color.color_EEEEEE));
            binding.noNetworkLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.color_191919));
        } else {
            binding.tvNoNetworkHint.setTextColor(ContextCompat.getColor(this, R.color.color_BDBDBD));
            binding.tvNoNetworkTitle.setTextColor(ContextCompat.getColor(this, R.color.color_222222));
            binding.noNetworkLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.color_FFFFFF));
        }

        // Retry repeats both initial requests without checking the connection, and pageNum goes
        // back to 1 so comments replace any earlier list. The overlay stays until showDynamicItem
        // receives a non-null model.
        binding.tvRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 获取动态信息
                getPresenter().likeDynamicItem(dynamicId, null);
                // 获取评论
                pageNum = 1;
                getPresenter().commentDynamic(dynamicId, pageSize, String.valueOf(pageNum));
            }
        });
    }

    /**
     * 显示更多弹窗
     *
     * @param userId  用户id
     * @param dynamicId   当前的动态id
     * @param isPrivate 当前动态是否私密
     */
    private void showMoreDialog(String userId, String dynamicId, String isPrivate, int position, int contentSize) {
        // Passes fromWhere together with the post fields; the dialog can be cancelled.
        FragmentManager fm = getFragmentManager();
        MoreOperationDialogFragment loadingDialog = MoreOperationDialogFragment.newInstance(userId, dynamicId, isPrivate, position, contentSize, fromWhere);
        loadingDialog.show(fm, "dynamic_more_operation_dialog_fragment");
        loadingDialog.setCancelable(true);
    }

    /**
     * 显示删除评论弹窗
     *
     * @param position 当前处理的位置
     */
    private void showCommentOperationDialog(final int position) {
        // Bottom sheet for a post author acting on someone else's comment: report only dismisses
        // it, delete opens the confirmation, and cancel dismisses it. The key listener returns
        // false, so keys such as Back keep their default handling.
        operationDialog = CommonDialog.Builder.with(this)
                .setContentView(R.layout.dialog_dynamic_commit_operation)
                .setOnClickListener(R.id.tv_report, (view) -> {
                    onReportClick(view);
                })
                .setOnClickListener(R.id.tv_delete, (view) -> {
                    onDeleteClick(position, view);
                })
                .setOnClickListener(R.id.tv_cancel, (view) -> {
                    onOperationCancel(view);
                })
                .forGravity(Gravity.BOTTOM)
                .setCancelable(true)
                .fullWidth()
                .formBottom(true)
                .setOnKeyListener((dialog, keyCode, event) -> {
                    return false;
                })
                .create();
        operationDialog.show();
    }

    private void onReportClick(View view) {
        operationDialog.dismiss();
    }

    private void onDeleteClick(final int position, View view) {
        // The comment id is read from the adapter at this moment, so the position must still be
        // valid; the confirmation opens before this sheet is dismissed.
        showDeleteConfirmDialog("确认删除这条评论吗？", "删除后不可找回", commentAdapter.getData().get(position).getId(), position);
        operationDialog.dismiss();
    }

    private void onOperationCancel(View view) {
        operationDialog.dismiss();
    }

    /**
     * 显示评论举报/删除选项
     *
     * @param position 当前点击处理的评论位置
     * @param flag     标识是删除还是举报的操作
     */
    private void showCommentMenu(final int position, final int flag) {
        // Flag 1 labels the single action button as delete and any other flag as report; the label
        // is set after create() and before show().
        commentMenuDialog = CommonDialog.Builder.with(this)
                .setContentView(R.layout.dialog_dynamic_commit_operation2)
                .setOnClickListener(R.id.tv_operation, (view) -> {
                    onCommentMenuClick(flag, position, view);
                })
                .setOnClickListener(R.id.tv_cancel, (view) -> {
                    onMenuCancel(view);
                })
                .forGravity(Gravity.BOTTOM)
                .setCancelable(true)
                .fullWidth()
                .formBottom(true)
                .setOnKeyListener((dialog, keyCode, event) -> {
                    return false;
                })
                .create();
        TextView tvOperation = (TextView) commentMenuDialog.findViewById(R.id.tv_operation);
        if (flag == 1) {
            // 删除操作
            tvOperation.setText("删除");
        } else {
            // 举报操作
            tvOperation.setText("举报");
        }
        commentMenuDialog.show();
    }

    private void onCommentMenuClick(int flag, final int position, View view) {
        if (flag == 1) {
            // Delete goes through the same confirmation dialog; report opens the report screen
            // with the activity's post id and 2, not the comment id.
            showDeleteConfirmDialog("确认删除这条评论吗？",
                    "删除后不可找回", commentAdapter.getData().get(position).getId(), position);
        } else {
            // 举报
            ToggleToActivity.toReportActivity(this, dynamicId, 2);
        }
        commentMenuDialog.dismiss();
    }

    private void onMenuCancel(View view) {
        commentMenuDialog.dismiss();
    }

    /**
     * 显示确认删除弹窗
     *
     * @param title     弹窗标题
     * @param content   弹窗显示的内容
     * @param dynamicId 评论id
     * @param position  当前处理的评论的位置
     */
    private void showDeleteConfirmDialog(String title, String content, final String dynamicId, final int position) {
        // The dialog cannot be cancelled, so only the OK or cancel button closes it. The dynamicId
        // parameter holds a comment id and shadows the field of the same name.
        deleteDialog = CommonDialog.Builder.with(this)
                .setContentView(R.layout.dialog_common_type_five)
                .setText(R.id.tv_title, title)
                .setText(R.id.tv_content, content)
                .setText(R.id.tv_ok, "确定")
                .setOnClickListener(R.id.tv_ok, (view) -> {
                    onDeleteConfirmed(dynamicId, position, view);
                })
                .setOnClickListener(R.id.tv_cancel, (view) -> {
                    onDeleteCancel(view);
                })
                .forGravity(Gravity.CENTER)
                .setCancelable(false)
                .setOnKeyListener((dialog, keyCode, event) -> {
                    return false;
                })
                .create();
        ImageView ivHint = (ImageView) deleteDialog.findViewById(R.id.iv_hint);
        ivHint.setImageResource(R.mipmap.zw_shanchu);
        deleteDialog.show();
    }

    private void onDeleteConfirmed(final String dynamicId, final int position, View view) {
        // Passes the comment id and its row position to loadDynamicByType; the row is not removed
        // here.
        getPresenter().loadDynamicByType(dynamicId, position);
        deleteDialog.dismiss();
    }

    private void onDeleteCancel(View view) {
        deleteDialog.dismiss();
    }

    /**
     * 显示礼物弹窗
     *
     * @param userId 被赠送用户的id
     */
    public void showGiftDialog(String userId) {
        FragmentManager fm = getFragmentManager();
        // Opens GiftDialogFragment for the given user with fixed extra arguments; the dialog can
        // be cancelled.
        GiftDialogFragment giftDialogFragment = GiftDialogFragment.newInstance(userId, 3, "1");
        giftDialogFragment.show(fm, "gift_dialog_fragment");
        giftDialogFragment.setCancelable(true);
    }

    /**
     * 显示成功弹窗
     *
     * @param title   标题
     * @param content 显示内容
     */
    private void showSuccessDialog(String title, String content) {
        // The dialog cannot be cancelled; only its OK button closes it.
        resultDialog = CommonDialog.Builder.with(this)
                .setContentView(R.layout.dialog_common_type_two)
                .setText(R.id.tv_title, title)
                .setText(R.id.tv_content, content)
                .setText(R.id.tv_ok, "确定")
                .setOnClickListener(R.id.tv_ok, (view) -> {
                    onSuccessConfirm(view);
                })
                .forGravity(Gravity.CENTER)
                .setCancelable(false)
                .setOnKeyListener((dialog, keyCode, event) -> {
                    return false;
                })
                .create();
        ImageView ivHint = (ImageView) resultDialog.findViewById(R.id.iv_hint);
        ivHint.setImageResource(R.mipmap.zw_chenggong);
        resultDialog.show();
    }

    private void onSuccessConfirm(View view) {
        resultDialog.dismiss();
    }

    /* ---------------------- EventBus 相关方法 - Start ------------------------- */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChangeDynamic(ChangeDynamicEvent event) {
        // Only events whose fromWhere matches this screen are handled. A delete closes the screen;
        // otherwise isPrivate flips between "0" and "1" and the header is redrawn. Any other
        // isPrivate value stays unchanged.
        if (event != null) {
            if (fromWhere == event.fromWhere) {
                // 只处理来源与当前页面相同的事件
                if (event.isDelete) {
                    // 当前有动态被删除了，同时应该把当前页面关闭
                    finish();
                } else {
                    // 只有设为私密/公开是此处处理
                    if ("0".equals(dynamicModel.getIsPrivate())) {
                        dynamicModel.setIsPrivate("1");
                    } else if ("1".equals(dynamicModel.getIsPrivate())) {
                        dynamicModel.setIsPrivate("0");
                    }

                    showDynamicItem(dynamicModel);
                }
            }
        }
    }

    /**
     * Handled without any fromWhere filter. The flags are checked in the order isDelete,
     * isSetPrivate, isSetTop, isSetSelf, and only the first true one acts; each toggle flips the
     * stored "0"/"1" value and redraws through showDynamicItem.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChangeDynamic2(ChangeDynamicEvent2 event) {
        if (event != null) {
            if (event.isDelete) {
                // 当前有动态被删除了，同时应该把当前页面关闭
                finish();
            } else {
                if (event.isSetPrivate) {
                    // 设为私密/公开是此处处理
                    if ("0".equals(dynamicModel.getIsPrivate())) {
                        dynamicModel.setIsPrivate("1");
                    } else if ("1".equals(dynamicModel.getIsPrivate())) {
                        dynamicModel.setIsPrivate("0");
                    }

                    showDynamicItem(dynamicModel);
                } else if (event.isSetTop) {
                    // 置顶/取消置顶是此处处理
                    if ("0".equals(dynamicModel.getIsTop())) {
                        dynamicModel.setIsTop("1");
                    } else if ("1".equals(dynamicModel.getIsTop())) {
                        dynamicModel.setIsTop("0");
                    }

                    showDynamicItem(dynamicModel);
                } else if (event.isSetSelf) {
                    // 切换 isMyself 状态
                    if ("0".equals(dynamicModel.getIsMyself())) {
                        dynamicModel.setIsMyself("1");
                    } else if ("1".equals(dynamicModel.getIsMyself())) {
                        dynamicModel.setIsMyself("0");
                    }

                    showDynamicItem(dynamicModel);
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventDeleteCommentSucces(DeleteCommentSuccessEvent event) {
        // Only the row is removed; unlike showDynamicCount, this does not update the reply counter
        // or the all-comments label.
        if (event != null) {
            // Only positions within the current list are removed; out-of-range positions are
            // ignored.
            if (event.position >= 0 && commentAdapter.getData().size() > event.position) {
                commentAdapter.remove(event.position);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventDeleteCommentSucces2(DeleteCommentSuccessEvent2 event) {
        // Removes the sub-reply at subPosition from the main comment's reply list, redraws that
        // row and lowers the post's total reply count by one, for example from "6" to "5". Both
        // positions must be in range for the removal to run.
        if (event != null) {
            if (commentAdapter.getData().size() > event.mainPosition
                    && commentAdapter.getData().get(event.mainPosition).getReplyDynamicCommentDTOList().size() > event.subPosition) {
                // 删除评论回复成功
                commentAdapter.getData().get(event.mainPosition).getReplyDynamicCommentDTOList().remove(event.subPosition);
                commentAdapter.notifyItemChanged(event.mainPosition);

                dynamicModel.setReply(String.valueOf(Integer.parseInt(dynamicModel.getReply()) - 1));
                binding.tvCommentCount.setText(dynamicModel.getReply());
                binding.tvAllComment.setText("全部评论 " + dynamicModel.getReply());
            }
        }
    }
    /* ---------------------- EventBus 相关方法 - End ------------------------- */

    private void showMoreDialog2(String dynamicId, String isPrivate, String isTop, String isSelf, int position, int contentSize) {
        // Unlike showMoreDialog, this variant receives the isTop and isMyself flags but neither
        // the user id nor fromWhere.
        FragmentManager fm = getFragmentManager();
        MoreOperationDialogFragment2 loadingDialog = MoreOperationDialogFragment2.newInstance(dynamicId, isPrivate, isTop, isSelf, position, contentSize);
        loadingDialog.show(fm, "dynamic_more_operation_dialog_fragment2");
        loadingDialog.setCancelable(true);
    }
}
