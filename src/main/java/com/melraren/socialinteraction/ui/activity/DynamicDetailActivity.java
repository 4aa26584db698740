/*
 * Shows a single post with its author header, text, media, praise and comment counters, and a
 * paged comment list, and handles praising, commenting, replying, sharing, chatting, reporting and
 * deleting comments. init reads the post id and options from the Intent, wires the views and
 * listeners, and sends the detail request and the first comment-page request through
 * DynamicDetailPresenter. Results come back through the DynamicContract2.View2 methods this class
 * implements, chiefly showDynamicItem, showDynamicFeed and the success callbacks. The loaded post
 * is held in dynamicModel, and its praise and reply counters are edited in place as actions
 * succeed. page, replyingToComment, replyCommentId and replyPosition carry paging and reply-target
 * state between clicks, callbacks and the keyboard listener, while EventBus handlers flip post
 * flags, close the screen or drop comment rows, and an audio post plays through a
 * MediaPlayerHolder released in onDestroy.
 */
package com.melraren.socialinteraction.ui.activity;

import android.app.FragmentManager;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.basedata.BaseActivity;
import com.melraren.socialinteraction.basedata.BasePresenterImpl;
import com.melraren.socialinteraction.databinding.ActivityDynamicDetailBinding;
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
import com.melraren.socialinteraction.ui.adapter.SinglePhotoAdapter;
import com.melraren.socialinteraction.ui.adapter.TopicLabelAdapter;
import com.melraren.socialinteraction.ui.fragment.GiftDialogFragment;
import com.melraren.socialinteraction.ui.fragment.MoreOperationDialogFragment;
import com.melraren.socialinteraction.ui.fragment.MoreOperationDialogFragment2;
import com.melraren.socialinteraction.ui.fragment.TaskDialogFragment;
import com.melraren.socialinteraction.ui.fragment.VipDialogFragment;
import com.melraren.socialinteraction.util.GlideUtil;
import com.melraren.socialinteraction.util.GlobalContext;
import com.melraren.socialinteraction.util.KeyboardUtil;
import com.melraren.socialinteraction.util.NetWorkUtils;
import com.melraren.socialinteraction.util.SaveModelToSPUtil;
import com.melraren.socialinteraction.util.ShareUtils;
import com.melraren.socialinteraction.util.ToastUtils;
import com.melraren.socialinteraction.util.ToggleToActivity;
import com.melraren.socialinteraction.widget.ClickListener;
import com.melraren.socialinteraction.widget.MediaPlayerHolder;
import com.melraren.socialinteraction.widget.PlaybackInfoListener;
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
 * 说明: 动态详情
 */
public class DynamicDetailActivity extends BaseActivity implements DynamicContract2.View2, ClickListener, PlaybackInfoListener {

    /**
     * Intent extra keys read in init: the post id, a keyboard flag, an int origin code that
     * defaults to 0 when absent, and a message id that is sent along with the detail request both
     * at start-up and on retry.
     */
    public static final String TAG_DYNAMIC_ID = "DynamicDetailActivity.tag_dynamic_id";
    public static final String TAG_OPEN_KEYBOARD = "DynamicDetailActivity.tag_open_keyboard";
    public static final String TAG_FROM_WHERE = "DynamicDetailActivity.tag_from_where";
    public static final String TAG_MESSAGE_ID = "DynamicDetailActivity.tag_message_id";

    /**
     * Taken from the Intent and used for every comment-page request, for top-level comments, for
     * the share model and for the report screen; it is null when the extra is missing.
     */
    private String dynamicId;
    private String messageId;
    private boolean openKeyboard;
    /**
     * A value of 20 switches the more-operations sheet, the status line and the source line to
     * their second variant, and any other value uses the first. The value is also handed to the
     * media viewers, and ChangeDynamicEvent only applies when its own fromWhere equals this one.
     */
    private int fromWhere;

    /**
     * One-based comment page. Load-more increments it before requesting, and a new top-level
     * comment or an emptied list resets it to 1, so that showDynamicFeed replaces the list instead
     * of appending to it.
     */
    private int page = 1;
    /**
     * Kept as a string to match commentDynamic's string parameters; page, by contrast, is
     * converted with String.valueOf at each call site.
     */
    private String pageSize = "20";
    /**
     * Null until showDynamicItem receives a post. Most click handlers check it first, but the
     * EventBus handlers and the counter updates in the success callbacks use it directly, so they
     * rely on the post having loaded.
     */
    private DynamicModel dynamicModel;
    private DynamicCommentAdapter commentAdapter;
    /**
     * Reply-target flag. A comment-row tap sets it; the comment icon, the keyboard hiding and a
     * successful reply clear it. tv_send only sends a reply when this flag is set and
     * replyCommentId is non-empty, otherwise it posts a top-level comment.
     */
    private boolean replyingToComment;
    private String replyCommentId;
    /**
     * Adapter index of the row being replied to. appendDynamicFeed writes the returned sub-replies
     * into this row and then resets the index to 0, and the keyboard listener also resets it.
     */
    private int replyPosition;
    /**
     * Each dialog field holds the dialog built by the latest call of its show method, so that the
     * lambdas created with it can dismiss it; a new call replaces the previous reference.
     */
    private CommonDialog successDialog;
    private CommonDialog deleteDialog;
    private CommonDialog commitDialog;
    private CommonDialog operationDialog;
    /**
     * Last non-null invite data from showDynamicInvite. It is passed to TaskDialogFragment and is
     * still null if no invite arrived before the task dialog opens.
     */
    private InviteModel inviteInfo;
    private CommonDialog identityDialog;
    private CommonDialog vipDialog;
    /**
     * Created in init with this activity as its PlaybackInfoListener, and released and set to null
     * in onDestroy.
     */
    private MediaPlayerHolder mediaPlayerHolder;               // 音频播放

    @Override
    public int initContentView() {
        return R.layout.activity_dynamic_detail;
    }

    @Override
    protected BasePresenterImpl createPresenter() {
        // Delegates to newPresenter, whose declared return type is DynamicDetailPresenter; that
        // type matches the casts of getPresenter() used throughout this class.
        return newPresenter();
    }

