/*
 * Shows one user's voice posts as a paged list, and plays a selected post's audio in a bar at the
 * bottom of the screen. initView builds the list and the player, then asks DynamicPresenter2 for
 * page 1 of "VOICE" posts. The presenter answers through showDynamics, showDynamicAction and
 * showDynamicInvite. An item click either plays the audio at once or goes through a check on the
 * user's remaining views, which ends in showDynamicAction. The fields pageNum, mediaPlayerHolder
 * and inviteModel hold state that is shared across these callbacks. Playback is paused and the bar
 * hidden on pause, on hide, or when a StopAudioPlayEvent with fromWhere 2 arrives.
 */
package com.melraren.socialinteraction.ui.fragment;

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

import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.basedata.BaseFragment;
import com.melraren.socialinteraction.basedata.BasePresenterImpl;
import com.melraren.socialinteraction.databinding.FragmentAudioDynamicBinding;
import com.melraren.socialinteraction.model.CommonModel;
import com.melraren.socialinteraction.model.DynamicModel;
import com.melraren.socialinteraction.model.InviteModel;
import com.melraren.socialinteraction.model.UserModel;
import com.melraren.socialinteraction.model.event.PublishDySuccessEvent;
import com.melraren.socialinteraction.model.event.StopAudioPlayEvent;
import com.melraren.socialinteraction.presenter.DynamicPresenter2;
import com.melraren.socialinteraction.contract.DynamicContract;
import com.melraren.socialinteraction.ui.adapter.AudioDynamicAdapter;
import com.melraren.socialinteraction.util.GlobalContext;
import com.melraren.socialinteraction.util.SaveModelToSPUtil;
import com.melraren.socialinteraction.util.ToggleToActivity;
import com.melraren.socialinteraction.widget.ClickListener;
import com.melraren.socialinteraction.widget.MediaPlayerHolder;
import com.melraren.socialinteraction.widget.PlaybackInfoListener;
import com.melraren.socialinteraction.widget.dialog.CommonDialog;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 语音动态列表Fragment
 */
public class AudioDynamicFragment extends BaseFragment implements DynamicContract.View2, ClickListener, PlaybackInfoListener {

    /**
     * Bundle key under which newInstance stores the user id; onCreate reads it back with the same
     * key.
     */
    private static final String TAG_USER_ID = "AudioDynamicFragment.tag_user_id";

    /**
     * Created in initView and set to null in onDestroy, which is why the pause, hide and event
     * handlers check it for null.
     */
    private MediaPlayerHolder mediaPlayerHolder;

    private AudioDynamicAdapter adapter;

    /**
     * One-based page index. Load-more increments it, a publish-success event resets it to 1, and
     * showDynamics uses pageNum == 1 to choose between replacing and appending the list.
     */
    private int pageNum = 1;

    private String pageSize = "20";

    /**
     * Owner of the listed posts; showDynamics compares it with the logged-in user's id to pick the
     * empty-state text.
     */
    private String userId;

    /**
     * Last non-null result from showDynamicInvite, passed to TaskDialogFragment; it stays null if
     * no invite result has arrived yet.
     */
    private InviteModel inviteModel;

    /**
     * Kept in a field so the publish click handlers can dismiss the dialog after launching the
     * publish screen.
     */
    private CommonDialog publishDialog;

    /**
     * Kept in a field so onUpgradeClick and onCancelClick can dismiss the limit dialog.
     */
    private CommonDialog tipDialog;

    /**
     * Delegates to the protected createDynamicPresenter, so an override of that method changes the
     * presenter in use.
     */
    @Override
    protected BasePresenterImpl createPresenter() {
        return createDynamicPresenter();
    }

