/*
 * Shows a user's posted video on loop together with that user's profile card, idle or busy state
 * and per-minute price, and offers a voice or video call depending on the post's type. init fills
 * the card from a serialized WaitChatModel extra and sends the poster's id to the presenter. The
 * presenter's showVipUser callback stores the poster's blacklist flag, which onClick checks before
 * starting a call. Call starts are gated by runtime permissions: if they are held the call goes
 * ahead, otherwise request code 130 (voice) or 134 (video) carries the choice into
 * onRequestPermissionsResult, which repeats the same action. Player lifetime follows an API-level
 * split between onStart/onStop and onResume/onPause.
 */
package com.melraren.socialinteraction.ui.activity;

import android.Manifest;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.basedata.BaseActivity2;
import com.melraren.socialinteraction.databinding.PlayVideo2Binding;
import com.melraren.socialinteraction.model.CommonModel3;
import com.melraren.socialinteraction.model.UserModel;
import com.melraren.socialinteraction.model.WaitChatModel;
import com.melraren.socialinteraction.presenter.CallCostPresenter;
import com.melraren.socialinteraction.contract.VipPurchaseContract;
import com.melraren.socialinteraction.util.GlideUtil;
import com.melraren.socialinteraction.util.SaveModelToSPUtil;
import com.melraren.socialinteraction.util.ToastUtils;
import com.melraren.socialinteraction.util.ToggleToActivity;
import com.melraren.socialinteraction.widget.ClickListener;

import io.rong.callkit.RongCallKit;
import io.rong.imkit.utilities.PermissionCheckUtil;

/**
 * @描述: 播放视频
 */
public class PlayVideoActivity2 extends BaseActivity2<PlayVideo2Binding, CallCostPresenter> implements VipPurchaseContract.View2, ClickListener {

    /**
     * Intent extra key for a Serializable WaitChatModel; besides the card fields, preparePlayer
     * reads the video content URL from it.
     */
    public static final String TAG_USER_DATA = "PlayVideoActivity2.tag_user_data";

    private WaitChatModel waitChatModel; //用户数据

    private SimpleExoPlayer player;
    private MediaSource mediaSource;

    /**
     * "1" means the poster has blacklisted the current user. The field stays null until
     * showVipUser runs, and a null value does not block chatting.
     */
    private String beBlackState;

    @Override
    protected CallCostPresenter createPresenter() {
        return new CallCostPresenter(this, this);
    }

    @Override
    public int initContentView() {
        return R.layout.activity_play_video2;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // When the extra is absent, every UI fill below and the presenter call are skipped, so the
        // layout keeps its defaults.
        waitChatModel = (WaitChatModel) getIntent().getSerializableExtra(TAG_USER_DATA);

        binding.setListener(this);

        if (waitChatModel != null){
            binding.titleText.setText(waitChatModel.getTitle());

            GlideUtil.getInstance().loadCircleImage(this, binding.headImage, waitChatModel.getHeadImagePath());

            binding.nickNameText.setText(waitChatModel.getNickName());

            // Only the exact string "1" selects the red name colour; null or any other value gives
            // white.
            if ("1".equals(waitChatModel.getIsRedName())) {
                binding.nickNameText.setTextColor(ContextCompat.getColor(this, R.color.color_FD2B2B));
            }else{
                binding.nickNameText.setTextColor(ContextCompat.getColor(this, R.color.color_FFFFFF));
            }

            // Only the exact value AUTHENTICATED shows the badge; any other state, including null,
            // hides it.
            if ("AUTHENTICATED".equals(waitChatModel.getAuthenticationState())){
                binding.authenticationIcon.setVisibility(View.VISIBLE);
            }else{
                binding.authenticationIcon.setVisibility(View.GONE);
            }

            // Same rule: "1" shows the idle label with the green dot, and anything else, including
            // null, shows busy with the red dot.
            if ("1".equals(waitChatModel.getIsFree())){
                binding.freeStateText.setText("空闲中");
                binding.freeStateDot.setBackgroundResource(R.drawable.color_27e08b_circle_shape);
            }else{
                binding.freeStateText.setText("忙碌中");
                binding.freeStateDot.setBackgroundResource(R.drawable.color_fd2b55_circle_shape);
            }

            // Viewing your own post hides the chat button; if no local user info is stored, the
            // button stays visible.
            if (SaveModelToSPUtil.getUserInfo() != null && waitChatModel.getUserId().equals(SaveModelToSPUtil.getUserInfo().getUserId())) { // 是自己
                binding.chatLayout.setVisibility(View.GONE);
            }

            // Types other than VOICE or VIDEO leave the chat type, icon and fee text as the layout
            // defines them, and the chat button then does nothing in onClick.
            if ("VOICE".equals(waitChatModel.getType())) { // 语音

                binding.chatTypeText.setText("语音聊天");

                binding.chatTypeIcon.setImageResource(R.mipmap.dilan_yuyin);

                // The fee is concatenated as returned, so a voice fee of 20 shows as 20金币/分钟.
                binding.feesText.setText(waitChatModel.getVoiceFees() + "金币/分钟");

            }

            else if ("VIDEO".equals(waitChatModel.getType())) { // 视频

                binding.chatTypeText.setText("视频聊天");

                binding.chatTypeIcon.setImageResource(R.mipmap.dilan_shipin);

                binding.feesText.setText(waitChatModel.getVideoFees() + "金币/分钟");

            }

            // Sends the poster's id to the presenter; the answer comes back through showVipUser,
            // which fills beBlackState.
            getPresenter().buyVip(waitChatModel.getUserId());
        }
    }