    protected DynamicDetailPresenter newPresenter() {
        // Both constructor arguments are this activity, which implements the view contract and is
        // the Android context.
        return new DynamicDetailPresenter(this, this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Static views are themed before any data arrives. GlobalContext.getAppSkin() == 0 selects
        // the *_night resources here and in every other skin branch of this class.
        applySkinColors();
        registerEventListener();
        // Keyboard visibility drives the reply state: when the keyboard hides, keyBoardListener
        // abandons any reply in progress.
        SoftKeyBoardListener.setListener(this, keyBoardListener);
        // Missing extras yield null ids, false and 0.
        dynamicId = getIntent().getStringExtra(TAG_DYNAMIC_ID);
        openKeyboard = getIntent().getBooleanExtra(TAG_OPEN_KEYBOARD, false);
        fromWhere = getIntent().getIntExtra(TAG_FROM_WHERE, 0);
        messageId = getIntent().getStringExtra(TAG_MESSAGE_ID);
        ((ActivityDynamicDetailBinding) binding).setClickListener(this);
        ((ActivityDynamicDetailBinding) binding).titleView.setTitleContent("动态详情");
        ((ActivityDynamicDetailBinding) binding).titleView.setLeftBackFinish(this);
        // Vertical list for top-level comments. Sub-replies are stored in each row's model through
        // setReplyDynamicCommentDTOList and refreshed with notifyItemChanged on that row.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        ((ActivityDynamicDetailBinding) binding).rvDynamicComment.setLayoutManager(linearLayoutManager);
        commentAdapter = new DynamicCommentAdapter(R.layout.adapter_dynamic_comment_item);
        ((ActivityDynamicDetailBinding) binding).rvDynamicComment.setAdapter(commentAdapter);
        // The adapter receives the presenter itself as its callback, so it can call the presenter
        // without going through this activity.
        commentAdapter.setCallback((DynamicDetailPresenter) getPresenter());
        ((ActivityDynamicDetailBinding) binding).refreshLayout.setEnableLoadMore(true);
        ((ActivityDynamicDetailBinding) binding).refreshLayout.setEnableRefresh(false);
        ((DynamicDetailPresenter) getPresenter()).setActivity(this);
        // Listeners are attached only after commentAdapter exists, because initListener
        // dereferences it. The next statement keeps the input's first existing filter and adds
        // newlineFilter; indexing [0] throws if the view has no filter yet.
        initListener();
        ((ActivityDynamicDetailBinding) binding).inputContent.setFilters(new InputFilter[]{((ActivityDynamicDetailBinding) binding).inputContent.getFilters()[0], newlineFilter});
        // The holder is created before any request so that an audio post can be loaded as soon as
        // it is tapped; playback state comes back through onStateChanged.
        mediaPlayerHolder = new MediaPlayerHolder();
        mediaPlayerHolder.setmPlaybackInfoListener(this);

        // When the device is offline, the retry view is shown and nothing is requested. When it is
        // online, the detail and the first comment page are requested back to back, and nothing in
        // this class orders their callbacks relative to each other.
        if (NetWorkUtils.isNetConnected(this)) {
            ((DynamicDetailPresenter) getPresenter()).likeDynamicItem(dynamicId, messageId);
            ((DynamicDetailPresenter) getPresenter()).commentDynamic(dynamicId, pageSize, String.valueOf(page));
        } else {
            showRetryView();
        }
    }

    /**
     * Attaches the comment-row tap and long-press handlers and the load-more listener;
     * pull-to-refresh is disabled in init, so paging only moves forward.
     */
    private void initListener() {
        commentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // Ignores a position that no longer exists in the adapter, for example after an
                // event has removed a row.
                if (commentAdapter.getData().size() > position) {
                    switch (view.getId()) {
                        // The name, portrait and sex/age tiles all open the commenter's personal
                        // page.
                        case R.id.tv_user_name:                                     // 用户昵称
                        case R.id.iv_portrait:                                      // 用户头像
                        case R.id.ll_sex_age:                                       // 用户性别年龄
                            ToggleToActivity.toPersonalCenterActivity(DynamicDetailActivity.this, commentAdapter.getData().get(position).getUserId());
                            break;
                        // Tapping the row body starts a reply. The comment id and row index are
                        // stored, the input is focused and the keyboard opened, and the hint
                        // becomes "回复 " plus the nickname. Clearing the text discards any
                        // half-typed top-level comment.
                        case R.id.rl_item_layout:                                   // 回复评论
                            replyingToComment = true;
                            replyCommentId = commentAdapter.getData().get(position).getId();
                            replyPosition = position;
                            ((ActivityDynamicDetailBinding) binding).inputContent.setFocusable(true);
                            ((ActivityDynamicDetailBinding) binding).inputContent.setFocusableInTouchMode(true);
                            ((ActivityDynamicDetailBinding) binding).inputContent.requestFocus();
                            KeyboardUtil.openKeyboard(DynamicDetailActivity.this, ((ActivityDynamicDetailBinding) binding).inputContent);
                            ((ActivityDynamicDetailBinding) binding).inputContent.setText("");
                            ((ActivityDynamicDetailBinding) binding).inputContent.setHint("回复 " + commentAdapter.getData().get(position).getNickName() + "：");
                            break;
                    }
                }
            }
        });
        // Long-press picks a sheet by ownership. The viewer's own comment gets the operation sheet
        // with type 1 (delete). Someone else's comment on the viewer's own post gets the commit
        // sheet. Any other comment gets the operation sheet with type 2 (report). Without a stored
        // user with a non-empty id, nothing opens.
        commentAdapter.setOnItemChildLongClickListener(new BaseQuickAdapter.OnItemChildLongClickListener() {
            @Override
            public boolean onItemChildLongClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                if (commentAdapter.getData().size() > i) {
                    if (commentAdapter.getData().get(i) != null && SaveModelToSPUtil.getUserInfo() != null && !TextUtils.isEmpty(SaveModelToSPUtil.getUserInfo().getUserId())) {
                        if (commentAdapter.getData().get(i).getUserId().equals(SaveModelToSPUtil.getUserInfo().getUserId())) {
                            showCommentOperationDialog(i, 1);
                        } else {
                            if (dynamicModel != null && dynamicModel.getUserId().equals(SaveModelToSPUtil.getUserInfo().getUserId())) {
                                showCommitOperationDialog(i);
                            } else {
                                showCommentOperationDialog(i, 2);
                            }
                        }
                    }
                }
                // Returns false, so the long press is not reported to the view as consumed.
                return false;
            }
        });
        ((ActivityDynamicDetailBinding) binding).refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            // page is advanced before the request, so showDynamicFeed, which reads page, treats
            // the result as an additional page and appends it.
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                ((DynamicDetailPresenter) getPresenter()).commentDynamic(dynamicId, pageSize, String.valueOf(page));
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Single click handler for the data-bound layout, registered through
        // setClickListener(this) in init; the view id selects the action.
        switch (view.getId()) {
            // Closing the audio bar pauses playback and hides the bar but does not release the
            // loaded media.
            case R.id.iv_close:                                         // 音频播放-关闭
                if (mediaPlayerHolder.isPlaying()) {
                    mediaPlayerHolder.pause();
                }
                ((ActivityDynamicDetailBinding) binding).llAudioPlay.setVisibility(View.GONE);
                break;
            case R.id.iv_right_more:                                    // 更多操作
                // Opens the more-operations sheet. The content count is 0 when the list is null,
                // and -1 is passed as the current pager in all four calls. With fromWhere 20 the
                // second dialog is used, which takes pin and self-only flags instead of the author
                // id.
                if (dynamicModel != null) {
                    if (null == dynamicModel.getDynamicContentList()) {
                        if (fromWhere == 20) {
                            showMoreOperationDialog2(dynamicModel.getId(), dynamicModel.getIsPrivate(), dynamicModel.getIsTop(), dynamicModel.getIsMyself(), -1, 0);
                        } else {
                            showMoreOperationDialog(dynamicModel.getUserId(), dynamicModel.getId(), dynamicModel.getIsPrivate(), -1, 0);
                        }
                    } else {
                        if (fromWhere == 20) {
                            showMoreOperationDialog2(dynamicModel.getId(), dynamicModel.getIsPrivate(), dynamicModel.getIsTop(), dynamicModel.getIsMyself(), -1, dynamicModel.getDynamicContentList().size());
                        } else {
                            showMoreOperationDialog(dynamicModel.getUserId(), dynamicModel.getId(), dynamicModel.getIsPrivate(), -1, dynamicModel.getDynamicContentList().size());
                        }
                    }
                }
                break;
            case R.id.rl_portrait_layout:                                       // 1-点击头像
            case R.id.rl_user_info_layout:                                      // 2-点击人员信息
                if (dynamicModel != null) {
                    ToggleToActivity.toPersonalCenterActivity(this, dynamicModel.getUserId());
                }
                break;
            case R.id.iv_vip:                                                   // vip
                ToggleToActivity.toVipCenterActivity(this);
                break;
            // Shows the author's portrait together with the viewer's own authentication state;
            // without a stored user, nothing opens.
            case R.id.iv_real_portrait:                                         // 真实头像认证
                if (null != dynamicModel) {
                    if (null != SaveModelToSPUtil.getUserInfo()) {
                        showRealPortraitDialog(dynamicModel.getHeadImagePath(), SaveModelToSPUtil.getUserInfo().getAuthenticationState());
                    }
                }
                break;
            case R.id.rl_one_picture:                                           // 单张图
                if (dynamicModel != null) {
                    UserModel userInfo = SaveModelToSPUtil.getUserInfo();
                    if (userInfo != null) {
                        // Access rule shared by the single-image, video and audio tiles. A public
                        // post ("0"), a BLACKGOLD_VIP viewer, or the author viewing their own
                        // private post opens the media at once. Otherwise a NORMAL viewer gets the
                        // task dialog and no request is sent, and any other viewer type only calls
                        // loadDynamicPageAt; showDynamicStatus then decides whether to open the
                        // media.
                        if ("0".equals(dynamicModel.getIsPrivate()) || "BLACKGOLD_VIP".equals(userInfo.getUserType()) || ("1".equals(dynamicModel.getIsPrivate()) && dynamicModel.getUserId().equals(userInfo.getUserId()))) {
                            // loadDynamicPageAt is sent even when the media opened here.
                            // showDynamicStatus does nothing with such replies, because its own
                            // test excludes public posts, BLACKGOLD_VIP viewers and the author.
                            // Example: for a public post, the slide viewer opens here and the
                            // later status reply finds isPrivate not "1" and stops.
                            if (dynamicModel.getDynamicContentList() != null && dynamicModel.getDynamicContentList().size() > 0) {
                                ToggleToActivity.toDyPhotoSlideActivity(this, dynamicModel, 0, fromWhere);
                            }
                            ((DynamicDetailPresenter) getPresenter()).loadDynamicPageAt(dynamicModel.getId(), 2, 0);
                        } else {
                            if ("NORMAL".equals(userInfo.getUserType())) {
                                showTaskDialog(1);
                                return;
                            }
                            ((DynamicDetailPresenter) getPresenter()).loadDynamicPageAt(dynamicModel.getId(), 2, 0);
                        }
                    }
                }
                break;
            // Same rule as the single-image tile with type code 1; the video viewer receives the
            // post id and the first content item.
            case R.id.rl_video_layout:                                          // 视频layout
                if (dynamicModel != null) {
                    UserModel userInfo = SaveModelToSPUtil.getUserInfo();
                    if (userInfo != null) {
                        if ("0".equals(dynamicModel.getIsPrivate()) || "BLACKGOLD_VIP".equals(userInfo.getUserType()) || ("1".equals(dynamicModel.getIsPrivate()) && dynamicModel.getUserId().equals(userInfo.getUserId()))) {
                            if (dynamicModel.getDynamicContentList() != null && dynamicModel.getDynamicContentList().size() > 0) {
                                ToggleToActivity.toDynamicVideoActivity(this, dynamicModel.getId(), dynamicModel.getDynamicContentList().get(0), fromWhere);
                            }
                            ((DynamicDetailPresenter) getPresenter()).loadDynamicPageAt(dynamicModel.getId(), 1, 0);
                        } else {
                            if ("NORMAL".equals(userInfo.getUserType())) {
                                showTaskDialog(1);
                                return;
                            }
                            ((DynamicDetailPresenter) getPresenter()).loadDynamicPageAt(dynamicModel.getId(), 1, 0);
                        }
                    }
                }
                break;
            // Toggles playback and sets ivMore to the opposite state: after pausing it shows the
            // play icon, and after play() it shows the pause icon.
            case R.id.iv_audio_play:                                            // 音频播放/暂停
                if (mediaPlayerHolder.isPlaying()) {
                    mediaPlayerHolder.pause();
                    if (GlobalContext.getAppSkin() == 0) {
                        ((ActivityDynamicDetailBinding) binding).ivMore.setImageResource(R.mipmap.dtfc_yuyinbofang_night);
                    } else {
                        ((ActivityDynamicDetailBinding) binding).ivMore.setImageResource(R.mipmap.dtfc_yuyinbofang);
                    }
                } else {
                    mediaPlayerHolder.play();
                    if (GlobalContext.getAppSkin() == 0) {
                        ((ActivityDynamicDetailBinding) binding).ivMore.setImageResource(R.mipmap.dtfc_yuyinzanting_night);
                    } else {
                        ((ActivityDynamicDetailBinding) binding).ivMore.setImageResource(R.mipmap.dtfc_yuyinzanting);
                    }
                }
                break;
            // Type code 3. Unlike the image and video tiles, this branch indexes the content list
            // without a null or size check, so an audio post must carry at least one item.
            case R.id.ll_audio_layout:                                          // 音频layout
                if (dynamicModel != null) {
                    UserModel userInfo = SaveModelToSPUtil.getUserInfo();
                    if (userInfo != null) {
                        if ("0".equals(dynamicModel.getIsPrivate()) || "BLACKGOLD_VIP".equals(userInfo.getUserType()) || ("1".equals(dynamicModel.getIsPrivate()) && dynamicModel.getUserId().equals(userInfo.getUserId()))) {
                            ((ActivityDynamicDetailBinding) binding).llAudioPlay.setVisibility(View.VISIBLE);
                            if (GlobalContext.getAppSkin() == 0) {
                                ((ActivityDynamicDetailBinding) binding).ivMore.setImageResource(R.mipmap.dtfc_yuyinzanting_night);
                            } else {
                                ((ActivityDynamicDetailBinding) binding).ivMore.setImageResource(R.mipmap.dtfc_yuyinzanting);
                            }
                            // No play() call follows loadMedia here. onStateChanged calls play()
                            // when the holder reports PLAYSTATUS4, and the pause icon is already
                            // set in anticipation.
                            mediaPlayerHolder.loadMedia(dynamicModel.getDynamicContentList().get(0).getUrl());
                            ((DynamicDetailPresenter) getPresenter()).loadDynamicPageAt(dynamicModel.getId(), 3, 0);
                        } else {
                            if ("NORMAL".equals(userInfo.getUserType())) {
                                showTaskDialog(1);
                                return;
                            }
                            ((DynamicDetailPresenter) getPresenter()).loadDynamicPageAt(dynamicModel.getId(), 3, 0);
                        }
                    }
                }
                break;
            // Praise is toggled optimistically: isPraise and the count change locally without
            // waiting for a reply. For example, a praise count of "12" becomes "13" when praising
            // and returns to "12" when un-praising. The count must be a decimal integer string, or
            // parseInt throws. loadDynamicDetail is sent when praising and deleteDynamic when
            // un-praising. Without a saved token, the login screen opens instead.
            case R.id.iv_praise:                                                // 点赞
                if (dynamicModel != null) {
                    if (!TextUtils.isEmpty(SaveModelToSPUtil.getUserToken())) {
                        if ("0".equals(dynamicModel.getIsPraise())) {
                            ((DynamicDetailPresenter) getPresenter()).loadDynamicDetail(dynamicModel.getId());
                            dynamicModel.setIsPraise("1");
                            dynamicModel.setPraise(String.valueOf(Integer.parseInt(dynamicModel.getPraise()) + 1));
                            if (GlobalContext.getAppSkin() == 0) {
                                ((ActivityDynamicDetailBinding) binding).ivCollect.setImageResource(R.mipmap.dt_dianzan_pre_night);
                                ((ActivityDynamicDetailBinding) binding).tvPraiseCount.setTextColor(ContextCompat.getColor(this, R.color.color_FF5634));
                            } else {
                                ((ActivityDynamicDetailBinding) binding).ivCollect.setImageResource(R.mipmap.dt_dianzan_pre);
                                ((ActivityDynamicDetailBinding) binding).tvPraiseCount.setTextColor(ContextCompat.getColor(this, R.color.color_FD2B55));
                            }
                        } else {
                            ((DynamicDetailPresenter) getPresenter()).deleteDynamic(dynamicModel.getId());
                            dynamicModel.setIsPraise("0");
                            dynamicModel.setPraise(String.valueOf(Integer.parseInt(dynamicModel.getPraise()) - 1));
                            if (GlobalContext.getAppSkin() == 0) {
                                ((ActivityDynamicDetailBinding) binding).ivCollect.setImageResource(R.mipmap.dt_dianzan_night);
                                ((ActivityDynamicDetailBinding) binding).tvPraiseCount.setTextColor(ContextCompat.getColor(this, R.color.color_BDBDBD));
                            } else {
                                ((ActivityDynamicDetailBinding) binding).ivCollect.setImageResource(R.mipmap.dt_dianzan);
                                ((ActivityDynamicDetailBinding) binding).tvPraiseCount.setTextColor(ContextCompat.getColor(this, R.color.color_C0C5CE));
                            }
                        }
                        ((ActivityDynamicDetailBinding) binding).tvPraiseCount.setText(dynamicModel.getPraise());
                    } else {
                        ToggleToActivity.toLoginActivity(this);
                    }
                }
                break;
            // Starts a top-level comment: any reply target is dropped, the input is focused with
            // the keyboard open, and the text is cleared.
            case R.id.iv_comment:                                                 // 评论
                replyingToComment = false;
                replyCommentId = null;
                ((ActivityDynamicDetailBinding) binding).inputContent.setFocusable(true);
                ((ActivityDynamicDetailBinding) binding).inputContent.setFocusableInTouchMode(true);
                ((ActivityDynamicDetailBinding) binding).inputContent.requestFocus();
                KeyboardUtil.openKeyboard(this, ((ActivityDynamicDetailBinding) binding).inputContent);
                ((ActivityDynamicDetailBinding) binding).inputContent.setText("");
                ((ActivityDynamicDetailBinding) binding).inputContent.setHint("说点什么…");
                break;
            // Builds the share payload. The title is the author's nickname plus a fixed suffix,
            // and the content is the post text or a fixed fallback when the text is empty. A cover
            // image is added only for a public post with content: IMG uses the first item's url
            // and VIDEO its imgUrl, while other types get none.
            case R.id.iv_share:                                                 // 分享
                if (dynamicModel != null) {
                    ShareModel shareModel = new ShareModel();
                    shareModel.setTitle(dynamicModel.getNickName() + "发表的动态");
                    if (!TextUtils.isEmpty(dynamicModel.getMessage())) {
                        shareModel.setContent(dynamicModel.getMessage());
                    } else {
                        shareModel.setContent("HI～来忐忑找我吧");
                    }
                    if (dynamicModel.getDynamicContentList() != null && dynamicModel.getDynamicContentList().size() > 0) {
                        if ("0".equals(dynamicModel.getIsPrivate())) {
                            if ("IMG".equals(dynamicModel.getType())) {
                                shareModel.setImageUrl(dynamicModel.getDynamicContentList().get(0).getUrl());
                            } else if ("VIDEO".equals(dynamicModel.getType())) {
                                shareModel.setImageUrl(dynamicModel.getDynamicContentList().get(0).getImgUrl());
                            }
                        }
                    }
                    // The link is shareUrl followed by the post id, plus the viewer's uid when a
                    // user is stored. For example, id 7 and user u1 append "?dynamicId=7&uid=u1".
                    if (SaveModelToSPUtil.getUserInfo() != null) {
                        shareModel.setUrl(dynamicModel.getShareUrl() + "?dynamicId=" + dynamicModel.getId() + "&uid=" + SaveModelToSPUtil.getUserInfo().getUserId());
                    } else {
                        shareModel.setUrl(dynamicModel.getShareUrl() + "?dynamicId=" + dynamicModel.getId());
                    }
                    shareModel.setType(dynamicModel.getType());
                    // The share model carries the Intent's dynamicId, while the link above uses
                    // dynamicModel.getId().
                    shareModel.setDynamicId(dynamicId);
                    ShareUtils.shareOption(this, shareModel);
                }
                break;
            // shareDynamic is called with the author's user id; the rule that decides between chat
            // and gift lives in showDynamicUser.
            case R.id.ll_go_chat:                                               // 聊天
                if (dynamicModel != null) {
                    ((DynamicDetailPresenter) getPresenter()).shareDynamic(dynamicModel.getUserId());
                }
                break;
            case R.id.tv_send:                                                  // 发送(评论)
                // Text is trimmed first, so whitespace-only input counts as empty and triggers the
                // toast. A reply goes to replyDynamic with the stored comment id; otherwise
                // reportDynamic posts a top-level comment on dynamicId. The input is cleared by
                // the success callbacks, not here.
                String comment = ((ActivityDynamicDetailBinding) binding).inputContent.getText().toString().trim();
                if (!TextUtils.isEmpty(comment)) {
                    if (replyingToComment && !TextUtils.isEmpty(replyCommentId)) {
                        ((DynamicDetailPresenter) getPresenter()).replyDynamic(replyCommentId, comment);
                    } else {
                        ((DynamicDetailPresenter) getPresenter()).reportDynamic(dynamicId, comment);
                    }
                } else {
                    ToastUtils.showShort("请输入评论内容");
                }
                break;
        }
    }

    /**
     * Registered in init. Showing the keyboard needs no action, but hiding it resets the reply
     * state.
     */
    private SoftKeyBoardListener.OnSoftKeyBoardChangeListener keyBoardListener = new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {

        @Override
        public void keyBoardShow(int height) {

        }

        // Hiding the keyboard abandons any reply: the target id, flag and row index are reset, and
        // the input and hint return to the top-level comment state. A reply target therefore lasts
        // only while the keyboard is up.
        @Override
        public void keyBoardHide(int height) {
            replyCommentId = null;
            replyingToComment = false;
            replyPosition = 0;
            ((ActivityDynamicDetailBinding) binding).inputContent.setText("");
            ((ActivityDynamicDetailBinding) binding).inputContent.setHint("说点什么…");
        }
    };

    /**
     * Renders a post into the header, counters and media area and stores it as dynamicModel. The
     * EventBus handlers also call it to re-render after flipping a flag. A null item is ignored.
     */
    @Override
    public void showDynamicItem(DynamicModel dynamicItem) {
        if (dynamicItem != null) {
            ((ActivityDynamicDetailBinding) binding).llLoadFail.setVisibility(View.GONE);
            dynamicModel = dynamicItem;
            GlideUtil.getInstance().loadCircleImage(this, ((ActivityDynamicDetailBinding) binding).ivPortrait, dynamicItem.getHeadImagePath());
            ((ActivityDynamicDetailBinding) binding).tvUserName.setText(dynamicItem.getNickName());
            // isRedName "1" gives the name a highlight color; other values use the skin's default
            // name color. The fixed-id check further down can override this color.
            if ("1".equals(dynamicItem.getIsRedName())) {
                ((ActivityDynamicDetailBinding) binding).tvUserName.setTextColor(ContextCompat.getColor(this, R.color.color_D3B376));
            } else {
                if (GlobalContext.getAppSkin() == 0) {
                    ((ActivityDynamicDetailBinding) binding).tvUserName.setTextColor(ContextCompat.getColor(this, R.color.color_CCCCCC));
                } else {
                    ((ActivityDynamicDetailBinding) binding).tvUserName.setTextColor(ContextCompat.getColor(this, R.color.color_222222));
                }
            }
            // ivIdentity and ivDelete are shown together, and only for AUTHENTICATED authors; the
            // fixed-id branch below forces both visible with other images.
            if ("AUTHENTICATED".equals(dynamicItem.getAuthenticationState())) {
                ((ActivityDynamicDetailBinding) binding).ivIdentity.setVisibility(View.VISIBLE);
                ((ActivityDynamicDetailBinding) binding).ivDelete.setVisibility(View.VISIBLE);
            } else {
                ((ActivityDynamicDetailBinding) binding).ivIdentity.setVisibility(View.GONE);
                ((ActivityDynamicDetailBinding) binding).ivDelete.setVisibility(View.GONE);
            }
            // A sex other than MALE or FEMALE leaves the icon and the age color as they were.
            if ("MALE".equals(dynamicItem.getSex())) {
                if (GlobalContext.getAppSkin() == 0) {
                    ((ActivityDynamicDetailBinding) binding).ivSex.setImageResource(R.mipmap.dt_xbnl_nan_night);
                } else {
                    ((ActivityDynamicDetailBinding) binding).ivSex.setImageResource(R.mipmap.dt_xbnl_nan);
                }
                ((ActivityDynamicDetailBinding) binding).tvAge.setTextColor(ContextCompat.getColor(this, R.color.color_0084FF));
            } else if ("FEMALE".equals(dynamicItem.getSex())) {
                if (GlobalContext.getAppSkin() == 0) {
                    ((ActivityDynamicDetailBinding) binding).ivSex.setImageResource(R.mipmap.dt_xbnl_nv_night);
                } else {
                    ((ActivityDynamicDetailBinding) binding).ivSex.setImageResource(R.mipmap.dt_xbnl_nv);
                }
                ((ActivityDynamicDetailBinding) binding).tvAge.setTextColor(ContextCompat.getColor(this, R.color.color_FE5850));
            }
            ((ActivityDynamicDetailBinding) binding).tvAge.setText(dynamicItem.getBirthday());
            // ivComment holds the author's tier badge. It is hidden for NORMAL, shows vip_1 to
            // vip_4 for GOLD_VIP, PLATINUM_VIP, DIAMOND_VIP and BLACKGOLD_VIP, and stays visible
            // with its existing image for any other value. A switch on a null String throws
            // NullPointerException, so getUserType() must not be null.
            switch (dynamicItem.getUserType()) {
                case "NORMAL":
                    ((ActivityDynamicDetailBinding) binding).ivComment.setVisibility(View.GONE);
                    break;
                case "GOLD_VIP":
                    ((ActivityDynamicDetailBinding) binding).ivComment.setVisibility(View.VISIBLE);
                    ((ActivityDynamicDetailBinding) binding).ivComment.setImageResource(R.mipmap.vip_1);
                    break;
                case "PLATINUM_VIP":
                    ((ActivityDynamicDetailBinding) binding).ivComment.setVisibility(View.VISIBLE);
                    ((ActivityDynamicDetailBinding) binding).ivComment.setImageResource(R.mipmap.vip_2);
                    break;
                case "DIAMOND_VIP":
                    ((ActivityDynamicDetailBinding) binding).ivComment.setVisibility(View.VISIBLE);
                    ((ActivityDynamicDetailBinding) binding).ivComment.setImageResource(R.mipmap.vip_3);
                    break;
                case "BLACKGOLD_VIP":
                    ((ActivityDynamicDetailBinding) binding).ivComment.setVisibility(View.VISIBLE);
                    ((ActivityDynamicDetailBinding) binding).ivComment.setImageResource(R.mipmap.vip_4);
                    break;
                default:
                    ((ActivityDynamicDetailBinding) binding).ivComment.setVisibility(View.VISIBLE);
                    break;
            }

            // 动态状态信息
            if (fromWhere == 20) {
                // isTop takes precedence over isMyself; when neither is "1", the line is cleared.
                if ("1".equals(dynamicItem.getIsTop())) {
                    ((ActivityDynamicDetailBinding) binding).tvDistanceStatus.setText("置顶");
                } else if ("1".equals(dynamicItem.getIsMyself())) {
                    ((ActivityDynamicDetailBinding) binding).tvDistanceStatus.setText("仅自己可见");
                } else {
                    ((ActivityDynamicDetailBinding) binding).tvDistanceStatus.setText("");
                }
            } else {
                // Distance and active time are joined with "·" when both are present, for example
                // "A" and "B" give "A·B". Either one alone is shown as it is, and with neither
                // present the previous text stays.
                if (!TextUtils.isEmpty(dynamicItem.getDistanceStr()) && !TextUtils.isEmpty(dynamicItem.getActiveTimeStr())) {
                    ((ActivityDynamicDetailBinding) binding).tvDistanceStatus.setText(dynamicItem.getDistanceStr() + "·" + dynamicItem.getActiveTimeStr());
                } else if (!TextUtils.isEmpty(dynamicItem.getDistanceStr())) {
                    ((ActivityDynamicDetailBinding) binding).tvDistanceStatus.setText(dynamicItem.getDistanceStr());
                } else if (!TextUtils.isEmpty(dynamicItem.getActiveTimeStr())) {
                    ((ActivityDynamicDetailBinding) binding).tvDistanceStatus.setText(dynamicItem.getActiveTimeStr());
                }
            }
            // Source line: with fromWhere 20 it shows the charm total, otherwise the post tag.
            if (fromWhere == 20) {
                ((ActivityDynamicDetailBinding) binding).tvDySource.setText("收获魅力值 " + dynamicItem.getCharm());
            } else {
                ((ActivityDynamicDetailBinding) binding).tvDySource.setText(dynamicItem.getTag());
            }
            // An empty message hides the text view instead of showing a blank line.
            if (!TextUtils.isEmpty(dynamicItem.getMessage())) {
                ((ActivityDynamicDetailBinding) binding).tvContent.setText(dynamicItem.getMessage());
            } else {
                ((ActivityDynamicDetailBinding) binding).tvContent.setVisibility(View.GONE);
            }
            ((ActivityDynamicDetailBinding) binding).tvTimeScanCount.setText(dynamicItem.getCreateTimeStr() + " · " + dynamicItem.getPageview() + "人看过");
            ((ActivityDynamicDetailBinding) binding).tvPraiseCount.setText(dynamicItem.getPraise());
            // The praise icon and count color follow isPraise; values other than "0" and "1" leave
            // them unchanged. The praise click sets the same icon and color pairs.
            if (GlobalContext.getAppSkin() == 0) {
                if ("0".equals(dynamicItem.getIsPraise())) {
                    ((ActivityDynamicDetailBinding) binding).ivCollect.setImageResource(R.mipmap.dt_dianzan_night);
                    ((ActivityDynamicDetailBinding) binding).tvPraiseCount.setTextColor(ContextCompat.getColor(this, R.color.color_BDBDBD));
                } else if ("1".equals(dynamicItem.getIsPraise())) {
                    ((ActivityDynamicDetailBinding) binding).ivCollect.setImageResource(R.mipmap.dt_dianzan_pre_night);
                    ((ActivityDynamicDetailBinding) binding).tvPraiseCount.setTextColor(ContextCompat.getColor(this, R.color.color_FF5634));
                }
            } else {
                if ("0".equals(dynamicItem.getIsPraise())) {
                    ((ActivityDynamicDetailBinding) binding).ivCollect.setImageResource(R.mipmap.dt_dianzan);
                    ((ActivityDynamicDetailBinding) binding).tvPraiseCount.setTextColor(ContextCompat.getColor(this, R.color.color_C0C5CE));
                } else if ("1".equals(dynamicItem.getIsPraise())) {
                    ((ActivityDynamicDetailBinding) binding).ivCollect.setImageResource(R.mipmap.dt_dianzan_pre);
                    ((ActivityDynamicDetailBinding) binding).tvPraiseCount.setTextColor(ContextCompat.getColor(this, R.color.color_FD2B55));
                }
            }
            ((ActivityDynamicDetailBinding) binding).tvCommentCount.setText(dynamicItem.getReply());
            // The "全部评论" header is made visible only when the reply total is not "0"; its text
            // reads the same total through dynamicModel, which was assigned above.
            if (!"0".equals(dynamicItem.getReply())) {
                ((ActivityDynamicDetailBinding) binding).tvDyCommentCount.setVisibility(View.VISIBLE);
                ((ActivityDynamicDetailBinding) binding).tvDyCommentCount.setText("全部评论 " + dynamicModel.getReply());
            }
            // Topic chips get a new horizontal LinearLayoutManager and TopicLabelAdapter each time
            // the post is rendered, including re-renders from events.
            if (dynamicItem.getTopic() != null && dynamicItem.getTopic().size() > 0) {
                ((ActivityDynamicDetailBinding) binding).rvTopic.setVisibility(View.VISIBLE);
                LinearLayoutManager topicLayoutManager = new LinearLayoutManager(this);
                topicLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                ((ActivityDynamicDetailBinding) binding).rvTopic.setLayoutManager(topicLayoutManager);
                TopicLabelAdapter topicLabelAdapter = new TopicLabelAdapter(R.layout.adapter_topic_label_item);
                ((ActivityDynamicDetailBinding) binding).rvTopic.setAdapter(topicLabelAdapter);
                topicLabelAdapter.setClickMode(1);
                topicLabelAdapter.setNewData(dynamicItem.getTopic());
            } else {
                ((ActivityDynamicDetailBinding) binding).rvTopic.setVisibility(View.GONE);
            }
            // For IMG, VIDEO and VOICE posts, exactly one of rlFollow (single image), rvPicture
            // (several images), rlShare (video) and llShare (voice) is made visible. A null or
            // empty content list hides all four, and any other type leaves them as they were.
            if (dynamicItem.getDynamicContentList() != null && dynamicItem.getDynamicContentList().size() > 0) {
                if ("IMG".equals(dynamicItem.getType())) {                      // 图片
                    // 单张图片
                    if (dynamicItem.getDynamicContentList().size() == 1) {
                        ((ActivityDynamicDetailBinding) binding).rlFollow.setVisibility(View.VISIBLE);
                        ((ActivityDynamicDetailBinding) binding).rlShare.setVisibility(View.GONE);
                        ((ActivityDynamicDetailBinding) binding).llShare.setVisibility(View.GONE);
                        ((ActivityDynamicDetailBinding) binding).rvPicture.setVisibility(View.GONE);
                        // A public image shows the clear thumbnail. A private one shows a lock
                        // badge, which switches to the unlocked badge with a clear thumbnail when
                        // isLook is "1"; otherwise the thumbnail is blurred with radius 25.
                        if ("0".equals(dynamicItem.getIsPrivate())) {
                            GlideUtil.getInstance().loadImage(this, ((ActivityDynamicDetailBinding) binding).ivOnePicture, dynamicItem.getDynamicContentList().get(0).getThumbnailUrl());
                            ((ActivityDynamicDetailBinding) binding).ivPictureAuthority.setVisibility(View.GONE);
                        } else if ("1".equals(dynamicItem.getIsPrivate())) {
                            ((ActivityDynamicDetailBinding) binding).ivPictureAuthority.setVisibility(View.VISIBLE);
                            if ("1".equals(dynamicItem.getIsLook())) {
                                ((ActivityDynamicDetailBinding) binding).ivPictureAuthority.setImageResource(R.mipmap.dt_mm_tupianshipin_jiesuo);
                                GlideUtil.getInstance().loadImage(this, ((ActivityDynamicDetailBinding) binding).ivOnePicture, dynamicItem.getDynamicContentList().get(0).getThumbnailUrl());
                            } else {
                                ((ActivityDynamicDetailBinding) binding).ivPictureAuthority.setImageResource(R.mipmap.dt_mm_tupianshipin);
                                GlideUtil.getInstance().loadBlurImage(this, ((ActivityDynamicDetailBinding) binding).ivOnePicture, dynamicItem.getDynamicContentList().get(0).getThumbnailUrl(), 25);
                            }
                        }
                    } else {                                                // 多张图片
                        ((ActivityDynamicDetailBinding) binding).rvPicture.setVisibility(View.VISIBLE);
                        ((ActivityDynamicDetailBinding) binding).rlFollow.setVisibility(View.GONE);
                        ((ActivityDynamicDetailBinding) binding).rlShare.setVisibility(View.GONE);
                        ((ActivityDynamicDetailBinding) binding).llShare.setVisibility(View.GONE);
                        // Several images use a new three-column grid adapter, which receives the
                        // privacy and isLook flags before its data.
                        SinglePhotoAdapter photoAdapter = new SinglePhotoAdapter(R.layout.adapter_single_photo_item);
                        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
                        ((ActivityDynamicDetailBinding) binding).rvPicture.setLayoutManager(gridLayoutManager);
                        ((ActivityDynamicDetailBinding) binding).rvPicture.setAdapter(photoAdapter);
                        photoAdapter.setAuthInfo(dynamicItem.getIsPrivate(), dynamicItem.getIsLook());
                        photoAdapter.setNewData(dynamicItem.getDynamicContentList());
                        // The listener captures dynamicItem from this render call, while the slide
                        // viewer receives the dynamicModel field; they are the same object until a
                        // later render replaces the field.
                        photoAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                            @Override
                            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                                // Without a stored user, a cell tap does nothing.
                                UserModel userInfo = SaveModelToSPUtil.getUserInfo();
                                if (userInfo == null) {
                                    return;
                                }
                                // Same access rule as the other media clicks. The position i is
                                // passed both to the slide viewer and as the page index for type 4.
                                if ("0".equals(dynamicItem.getIsPrivate()) || "BLACKGOLD_VIP".equals(userInfo.getUserType()) || ("1".equals(dynamicItem.getIsPrivate()) && dynamicItem.getUserId().equals(userInfo.getUserId()))) {
                                    ToggleToActivity.toDyPhotoSlideActivity(DynamicDetailActivity.this, dynamicModel, i, fromWhere);
                                    ((DynamicDetailPresenter) getPresenter()).loadDynamicPageAt(dynamicItem.getId(), 4, i);
                                } else {
                                    if ("NORMAL".equals(userInfo.getUserType())) {
                                        showTaskDialog(1);
                                    } else {
                                        ((DynamicDetailPresenter) getPresenter()).loadDynamicPageAt(dynamicItem.getId(), 4, i);
                                    }
                                }
                            }
                        });
                    }
                } else if ("VIDEO".equals(dynamicItem.getType())) {             // 视频
                    ((ActivityDynamicDetailBinding) binding).rlShare.setVisibility(View.VISIBLE);
                    ((ActivityDynamicDetailBinding) binding).rlFollow.setVisibility(View.GONE);
                    ((ActivityDynamicDetailBinding) binding).llShare.setVisibility(View.GONE);
                    ((ActivityDynamicDetailBinding) binding).rvPicture.setVisibility(View.GONE);
                    ((ActivityDynamicDetailBinding) binding).tvVideoDuration.setText(dynamicItem.getDynamicContentList().get(0).getDuration() + "s");
                    // The video cover follows the same public/private/isLook rule as the single
                    // image, drawn with corner radius 5, and blurred with radius 25 when locked.
                    if ("0".equals(dynamicItem.getIsPrivate())) {
                        GlideUtil.getInstance().loadCornerImage(this, ((ActivityDynamicDetailBinding) binding).ivVideoCover, dynamicItem.getDynamicContentList().get(0).getThumbnailUrl(), 5);
                        ((ActivityDynamicDetailBinding) binding).ivVideoAuthority.setVisibility(View.GONE);
                    } else if ("1".equals(dynamicItem.getIsPrivate())) {
                        ((ActivityDynamicDetailBinding) binding).ivVideoAuthority.setVisibility(View.VISIBLE);
                        if ("1".equals(dynamicItem.getIsLook())) {
                            ((ActivityDynamicDetailBinding) binding).ivVideoAuthority.setImageResource(R.mipmap.dt_mm_tupianshipin_jiesuo);
                            GlideUtil.getInstance().loadCornerImage(this, ((ActivityDynamicDetailBinding) binding).ivVideoCover, dynamicItem.getDynamicContentList().get(0).getThumbnailUrl(), 5);
                        } else {
                            ((ActivityDynamicDetailBinding) binding).ivVideoAuthority.setImageResource(R.mipmap.dt_mm_tupianshipin);
                            GlideUtil.getInstance().loadBlurCornerImage2(this, ((ActivityDynamicDetailBinding) binding).ivVideoCover, dynamicItem.getDynamicContentList().get(0).getThumbnailUrl(), 25, 5);
                        }
                    }
                } else if ("VOICE".equals(dynamicItem.getType())) {             // 音频
                    ((ActivityDynamicDetailBinding) binding).llShare.setVisibility(View.VISIBLE);
                    ((ActivityDynamicDetailBinding) binding).rlFollow.setVisibility(View.GONE);
                    ((ActivityDynamicDetailBinding) binding).rlShare.setVisibility(View.GONE);
                    ((ActivityDynamicDetailBinding) binding).rvPicture.setVisibility(View.GONE);
                    ((ActivityDynamicDetailBinding) binding).tvVoiceDuration.setText(dynamicItem.getDynamicContentList().get(0).getDuration() + "s");
                    // Voice posts only switch the lock badge between the locked and unlocked
                    // images; no cover is drawn for them.
                    if ("0".equals(dynamicItem.getIsPrivate())) {
                        ((ActivityDynamicDetailBinding) binding).audioAuthority.setVisibility(View.GONE);
                    } else if ("1".equals(dynamicItem.getIsPrivate())) {
                        ((ActivityDynamicDetailBinding) binding).audioAuthority.setVisibility(View.VISIBLE);
                        if ("1".equals(dynamicItem.getIsLook())) {
                            ((ActivityDynamicDetailBinding) binding).audioAuthority.setImageResource(R.mipmap.dt_mm_yuyin_jiesuo);
                        } else {
                            ((ActivityDynamicDetailBinding) binding).audioAuthority.setImageResource(R.mipmap.dt_mm_yuyin);
                        }
                    }
                }
            } else {
                ((ActivityDynamicDetailBinding) binding).rlFollow.setVisibility(View.GONE);
                ((ActivityDynamicDetailBinding) binding).rlShare.setVisibility(View.GONE);
                ((ActivityDynamicDetailBinding) binding).llShare.setVisibility(View.GONE);
                ((ActivityDynamicDetailBinding) binding).rvPicture.setVisibility(View.GONE);
            }
            // Hides llLike when the viewer is the author; without a stored user, it keeps its
            // previous visibility.
            if (SaveModelToSPUtil.getUserInfo() != null) {
                if (dynamicItem.getUserId().equals(SaveModelToSPUtil.getUserInfo().getUserId())) {
                    ((ActivityDynamicDetailBinding) binding).llLike.setVisibility(View.GONE);
                } else {
                    ((ActivityDynamicDetailBinding) binding).llLike.setVisibility(View.VISIBLE);
                }
            }
            // Passes the author's user id to the adapter's setDynamicId.
            commentAdapter.setDynamicId(dynamicModel.getUserId());
            // For this fixed author id, the name color and both badges are replaced, overriding
            // the isRedName and authentication results set above.
            if ("M80081".equals(dynamicModel.getUserId())) {
                ((ActivityDynamicDetailBinding) binding).tvUserName.setTextColor(ContextCompat.getColor(this, R.color.color_087AFD));
                ((ActivityDynamicDetailBinding) binding).ivIdentity.setVisibility(View.VISIBLE);
                ((ActivityDynamicDetailBinding) binding).ivIdentity.setImageResource(R.mipmap.dt_guanfangrenzheng);
                ((ActivityDynamicDetailBinding) binding).ivDelete.setVisibility(View.VISIBLE);
                ((ActivityDynamicDetailBinding) binding).ivDelete.setImageResource(R.mipmap.guanfangrenzheng);
            }
            // isFriend "1" labels the chat button "发消息"; any other value labels it "打个招呼".
            if ("1".equals(dynamicModel.getIsFriend())) {
                ((ActivityDynamicDetailBinding) binding).tvGoChat.setText("发消息");
            } else {
                ((ActivityDynamicDetailBinding) binding).tvGoChat.setText("打个招呼");
            }
        }
    }

    /**
     * Handles a comment-page result. finishLoadMore runs first, so the footer stops loading even
     * for an empty page. Page 1 replaces the list and later pages append to it. An empty page 1
     * replaces the list with the no-comment view and hides the header, while an empty later page
     * changes nothing else.
     */
    @Override
    public void showDynamicFeed(List<DynamicModel> list) {
        ((ActivityDynamicDetailBinding) binding).refreshLayout.finishLoadMore();
        if (list != null && list.size() > 0) {
            ((ActivityDynamicDetailBinding) binding).llNoComment.setVisibility(View.GONE);
            ((ActivityDynamicDetailBinding) binding).refreshLayout.setVisibility(View.VISIBLE);
            if (page == 1) {
                commentAdapter.setNewData(list);
            } else {
                commentAdapter.addData(list);
            }
        } else {
            if (page == 1) {
                ((ActivityDynamicDetailBinding) binding).llNoComment.setVisibility(View.VISIBLE);
                ((ActivityDynamicDetailBinding) binding).tvDyCommentCount.setVisibility(View.GONE);
                ((ActivityDynamicDetailBinding) binding).refreshLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Removes the comment at position and lowers the reply total by one, for example "5" becomes
     * "4". When the list becomes empty, page resets to 1 and the first page is requested again, so
     * showDynamicFeed can show the no-comment view if that page is empty too.
     */
    @Override
    public void showDynamicCount(int position) {
        // An out-of-range position changes nothing, including the counters.
        if (commentAdapter.getData().size() > position) {
            commentAdapter.remove(position);
            dynamicModel.setReply(String.valueOf(Integer.parseInt(dynamicModel.getReply()) - 1));
            ((ActivityDynamicDetailBinding) binding).tvCommentCount.setText(dynamicModel.getReply());
            if (commentAdapter.getData().size() == 0) {
                page = 1;
                ((DynamicDetailPresenter) getPresenter()).commentDynamic(dynamicId, pageSize, String.valueOf(page));
            } else {
                ((ActivityDynamicDetailBinding) binding).tvDyCommentCount.setText("全部评论 " + dynamicModel.getReply());
            }
        }
    }

    /**
     * Success path of a top-level comment. The keyboard is hidden, the reply total rises by one
     * (for example "0" to "1"), and the input is reset. A non-empty result is shown as an activity
     * bonus in the success dialog, otherwise as a plain toast. page is set to 1 before the reload
     * at the end, so the new comment arrives in a replaced first page.
     */
    @Override
    public void showDynamicMessage(String result) {
        KeyboardUtil.hideKeyboard(this);
        page = 1;
        dynamicModel.setReply(String.valueOf(Integer.parseInt(dynamicModel.getReply()) + 1));
        ((ActivityDynamicDetailBinding) binding).tvDyCommentCount.setText("全部评论 " + dynamicModel.getReply());
        ((ActivityDynamicDetailBinding) binding).tvCommentCount.setText(dynamicModel.getReply());
        ((ActivityDynamicDetailBinding) binding).inputContent.setText("");
        ((ActivityDynamicDetailBinding) binding).inputContent.setHint("说点什么…");
        if (!TextUtils.isEmpty(result)) {
            showSuccessDialog("评论成功", "活跃值+" + result);
        } else {
            ToastUtils.showShort("评论成功");
        }
        ((DynamicDetailPresenter) getPresenter()).commentDynamic(dynamicId, pageSize, String.valueOf(page));
    }

    /**
     * Handles the reply to loadDynamicPageAt. It only acts on a private post viewed by someone who
     * is neither BLACKGOLD_VIP nor the author, which is the one case the click handlers could not
     * open directly. A lookSecretDynamicNum of 0 or more opens the media chosen by clickType: 1
     * video, 2 the first image, 3 audio, 4 the image at position. Otherwise the upgrade dialog
     * shows the daily total.
     */
    @Override
    public void showDynamicStatus(CommonModel model, int clickType, int position) {
        UserModel userInfo = SaveModelToSPUtil.getUserInfo();
        if (model != null && userInfo != null && dynamicModel != null) {
            if ("1".equals(dynamicModel.getIsPrivate()) && !"BLACKGOLD_VIP".equals(userInfo.getUserType())) {
                if (!dynamicModel.getUserId().equals(userInfo.getUserId())) {
                    // An empty value or one below 0, such as "-1", leads to the upgrade dialog; a
                    // non-empty value that is not numeric makes parseInt throw.
                    if (!TextUtils.isEmpty(model.getLookSecretDynamicNum()) && Integer.parseInt(model.getLookSecretDynamicNum()) > -1) {
                        switch (clickType) {
                            case 1:                                         // 视频
                                if (dynamicModel.getDynamicContentList() != null && dynamicModel.getDynamicContentList().size() > 0) {
                                    ToggleToActivity.toDynamicVideoActivity(this, dynamicModel.getId(), dynamicModel.getDynamicContentList().get(0), fromWhere);
                                }
                                break;
                            case 2:                                         // 单张
                                if (dynamicModel.getDynamicContentList() != null && dynamicModel.getDynamicContentList().size() > 0) {
                                    ToggleToActivity.toDyPhotoSlideActivity(this, dynamicModel, 0, fromWhere);
                                }
                                break;
                            case 3:                                         // 音频
                                ((ActivityDynamicDetailBinding) binding).llAudioPlay.setVisibility(View.VISIBLE);
                                if (GlobalContext.getAppSkin() == 0) {
                                    ((ActivityDynamicDetailBinding) binding).ivMore.setImageResource(R.mipmap.dtfc_yuyinzanting_night);
                                } else {
                                    ((ActivityDynamicDetailBinding) binding).ivMore.setImageResource(R.mipmap.dtfc_yuyinzanting);
                                }
                                // As in the audio tile, the first item is loaded without a size
                                // check.
                                mediaPlayerHolder.loadMedia(dynamicModel.getDynamicContentList().get(0).getUrl());
                                break;
                            case 4:                                         // 多张
                                ToggleToActivity.toDyPhotoSlideActivity(this, dynamicModel, position, fromWhere);
                                break;
                        }
                    } else {
                        showUpgradeVipDialog("今日查看秘密动态次数已用完", "你的今日查看秘密动态次数" + model.getLookSecretDynamicTotalNum() + "次已用完\n升级会员可增加查看次数");
                    }
                }
            }
        }
    }

    /**
     * Chat opens directly in a private RongIM conversation when the author is a friend, a mutual
     * like, has the gift flag set, or when the viewer is FEMALE. Otherwise a set block flag shows
     * a toast and stops, and every remaining case opens the gift dialog for that user.
     */
    @Override
    public void showDynamicUser(UserModel userInfo) {
        if (userInfo != null) {
            if ("1".equals(userInfo.getIsFriend()) || "1".equals(userInfo.getIsLoveEachOther()) || "1".equals(userInfo.getIsGift()) || (SaveModelToSPUtil.getUserInfo() != null && "FEMALE".equals(SaveModelToSPUtil.getUserInfo().getSex()))) {
                RongIM.getInstance().startConversation(this, Conversation.ConversationType.PRIVATE, userInfo.getUserId(), userInfo.getNickName());
            } else {
                if ("1".equals(userInfo.getIsBeBlack())) {
                    ToastUtils.showShort("对方好像把你拉黑了...");
                    return;
                }
                showGiftDialog(userInfo.getUserId());
            }
        }
    }

    /**
     * Success path of a reply to a comment. The reply total rises by one, and unpinDynamic
     * receives replyCommentId before the next lines clear it. replyPosition is left untouched here
     * because appendDynamicFeed uses it. A non-empty num is shown as an activity bonus in the
     * success dialog, otherwise a toast appears.
     */
    @Override
    public void showDynamicResultInfo(CommonModel2 result) {
        if (result != null) {
            dynamicModel.setReply(String.valueOf(Integer.parseInt(dynamicModel.getReply()) + 1));
            ((ActivityDynamicDetailBinding) binding).tvDyCommentCount.setText("全部评论 " + dynamicModel.getReply());
            ((ActivityDynamicDetailBinding) binding).tvCommentCount.setText(dynamicModel.getReply());
            ((DynamicDetailPresenter) getPresenter()).unpinDynamic(replyCommentId);
            // Cleared only after unpinDynamic above has been given the id.
            replyCommentId = null;
            replyingToComment = false;
            ((ActivityDynamicDetailBinding) binding).inputContent.setText("");
            ((ActivityDynamicDetailBinding) binding).inputContent.setHint("说点什么…");
            if (!TextUtils.isEmpty(result.getNum())) {
                showSuccessDialog("评论成功", "活跃值+" + result.getNum());
            } else {
                ToastUtils.showShort("评论成功");
            }
        }
    }

    /**
     * Stores a non-empty list as the sub-replies of the row at replyPosition. If that row has a
     * reply count, the count rises by one, for example "2" becomes "3". Only that row is redrawn.
     * A null or empty list changes no row, and replyPosition is reset to 0 in every case.
     */
    @Override
    public void appendDynamicFeed(List<DynamicModel> list) {
        KeyboardUtil.hideKeyboard(this);
        if (list != null && list.size() > 0) {
            if (commentAdapter.getData().get(replyPosition) != null) {
                commentAdapter.getData().get(replyPosition).setReplyDynamicCommentDTOList(list);
                if (!TextUtils.isEmpty(commentAdapter.getData().get(replyPosition).getReply())) {
                    commentAdapter.getData().get(replyPosition).setReply(String.valueOf(Integer.parseInt(commentAdapter.getData().get(replyPosition).getReply()) + 1));
                }
                commentAdapter.notifyItemChanged(replyPosition);
            }
        }
        replyPosition = 0;
    }

    // 输入内容中去掉换行
    InputFilter newlineFilter = new InputFilter() {
        // Strips line feeds from inserted text: a lone "\n" from the Enter key becomes "", and
        // pasted "a\nb" becomes "ab". A non-null return replaces the inserted text even when
        // nothing was removed, which drops any spans in the source.
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            String disable = "\n";
            String string = source.toString();
            if (string.equals(disable)) {
                return "";
            }
            return string.replace(disable, "");
        }
    };

    /**
     * Shows GiftDialogFragment for the given user with the fixed arguments 3 and "1". It uses the
     * platform android.app.FragmentManager, as every dialog fragment in this class does.
     */
    public void showGiftDialog(String userId) {
        FragmentManager ft = getFragmentManager();
        GiftDialogFragment dialogFragment = GiftDialogFragment.newInstance(userId, 3, "1");
        dialogFragment.show(ft, "gift_dialog_fragment");
        dialogFragment.setCancelable(true);
    }

    /**
     * 显示更多操作弹窗
     *
     * @param targetId     用户ID
     * @param dyId         动态ID
     * @param isPrivate    是否是私密动态，0-否，1-是
     * @param currentPager 当前页
     * @param contentSize  动态内容数量
     */
    private void showMoreOperationDialog(String targetId, String dyId, String isPrivate, int currentPager, int contentSize) {
        // The -1 pager and the content count come from onClick, and fromWhere is appended from the
        // field.
        FragmentManager ft = getFragmentManager();
        MoreOperationDialogFragment dialogFragment = MoreOperationDialogFragment.newInstance(targetId, dyId, isPrivate, currentPager, contentSize, fromWhere);
        dialogFragment.show(ft, "dynamic_more_operation_dialog_fragment");
        dialogFragment.setCancelable(true);
    }

    /**
     * 显示更多操作弹窗
     */
    private void showMoreOperationDialog2(String dyId, String isPrivate, String isTop, String isMyself, int currentPager, int contentSize) {
        // Variant used when fromWhere is 20: it takes the pin and self-only flags instead of the
        // author id and shows under its own tag.
        FragmentManager ft = getFragmentManager();
        MoreOperationDialogFragment2 dialogFragment = MoreOperationDialogFragment2.newInstance(dyId, isPrivate, isTop, isMyself, currentPager, contentSize);
        dialogFragment.show(ft, "dynamic_more_operation_dialog_fragment2");
        dialogFragment.setCancelable(true);
    }

    /**
     * Applies only when the event's fromWhere equals this screen's. A delete event closes the
     * screen. Any other event flips isPrivate between "0" and "1", leaving other values as they
     * are, and re-renders, so dynamicModel must already be loaded.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChangeDynamic(ChangeDynamicEvent event) {
        if (event != null && fromWhere == event.fromWhere) {
            if (event.isDelete) {                       // 删除动态
                finish();
            } else {
                // 切换私密状态
                if ("0".equals(dynamicModel.getIsPrivate())) {
                    dynamicModel.setIsPrivate("1");
                } else if ("1".equals(dynamicModel.getIsPrivate())) {
                    dynamicModel.setIsPrivate("0");
                }
                showDynamicItem(dynamicModel);
            }
        }
    }

    /**
     * Applies without any fromWhere check. A delete event closes the screen. Otherwise only the
     * first true flag among isSetPrivate, isSetTop and isSetSelf is flipped, in that order, and
     * the post is re-rendered so the status line and lock badges follow.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChangeDynamic2(ChangeDynamicEvent2 event) {
        if (event != null) {
            if (event.isDelete) {                   // 删除动态
                finish();
            } else {
                if (event.isSetPrivate) {           // 切换私密动态
                    if ("0".equals(dynamicModel.getIsPrivate())) {
                        dynamicModel.setIsPrivate("1");
                    } else if ("1".equals(dynamicModel.getIsPrivate())) {
                        dynamicModel.setIsPrivate("0");
                    }
                    showDynamicItem(dynamicModel);
                } else if (event.isSetTop) {        // 切换置顶
                    if ("0".equals(dynamicModel.getIsTop())) {
                        dynamicModel.setIsTop("1");
                    } else if ("1".equals(dynamicModel.getIsTop())) {
                        dynamicModel.setIsTop("0");
                    }
                    showDynamicItem(dynamicModel);
                } else if (event.isSetSelf) {       // 仅自己可见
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

    /**
     * Delivered on the main thread, where adapter changes have to run.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventDeleteCommentSucces(DeleteCommentSuccessEvent event) {
        if (event != null) {
            // This handler only removes rows at non-negative positions that are still inside the
            // list. Unlike showDynamicCount, it does not touch the totals.
            if (event.position >= 0) {
                if (commentAdapter.getData().size() > event.position) {
                    commentAdapter.remove(event.position);
                }
            }
        }
    }

    /**
     * Removes one sub-reply: the entry at subPosition inside the reply list of the row at
     * mainPosition. That row is redrawn and both counters drop by one, for example "3" to "2". The
     * row's reply list must be non-null.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventDeleteCommentSucces2(DeleteCommentSuccessEvent2 event) {
        if (event != null) {
            if (commentAdapter.getData().size() > event.mainPosition) {
                if (commentAdapter.getData().get(event.mainPosition).getReplyDynamicCommentDTOList().size() > event.subPosition) {
                    commentAdapter.getData().get(event.mainPosition).getReplyDynamicCommentDTOList().remove(event.subPosition);
                    commentAdapter.notifyItemChanged(event.mainPosition);
                    dynamicModel.setReply(String.valueOf(Integer.parseInt(dynamicModel.getReply()) - 1));
                    ((ActivityDynamicDetailBinding) binding).tvCommentCount.setText(dynamicModel.getReply());
                    ((ActivityDynamicDetailBinding) binding).tvDyCommentCount.setText("全部评论 " + dynamicModel.getReply());
                }
            }
        }
    }

    /**
     * 显示会员特权弹窗
     */
    public void showVipDialog(int code) {
        // Shows VipDialogFragment for the given code; within this class, the caller passes 7.
        FragmentManager ft = getFragmentManager();
        VipDialogFragment dialogFragment = VipDialogFragment.newInstance(code);
        dialogFragment.show(ft, "vip_price_dialog_fragment");
        dialogFragment.setCancelable(true);
    }

    /**
     * Duration, position and completion reports are not used by this screen.
     */
    @Override
    public void onDurationChanged(int duration) {

    }

    @Override
    public void onPositionChanged(int position) {

    }

    @Override
    public void onPlaybackCompleted() {

    }

    /**
     * PLAYSTATUS4 triggers play(), and PLAYSTATUS3 switches ivMore back to the play icon for the
     * current skin; other states are ignored.
     */
    @Override
    public void onStateChanged(int state) {
        if (state == MediaPlayerHolder.PLAYSTATUS4) {
            mediaPlayerHolder.play();
        } else if (state == MediaPlayerHolder.PLAYSTATUS3) {
            if (GlobalContext.getAppSkin() == 0) {
                ((ActivityDynamicDetailBinding) binding).ivMore.setImageResource(R.mipmap.dtfc_yuyinbofang_night);
            } else {
                ((ActivityDynamicDetailBinding) binding).ivMore.setImageResource(R.mipmap.dtfc_yuyinbofang);
            }
        }
    }

    /**
     * When the screen leaves the foreground, audio is paused and the player bar hidden, so coming
     * back shows the post without the bar. The loaded media is only released in onDestroy.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (((ActivityDynamicDetailBinding) binding).llAudioPlay.getVisibility() == View.VISIBLE) {
            if (mediaPlayerHolder != null) {
                if (mediaPlayerHolder.isPlaying()) {
                    mediaPlayerHolder.pause();
                }
            }
            ((ActivityDynamicDetailBinding) binding).llAudioPlay.setVisibility(View.GONE);
        }
    }

    /**
     * release runs before super.onDestroy, and the field is then set to null, which the null check
     * in onPause accounts for.
     */
    @Override
    public void onDestroy() {
        mediaPlayerHolder.release();
        mediaPlayerHolder = null;
        super.onDestroy();
    }

    /**
     * 显示成功弹窗
     */
    private void showSuccessDialog(String title, String des) {
        // Builds a new centered dialog on each call. It is not cancelable, so only its OK button
        // closes it. The hint icon is looked up and set after create().
        successDialog = CommonDialog.Builder.with(this)
                .setContentView(R.layout.dialog_common_type_two)
                .setText(R.id.tv_title, title)
                .setText(R.id.tv_content, des)
                .setText(R.id.tv_ok, "确定")
                .setOnClickListener(R.id.tv_ok, view -> DynamicDetailActivity.this.dismissSuccessDialog(view))
                .forGravity(Gravity.CENTER)
                .setCancelable(false)
                .setOnKeyListener((dialog, keyCode, event) -> DynamicDetailActivity.ignoreKeyForSuccessDialog(dialog, keyCode, event))
                .create();
        ImageView ivHint = (ImageView) successDialog.findViewById(R.id.iv_hint);
        ivHint.setImageResource(R.mipmap.zw_chenggong);
        successDialog.show();
    }

    private void dismissSuccessDialog(View view) {
        successDialog.dismiss();
    }

    /**
     * Returning false leaves every key to the dialog's default handling. The other ignoreKey
     * helpers below do the same.
     */
    private static boolean ignoreKeyForSuccessDialog(DialogInterface dialog, int keyCode, KeyEvent event) {
        return false;
    }

    /**
     * 显示评论删除弹窗
     */
    private void showDeleteDialog(String title, String des, String commentId, int position) {
        // Confirmation for deleting a comment. The comment id and row index are captured in the OK
        // lambda and handed to confirmDelete; cancel only dismisses.
        deleteDialog = CommonDialog.Builder.with(this)
                .setContentView(R.layout.dialog_common_type_five)
                .setText(R.id.tv_title, title)
                .setText(R.id.tv_content, des)
                .setText(R.id.tv_ok, "确定")
                .setOnClickListener(R.id.tv_ok, view -> DynamicDetailActivity.this.confirmDelete(commentId, position, view))
                .setOnClickListener(R.id.tv_cancel, view -> DynamicDetailActivity.this.dismissDeleteDialog(view))
                .forGravity(Gravity.CENTER)
                .setCancelable(false)
                .setOnKeyListener((dialog, keyCode, event) -> DynamicDetailActivity.ignoreKeyForDeleteDialog(dialog, keyCode, event))
                .create();
        ImageView ivHint = (ImageView) deleteDialog.findViewById(R.id.iv_hint);
        ivHint.setImageResource(R.mipmap.zw_shanchu);
        deleteDialog.show();
    }

    /**
     * 确认删除评论
     */
    private void confirmDelete(String commentId, int position, View view) {
        ((DynamicDetailPresenter) getPresenter()).loadDynamicByType(commentId, position);
        // The dialog is dismissed after loadDynamicByType has been called with the id and position
        // captured when the sheet opened.
        deleteDialog.dismiss();
    }

    private void dismissDeleteDialog(View view) {
        deleteDialog.dismiss();
    }

    private static boolean ignoreKeyForDeleteDialog(DialogInterface dialog, int keyCode, KeyEvent event) {
        return false;
    }

    /**
     * 显示评论 举报 删除弹窗
     *
     * @param position 当前item
     */
    private void showCommitOperationDialog(int position) {
        // Bottom sheet for someone else's comment on the viewer's own post, cancelable by touching
        // outside or by back. Its delete action opens the delete confirmation for the comment at
        // position.
        commitDialog = CommonDialog.Builder.with(this)
                .setContentView(R.layout.dialog_dynamic_commit_operation)
                .setOnClickListener(R.id.tv_report, view -> dismissCommitDialog(view))
                .setOnClickListener(R.id.tv_delete, view -> onDeleteCommentClick(position, view))
                .setOnClickListener(R.id.tv_cancel, view -> onCommitCancelClick(view))
                .forGravity(Gravity.BOTTOM)
                .setCancelable(true)
                .fullWidth()
                .formBottom(true)
                .setOnKeyListener((dialog, keyCode, event) -> DynamicDetailActivity.ignoreKeyForCommitDialog(dialog, keyCode, event))
                .create();
        commitDialog.show();
    }

    private void dismissCommitDialog(View view) {
        commitDialog.dismiss();
    }

    private void onDeleteCommentClick(int position, View view) {
        // The comment id is read from the adapter when delete is tapped, not when the sheet
        // opened.
        showDeleteDialog("确认删除这条评论吗？", "删除后不可找回", commentAdapter.getData().get(position).getId(), position);
        commitDialog.dismiss();
    }

    private void onCommitCancelClick(View view) {
        commitDialog.dismiss();
    }

    private static boolean ignoreKeyForCommitDialog(DialogInterface dialog, int keyCode, KeyEvent event) {
        return false;
    }

    /**
     * 显示评论 删除/举报 弹窗
     *
     * @param position 当前item
     */
    private void showCommentOperationDialog(int position, int clickType) {
        // One-action bottom sheet. clickType 1 labels the button "删除" and leads to the delete
        // confirmation. Any other value labels it "举报" and opens the report screen with the post's
        // dynamicId and code 2.
        operationDialog = CommonDialog.Builder.with(this)
                .setContentView(R.layout.dialog_dynamic_commit_operation2)
                .setOnClickListener(R.id.tv_operation, view -> DynamicDetailActivity.this.onCommentOperationClick(clickType, position, view))
                .setOnClickListener(R.id.tv_cancel, view -> DynamicDetailActivity.this.dismissOperationDialog(view))
                .forGravity(Gravity.BOTTOM)
                .setCancelable(true)
                .fullWidth()
                .formBottom(true)
                .setOnKeyListener((dialog, keyCode, event) -> DynamicDetailActivity.ignoreKeyForOperationDialog(dialog, keyCode, event))
                .create();
        TextView tvOperation = (TextView) operationDialog.findViewById(R.id.tv_operation);
        if (clickType == 1) {
            tvOperation.setText("删除");
        } else {
            tvOperation.setText("举报");
        }
        operationDialog.show();
    }

    /**
     * 点击举报或删除
     */
    private void onCommentOperationClick(int clickType, int position, View view) {
        if (clickType == 1) {
            showDeleteDialog("确认删除这条评论吗？", "删除后不可找回", commentAdapter.getData().get(position).getId(), position);
        } else {
            ToggleToActivity.toReportActivity(this, dynamicId, 2);
        }
        operationDialog.dismiss();
    }

    private void dismissOperationDialog(View view) {
        operationDialog.dismiss();
    }

    private static boolean ignoreKeyForOperationDialog(DialogInterface dialog, int keyCode, KeyEvent event) {
        return false;
    }

    /**
     * Themes the static views once, from init. Skin 0 uses the *_night drawables and darker
     * colors, and any other value uses the light set. Views whose look depends on the data are
     * themed again in showDynamicItem and in the click handlers.
     */
    private void applySkinColors() {
        if (GlobalContext.getAppSkin() == 0) {
            ((ActivityDynamicDetailBinding) binding).titleView.setLeftImgBtn(R.mipmap.dl_fanhui_night);
            ((ActivityDynamicDetailBinding) binding).titleView.setTitleColor(R.color.color_EEEEEE);
            ((ActivityDynamicDetailBinding) binding).ivIdentity.setImageResource(R.mipmap.dt_renzheng_night);
            ((ActivityDynamicDetailBinding) binding).llSexAge.setBackgroundResource(R.drawable.color_1f1f1f_161616_solid_shape);
            ((ActivityDynamicDetailBinding) binding).tvDistanceStatus.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
            ((ActivityDynamicDetailBinding) binding).ivReport.setImageResource(R.mipmap.dt_gengduo_night);
            ((ActivityDynamicDetailBinding) binding).tvDySource.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
            ((ActivityDynamicDetailBinding) binding).tvContent.setTextColor(ContextCompat.getColor(this, R.color.color_CCCCCC));
            ((ActivityDynamicDetailBinding) binding).tvTimeScanCount.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
            ((ActivityDynamicDetailBinding) binding).ivShare.setImageResource(R.mipmap.dt_pinglun_night);
            ((ActivityDynamicDetailBinding) binding).tvCommentCount.setTextColor(ContextCompat.getColor(this, R.color.color_BDBDBD));
            ((ActivityDynamicDetailBinding) binding).tvFollow.setTextColor(ContextCompat.getColor(this, R.color.color_BDBDBD));
            ((ActivityDynamicDetailBinding) binding).ivChat.setImageResource(R.mipmap.dt_dazhaohu_night);
            ((ActivityDynamicDetailBinding) binding).tvGoChat.setTextColor(ContextCompat.getColor(this, R.color.color_BDBDBD));
            ((ActivityDynamicDetailBinding) binding).llShare.setBackgroundResource(R.drawable.color_222222_18dp_stroke_shape);
            ((ActivityDynamicDetailBinding) binding).tvVoiceDuration.setTextColor(ContextCompat.getColor(this, R.color.color_EEEEEE));
            ((ActivityDynamicDetailBinding) binding).llAudioPlay.setBackgroundResource(R.mipmap.dtfc_bg_night);
            ((ActivityDynamicDetailBinding) binding).ivMore.setImageResource(R.mipmap.dtfc_yuyinzanting_night);
            ((ActivityDynamicDetailBinding) binding).ivPraise.setImageResource(R.mipmap.dtfc_guanbi_night);
            ((ActivityDynamicDetailBinding) binding).tvOne.setTextColor(ContextCompat.getColor(this, R.color.color_F9F9F9));
            ((ActivityDynamicDetailBinding) binding).tvTwo.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
            ((ActivityDynamicDetailBinding) binding).rlCommentLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.color_191919));
            ((ActivityDynamicDetailBinding) binding).tvPublish.setTextColor(ContextCompat.getColor(this, R.color.color_EEEEEE));
            ((ActivityDynamicDetailBinding) binding).inputContent.setTextColor(ContextCompat.getColor(this, R.color.color_EEEEEE));
            ((ActivityDynamicDetailBinding) binding).inputContent.setHintTextColor(ContextCompat.getColor(this, R.color.color_666666));
            ((ActivityDynamicDetailBinding) binding).inputContent.setBackgroundResource(R.drawable.color_121212_12dp_solid_shape);
            ((ActivityDynamicDetailBinding) binding).tvDyCommentCount.setTextColor(ContextCompat.getColor(this, R.color.color_999999));
        } else {
            ((ActivityDynamicDetailBinding) binding).titleView.setTitleColor(R.color.color_232625);
            ((ActivityDynamicDetailBinding) binding).titleView.setLeftImgBtn(R.mipmap.ym_fanhui);
            ((ActivityDynamicDetailBinding) binding).ivIdentity.setImageResource(R.mipmap.dt_renzheng);
            ((ActivityDynamicDetailBinding) binding).llSexAge.setBackgroundResource(R.drawable.color_f7f7f7_eeeff1_solid_shape);
            ((ActivityDynamicDetailBinding) binding).tvDistanceStatus.setTextColor(ContextCompat.getColor(this, R.color.color_CCCCCC));
            ((ActivityDynamicDetailBinding) binding).ivReport.setImageResource(R.mipmap.dt_gengduo);
            ((ActivityDynamicDetailBinding) binding).tvDySource.setTextColor(ContextCompat.getColor(this, R.color.color_CCCCCC));
            ((ActivityDynamicDetailBinding) binding).tvContent.setTextColor(ContextCompat.getColor(this, R.color.color_333333));
            ((ActivityDynamicDetailBinding) binding).tvTimeScanCount.setTextColor(ContextCompat.getColor(this, R.color.color_C0C5CE));
            ((ActivityDynamicDetailBinding) binding).ivShare.setImageResource(R.mipmap.dt_pinglun);
            ((ActivityDynamicDetailBinding) binding).tvCommentCount.setTextColor(ContextCompat.getColor(this, R.color.color_C0C5CE));
            ((ActivityDynamicDetailBinding) binding).tvFollow.setTextColor(ContextCompat.getColor(this, R.color.color_C0C5CE));
            ((ActivityDynamicDetailBinding) binding).ivChat.setImageResource(R.mipmap.dt_dazhaohu);
            ((ActivityDynamicDetailBinding) binding).tvGoChat.setTextColor(ContextCompat.getColor(this, R.color.color_C0C5CE));
            ((ActivityDynamicDetailBinding) binding).llShare.setBackgroundResource(R.drawable.color_eeeeee_18dp_stroke_shape);
            ((ActivityDynamicDetailBinding) binding).tvVoiceDuration.setTextColor(ContextCompat.getColor(this, R.color.color_333333));
            ((ActivityDynamicDetailBinding) binding).llAudioPlay.setBackgroundResource(R.mipmap.dtfc_bg);
            ((ActivityDynamicDetailBinding) binding).ivMore.setImageResource(R.mipmap.dtfc_yuyinzanting);
            ((ActivityDynamicDetailBinding) binding).ivPraise.setImageResource(R.mipmap.dtfc_guanbi);
            ((ActivityDynamicDetailBinding) binding).tvOne.setTextColor(ContextCompat.getColor(this, R.color.color_222222));
            ((ActivityDynamicDetailBinding) binding).tvTwo.setTextColor(ContextCompat.getColor(this, R.color.color_BDBDBD));
            ((ActivityDynamicDetailBinding) binding).rlCommentLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.color_FFFFFF));
            ((ActivityDynamicDetailBinding) binding).tvPublish.setTextColor(ContextCompat.getColor(this, R.color.color_222222));
            ((ActivityDynamicDetailBinding) binding).inputContent.setTextColor(ContextCompat.getColor(this, R.color.color_444444));
            ((ActivityDynamicDetailBinding) binding).inputContent.setHintTextColor(ContextCompat.getColor(this, R.color.color_CDCDCD));
            ((ActivityDynamicDetailBinding) binding).inputContent.setBackgroundResource(R.drawable.color_f7f7f7_12dp_solid_shape);
            ((ActivityDynamicDetailBinding) binding).tvDyCommentCount.setTextColor(ContextCompat.getColor(this, R.color.color_333333));
        }
    }

    /**
     * Shows the load-failure view, themed for the skin, and wires its retry button to repeat both
     * the detail request and the request for the current comment page. setOnClickListener(null)
     * still marks the container clickable, so it absorbs taps that would otherwise reach the
     * content beneath it. The view stays until showDynamicItem receives a post.
     */
    public void showRetryView() {
        ((ActivityDynamicDetailBinding) binding).llLoadFail.setVisibility(View.VISIBLE);
        ((ActivityDynamicDetailBinding) binding).llLoadFail.setOnClickListener(null);
        if (GlobalContext.getAppSkin() == 0) {
            ((ActivityDynamicDetailBinding) binding).tvLfHint.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
            ((ActivityDynamicDetailBinding) binding).tvLfTitle.setTextColor(ContextCompat.getColor(this, R.color.color_EEEEEE));
            ((ActivityDynamicDetailBinding) binding).llLoadFail.setBackgroundColor(ContextCompat.getColor(this, R.color.color_191919));
        } else {
            ((ActivityDynamicDetailBinding) binding).tvLfHint.setTextColor(ContextCompat.getColor(this, R.color.color_BDBDBD));
            ((ActivityDynamicDetailBinding) binding).tvLfTitle.setTextColor(ContextCompat.getColor(this, R.color.color_222222));
            ((ActivityDynamicDetailBinding) binding).llLoadFail.setBackgroundColor(ContextCompat.getColor(this, R.color.color_FFFFFF));
        }
        ((ActivityDynamicDetailBinding) binding).tvLfNextOperation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((DynamicDetailPresenter) getPresenter()).likeDynamicItem(dynamicId, messageId);
                ((DynamicDetailPresenter) getPresenter()).commentDynamic(dynamicId, pageSize, String.valueOf(page));
            }
        });
    }

    /**
     * Keeps the latest non-null invite; a null result leaves the earlier one in place.
     */
    @Override
    public void showDynamicInvite(InviteModel invite) {
        if (invite != null) {
            inviteInfo = invite;
        }
    }

    /**
     * Task dialog shown to NORMAL viewers who are blocked from private media; this class only
     * passes type 1.
     */
    private void showTaskDialog(int type) {
        FragmentManager ft = getFragmentManager();
        TaskDialogFragment dialogFragment = TaskDialogFragment.newInstance(inviteInfo, type);
        dialogFragment.show(ft, "task_dialog_fragment");
        dialogFragment.setCancelable(true);
    }

    /**
     * 显示真实头像认证弹窗
     */
    private void showRealPortraitDialog(String headImagePath, String authenticationState) {
        // Shows the author's portrait with text chosen by author and viewer. The fixed author id
        // gets its own title, content and badges; otherwise the title and button depend on whether
        // the viewer's state is AUTHENTICATED. dynamicModel must be non-null, which the click
        // handler checks before calling.
        identityDialog = CommonDialog.Builder.with(this)
                .setContentView(R.layout.dialog_real_portrait_hint)
                .setOnClickListener(R.id.tv_ok, view -> DynamicDetailActivity.this.onRealPortraitConfirm(authenticationState, view))
                .forGravity(Gravity.CENTER)
                .setCancelable(true)
                .setOnKeyListener((dialog, keyCode, event) -> DynamicDetailActivity.ignoreKeyForRealPortraitDialog(dialog, keyCode, event))
                .create();
        ImageView ivPortrait = (ImageView) identityDialog.findViewById(R.id.iv_portrait);
        TextView tvTitle = (TextView) identityDialog.findViewById(R.id.tv_title);
        TextView tvOk = (TextView) identityDialog.findViewById(R.id.tv_ok);
        TextView tvContent = (TextView) identityDialog.findViewById(R.id.tv_content);
        ImageView ivOne = (ImageView) identityDialog.findViewById(R.id.iv_one);
        ImageView ivIdentity = (ImageView) identityDialog.findViewById(R.id.iv_identity);
        if ("M80081".equals(dynamicModel.getUserId())) {
            tvTitle.setText("忐忑官方认证客服");
            tvContent.setText("遇见一个陌生的TA\n享受未知的感觉，体会心动的瞬间");
            ivOne.setImageResource(R.mipmap.guanfangrenzheng);
            ivIdentity.setImageResource(R.mipmap.wd_guanfangrenzheng);
            tvOk.setText("OK！");
        } else {
            if ("AUTHENTICATED".equals(authenticationState)) {
                tvTitle.setText("你已完成真实头像认证");
                tvOk.setText("OK！");
            } else {
                tvTitle.setText("真实头像认证");
                tvOk.setText("我也要认证");
            }
        }
        GlideUtil.getInstance().loadCircleImage(this, ivPortrait, headImagePath);
        identityDialog.show();
    }

    private void onRealPortraitConfirm(String authenticationState, View view) {
        // Only a viewer whose state is not AUTHENTICATED is sent to the identity center. The check
        // looks at authenticationState alone, so it also applies to the fixed-author branch.
        if (!"AUTHENTICATED".equals(authenticationState)) {
            ToggleToActivity.toIdentityCenterActivity(this, null, null);
        }
        identityDialog.dismiss();
    }

    private static boolean ignoreKeyForRealPortraitDialog(DialogInterface dialog, int keyCode, KeyEvent event) {
        return false;
    }

    /**
     * 查看秘密动态 升级VIP 弹窗
     */
    private void showUpgradeVipDialog(String title, String des) {
        // Shown when a viewer's private-post views for the day are used up. It cannot be cancelled
        // by back or an outside touch, and its OK button is restyled and relabelled as "升级会员".
        vipDialog = CommonDialog.Builder.with(this)
                .setContentView(R.layout.dialog_common_type_five)
                .setText(R.id.tv_title, title)
                .setText(R.id.tv_content, des)
                .setOnClickListener(R.id.tv_ok, view -> onUpgradeVipClick(view))
                .setOnClickListener(R.id.tv_cancel, view -> dismissUpgradeDialog(view))
                .forGravity(Gravity.CENTER)
                .setCancelable(false)
                .setOnKeyListener((dialog, keyCode, event) -> DynamicDetailActivity.ignoreKeyForUpgradeDialog(dialog, keyCode, event))
                .create();
        ImageView ivHint = (ImageView) vipDialog.findViewById(R.id.iv_hint);
        TextView tvOk = (TextView) vipDialog.findViewById(R.id.tv_ok);
        ivHint.setImageResource(R.mipmap.zw_shibai);
        tvOk.setBackgroundResource(R.drawable.color_f2c46a_12dp_solid_shape);
        tvOk.setTextColor(ContextCompat.getColor(this, R.color.color_623700));
        tvOk.setText("升级会员");
        vipDialog.show();
    }

    /**
     * The upgrade dialog closes before VipDialogFragment opens with code 7.
     */
    private void onUpgradeVipClick(View view) {
        vipDialog.dismiss();
        showVipDialog(7);
    }

    private void dismissUpgradeDialog(View view) {
        vipDialog.dismiss();
    }

    private static boolean ignoreKeyForUpgradeDialog(DialogInterface dialog, int keyCode, KeyEvent event) {
        return false;
    }
}
