/*
 * Shows an incoming voice or video chat request from one user and lets the receiver accept or
 * refuse it. init reads the user id and source from the intent and asks ChatInvitePresenter for
 * the user through loadBlacklist; showBlacklistUser fills the card, while showBlacklistEmpty
 * closes the screen. Accepting calls removeBlacklist with "VIDEO" or "VOICE", and
 * showUnblockResult then either joins an RTC room and opens the video chat or opens the voice chat
 * directly, closing this screen in each outcome except one: a video accept while the IM client is
 * not connected leaves it open.
 */
package com.melraren.socialinteraction.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import cn.rongcloud.rtc.RTCErrorCode;
import cn.rongcloud.rtc.RongRTCEngine;
import cn.rongcloud.rtc.callback.JoinRoomUICallBack;
import cn.rongcloud.rtc.room.RongRTCRoom;

import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.basedata.BaseActivity2;
import com.melraren.socialinteraction.basedata.BasePresenterImpl;
import com.melraren.socialinteraction.databinding.ActivityChatInviteBinding;
import com.melraren.socialinteraction.model.UserModel;
import com.melraren.socialinteraction.presenter.ChatInvitePresenter;
import com.melraren.socialinteraction.contract.BlacklistContract;
import com.melraren.socialinteraction.util.GlideUtil;
import com.melraren.socialinteraction.util.NetWorkUtils;
import com.melraren.socialinteraction.util.ToastUtils;
import com.melraren.socialinteraction.util.ToggleToActivity;
import com.melraren.socialinteraction.widget.ClickListener;

import io.rong.imlib.RongIMClient;

/**
 * 申请聊天页面
 */
public class ChatInviteActivity extends BaseActivity2 implements BlacklistContract.View2, ClickListener {

    /**
     * Intent extra keys: the user id of the requester and the source, where 1 means a video
     * request and any other value a voice request.
     */
    public static final String TAG_USER_ID = "ChatInviteActivity.tag_user_id"; // 用户id
    public static final String TAG_FROM_WHERE = "ChatInviteActivity.tag_from_where"; // 跳转来源

    private String userId;
    private int fromWhere;

    @Override
    protected BasePresenterImpl createPresenter() {
        return newPresenter();
    }

    protected ChatInvitePresenter newPresenter() {
        return new ChatInvitePresenter(this, this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // 设置点击事件监听者
        ((ActivityChatInviteBinding) binding).setClickListener(this);
        // 获取用户id
        userId = getIntent().getStringExtra(TAG_USER_ID);
        // A missing source extra defaults to 0, which is handled as voice everywhere below.
        fromWhere = getIntent().getIntExtra(TAG_FROM_WHERE, 0);
        // 查询用户信息，无网络时直接关闭
        if (NetWorkUtils.isNetConnected(this)) {
            ((ChatInvitePresenter) getPresenter()).loadBlacklist(userId);
        } else {
            // Without a network no request is made and the screen closes at once.
            finish();
        }
    }

    @Override
    public int initContentView() {
        return R.layout.activity_chat_invite;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // 同意
            case R.id.tv_ok:
                // The chat type sent with the accept follows the source: 1 gives "VIDEO", anything
                // else "VOICE".
                if (fromWhere == 1) {
                    ((ChatInvitePresenter) getPresenter()).removeBlacklist("VIDEO", userId);
                } else {
                    ((ChatInvitePresenter) getPresenter()).removeBlacklist("VOICE", userId);
                }
                break;
            // 拒绝
            case R.id.tv_cancel:
                // Refusing only closes the screen; nothing is sent to the presenter.
                finish();
                break;
        }
    }