    /**
     * Needs waitChatModel and its video content to be set, because the URL is read from them
     * without checks. Each call builds a new player bound to the view.
     */
    private void preparePlayer(){
        player = new SimpleExoPlayer.Builder(this).build();

        binding.playerView.setPlayer(player);

        DefaultDataSourceFactory mediaDataSourceFactory = new DefaultDataSourceFactory(this,
                Util.getUserAgent(this, "com.melraren.socialinteraction"));
        mediaSource = new com.google.android.exoplayer2.source.ProgressiveMediaSource.Factory(mediaDataSourceFactory).createMediaSource(com.google.android.exoplayer2.MediaItem.fromUri(Uri.parse(waitChatModel.getVideoContentDTO().getUrl())));

        player.setMediaSource(mediaSource);
        player.prepare();
        player.setPlayWhenReady(true);

        // Repeat mode 2 is ExoPlayer's REPEAT_MODE_ALL, so the single clip restarts when it ends.
        player.setRepeatMode(2);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.left_back_button:
                finish();
                break;
            case R.id.ll_user_info: // 用户信息
                // Without a model there is no user id to open, so the tap is ignored.
                if (waitChatModel != null) {
                    ToggleToActivity.toPersonalCenterActivity(this, waitChatModel.getUserId());
                }
                break;
            case R.id.rl_go_chat: // 聊天
                // Checked first, so a blocked user gets only the toast, and neither the permission
                // check nor the call runs.
                if ("1".equals(beBlackState)) { //对方黑名单你
                    ToastUtils.showShort("对方好像把你拉黑了...");
                    return;
                }
                if (waitChatModel != null) {
                    if ("VOICE".equals(waitChatModel.getType())) { // 语音
                        // 语音通话
                        int audioPermission = PermissionCheckUtil.checkPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO,
                                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.INTERNET, Manifest.permission.MODIFY_AUDIO_SETTINGS,
                                Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN,
                                Manifest.permission.READ_PHONE_STATE}) ? 1 : 0;
                        // checkPermissions' boolean is mapped to 1 or 0, so a non-zero value means
                        // every listed permission is held and the audio call starts at once.
                        // Otherwise the request below is answered in onRequestPermissionsResult
                        // under code 130.
                        if (audioPermission != 0) {
                            RongCallKit.startSingleCall(PlayVideoActivity2.this, waitChatModel.getUserId(), RongCallKit.CallMediaType.CALL_MEDIA_TYPE_AUDIO, 3);
                        } else {
                            this.requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO,
                                            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                            Manifest.permission.INTERNET, Manifest.permission.MODIFY_AUDIO_SETTINGS,
                                            Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN,
                                            Manifest.permission.READ_PHONE_STATE},
                                    130);
                        }
                    }
                    else if ("VIDEO".equals(waitChatModel.getType())) { //  视频
                        // 美颜页面 type==3
                        int videoPermission = PermissionCheckUtil.checkPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO
                                , Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.INTERNET,
                                Manifest.permission.MODIFY_AUDIO_SETTINGS
                                , Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN, Manifest.permission.READ_PHONE_STATE}) ? 1 : 0;
                        // Same pattern for video, with the camera added to the list. If all are
                        // held, the beauty screen opens; otherwise code 134 routes the answer
                        // back.
                        if (videoPermission != 0) {
                            ToggleToActivity.toBeautyActivity(this, waitChatModel.getUserId(),  3);
                        } else {
                            this.requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO
                                    , Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.INTERNET,
                                    Manifest.permission.MODIFY_AUDIO_SETTINGS
                                    , Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN, Manifest.permission.READ_PHONE_STATE}, 134);
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // Above API 23 the player lives from onStart to onStop, so playback continues while the
        // screen is visible but paused.
        if (Util.SDK_INT > 23) {
            preparePlayer();
            if (binding.playerView != null) {
                binding.playerView.onResume();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Builds here on API 23 and below, and on newer levels only if onStart left no player.
        if (Util.SDK_INT <= 23 || player == null) {
            preparePlayer();
            if (binding.playerView != null) {
                binding.playerView.onResume();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (Util.SDK_INT <= 23) {
            if (binding.playerView != null) {
                binding.playerView.onPause();
            }
            releasePlayer();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pairs with onStart: release in onStop above API 23, in onPause otherwise.
        if (Util.SDK_INT > 23) {
            if (binding.playerView != null) {
                binding.playerView.onPause();
            }
            releasePlayer();
        }
    }

    private void releasePlayer() {
        // Nulling both fields lets the null check in onResume rebuild the player and makes a
        // second call a no-op.
        if (player != null) {
            player.release();
            player = null;
            mediaSource = null;
        }
    }

    @Override
    public void showVipUser(UserModel waitChatModel) {
        // A null model leaves the previous beBlackState unchanged.
        if (waitChatModel != null) {
            this.beBlackState = waitChatModel.getIsBeBlack();
        }
    }

    @Override
    public void showVipResult(CommonModel3 result) { }

    private final int videoRequestCode = 134;

    private final int audioRequestCode = 130;

    /**
     * Re-checks the permission array handed back rather than reading grantResults. If all are now
     * held, it repeats the click action for that code; otherwise it shows an alert built from the
     * entries not granted.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permission, @NonNull int[] grantResults) {
        int resultCode;
        switch (requestCode) {
            case 130:
                resultCode = PermissionCheckUtil.checkPermissions(this, permission) ? 1 : 0;
                if (resultCode != 0) {
                    if (waitChatModel != null) {
                        RongCallKit.startSingleCall(PlayVideoActivity2.this, waitChatModel.getUserId(), RongCallKit.CallMediaType.CALL_MEDIA_TYPE_AUDIO, 3);
                    }
                } else {
                    PermissionCheckUtil.showRequestPermissionFailedAlter(PlayVideoActivity2.this, PermissionCheckUtil.getNotGrantedPermissionMsg(PlayVideoActivity2.this, permission, grantResults));
                }
                break;
            // Same handling as code 130, but success opens the beauty screen instead of starting
            // an audio call.
            case 134:
                // 视屏
                resultCode = PermissionCheckUtil.checkPermissions(this, permission) ? 1 : 0;
                if (resultCode != 0) {
                    if (waitChatModel != null) {
                        ToggleToActivity.toBeautyActivity(PlayVideoActivity2.this, waitChatModel.getUserId(), 3);
                    }
                } else {
                    PermissionCheckUtil.showRequestPermissionFailedAlter(PlayVideoActivity2.this, PermissionCheckUtil.getNotGrantedPermissionMsg(PlayVideoActivity2.this, permission, grantResults));
                }
        }

        // The base class still receives every result, including codes not handled above.
        super.onRequestPermissionsResult(requestCode, permission, grantResults);
    }
}
