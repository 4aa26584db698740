/*
 * Shows a paged list of posts fetched for the stored user's id, plays a post's audio in a bottom
 * overlay, and opens the publish, detail, media, share and more-actions screens from taps. init
 * reads the unread count extra and the stored user id, builds the adapter and listeners, then asks
 * the presenter for page 1. The presenter answers through showDynamicList, which replaces or
 * appends rows depending on pageNumber. pageNumber is shared state: load-more raises it, while a
 * retry or a publish-success event resets it to 1 so the next response replaces the list.
 * Subscribed events edit or remove rows in place, and a skin value of 0 selects the resources the
 * code marks as night.
 */
package com.melraren.socialinteraction.ui.activity;

import android.app.FragmentManager;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.basedata.BaseActivity;
import com.melraren.socialinteraction.databinding.SelfDynamicBinding;
import com.melraren.socialinteraction.model.DynamicModel;
import com.melraren.socialinteraction.model.ShareModel;
import com.melraren.socialinteraction.model.event.ChangeDynamicEvent2;
import com.melraren.socialinteraction.model.event.PublishDySuccessEvent;
import com.melraren.socialinteraction.presenter.DynamicListPresenter;
import com.melraren.socialinteraction.contract.DynamicListContract;
import com.melraren.socialinteraction.ui.adapter.DynamicAdapter2;
import com.melraren.socialinteraction.ui.fragment.MoreOperationDialogFragment2;
import com.melraren.socialinteraction.util.GlobalContext;
import com.melraren.socialinteraction.util.NetWorkUtils;
import com.melraren.socialinteraction.util.SaveModelToSPUtil;
import com.melraren.socialinteraction.util.ShareUtils;
import com.melraren.socialinteraction.util.ToggleToActivity;
import com.melraren.socialinteraction.widget.ClickListener;
import com.melraren.socialinteraction.widget.MediaPlayerHolder;
import com.melraren.socialinteraction.widget.PlaybackInfoListener;
import com.melraren.socialinteraction.widget.dialog.CommonDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the presenter's View2, the binding's click listener and the media holder's playback
 * listener, so one instance receives list data, header clicks and player state.
 */
public class SelfDynamicActivity extends BaseActivity<SelfDynamicBinding, DynamicListPresenter> implements DynamicListContract.View2, ClickListener, PlaybackInfoListener {
    /**
     * Intent extra key under which callers pass the unread message count as a string; init reads
     * it to fill the badge.
     */
    public static final String tagMessageCount = "SelfDynamicActivity.tag_message_count";
    /**
     * Page index sent to the presenter, starting at 1; showDynamicList compares it with 1 to
     * choose between replacing and appending rows, so it must be set before each request.
     */
    private int pageNumber = 1;
    /**
     * Page size is sent as a string and never changes between requests.
     */
    private String pageSize = "10";
    private String messageCount;
    private DynamicAdapter2 adapter;
    /**
     * Stays null when no stored user info exists at init, and is then sent as null in every list
     * request.
     */
    private String userId;
    /**
     * Created in init, then released and set to null in onDestroy; onPause checks it for null.
     */
    private MediaPlayerHolder mediaPlayerHolder;
    /**
     * 发布弹窗
     */
    private CommonDialog publishDialog;


    @Override
    protected DynamicListPresenter createPresenter() {
        // Delegates to newPresenter, so a subclass can supply a different presenter by overriding
        // that one protected method.
        return newPresenter();
    }

    protected DynamicListPresenter newPresenter() {
        // Passes the activity as both constructor arguments.
        return new DynamicListPresenter(this, this);
    }