    @Override
    public void showBlacklistUser(UserModel userModel) {
        // A null user leaves the info layout as it was and the screen open.
        if (null != userModel) {
            // 显示信息布局
            ((ActivityChatInviteBinding) binding).llUserInfo.setVisibility(View.VISIBLE);
            // 更新用户信息
            GlideUtil.getInstance().loadCircleImage(this, ((ActivityChatInviteBinding) binding).ivAvatar, userModel.getHeadImagePath());
            ((ActivityChatInviteBinding) binding).tvNickname.setText(userModel.getNickName());
            // 红名
            if ("1".equals(userModel.getIsRedName())) {
                ((ActivityChatInviteBinding) binding).tvNickname.setTextColor(ContextCompat.getColor(this, R.color.color_D3B376));
            } else {
                ((ActivityChatInviteBinding) binding).tvNickname.setTextColor(ContextCompat.getColor(this, R.color.color_222222));
            }
            // 已认证
            if ("AUTHENTICATED".equals(userModel.getAuthenticationState())) {
                ((ActivityChatInviteBinding) binding).ivAuthentication.setVisibility(View.VISIBLE);
                ((ActivityChatInviteBinding) binding).authenticationLabel.setVisibility(View.VISIBLE);
            } else {
                ((ActivityChatInviteBinding) binding).ivAuthentication.setVisibility(View.GONE);
                ((ActivityChatInviteBinding) binding).authenticationLabel.setVisibility(View.GONE);
            }
            // 性别
            if ("MALE".equals(userModel.getSex())) {
                ((ActivityChatInviteBinding) binding).ivSex.setImageResource(R.mipmap.dt_xbnl_nan);
            } else if ("FEMALE".equals(userModel.getSex())) {
                ((ActivityChatInviteBinding) binding).ivSex.setImageResource(R.mipmap.dt_xbnl_nv);
            }
            ((ActivityChatInviteBinding) binding).tvBirthday.setText(userModel.getBirthday());
            // 是否vip
            if (null == userModel.getUserType() || "NORMAL".equals(userModel.getUserType())) {
                ((ActivityChatInviteBinding) binding).ivVip.setVisibility(View.GONE);
            } else {
                ((ActivityChatInviteBinding) binding).ivVip.setVisibility(View.VISIBLE);
                // userType is non-null here because the null case took the branch above; a type
                // not listed leaves the badge visible with no image set here.
                switch (userModel.getUserType()) {
                    // 金牌会员
                    case "GOLD_VIP":
                        ((ActivityChatInviteBinding) binding).ivVip.setImageResource(R.mipmap.vip_1);
                        break;
                    // 白金会员
                    case "PLATINUM_VIP":
                        ((ActivityChatInviteBinding) binding).ivVip.setImageResource(R.mipmap.vip_2);
                        break;
                    // 钻石会员
                    case "DIAMOND_VIP":
                        ((ActivityChatInviteBinding) binding).ivVip.setImageResource(R.mipmap.vip_3);
                        break;
                    // 黑金会员
                    case "BLACKGOLD_VIP":
                        ((ActivityChatInviteBinding) binding).ivVip.setImageResource(R.mipmap.vip_4);
                        break;
                    default:
                        break;
                }
            }
            // The hint text follows the same source rule as the accept button.
            if (fromWhere == 1) {
                ((ActivityChatInviteBinding) binding).tvInviteHint.setText("申请与你视频聊天");
            } else {
                ((ActivityChatInviteBinding) binding).tvInviteHint.setText("申请与你语音聊天");
            }
        }
    }

    @Override
    public void showBlacklistEmpty() {
        // No user came back, so there is nothing to show and the screen closes.
        finish();
    }

    @Override
    public void showUnblockResult(UserModel result) {
        // Needs both a room number and a user id; otherwise the request counts as taken by someone
        // else, a toast says so and the screen closes. For video the result's chat time is passed
        // on to the room join.
        if (null != result && !TextUtils.isEmpty(result.getRoomNo())
                && !TextUtils.isEmpty(result.getUserId())) {
            if (fromWhere == 1) {
                joinRtcRoom(result.getRoomNo(), result.getUserId(), result.getRandomChatTime());
            } else {
                // 传入参数跳转语音聊天界面
                ToggleToActivity.toAudioChatActivity(this, result);
                // Voice closes right after opening the audio chat; video closes only in the join
                // callbacks.
                finish();
            }
        } else {
            ToastUtils.showShort("手速慢了，已经被别人抢走了");
            finish();
        }
    }

    /**
     * 加入视频聊天房间
     */
    private void joinRtcRoom(String roomId, String userId, String chatTime) {
        // 融云IM已连接时才加入房间
        if (RongIMClient.getInstance().getCurrentConnectionStatus()
                == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED) {
            // 加入房间
            RongRTCEngine.getInstance().joinRoom(roomId, new JoinRoomUICallBack() {
                // The video chat opens only after the join succeeds, with the room id, the
                // requester id and the chat time taken from joinRtcRoom's parameters.
                @Override
                protected void onUiSuccess(RongRTCRoom rongRTCRoom) {
                    // 传入参数跳转视频聊天界面
                    ToggleToActivity.toIntenseChatActivity(ChatInviteActivity.this, roomId, userId, chatTime);
                    ChatInviteActivity.this.finish();
                }

                @Override
                protected void onUiFailed(RTCErrorCode rtcErrorCode) {
                    // A failed join is reported as the other side having left, and the screen
                    // closes.
                    ToastUtils.showShort("对方已离开");
                    ChatInviteActivity.this.finish();
                }
            });
        }
    }
}
