/*
 * Shows a bottom-anchored dialog where the user flips face-down cards, up to one per entry in the
 * card list passed through the arguments. A flip reveals the next unused card in the order of the
 * taps, whichever of the four slots was tapped, and then runs the flip, sound and Lottie effects.
 * Tapping a revealed card's row either checks permissions and opens the video screen (fromWhere ==
 * 1), or shows a voice-fee prompt. That prompt compares the profile's gold with the fee, then
 * starts an audio call, asks for permissions or opens a recharge dialog. The profile is loaded in
 * onStart and arrives through showProfileInfo.
 */
package com.melraren.socialinteraction.ui.fragment;

import android.Manifest;
import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.annotation.TargetApi;
import android.app.FragmentManager;
import android.content.DialogInterface;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.basedata.BaseDialogFragment;
import com.melraren.socialinteraction.basedata.BasePresenterImpl;
import com.melraren.socialinteraction.databinding.FragmentCallListDialogBinding;
import com.melraren.socialinteraction.model.UserModel;
import com.melraren.socialinteraction.model.WaitChatModel;
import com.melraren.socialinteraction.presenter.UserInfoPresenterImpl;
import com.melraren.socialinteraction.contract.ProfileContract;
import com.melraren.socialinteraction.util.GlideUtil;
import com.melraren.socialinteraction.util.SizeUtils;
import com.melraren.socialinteraction.util.ToastUtils;
import com.melraren.socialinteraction.util.ToggleToActivity;
import com.melraren.socialinteraction.widget.ClickListener;
import com.melraren.socialinteraction.widget.dialog.CommonDialog;