    @Override
    public int initContentView() {
        return R.layout.activity_self_dynamic;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Skin resources are applied before any data loads, so the header and audio overlay start
        // with the matching look.
        applySkinToViews();
        registerEventListener();
        binding.setClickListener(this);
        // Null or empty when the caller sent no count, which leaves the badge as the layout
        // defines it.
        messageCount = getIntent().getStringExtra(tagMessageCount);
        // If no user info is stored, userId stays null.
        if (SaveModelToSPUtil.getUserInfo() != null) {
            userId = SaveModelToSPUtil.getUserInfo().getUserId();
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.dynamicList.setLayoutManager(layoutManager);
        // The adapter must exist before setupListeners runs, because that method attaches its
        // child-click listener.
        adapter = new DynamicAdapter2(R.layout.adapter_dynamic_item);
        binding.dynamicList.setAdapter(adapter);
        // Row actions are handled directly by the presenter.
        adapter.setActionListener(getPresenter());
        // Only load-more is enabled and pull-to-refresh is off, so page 1 is reloaded only through
        // retry or a publish-success event.
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setEnableRefresh(false);

        // One holder serves every audio row, and this activity receives its state callbacks.
        mediaPlayerHolder = new MediaPlayerHolder();
        mediaPlayerHolder.setmPlaybackInfoListener(this);

        setupListeners();

        // "0" hides the badge, a value above 99 shows an ellipsis, and any other value shows the
        // number: "150" shows "···" and "42" shows "42". Any non-empty value other than "0" must
        // parse as an int here.
        if (!TextUtils.isEmpty(messageCount)) {
            if ("0".equals(messageCount)) {
                binding.dynamicMessageCount.setVisibility(View.INVISIBLE);
            } else {
                binding.dynamicMessageCount.setVisibility(View.VISIBLE);
                if (Integer.parseInt(messageCount) > 99) {
                    binding.dynamicMessageCount.setText("···");
                } else {
                    binding.dynamicMessageCount.setText(messageCount);
                }
            }

        }
        // The first page is requested with true as the last flag; with no connection the retry
        // overlay is shown instead.
        if (NetWorkUtils.isNetConnected(this)) {
            getPresenter().loadDynamicListFilter(userId, pageSize, String.valueOf(pageNumber), true);
        } else {
            showNoNetworkView();
        }
    }

    /**
     * Wires paging and per-row child clicks, so the adapter must already be set.
     */
    private void setupListeners() {
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The counter moves before the request so that showDynamicList sees a value above
                // 1 and appends the response.
                pageNumber++;
                getPresenter().loadDynamicListFilter(userId, pageSize, String.valueOf(pageNumber), false);
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A click is ignored when the position is past the end of the data or the row is
                // null.
                if (SelfDynamicActivity.this.adapter.getData().size() > position && SelfDynamicActivity.this.adapter.getData().get(position) != null) {
                    switch (view.getId()) {
                        case R.id.rl_user_info_layout:
                        case R.id.rl_portrait_layout:
                            ToggleToActivity.toPersonalCenterActivity(SelfDynamicActivity.this, SelfDynamicActivity.this.adapter.getData().get(position).getUserId());
                            break;
                        case R.id.item_layout:
                        case R.id.iv_comment:
                            // Both the row body and the comment icon open the detail screen for
                            // the row's id.
                            ToggleToActivity.toDynamicDetailActivity(SelfDynamicActivity.this, SelfDynamicActivity.this.adapter.getData().get(position).getId(), 20);
                            break;
                        case R.id.ll_audio_layout:
                            // Shows the overlay with the same button icon applySkinToViews sets
                            // first, then loads the first content item's URL, so the content list
                            // must hold at least one item. Playback starts when the holder reports
                            // PLAYSTATUS4 to onStateChanged.
                            binding.audioPlayLayout.setVisibility(View.VISIBLE);
                            if (GlobalContext.getAppSkin() == 0) {
                                //黑夜
                                binding.audioPlayButton.setImageResource(R.mipmap.dtfc_yuyinzanting_night);
                            } else {
                                // 白天
                                binding.audioPlayButton.setImageResource(R.mipmap.dtfc_yuyinzanting);
                            }
                            mediaPlayerHolder.loadMedia(SelfDynamicActivity.this.adapter.getData().get(position).getDynamicContentList().get(0).getUrl());
                            // The audio, single-picture and video cases each also pass the row's
                            // id to the presenter's loadDynamicList after opening their player or
                            // screen.
                            getPresenter().loadDynamicList(SelfDynamicActivity.this.adapter.getData().get(position).getId());
                            break;
                        case R.id.rl_one_picture:
                            ToggleToActivity.toDyPhotoSlideActivity(SelfDynamicActivity.this, SelfDynamicActivity.this.adapter.getData().get(position), 0, 20);
                            getPresenter().loadDynamicList(SelfDynamicActivity.this.adapter.getData().get(position).getId());
                            break;
                        case R.id.iv_right_more:
                            // contentSize is 0 when the content list is null and its size
                            // otherwise; for example, a row with three items gives 3.
                            if (SelfDynamicActivity.this.adapter.getData().get(position).getDynamicContentList() == null) {
                                showMoreOperationDialog(SelfDynamicActivity.this.adapter.getData().get(position).getId(),
                                        SelfDynamicActivity.this.adapter.getData().get(position).getIsPrivate(),
                                        SelfDynamicActivity.this.adapter.getData().get(position).getIsTop(),
                                        SelfDynamicActivity.this.adapter.getData().get(position).getIsMyself(),
                                        position, 0);
                            } else {
                                showMoreOperationDialog(SelfDynamicActivity.this.adapter.getData().get(position).getId(),
                                        SelfDynamicActivity.this.adapter.getData().get(position).getIsPrivate(),
                                        SelfDynamicActivity.this.adapter.getData().get(position).getIsTop(),
                                        SelfDynamicActivity.this.adapter.getData().get(position).getIsMyself(),
                                        position, SelfDynamicActivity.this.adapter.getData().get(position).getDynamicContentList().size());
                            }
                            break;
                        case R.id.iv_share:
                            // Builds the share payload: the title comes from the nickname, and the
                            // text comes from the message, or a fixed fallback when the message is
                            // empty.
                            ShareModel shareModel = new ShareModel();
                            shareModel.setTitle(SelfDynamicActivity.this.adapter.getData().get(position).getNickName() + "发表的动态");
                            if (!TextUtils.isEmpty(SelfDynamicActivity.this.adapter.getData().get(position).getMessage())) {
                                shareModel.setContent(SelfDynamicActivity.this.adapter.getData().get(position).getMessage());
                            } else {
                                shareModel.setContent("HI～来忐忑找我吧");
                            }
                            // An image is attached only to a row with content whose isPrivate is
                            // "0". IMG rows use the first item's url, VIDEO rows use its imgUrl,
                            // and other types get no image.
                            if (SelfDynamicActivity.this.adapter.getData().get(position).getDynamicContentList() != null && SelfDynamicActivity.this.adapter.getData().get(position).getDynamicContentList().size() > 0
                                    && "0".equals(SelfDynamicActivity.this.adapter.getData().get(position).getIsPrivate())) {
                                if ("IMG".equals(SelfDynamicActivity.this.adapter.getData().get(position).getType())) {
                                    shareModel.setImageUrl(SelfDynamicActivity.this.adapter.getData().get(position).getDynamicContentList().get(0).getUrl());
                                } else if ("VIDEO".equals(SelfDynamicActivity.this.adapter.getData().get(position).getType())) {
                                    shareModel.setImageUrl(SelfDynamicActivity.this.adapter.getData().get(position).getDynamicContentList().get(0).getImgUrl());
                                }
                            }
                            // The link appends query parameters: with shareUrl "s", id "7" and
                            // user "u" it becomes "s?dynamicId=7&uid=u". Without stored user info
                            // the uid part is left off.
                            if (SaveModelToSPUtil.getUserInfo() != null) {
                                shareModel.setUrl(SelfDynamicActivity.this.adapter.getData().get(position).getShareUrl() + "?dynamicId=" + SelfDynamicActivity.this.adapter.getData().get(position).getId() + "&uid=" + SaveModelToSPUtil.getUserInfo().getUserId());
                            } else {
                                shareModel.setUrl(SelfDynamicActivity.this.adapter.getData().get(position).getShareUrl() + "?dynamicId=" + SelfDynamicActivity.this.adapter.getData().get(position).getId());
                            }
                            shareModel.setType(SelfDynamicActivity.this.adapter.getData().get(position).getType());
                            shareModel.setDynamicId(SelfDynamicActivity.this.adapter.getData().get(position).getId());
                            ShareUtils.shareOption(SelfDynamicActivity.this, shareModel);
                            break;
                        case R.id.rl_video_layout:
                            // Opens the video screen with the first content item, so the list must
                            // be non-empty.
                            ToggleToActivity.toDynamicVideoActivity(SelfDynamicActivity.this, SelfDynamicActivity.this.adapter.getData().get(position).getId(), SelfDynamicActivity.this.adapter.getData().get(position).getDynamicContentList().get(0), 20);
                            getPresenter().loadDynamicList(SelfDynamicActivity.this.adapter.getData().get(position).getId());
                            break;
                        default:
                            break;
                    }
                }
            }
        });
    }

    /**
     * Handles the header and overlay buttons bound through binding.setClickListener in init.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_left_back:
                finish();
                break;
            case R.id.tv_right_title:
                // Opening the messages screen hides the unread badge at once, without waiting for
                // any reply.
                binding.dynamicMessageCount.setVisibility(View.INVISIBLE);
                ToggleToActivity.toDynamicMessageActivity(this);
                break;
            case R.id.iv_close:
                // Closing pauses only when audio is playing, then hides the overlay.
                if (mediaPlayerHolder.isPlaying()) {
                    mediaPlayerHolder.pause();
                }
                binding.audioPlayLayout.setVisibility(View.GONE);
                break;
            case R.id.iv_audio_play:
                // Toggles playback and swaps the button icon to match, picking the night or day
                // variant from the skin.
                if (mediaPlayerHolder.isPlaying()) {
                    mediaPlayerHolder.pause();
                    if (GlobalContext.getAppSkin() == 0) {
                        //黑夜
                        binding.audioPlayButton.setImageResource(R.mipmap.dtfc_yuyinbofang_night);
                    } else {
                        // 白天
                        binding.audioPlayButton.setImageResource(R.mipmap.dtfc_yuyinbofang);
                    }
                } else {
                    mediaPlayerHolder.play();
                    if (GlobalContext.getAppSkin() == 0) {
                        //黑夜
                        binding.audioPlayButton.setImageResource(R.mipmap.dtfc_yuyinzanting_night);
                    } else {
                        // 白天
                        binding.audioPlayButton.setImageResource(R.mipmap.dtfc_yuyinzanting);
                    }
                }
                break;
            case R.id.iv_publish_dynamic:
                showPublishDialog();
                break;
            default:
                break;
        }
    }

    /**
     * Presenter callback for each requested page; it always ends the load-more spinner first.
     */
    @Override
    public void showDynamicList(List<DynamicModel> dynamicModels) {
        binding.refreshLayout.finishLoadMore();
        // Any page-1 response hides the no-network overlay, even an empty one.
        if (pageNumber == 1) {
            binding.layoutLfBg.setVisibility(View.GONE);
        }
        // A non-empty page shows the publish button, then replaces the rows when pageNumber is 1
        // and appends them otherwise.
        if (dynamicModels != null && dynamicModels.size() > 0) {
            binding.publishButton.setVisibility(View.VISIBLE);
            if (pageNumber == 1) {
                adapter.setNewData(dynamicModels);
            } else {
                adapter.addData(dynamicModels);
            }
        } else {
            // An empty first page hides the publish button and sets an inflated empty view. An
            // empty later page changes nothing beyond stopping the spinner.
            if (pageNumber == 1) {
                binding.publishButton.setVisibility(View.GONE);
                View headView = LayoutInflater.from(this).inflate(R.layout.layout_no_data, null, false);
                ImageView iv_hint = headView.findViewById(R.id.iv_hint);
                TextView tv_hint = headView.findViewById(R.id.tv_hint);
                TextView tv_title = headView.findViewById(R.id.tv_title);
                TextView tv_next_operation = headView.findViewById(R.id.tv_next_operation);
                iv_hint.setImageResource(R.mipmap.zw_wudongtai2);
                tv_hint.setText("你还没有发布动态哦，好的动态会吸引更多\n的用户喜欢，快去发布吧～");
                tv_title.setText("无内容");
                tv_next_operation.setText("发动态");
                tv_next_operation.setVisibility(View.VISIBLE);
                // Text colours follow the same skin test as the rest of the screen.
                if (GlobalContext.getAppSkin() == 0) {
                    //黑夜
                    tv_hint.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
                    tv_title.setTextColor(ContextCompat.getColor(this, R.color.color_EEEEEE));
                } else {
                    // 白天
                    tv_hint.setTextColor(ContextCompat.getColor(this, R.color.color_BDBDBD));
                    tv_title.setTextColor(ContextCompat.getColor(this, R.color.color_222222));
                }
                // The empty view's action button opens the same publish dialog as the header
                // button.
                tv_next_operation.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showPublishDialog();
                    }
                });
                adapter.setEmptyView(headView);
            }
        }
    }

    /**
     * Reacts to only two holder states: PLAYSTATUS4 starts playback, and PLAYSTATUS3 resets the
     * button to the icon onClick shows after pausing. Other states are ignored.
     */
    @Override
    public void onStateChanged(int state) {
        if (state == MediaPlayerHolder.PLAYSTATUS4) {
            mediaPlayerHolder.play();
        } else if (state == MediaPlayerHolder.PLAYSTATUS3) {
            if (GlobalContext.getAppSkin() == 0) {
                //黑夜
                binding.audioPlayButton.setImageResource(R.mipmap.dtfc_yuyinbofang_night);
            } else {
                // 白天
                binding.audioPlayButton.setImageResource(R.mipmap.dtfc_yuyinbofang);
            }
        }
    }

    /**
     * Progress, completion and duration callbacks are required by the listener but unused here.
     */
    @Override
    public void onPositionChanged(int position) {

    }

    @Override
    public void onPlaybackCompleted() {

    }

    @Override
    public void onDurationChanged(int duration) {

    }

    /**
     * Leaving the screen pauses any playing audio and hides the overlay, but only while the
     * overlay is visible; the null check guards against a holder that was already released.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (binding.audioPlayLayout.getVisibility() == View.VISIBLE) {
            if (mediaPlayerHolder != null && mediaPlayerHolder.isPlaying()) {
                mediaPlayerHolder.pause();
            }
            binding.audioPlayLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Uses the platform FragmentManager and makes the dialog cancelable after show has been
     * called.
     */
    private void showMoreOperationDialog(String dyId, String isPrivate, String isTop, String isSelf, int position, int contentSize) {
        FragmentManager fragmentManager = getFragmentManager();
        MoreOperationDialogFragment2 moreOperationDialogFragment = MoreOperationDialogFragment2.newInstance(dyId, isPrivate, isTop, isSelf, position, contentSize);
        moreOperationDialogFragment.show(fragmentManager, "dynamic_more_operation_dialog_fragment2");
        moreOperationDialogFragment.setCancelable(true);
    }

    /**
     * Applies one change per event, in priority order: delete, then the private, top and self
     * flags. A position of 0 or more is used directly; otherwise the id is searched and the last
     * match wins. No match leaves the list untouched.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChangeDynamic(ChangeDynamicEvent2 changeDynamicEvent) {
        if (changeDynamicEvent != null) {
            int itemPosition = -1;
            if (changeDynamicEvent.position >= 0) {
                itemPosition = changeDynamicEvent.position;
            } else {
                for (int i = 0; i < adapter.getData().size(); i++) {
                    if (changeDynamicEvent.dynamicId.equals(adapter.getData().get(i).getId())) {
                        itemPosition = i;
                    }
                }
            }
            if (itemPosition >= 0) {
                if (changeDynamicEvent.isDelete) {
                    adapter.remove(itemPosition);
                } else if (changeDynamicEvent.isSetPrivate) {
                    // Each flag toggles between "0" and "1"; any other value is left as it is,
                    // though the list is still redrawn.
                    if ("0".equals(adapter.getData().get(itemPosition).getIsPrivate())) {
                        adapter.getData().get(itemPosition).setIsPrivate("1");
                    } else if ("1".equals(adapter.getData().get(itemPosition).getIsPrivate())) {
                        adapter.getData().get(itemPosition).setIsPrivate("0");
                    }
                    adapter.notifyDataSetChanged();
                } else if (changeDynamicEvent.isSetTop) {
                    if ("0".equals(adapter.getData().get(itemPosition).getIsTop())) {
                        adapter.getData().get(itemPosition).setIsTop("1");
                    } else if ("1".equals(adapter.getData().get(itemPosition).getIsTop())) {
                        adapter.getData().get(itemPosition).setIsTop("0");
                    }
                    adapter.notifyDataSetChanged();
                } else if (changeDynamicEvent.isSetSelf) {
                    if ("0".equals(adapter.getData().get(itemPosition).getIsMyself())) {
                        adapter.getData().get(itemPosition).setIsMyself("1");
                    } else if ("1".equals(adapter.getData().get(itemPosition).getIsMyself())) {
                        adapter.getData().get(itemPosition).setIsMyself("0");
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Releases the player before super.onDestroy and clears the field.
     */
    @Override
    public void onDestroy() {
        mediaPlayerHolder.release();
        mediaPlayerHolder = null;
        super.onDestroy();
    }

    /**
     * Sets the header and overlay resources once from the skin; later icon changes use the same
     * test against 0.
     */
    private void applySkinToViews() {
        if (GlobalContext.getAppSkin() == 0) {
            //黑夜
            binding.backButton.setImageResource(R.mipmap.dl_fanhui_night);
            binding.titleText.setTextColor(ContextCompat.getColor(this, R.color.color_EEEEEE));
            binding.titleRight.setTextColor(ContextCompat.getColor(this, R.color.color_EEEEEE));
            binding.audioPlayLayout.setBackgroundResource(R.mipmap.dtfc_bg_night);
            binding.audioPlayButton.setImageResource(R.mipmap.dtfc_yuyinzanting_night);
            binding.closeButton.setImageResource(R.mipmap.dtfc_guanbi_night);

        } else {
            // 白天
            binding.backButton.setImageResource(R.mipmap.ym_fanhui);
            binding.titleText.setTextColor(ContextCompat.getColor(this, R.color.color_232625));
            binding.titleRight.setTextColor(ContextCompat.getColor(this, R.color.color_232625));
            binding.audioPlayLayout.setBackgroundResource(R.mipmap.dtfc_bg);
            binding.audioPlayButton.setImageResource(R.mipmap.dtfc_yuyinzanting);
            binding.closeButton.setImageResource(R.mipmap.dtfc_guanbi);
        }
    }

    /**
     * Shows the full-screen overlay recoloured for the skin and clears any click listener on its
     * background.
     */
    public void showNoNetworkView() {
        binding.layoutLfBg.setVisibility(View.VISIBLE);
        binding.layoutLfBg.setOnClickListener(null);
        if (GlobalContext.getAppSkin() == 0) {
            //黑夜
            binding.lfHintText.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
            binding.lfTitle.setTextColor(ContextCompat.getColor(this, R.color.color_EEEEEE));
            binding.layoutLfBg.setBackgroundColor(ContextCompat.getColor(this, R.color.color_191919));
        } else {
            // 白天
            binding.lfHintText.setTextColor(ContextCompat.getColor(this, R.color.color_BDBDBD));
            binding.lfTitle.setTextColor(ContextCompat.getColor(this, R.color.color_222222));
            binding.layoutLfBg.setBackgroundColor(ContextCompat.getColor(this, R.color.color_FFFFFF));
        }

        binding.lfNextOperation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry resets to page 1 so the response replaces the list and hides this overlay;
                // it does not recheck the network first.
                pageNumber = 1;
                getPresenter().loadDynamicListFilter(userId, pageSize, String.valueOf(pageNumber), true);
            }
        });

    }

    /**
     * Builds a new bottom dialog on each call and keeps it in publishDialog, which each option
     * handler dismisses after starting the publish screen.
     */
    private void showPublishDialog() {
        publishDialog = CommonDialog.Builder.with(this)
                .setContentView(R.layout.dialog_publish_dynamic_type)
                .setOnClickListener(R.id.tv_publish_picture, v -> onPublishPictureClick(v))
                .setOnClickListener(R.id.tv_publish_video, v -> onPublishVideoClick(v))
                .setOnClickListener(R.id.tv_publish_audio, v -> onPublishAudioClick(v))
                .fullWidth()
                .forGravity(Gravity.BOTTOM)
                .formBottom(true)
                .setCancelable(true)
                .setOnKeyListener((dialog, keyCode, event) -> onPublishDialogKey(dialog, keyCode, event))
                .create();
        publishDialog.show();
    }

    /**
     * Returning false leaves every key event to the dialog's default handling, so back still
     * cancels it.
     */
    private static boolean onPublishDialogKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        return false;
    }

    /**
     * Each publish option passes its own type code and null extra data to the publish screen.
     */
    private void onPublishPictureClick(View v) {
        ToggleToActivity.toPublishDynamicActivity(SelfDynamicActivity.this, 1, null);
        publishDialog.dismiss();
    }

    private void onPublishVideoClick(View v) {
        ToggleToActivity.toPublishDynamicActivity(SelfDynamicActivity.this, 2, null);
        publishDialog.dismiss();
    }

    private void onPublishAudioClick(View v) {
        ToggleToActivity.toPublishDynamicActivity(SelfDynamicActivity.this, 3, null);
        publishDialog.dismiss();
    }

    /**
     * After a successful publish, the list reloads from page 1 when online; otherwise the retry
     * overlay is shown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventPublishDySuccess(PublishDySuccessEvent event) {
        if (NetWorkUtils.isNetConnected(this)) {
            pageNumber = 1;
            getPresenter().loadDynamicListFilter(userId, pageSize, String.valueOf(pageNumber), true);
        } else {
            showNoNetworkView();
        }
    }

}