    public static AudioDynamicFragment newInstance(String userId) {
        AudioDynamicFragment fragment = new AudioDynamicFragment();
        Bundle bundle = new Bundle();
        bundle.putString(TAG_USER_ID, userId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Registers for events before reading the arguments; userId stays null when the fragment was
     * built without arguments.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        registerEventListener();
        if (getArguments() != null) {
            userId = getArguments().getString(TAG_USER_ID);
        }
    }

    protected DynamicPresenter2 createDynamicPresenter() {
        return new DynamicPresenter2(mActivity, this);
    }

    /**
     * The order matters here: skin resources are applied to the bar first, then the adapter is
     * created, then the listeners are attached to it, and only then are requests sent. This way
     * every callback target exists before a response can arrive.
     */
    @Override
    protected void initView() {
        super.initView();
        applySkinResources();
        registerEventListener();
        ((FragmentAudioDynamicBinding) binding).setClickListener(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        ((FragmentAudioDynamicBinding) binding).rvLayout.setLayoutManager(layoutManager);
        adapter = new AudioDynamicAdapter(R.layout.adapter_audio_dynamic_item);
        ((FragmentAudioDynamicBinding) binding).rvLayout.setAdapter(adapter);
        ((FragmentAudioDynamicBinding) binding).refreshLayout.setEnableLoadMore(true);
        ((FragmentAudioDynamicBinding) binding).refreshLayout.setEnableRefresh(false);
        // Must run after the adapter is assigned, because it registers the item click handler on
        // that adapter.
        setListeners();

        // The player reports its state changes to this fragment through onStateChanged.
        mediaPlayerHolder = new MediaPlayerHolder();
        mediaPlayerHolder.setmPlaybackInfoListener(this);

        //请求数据
        ((DynamicPresenter2) getPresenter()).replyDynamic(userId, "VOICE", pageSize, String.valueOf(pageNum));

        ((DynamicPresenter2) getPresenter()).loadDynamics();
    }

    /**
     * Wires paging to the refresh layout and the play-or-check logic to the item click handler.
     */
    private void setListeners() {
        ((FragmentAudioDynamicBinding) binding).refreshLayout.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
                // Increments the page before requesting it so showDynamics appends the result. For
                // example, after page 1 the first load-more requests page "2".
                pageNum++;
                ((DynamicPresenter2) getPresenter()).replyDynamic(userId, "VOICE", pageSize, String.valueOf(pageNum));
            }
        });
        // Runs when a child view of a row is clicked. It decides whether to play the audio at once
        // or to check the user's remaining views first.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Skips positions that are out of range or null, for example after the list was
            // replaced.
            if (AudioDynamicFragment.this.adapter.getData().size() <= position || AudioDynamicFragment.this.adapter.getData().get(position) == null) {
                return;
            }
            UserModel userModel = SaveModelToSPUtil.getUserInfo();
            if (userModel == null) {
                return;
            }
            // The check path applies only when all of these hold: isPrivate is not "0", the user
            // is not BLACKGOLD_VIP, the post is not the user's own "1" post, and it is not a "1"
            // post the user has already heard. For example, isPrivate "1", type "NORMAL", someone
            // else's post and isLook "0" leads to the task dialog.
            if (!"0".equals(AudioDynamicFragment.this.adapter.getData().get(position).getIsPrivate()) && !"BLACKGOLD_VIP".equals(userModel.getUserType())
                    && (!"1".equals(AudioDynamicFragment.this.adapter.getData().get(position).getIsPrivate()) || !AudioDynamicFragment.this.adapter.getData().get(position).getUserId().equals(userModel.getUserId()))
                    && (!"1".equals(AudioDynamicFragment.this.adapter.getData().get(position).getIsPrivate()) || !"1".equals(AudioDynamicFragment.this.adapter.getData().get(position).getIsLook()))) {
                // NORMAL users get the task dialog with fromType 1 and no request is sent. Other
                // user types ask the presenter, and showDynamicAction decides whether to play.
                if ("NORMAL".equals(userModel.getUserType())) {
                    showTaskDialog(1);
                } else {
                    ((DynamicPresenter2) getPresenter()).loadDynamicsPage(AudioDynamicFragment.this.adapter.getData().get(position).getId(), position, 1);
                }
                return;
            }
            // Marked as heard before playback, so a later click on the same row skips the check
            // and the row redraws with its new state.
            AudioDynamicFragment.this.adapter.getData().get(position).setIsLook("1");
            AudioDynamicFragment.this.adapter.notifyItemChanged(position);
            ((FragmentAudioDynamicBinding) binding).llAudioPlay.setVisibility(View.VISIBLE);
            if (GlobalContext.getAppSkin() == 0) {
                ((FragmentAudioDynamicBinding) binding).ivNext.setImageResource(R.mipmap.dtfc_yuyinzanting_night);
            } else {
                ((FragmentAudioDynamicBinding) binding).ivNext.setImageResource(R.mipmap.dtfc_yuyinzanting);
            }
            // Plays the URL of the first entry in the post's content list.
            mediaPlayerHolder.loadMedia(AudioDynamicFragment.this.adapter.getData().get(position).getDynamicContentList().get(0).getUrl());
            ((DynamicPresenter2) getPresenter()).loadDynamicsPage(AudioDynamicFragment.this.adapter.getData().get(position).getId(), position, 1);
        });
    }

    /**
     * Ends the load-more spinner, then replaces the list on page 1 or appends on later pages. An
     * empty or null page 1 shows an empty-state view; an empty later page leaves the list
     * unchanged.
     */
    @Override
    public void showDynamics(List<DynamicModel> list) {
        ((FragmentAudioDynamicBinding) binding).refreshLayout.finishLoadMore();
        if (list != null && list.size() > 0) {
            if (pageNum == 1) {
                adapter.setNewData(list);
            } else {
                adapter.addData(list);
            }
        } else {
            if (pageNum == 1) {
                View layout = LayoutInflater.from(mActivity).inflate(R.layout.layout_no_data, null, false);
                ImageView ivHint = layout.findViewById(R.id.iv_hint);
                TextView tvHint = layout.findViewById(R.id.tv_hint);
                TextView tvTitle = layout.findViewById(R.id.tv_title);
                TextView tvNextOperation = layout.findViewById(R.id.tv_next_operation);
                tvTitle.setText("无内容");

                // On another user's list the empty view only prompts; on the user's own list it
                // also shows a button that opens the publish dialog.
                if (!userId.equals(SaveModelToSPUtil.getUserInfo().getUserId())) {
                    tvHint.setText("去喊TA发一条吧～");
                    ivHint.setImageResource(R.mipmap.zw_wudongtai);
                } else {
                    ivHint.setImageResource(R.mipmap.zw_wudongtai2);
                    tvHint.setText("你还没有发布语音动态哦，好的动态会吸引\n更多的用户喜欢，快去发布吧～");
                    tvNextOperation.setText("发动态");
                    tvNextOperation.setVisibility(View.VISIBLE);
                    tvNextOperation.setOnClickListener(
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    showPublishDialog();
                                }
                            });
                }
                // Skin 0 uses one text palette and every other skin value uses the second.
                if (GlobalContext.getAppSkin() == 0) {
                    tvHint.setTextColor(ContextCompat.getColor(mActivity, R.color.color_666666));
                    tvTitle.setTextColor(ContextCompat.getColor(mActivity, R.color.color_EEEEEE));
                } else {
                    tvHint.setTextColor(ContextCompat.getColor(mActivity, R.color.color_BDBDBD));
                    tvTitle.setTextColor(ContextCompat.getColor(mActivity, R.color.color_222222));
                }
                adapter.setEmptyView(layout);
            }
        }
    }

    /**
     * Repeats the check for a private "1" post by someone else that the user has not heard and
     * that a non-BLACKGOLD_VIP user is viewing. The direct-play path set isLook to "1" before
     * calling loadDynamicsPage, so its reply fails this test and the audio is not played twice.
     */
    @Override
    public void showDynamicAction(CommonModel result, int position, int fromType, int isVisible) {
        UserModel userInfo = SaveModelToSPUtil.getUserInfo();
        if (result == null || userInfo == null) {
            return;
        }
        // 非黑金会员查看他人未看过的私密动态：有剩余次数则播放，否则提示次数已用完
        if (position < adapter.getData().size() && "1".equals(adapter.getData().get(position).getIsPrivate()) && !"BLACKGOLD_VIP".equals(userInfo.getUserType())
                && !adapter.getData().get(position).getUserId().equals(userInfo.getUserId())
                && "0".equals(adapter.getData().get(position).getIsLook())) {
            // Plays the audio when the remaining count parses to zero or more. For example, "0"
            // plays, while "-1" or an empty value shows the limit dialog.
            if (!TextUtils.isEmpty(result.getLookSecretDynamicNum())
                    && Integer.parseInt(result.getLookSecretDynamicNum()) > -1) {
                ((FragmentAudioDynamicBinding) binding).llAudioPlay.setVisibility(View.VISIBLE);
                if (GlobalContext.getAppSkin() == 0) {
                    ((FragmentAudioDynamicBinding) binding).ivNext.setImageResource(R.mipmap.dtfc_yuyinzanting_night);
                } else {
                    ((FragmentAudioDynamicBinding) binding).ivNext.setImageResource(R.mipmap.dtfc_yuyinzanting);
                }
                mediaPlayerHolder.loadMedia(adapter.getData().get(position).getDynamicContentList().get(0).getUrl());

                adapter.getData().get(position).setIsLook("1");
                adapter.notifyItemChanged(position);
            } else {
                // The message includes the day's total allowance taken from
                // getLookSecretDynamicTotalNum.
                showLimitDialog("今日查看秘密动态次数已用完", "你的今日查看秘密动态次数" + result.getLookSecretDynamicTotalNum() + "次已用完\n升级会员可增加查看次数");
            }
        }
    }


    /**
     * On PLAYSTATUS4 it starts playback and posts StopAudioPlayEvent(1) to other subscribers. This
     * fragment reacts only to fromWhere 2, so it does not stop itself. PLAYSTATUS3 only swaps the
     * button icon.
     */
    @Override
    public void onStateChanged(int state) {
        if (state == MediaPlayerHolder.PLAYSTATUS4) {
            mediaPlayerHolder.play();
            EventBus.getDefault().post(new StopAudioPlayEvent(1));
        } else if (state == MediaPlayerHolder.PLAYSTATUS3) {
            if (GlobalContext.getAppSkin() == 0) {
                ((FragmentAudioDynamicBinding) binding).ivNext.setImageResource(R.mipmap.dtfc_yuyinbofang_night);
            } else {
                ((FragmentAudioDynamicBinding) binding).ivNext.setImageResource(R.mipmap.dtfc_yuyinbofang);
            }
        }
    }

    /**
     * The position, completion and duration callbacks of PlaybackInfoListener do nothing here.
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
     * iv_close pauses if needed and hides the bar. iv_audio_play toggles between play and pause
     * and sets the matching icon for the current skin.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                if (mediaPlayerHolder.isPlaying()) {
                    mediaPlayerHolder.pause();
                }
                ((FragmentAudioDynamicBinding) binding).llAudioPlay.setVisibility(View.GONE);
                break;
            case R.id.iv_audio_play:
                if (mediaPlayerHolder.isPlaying()) {
                    mediaPlayerHolder.pause();
                    if (GlobalContext.getAppSkin() == 0) {
                        ((FragmentAudioDynamicBinding) binding).ivNext.setImageResource(R.mipmap.dtfc_yuyinbofang_night);
                    } else {
                        ((FragmentAudioDynamicBinding) binding).ivNext.setImageResource(R.mipmap.dtfc_yuyinbofang);
                    }
                } else {
                    mediaPlayerHolder.play();
                    if (GlobalContext.getAppSkin() == 0) {
                        ((FragmentAudioDynamicBinding) binding).ivNext.setImageResource(R.mipmap.dtfc_yuyinzanting_night);
                    } else {
                        ((FragmentAudioDynamicBinding) binding).ivNext.setImageResource(R.mipmap.dtfc_yuyinzanting);
                    }
                }
                break;
        }
    }

    /**
     * When the fragment becomes hidden, it pauses playback and hides the bar, but only if the bar
     * is showing.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            if (((FragmentAudioDynamicBinding) binding).llAudioPlay.getVisibility() == View.VISIBLE) {
                if (mediaPlayerHolder != null && mediaPlayerHolder.isPlaying()) {
                    mediaPlayerHolder.pause();
                }
                ((FragmentAudioDynamicBinding) binding).llAudioPlay.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Does the same on pause, so audio does not keep playing after the fragment leaves the
     * foreground.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (((FragmentAudioDynamicBinding) binding).llAudioPlay.getVisibility() == View.VISIBLE) {
            if (mediaPlayerHolder != null) {
                if (mediaPlayerHolder.isPlaying()) {
                    mediaPlayerHolder.pause();
                }
            }
            ((FragmentAudioDynamicBinding) binding).llAudioPlay.setVisibility(View.GONE);
        }
    }

    /**
     * Reacts only to events with fromWhere 2; events posted by onStateChanged carry 1 and are
     * ignored here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventStopAudioPlay(StopAudioPlayEvent event) {
        if (event != null && event.fromWhere == 2) {
            if (((FragmentAudioDynamicBinding) binding).llAudioPlay.getVisibility() == View.VISIBLE) {
                if (mediaPlayerHolder != null) {
                    if (mediaPlayerHolder.isPlaying()) {
                        mediaPlayerHolder.pause();
                    }
                }
                ((FragmentAudioDynamicBinding) binding).llAudioPlay.setVisibility(View.GONE);
            }
        }
    }

    /**
     * User details from the presenter are not used by this list.
     */
    @Override
    public void showDynamicUser(UserModel result) {

    }

    /**
     * Uses the activity's android.app FragmentManager; fromType is forwarded as given, for example
     * 7 from onUpgradeClick.
     */
    public void showVipDialog(int fromType) {
        FragmentManager fragmentManager = mActivity.getFragmentManager();
        VipDialogFragment vipDialogFragment = VipDialogFragment.newInstance(fromType);
        vipDialogFragment.show(fragmentManager, "vip_price_dialog_fragment");
        vipDialogFragment.setCancelable(true);
    }

    /**
     * Releases the player before super.onDestroy and clears the field, so the pause and hide
     * handlers skip it.
     */
    @Override
    public void onDestroy() {
        mediaPlayerHolder.release();
        mediaPlayerHolder = null;
        super.onDestroy();
    }

    /**
     * Skin 0 selects the night resources for the bar background and both icons; any other value
     * selects the regular set.
     */
    private void applySkinResources() {
        if (GlobalContext.getAppSkin() == 0) {
            ((FragmentAudioDynamicBinding) binding).llAudioPlay.setBackgroundResource(R.mipmap.dtfc_bg_night);
            ((FragmentAudioDynamicBinding) binding).ivNext.setImageResource(R.mipmap.dtfc_yuyinzanting_night);
            ((FragmentAudioDynamicBinding) binding).ivPrevious.setImageResource(R.mipmap.dtfc_guanbi_night);
        } else {
            ((FragmentAudioDynamicBinding) binding).llAudioPlay.setBackgroundResource(R.mipmap.dtfc_bg);
            ((FragmentAudioDynamicBinding) binding).ivNext.setImageResource(R.mipmap.dtfc_yuyinzanting);
            ((FragmentAudioDynamicBinding) binding).ivPrevious.setImageResource(R.mipmap.dtfc_guanbi);
        }
    }

    @Override
    protected int initContentView() {
        return R.layout.fragment_audio_dynamic;
    }

    /**
     * Keeps the previous invite when the result is null.
     */
    @Override
    public void showDynamicInvite(InviteModel result) {
        if (result != null) {
            this.inviteModel = result;
        }
    }

    /**
     * Passes the current inviteModel, which may be null, together with fromType to the task
     * dialog.
     */
    private void showTaskDialog(int fromType) {
        FragmentManager fragmentManager = mActivity.getFragmentManager();
        TaskDialogFragment taskDialogFragment = TaskDialogFragment.newInstance(inviteModel, fromType);
        taskDialogFragment.show(fragmentManager, "task_dialog_fragment");
        taskDialogFragment.setCancelable(true);
    }

    /**
     * A bottom, full-width, cancelable sheet with three options. Each option opens the publish
     * screen and then dismisses this dialog.
     */
    private void showPublishDialog() {
        publishDialog = CommonDialog.Builder.with(mActivity)
                .setContentView(R.layout.dialog_publish_dynamic_type)
                .setOnClickListener(R.id.tv_publish_picture, this::toPublishPicture)
                .setOnClickListener(R.id.tv_publish_video, this::toPublishVideo)
                .setOnClickListener(R.id.tv_publish_audio, this::toPublishAudio)
                .fullWidth()
                .forGravity(Gravity.BOTTOM)
                .formBottom(true)
                .setCancelable(true)
                .setOnKeyListener((dialog, keyCode, event) -> ignoreKeyForPublish(dialog, keyCode, event))
                .create();
        publishDialog.show();
    }

    /**
     * toPublishPicture passes type 1, toPublishVideo type 2 and toPublishAudio type 3 to
     * toPublishDynamicActivity.
     */
    private void toPublishPicture(View view) {
        ToggleToActivity.toPublishDynamicActivity(mActivity, 1, null);
        publishDialog.dismiss();
    }

    private void toPublishVideo(View view) {
        ToggleToActivity.toPublishDynamicActivity(mActivity, 2, null);
        publishDialog.dismiss();
    }

    private void toPublishAudio(View view) {
        ToggleToActivity.toPublishDynamicActivity(mActivity, 3, null);
        publishDialog.dismiss();
    }

    /**
     * Restarts from page 1, so showDynamics replaces the list instead of appending to it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventPublishDySuccess(PublishDySuccessEvent event) {
        pageNum = 1;
        ((DynamicPresenter2) getPresenter()).replyDynamic(userId, "VOICE", pageSize, String.valueOf(pageNum));
    }

    /**
     * Builds a centered dialog that cannot be cancelled, then restyles its image and OK button.
     * The views are looked up only after create(), since they do not exist before that call.
     */
    private void showLimitDialog(String title, String hint) {
        tipDialog = CommonDialog.Builder.with(mActivity)
                .setContentView(R.layout.dialog_common_type_five)
                .setText(R.id.tv_title, title)
                .setText(R.id.tv_content, hint)
                .setOnClickListener(R.id.tv_ok, this::onUpgradeClick)
                .setOnClickListener(R.id.tv_cancel, this::onCancelClick)
                .forGravity(Gravity.CENTER)
                .setCancelable(false)
                .setOnKeyListener((dialog, keyCode, event) -> ignoreKeyForUpgrade(dialog, keyCode, event))
                .create();
        ImageView ivHint = tipDialog.findViewById(R.id.iv_hint);
        TextView tvOk = tipDialog.findViewById(R.id.tv_ok);
        ivHint.setImageResource(R.mipmap.zw_shibai);
        tvOk.setBackgroundResource(R.drawable.color_f2c46a_12dp_solid_shape);
        tvOk.setTextColor(ContextCompat.getColor(mActivity, R.color.color_623700));
        tvOk.setText("升级会员");
        tipDialog.show();
    }

    /**
     * Closes the limit dialog before opening the VIP dialog with fromType 7.
     */
    private void onUpgradeClick(View view) {
        tipDialog.dismiss();
        showVipDialog(7);
    }

    private void onCancelClick(View view) {
        tipDialog.dismiss();
    }

    /**
     * Returns false so no key event is consumed and the dialog keeps its default key handling.
     */
    private static boolean ignoreKeyForUpgrade(DialogInterface dialog, int keyCode, KeyEvent event) {
        return false;
    }

    /**
     * Returns false for the publish sheet as well, so the back key can still cancel it.
     */
    private static boolean ignoreKeyForPublish(DialogInterface dialog, int keyCode, KeyEvent event) {
        return false;
    }
}