import io.rong.callkit.RongCallKit;
import io.rong.imkit.utilities.PermissionCheckUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CallListDialogFragment extends BaseDialogFragment implements ProfileContract.View2, ClickListener {

    private static final String KEY_CALL_DATA = "CallListDialogFragment.tag_call_data";
    private static final String KEY_FROM_WHERE = "CallListDialogFragment.tag_from_where";

    private int fromWhere;       // 1视频,其他语音
    /**
     * Also serves as the cursor into cards: it is incremented before cards.get(flippedCount - 1),
     * so the first tap on any slot reveals cards[0], the second cards[1], and so on.
     */
    private int flippedCount;   // 翻牌次数
    // 各位置翻出的牌
    private WaitChatModel firstCard;
    private WaitChatModel secondCard;
    private WaitChatModel thirdCard;
    private WaitChatModel fourthCard;
    // 选中的牌
    private WaitChatModel selectedModel;

    /**
     * Starts as an empty list so the size checks in onClick see zero flips available when no
     * arguments were supplied.
     */
    private List<WaitChatModel> cards = new ArrayList<>();
    /**
     * Null until showProfileInfo delivers the profile; the voice path in selectCard does nothing
     * while it is null, because confirmCall reads its gold and recharge list.
     */
    private UserModel user;
    /**
     * Kept as a field so the cancel and confirm handlers of the fee prompt can dismiss the same
     * dialog instance.
     */
    private CommonDialog hintDialog;
    /**
     * The two request codes let onRequestPermissionsResult tell a pending video request from a
     * pending audio request.
     */
    private final int REQUEST_CODE_VIDEO_PERMISSION = 134;
    private final int REQUEST_CODE_AUDIO_PERMISSION = 130;
    /**
     * One hint player is shared by all four slots: flipCard starts it, and whichever Lottie
     * animation ends first pauses it and rewinds it to 0 so the next flip plays it from the
     * beginning.
     */
    private MediaPlayer hintPlayer = null;
    private MediaPlayer flipPlayer = null;

    @Override
    protected BasePresenterImpl createPresenter() {
        return newPresenter();
    }

    /**
     * The list is wrapped in a one-element ArrayList, which is Serializable, so putSerializable
     * accepts any List implementation; onCreate unwraps element 0.
     */
    public static CallListDialogFragment newInstance(List<WaitChatModel> doAudioCallModels, int fromWhere) {
        CallListDialogFragment fragment = new CallListDialogFragment();
        Bundle bundle = new Bundle();
        List<List<WaitChatModel>> callList = new ArrayList<>();
        callList.add(doAudioCallModels);
        bundle.putSerializable(KEY_CALL_DATA, (Serializable) callList);
        bundle.putInt(KEY_FROM_WHERE, fromWhere);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            List<List<WaitChatModel>> callList = (List<List<WaitChatModel>>) getArguments().getSerializable(KEY_CALL_DATA);
            if (null != callList) {
                // fromWhere is read only when the list is present, so without it the field stays 0
                // and selection takes the voice path.
                cards = callList.get(0);
                fromWhere = getArguments().getInt(KEY_FROM_WHERE);
            }
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Done here because the dialog window exists by now: it spans the full screen width, keeps
        // its current height and sits at the bottom.
        getDialog().getWindow().getAttributes().windowAnimations = R.style.FragmentDialogAnimation;
        getDialog().getWindow().setLayout(SizeUtils.getScreenWidth(), getDialog().getWindow().getAttributes().height);
        getDialog().getWindow().getAttributes().gravity = Gravity.BOTTOM;
    }

    protected UserInfoPresenterImpl newPresenter() {
        return new UserInfoPresenterImpl(mActivity, this);
    }

    @Override
    protected int initContentView() {
        return R.layout.fragment_call_list_dialog;
    }

    @Override
    protected void initView() {
        super.initView();

        ((FragmentCallListDialogBinding) binding).setClickListener(this);
        // The label starts at the full list size; with an empty or null list it keeps the layout's
        // text.
        if (cards != null && cards.size() > 0) {
            ((FragmentCallListDialogBinding) binding).tvLabel5.setText("剩余翻牌次数：" + cards.size() + "次");
        }
        // 提示音
        if (hintPlayer == null) {
            // Created only when null, so a repeated initView reuses the players; the null checks
            // before start() cover a player that could not be created.
            hintPlayer = MediaPlayer.create(mActivity, R.raw.lmsg);
        }
        if (flipPlayer == null) {
            flipPlayer = MediaPlayer.create(mActivity, R.raw.fpxx);
        }
        ((FragmentCallListDialogBinding) binding).lottieAnim2.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                ((FragmentCallListDialogBinding) binding).lottieAnim2.setVisibility(View.GONE);
                ((FragmentCallListDialogBinding) binding).lottieAnim2.clearAnimation();
                if (hintPlayer != null && hintPlayer.isPlaying()) {
                    hintPlayer.pause();
                    hintPlayer.seekTo(0);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        ((FragmentCallListDialogBinding) binding).lottieAnim4.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                ((FragmentCallListDialogBinding) binding).lottieAnim4.setVisibility(View.GONE);
                ((FragmentCallListDialogBinding) binding).lottieAnim4.clearAnimation();
                if (hintPlayer != null && hintPlayer.isPlaying()) {
                    hintPlayer.pause();
                    hintPlayer.seekTo(0);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        ((FragmentCallListDialogBinding) binding).lottieAnim3.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                ((FragmentCallListDialogBinding) binding).lottieAnim3.setVisibility(View.GONE);
                ((FragmentCallListDialogBinding) binding).lottieAnim3.clearAnimation();
                if (hintPlayer != null && hintPlayer.isPlaying()) {
                    hintPlayer.pause();
                    hintPlayer.seekTo(0);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        ((FragmentCallListDialogBinding) binding).lottieAnim1.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                ((FragmentCallListDialogBinding) binding).lottieAnim1.setVisibility(View.GONE);
                ((FragmentCallListDialogBinding) binding).lottieAnim1.clearAnimation();
                if (hintPlayer != null && hintPlayer.isPlaying()) {
                    hintPlayer.pause();
                    hintPlayer.seekTo(0);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    @Override
    public void onStart() {
        // The profile is requested on every start, so the gold compared in confirmCall is
        // refreshed each time the dialog becomes visible; the result arrives in showProfileInfo.
        super.onStart();

        ((UserInfoPresenterImpl) getPresenter()).loadProfile();
    }

    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void onClick(View v) {
        // iv_kp_* ids flip a slot and rl_kp_* ids select the card already revealed in that slot.
        switch (v.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.iv_kp_one:
                // A flip is allowed while fewer flips than cards have been made. With 3 cards,
                // three taps show remaining counts 2, 1 and 0, and a fourth tap shows the toast. A
                // tap on an already flipped slot is not blocked; it uses another flip and rebinds
                // that slot with the next card.
                if (cards.size() > flippedCount) {
                    if (flipPlayer != null) {
                        flipPlayer.start();
                    }
                    // The increment must come before the get, because the revealed card is
                    // cards[flippedCount - 1] and the label shows cards.size() - flippedCount.
                    ++flippedCount;
                    ((FragmentCallListDialogBinding) binding).tvLabel5.setText("剩余翻牌次数：" + (cards.size() - flippedCount) + "次");
                    firstCard = cards.get(flippedCount - 1);
                    // The face views are bound before flipCard starts, so the row is already
                    // filled when it becomes visible at the end of the rotation.
                    bindCard(firstCard, ((FragmentCallListDialogBinding) binding).ivIcon12, ((FragmentCallListDialogBinding) binding).tvLabel7,
                            ((FragmentCallListDialogBinding) binding).ivIcon3, ((FragmentCallListDialogBinding) binding).ivIcon16,
                            ((FragmentCallListDialogBinding) binding).ivIcon20, ((FragmentCallListDialogBinding) binding).tvLabel2,
                            ((FragmentCallListDialogBinding) binding).ivIcon24);
                    flipCard(((FragmentCallListDialogBinding) binding).ivIcon7, ((FragmentCallListDialogBinding) binding).layoutRow2,
                            ((FragmentCallListDialogBinding) binding).lottieAnim2);
                } else {
                    ToastUtils.showShort("本次上天安排的翻牌次数已用完哦~");
                }
                break;
            case R.id.rl_kp_one:
                // firstCard is still null if this slot was never flipped, so selectCard ignores
                // the tap.
                selectCard(firstCard);
                break;
            case R.id.iv_kp_two:
                if (cards.size() > flippedCount) {
                    if (flipPlayer != null) {
                        flipPlayer.start();
                    }
                    ++flippedCount;
                    ((FragmentCallListDialogBinding) binding).tvLabel5.setText("剩余翻牌次数：" + (cards.size() - flippedCount) + "次");
                    secondCard = cards.get(flippedCount - 1);
                    bindCard(secondCard, ((FragmentCallListDialogBinding) binding).ivIcon14, ((FragmentCallListDialogBinding) binding).tvLabel9,
                            ((FragmentCallListDialogBinding) binding).ivIcon5, ((FragmentCallListDialogBinding) binding).ivIcon18,
                            ((FragmentCallListDialogBinding) binding).ivIcon22, ((FragmentCallListDialogBinding) binding).tvLabel4,
                            ((FragmentCallListDialogBinding) binding).ivIcon26);
                    flipCard(((FragmentCallListDialogBinding) binding).ivIcon9, ((FragmentCallListDialogBinding) binding).layoutRow4,
                            ((FragmentCallListDialogBinding) binding).lottieAnim4);
                } else {
                    ToastUtils.showShort("本次上天安排的翻牌次数已用完哦~");
                }
                break;
            case R.id.rl_kp_two:
                selectCard(secondCard);
                break;
            case R.id.iv_kp_three:
                if (cards.size() > flippedCount) {
                    if (flipPlayer != null) {
                        flipPlayer.start();
                    }
                    ++flippedCount;
                    ((FragmentCallListDialogBinding) binding).tvLabel5.setText("剩余翻牌次数：" + (cards.size() - flippedCount) + "次");
                    thirdCard = cards.get(flippedCount - 1);
                    bindCard(thirdCard, ((FragmentCallListDialogBinding) binding).ivIcon13, ((FragmentCallListDialogBinding) binding).tvLabel8,
                            ((FragmentCallListDialogBinding) binding).ivIcon4, ((FragmentCallListDialogBinding) binding).ivIcon17,
                            ((FragmentCallListDialogBinding) binding).ivIcon21, ((FragmentCallListDialogBinding) binding).tvLabel3,
                            ((FragmentCallListDialogBinding) binding).ivIcon25);
                    flipCard(((FragmentCallListDialogBinding) binding).ivIcon8, ((FragmentCallListDialogBinding) binding).layoutRow3,
                            ((FragmentCallListDialogBinding) binding).lottieAnim3);
                } else {
                    ToastUtils.showShort("本次上天安排的翻牌次数已用完哦~");
                }
                break;
            case R.id.rl_kp_three:
                selectCard(thirdCard);
                break;
            case R.id.iv_kp_four:
                if (cards.size() > flippedCount) {
                    if (flipPlayer != null) {
                        flipPlayer.start();
                    }
                    ++flippedCount;
                    ((FragmentCallListDialogBinding) binding).tvLabel5.setText("剩余翻牌次数：" + (cards.size() - flippedCount) + "次");
                    fourthCard = cards.get(flippedCount - 1);
                    bindCard(fourthCard, ((FragmentCallListDialogBinding) binding).ivIcon11, ((FragmentCallListDialogBinding) binding).tvLabel6,
                            ((FragmentCallListDialogBinding) binding).ivIcon2, ((FragmentCallListDialogBinding) binding).ivIcon15,
                            ((FragmentCallListDialogBinding) binding).ivIcon19, ((FragmentCallListDialogBinding) binding).tvLabel1,
                            ((FragmentCallListDialogBinding) binding).ivIcon23);
                    flipCard(((FragmentCallListDialogBinding) binding).ivIcon6, ((FragmentCallListDialogBinding) binding).layoutRow1,
                            ((FragmentCallListDialogBinding) binding).lottieAnim1);
                } else {
                    ToastUtils.showShort("本次上天安排的翻牌次数已用完哦~");
                }
                break;
            case R.id.rl_kp_four:
                selectCard(fourthCard);
                break;
        }
    }

    /**
     * Fills one revealed card face. The name turns gold when isRedName is "1", both approval icons
     * follow the "AUTHENTICATED" state together, and the sex picks the icon and the age colour.
     * The birthday string is shown as the age text as it is, and the user type picks the VIP
     * badge.
     */
    private void bindCard(WaitChatModel card, ImageView ivHead, TextView tvName, ImageView ivApprove2, ImageView ivApprove,
                          ImageView ivSex, TextView tvAge, ImageView ivContribution) {
        GlideUtil.getInstance().loadCircleImage(mActivity, ivHead, card.getHeadImagePath());
        tvName.setText(card.getNickName());
        if ("1".equals(card.getIsRedName())) {
            // 红名
            tvName.setTextColor(ContextCompat.getColor(mActivity, R.color.color_D3B376));
        } else {
            tvName.setTextColor(ContextCompat.getColor(mActivity, R.color.color_EEEEEE));
        }
        if ("AUTHENTICATED".equals(card.getAuthenticationState())) {
            // 已认证
            ivApprove2.setVisibility(View.VISIBLE);
            ivApprove.setVisibility(View.VISIBLE);
        } else {
            ivApprove2.setVisibility(View.GONE);
            ivApprove.setVisibility(View.GONE);
        }
        // A sex other than "MALE" or "FEMALE" leaves the icon and age colour unchanged, so a slot
        // rebound with such a card keeps the previous card's styling.
        if ("MALE".equals(card.getSex())) {
            ivSex.setImageResource(R.mipmap.dt_xbnl_nan_night);
            tvAge.setTextColor(ContextCompat.getColor(mActivity, R.color.color_0084FF));
        } else if ("FEMALE".equals(card.getSex())) {
            ivSex.setImageResource(R.mipmap.dt_xbnl_nv_night);
            tvAge.setTextColor(ContextCompat.getColor(mActivity, R.color.color_FE5850));
        }
        tvAge.setText(card.getBirthday());
        String userType = card.getUserType();
        if ("NORMAL".equals(userType)) {
            ivContribution.setVisibility(View.GONE);
        } else {
            ivContribution.setVisibility(View.VISIBLE);
            // An unrecognised type still shows the badge, with whatever image the layout or an
            // earlier bind left in it.
            switch (userType) {
                case "GOLD_VIP":
                    ivContribution.setImageResource(R.mipmap.vip_1);
                    break;
                case "PLATINUM_VIP":
                    ivContribution.setImageResource(R.mipmap.vip_2);
                    break;
                case "DIAMOND_VIP":
                    ivContribution.setImageResource(R.mipmap.vip_3);
                    break;
                case "BLACKGOLD_VIP":
                    ivContribution.setImageResource(R.mipmap.vip_4);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 选中某张牌，开始视频或者语音
     */
    @TargetApi(Build.VERSION_CODES.M)
    private void selectCard(WaitChatModel waitChatModel) {
        if (waitChatModel != null) {
            // Saved so onRequestPermissionsResult can carry on with this card after the system
            // permission dialog returns.
            selectedModel = waitChatModel;
            if (fromWhere == 1) {
                // 视频
                String[] perms = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.INTERNET, Manifest.permission.MODIFY_AUDIO_SETTINGS,
                        Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN,
                        Manifest.permission.READ_PHONE_STATE};
                // When every permission is already held, the beauty screen opens straight away
                // with the card's user id and 2. Otherwise the request result resumes the flow
                // under REQUEST_CODE_VIDEO_PERMISSION.
                if (PermissionCheckUtil.checkPermissions(mActivity, perms)) {
                    ToggleToActivity.toBeautyActivity(mActivity, waitChatModel.getUserId(), 2);
                } else {
                    requestPermissions(perms, REQUEST_CODE_VIDEO_PERMISSION);
                }
            } else {
                // 语音
                if (null != user) {
                    // The voice path goes through the fee prompt; the audio permission check
                    // happens only after the user confirms there.
                    showCallHint(waitChatModel);
                }
            }
        }
    }

    /**
     * 翻牌动画
     */
    private void flipCard(ImageView ivFlip, LinearLayout rlRowItem, LottieAnimationView lottieAnim) {
        // Timeline: at 0 ms the card image rotates around Y from 0 to 180 degrees over 1000 ms at
        // constant speed. At 500 ms the image is swapped. At 1000 ms the hint sound starts and the
        // row scales in. At about 2000 ms the Lottie overlay appears, and its listener from
        // initView hides it when it ends.
        LinearInterpolator mLin = new LinearInterpolator();
        ObjectAnimator mAnimatorOne = ObjectAnimator.ofFloat(ivFlip, "rotationY", 0, 180);
        mAnimatorOne.setDuration(1000);
        mAnimatorOne.setInterpolator(mLin);
        mAnimatorOne.start();
        // The 500 ms delay is half the 1000 ms duration, when the card is edge-on, so the image
        // swap is hidden; changing one value without the other exposes the swap.
        ivFlip.postDelayed(new Runnable() {
            @Override
            public void run() {
                // 图片反转到一半应该显示反面图片
                ivFlip.setImageResource(R.mipmap.kapai_weifan2);
            }
        }, 500);
        mAnimatorOne.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {


            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // 翻牌结束，播放提示音并延迟显示动画
                playHintSound();
                rlRowItem.setVisibility(View.VISIBLE);
                rlRowItem.setAnimation(AnimationUtils.loadAnimation(mActivity, R.anim.dialog_scale_anim_in2));
                // This delay counts from the end of the rotation, so the Lottie effect starts one
                // second after the row appears.
                lottieAnim.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        lottieAnim.setVisibility(View.VISIBLE);
                        // resumeAnimation continues from the current progress rather than
                        // restarting, so the overlay plays its remaining frames.
                        lottieAnim.resumeAnimation();
                    }
                }, 1000);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case REQUEST_CODE_VIDEO_PERMISSION:
                // Success is decided by querying the current permission state for the requested
                // list, not by reading grantResults; the failure alert uses grantResults to name
                // what was refused.
                if (PermissionCheckUtil.checkPermissions(mActivity, permissions)) {
                    if (selectedModel != null) {
                        ToggleToActivity.toBeautyActivity(mActivity, selectedModel.getUserId(), 2);
                    }
                } else {
                    PermissionCheckUtil.showRequestPermissionFailedAlter(mActivity,
                            PermissionCheckUtil.getNotGrantedPermissionMsg(mActivity, permissions, grantResults));
                }
                break;
            case REQUEST_CODE_AUDIO_PERMISSION:
                if (PermissionCheckUtil.checkPermissions(mActivity, permissions)) {
                    if (selectedModel != null) {
                        // This resumes the flow from confirmCall, which already passed the gold
                        // check before asking for audio permissions.
                        RongCallKit.startSingleCall(mActivity, selectedModel.getUserId(), RongCallKit.CallMediaType.CALL_MEDIA_TYPE_AUDIO, 2);
                    }
                } else {
                    PermissionCheckUtil.showRequestPermissionFailedAlter(mActivity,
                            PermissionCheckUtil.getNotGrantedPermissionMsg(mActivity, permissions, grantResults));
                }
                break;
            default:
                break;
        }
        // The base class still receives every result after the local handling, including codes
        // this fragment does not know.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onPause() {
        super.onPause();

        // Both sounds are paused and rewound so that neither keeps playing in the background, and
        // the next start() plays from the beginning.
        if (hintPlayer != null && hintPlayer.isPlaying()) {
            hintPlayer.pause();
            hintPlayer.seekTo(0);
        }
        if (flipPlayer != null && flipPlayer.isPlaying()) {
            flipPlayer.pause();
            flipPlayer.seekTo(0);
        }
    }

    /**
     * 提示音
     */
    private void playHintSound() {
        // start() plays from the current position; the rewinds in the Lottie listeners and onPause
        // make this the beginning.
        if (hintPlayer != null) {
            hintPlayer.start();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The players are released but the fields are not cleared, so nothing may call them after
        // onDestroy.
        if (hintPlayer != null) {
            hintPlayer.stop();
            hintPlayer.release();
        }
        if (flipPlayer != null) {
            flipPlayer.stop();
            flipPlayer.release();
        }
    }

    /**
     * 提示语音费用
     */
    @TargetApi(Build.VERSION_CODES.M)
    private void showCallHint(WaitChatModel waitChatModel) {
        // The prompt cannot be cancelled by touching outside it, so it closes only through
        // tv_cancel or tv_ok, both of which dismiss hintDialog. The key listener returns false and
        // handles no key itself.
        hintDialog = CommonDialog.Builder.with(getActivity())
                .setContentView(R.layout.dialog_audio_call_hint)
                .setOnClickListener(R.id.tv_cancel, view -> dismissCallHint(view))
                .setOnClickListener(R.id.tv_ok, view -> confirmCall(waitChatModel, view))
                .forGravity(Gravity.CENTER)
                .setCancelable(false)
                .setOnKeyListener((dialog, keyCode, event) -> onHintKey(dialog, keyCode, event))
                .create();
        ImageView ivHead = (ImageView) hintDialog.findViewById(R.id.iv_user_portrait);
        TextView tvTitle = (TextView) hintDialog.findViewById(R.id.tv_user_name);
        TextView tvContent2 = (TextView) hintDialog.findViewById(R.id.tv_coin_count);
        // Glide加载图片
        GlideUtil.getInstance().loadCircleImage(getActivity(), ivHead, waitChatModel.getHeadImagePath());
        tvTitle.setText(waitChatModel.getNickName());
        // The fee string shown here is the same value that confirmCall parses as an integer.
        tvContent2.setText(waitChatModel.getVoiceFees());
        hintDialog.show();
    }

    /**
     * Returns false for every key.
     */
    private static boolean onHintKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        return false;
    }

    /**
     * 关闭弹窗
     */
    private void dismissCallHint(View view) {
        hintDialog.dismiss();
    }

    /**
     * 确认拨打语音通话，金币不足时弹出充值
     */
    @TargetApi(Build.VERSION_CODES.M)
    private void confirmCall(WaitChatModel model, View view) {
        // Both strings must be plain integers, since Integer.parseInt throws otherwise. With gold
        // "50" and a fee of "30" the call proceeds; with gold "20" the recharge dialog opens only
        // if the profile has a non-empty list, and otherwise nothing more happens.
        if (Integer.parseInt(user.getGold()) >= Integer.parseInt(model.getVoiceFees())) {
            String[] perms = {Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.INTERNET, Manifest.permission.MODIFY_AUDIO_SETTINGS, Manifest.permission.BLUETOOTH,
                    Manifest.permission.BLUETOOTH_ADMIN, Manifest.permission.READ_PHONE_STATE};
            if (PermissionCheckUtil.checkPermissions(mActivity, perms)) {
                RongCallKit.startSingleCall(mActivity, model.getUserId(), RongCallKit.CallMediaType.CALL_MEDIA_TYPE_AUDIO, 2);
            } else {
                requestPermissions(perms, REQUEST_CODE_AUDIO_PERMISSION);
            }
        } else if (null != user.getList() && user.getList().size() > 0) {
            showRechargeDialog();
        }
        // The prompt is dismissed on every branch, including after a permission request or a
        // recharge dialog was shown.
        hintDialog.dismiss();
    }

    /**
     * 显示充值弹窗
     */
    private void showRechargeDialog() {
        // Uses the platform android.app.FragmentManager of the hosting activity and passes the
        // profile's list with 2 to the recharge dialog.
        FragmentManager fragmentManager = getActivity().getFragmentManager();
        RechargeDialogFragment fragment = RechargeDialogFragment.newInstance(user.getList(), 2);
        fragment.show(fragmentManager, "coin_price_dialog_fragment");
        fragment.setCancelable(true);
    }

    @Override
    public void showProfileInfo(UserModel userModel) {

        // This is the only place user is assigned, and both selectCard and confirmCall depend on
        // it.
        this.user = userModel;
    }
}
