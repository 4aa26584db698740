/*
 * Drives the quick-match screen. It asks AvatarPresenter for a page of matching users, shows them
 * in a planet view with online, match and like counts, and routes taps to card, video or audio
 * matching. Paging state (pageNum, totalPages, pageSize) moves forward on the change-batch button,
 * resets on filter events and wraps back in showMatchResult after the last page arrives. EventBus
 * handlers on the main thread react to filter, fetch, skin and remaining-count events. Card
 * matching needs a face-verified avatar; otherwise a dialog opens the image picker, and
 * onActivityResult sends the cropped result back to the presenter.
 */
package com.melraren.socialinteraction.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.databinding.FastMatchFragmentBinding;
import com.melraren.socialinteraction.basedata.BaseFragment;
import com.melraren.socialinteraction.basedata.BasePresenterImpl;
import com.melraren.socialinteraction.contract.FastMatchContract;
import com.melraren.socialinteraction.presenter.AvatarPresenter;
import com.melraren.socialinteraction.model.CardModel;
import com.melraren.socialinteraction.model.CommonModel;
import com.melraren.socialinteraction.model.UserModel;
import com.melraren.socialinteraction.model.event.ChangeSkinEvent;
import com.melraren.socialinteraction.model.event.GetFastDataEvent;
import com.melraren.socialinteraction.model.event.MatchFilterEvent;
import com.melraren.socialinteraction.model.event.UpdateMatchCountEvent;
import com.melraren.socialinteraction.util.GlideEngine;
import com.melraren.socialinteraction.util.GlideUtil;
import com.melraren.socialinteraction.util.GlobalContext;
import com.melraren.socialinteraction.util.NetWorkUtils;
import com.melraren.socialinteraction.util.SaveModelToSPUtil;
import com.melraren.socialinteraction.util.ToastUtils;
import com.melraren.socialinteraction.util.ToggleToActivity;
import com.melraren.socialinteraction.widget.ClickListener;
import com.melraren.socialinteraction.widget.balllayout.TagCloudView;
import com.melraren.socialinteraction.widget.dialog.CommonDialog;
import com.melraren.socialinteraction.widget.planetView.PlanetUserAdapter;

import io.rong.imkit.utilities.PermissionCheckUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//快速速配体
public class FastMatchFragment extends BaseFragment implements FastMatchContract.AvatarViewContract, ClickListener, TagCloudView.OnTagClickListener {
    /**
     * Request codes passed to requestPermissions and matched in onRequestPermissionsResult to pick
     * the screen to open after the user answers. Both are switch case labels there, so they must
     * stay final with constant initializers to remain compile-time constants.
     */
    private final int videoPermissionRequestCode = 134;
    private final int audioPermissionRequestCode = 130;
    /**
     * Face-check dialog, reassigned on each showFaceHintDialog call; onChangeAvatarClick dismisses
     * whichever instance is held here at that moment.
     */
    private CommonDialog dialog;
    /**
     * Identity dialog, held the same way and dismissed by both identity click handlers.
     */
    private CommonDialog identityDialog;

    /**
     * Starts true and is only ever set to false in this class, so GetFastDataEvent triggers at
     * most one load per fragment instance; the network retry button also clears it.
     */
    private boolean canFetch = true;//可以获取数据
    /**
     * Sent to the presenter as a string, while showMatchResult divides by the literal 30, so the
     * two values must change together.
     */
    private String pageSize = "30";//列表数量
    /**
     * 1-based page sent by the load calls; showMatchResult sets it to 0 after the last page so the
     * next increment wraps to 1.
     */
    private int pageNum = 1;//页数
    /**
     * Page count derived from the total match count in showMatchResult, used only to detect the
     * last page.
     */
    private int totalPages;//总页数

    /**
     * Users of the batch currently shown in the planet view. onItemClick indexes into it by tag
     * position, and only results with isHuHuan false replace it.
     */
    private List<UserModel> userList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public static FastMatchFragment newInstance() {
        return new FastMatchFragment();
    }

    @Override
    protected int initContentView() {
        return R.layout.fragment_fast_match;
    }

    @Override
    protected BasePresenterImpl createPresenter() {
        return newPresenter();
    }

    /**
     * Split out from createPresenter so a subclass can supply its own AvatarPresenter; every
     * presenter call below casts getPresenter() to that type.
     */
    protected AvatarPresenter newPresenter() {
        return new AvatarPresenter(mActivity, this);
    }

    @Override
    protected void initView() {
        super.initView();
        // Colours are set here at start-up and again on every ChangeSkinEvent.
        applySkinColors();
        registerEventListener();
        ((FastMatchFragmentBinding) binding).setClickListener(this);
        // With the check-up hint flag off, the two extra tabs are shown; with it on, both are
        // hidden.
        if (!SaveModelToSPUtil.getCheckUpHint()) {
            ((FastMatchFragmentBinding) binding).llTabFour.setVisibility(View.VISIBLE);
            ((FastMatchFragmentBinding) binding).llTabThree.setVisibility(View.VISIBLE);
        } else {
            ((FastMatchFragmentBinding) binding).llTabFour.setVisibility(View.GONE);
            ((FastMatchFragmentBinding) binding).llTabThree.setVisibility(View.GONE);
        }
    }

    /*点击事件*/
    @Override
    public void onClick(View v) {
        // Except for change-batch, every branch first requires a stored user token and sends
        // logged-out users to the login screen.
        switch (v.getId()) {
            case R.id.ll_change_user://换一批
                // Moves to the next page; once showMatchResult has wrapped pageNum to 0, this
                // yields page 1 again.
                pageNum = pageNum + 1;
                ((AvatarPresenter) getPresenter()).loadFastMatchList(pageSize, String.valueOf(pageNum), false);
                break;
            case R.id.ll_card_match://卡片匹配
                if (!TextUtils.isEmpty(SaveModelToSPUtil.getUserToken())) {
                    // When offline, the tap only shows a toast and returns before any navigation.
                    if (!NetWorkUtils.isNetConnected(mActivity)) {
                        ToastUtils.showShort("无网络");
                        return;
                    }
                    // With no cached user info nothing happens. Otherwise, only an IsPeopleFaceImg
                    // of "1" opens card matching, and any other value shows the face dialog with a
                    // null url, so the dialog falls back to the stored avatar.
                    if (SaveModelToSPUtil.getUserInfo() != null) {
                        if ("1".equals(SaveModelToSPUtil.getUserInfo().getIsPeopleFaceImg())) {
                            ToggleToActivity.toCardMatchActivity(mActivity);
                        } else {
                            showFaceHintDialog("你的当前头像未通过验证…\n头像照片需含有人脸才可以玩滑卡哦", "滑卡匹配是通过预览个人头像来找到你心仪\n的那个TA，上传一张你的人像照片吧～", null);
                        }
                    }
                } else {//去登录
                    ToggleToActivity.toLoginActivity(mActivity);
                }
                break;
            case R.id.ll_random_video://视频匹配
                if (!TextUtils.isEmpty(SaveModelToSPUtil.getUserToken())) {
                    if (!NetWorkUtils.isNetConnected(mActivity)) {
                        ToastUtils.showShort("无网络");
                        return;
                    }
                    // Video matching checks camera plus the audio, storage, network, Bluetooth and
                    // phone-state permissions. If any is missing, the system request is made and
                    // the answer arrives in onRequestPermissionsResult under
                    // videoPermissionRequestCode.
                    String[] permissions = {Manifest.permission.CAMERA,
                            Manifest.permission.RECORD_AUDIO,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.INTERNET,
                            Manifest.permission.MODIFY_AUDIO_SETTINGS,
                            Manifest.permission.BLUETOOTH,
                            Manifest.permission.BLUETOOTH_ADMIN,
                            Manifest.permission.READ_PHONE_STATE,
                    };
                    if (PermissionCheckUtil.checkPermissions(mActivity, permissions)) {
                        // All permissions already held: the chat screen opens directly with no
                        // request.
                        ToggleToActivity.toMainChatActivity(mActivity);
                    } else {
                        requestPermissions(permissions, videoPermissionRequestCode);
                    }
                } else {//去登录
                    ToggleToActivity.toLoginActivity(mActivity);
                }
                break;
            case R.id.ll_random_audio://语音匹配
                if (!TextUtils.isEmpty(SaveModelToSPUtil.getUserToken())) {
                    if (!NetWorkUtils.isNetConnected(mActivity)) {
                        ToastUtils.showShort("无网络");
                        return;
                    }
                    // Same list as video matching but without CAMERA; the answer comes back under
                    // audioPermissionRequestCode.
                    String[] permissions = {Manifest.permission.RECORD_AUDIO,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.INTERNET,
                            Manifest.permission.MODIFY_AUDIO_SETTINGS,
                            Manifest.permission.BLUETOOTH,
                            Manifest.permission.BLUETOOTH_ADMIN,
                            Manifest.permission.READ_PHONE_STATE,
                    };
                    if (PermissionCheckUtil.checkPermissions(mActivity, permissions)) {
                        ToggleToActivity.toAudioChatActivity(mActivity);
                    } else {
                        requestPermissions(permissions, audioPermissionRequestCode);
                    }
                } else {//去登录
                    ToggleToActivity.toLoginActivity(mActivity);
                }
                break;
        }
    }

    /*筛选条件变化*/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMatchFilter(MatchFilterEvent event) {
        // A filter change restarts paging from the first page, whatever batch was being shown.
        pageNum = 1;
        ((AvatarPresenter) getPresenter()).loadFastMatchList(pageSize, String.valueOf(pageNum), false);
    }

    /*是否要获取数据*/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventGetFastData(GetFastDataEvent event) {
        // When offline, the error overlay is shown and canFetch is left untouched, so a later
        // event can still trigger the load.
        if (NetWorkUtils.isNetConnected(mActivity)) {
            if (canFetch) {
                canFetch = false;
                ((AvatarPresenter) getPresenter()).loadFastMatchList(pageSize, String.valueOf(pageNum), false);
            }
        } else {
            showNetworkError();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onItemClick(ViewGroup parent, View view, int position) {
        // Tap positions at or past the current list size are ignored.
        if (userList.size() > position) {
            ToggleToActivity.toPersonalCenterActivity(mActivity, userList.get(position).getUserId());
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Permissions are checked again instead of reading grantResults directly. If any are still
        // missing, the alert text lists the refused ones, built from this request's arrays.
        switch (requestCode) {
            case videoPermissionRequestCode:
                if (PermissionCheckUtil.checkPermissions(mActivity, permissions)) {
                    ToggleToActivity.toMainChatActivity(mActivity);
                } else {
                    PermissionCheckUtil.showRequestPermissionFailedAlter(mActivity,
                            PermissionCheckUtil.getNotGrantedPermissionMsg(mActivity, permissions, grantResults));
                }
                break;
            case audioPermissionRequestCode:
                if (PermissionCheckUtil.checkPermissions(mActivity, permissions)) {
                    ToggleToActivity.toAudioChatActivity(mActivity);
                } else {
                    PermissionCheckUtil.showRequestPermissionFailedAlter(mActivity,
                            PermissionCheckUtil.getNotGrantedPermissionMsg(mActivity, permissions, grantResults));
                }
                break;
            default:
                break;
        }
        // The base handler runs after the switch, for every request code including unknown ones.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Builds a dialog that cannot be cancelled and whose only action opens the picker. The picture
     * shows url when it is non-empty, otherwise the cached user's head image, so that path needs
     * getUserInfo() to be non-null.
     */
    private void showFaceHintDialog(String hint1, String hint2, String url) {
        dialog = CommonDialog.Builder.with(mActivity)
                .setContentView(R.layout.dialog_common_type_two3)
                .setText(R.id.tv_title, hint1)
                .setText(R.id.tv_content, hint2)
                .setText(R.id.tv_ok, "修改头像")
                .setOnClickListener(R.id.tv_ok, this::onChangeAvatarClick)
                .forGravity(Gravity.CENTER)
                .setCancelable(false)
                .setOnKeyListener(FastMatchFragment::blockKeyEventForFaceDialog)
                .create();
        ImageView view = (ImageView) dialog.findViewById(R.id.iv_hint);
        if (!TextUtils.isEmpty(url)) {
            GlideUtil.getInstance().loadCircleImage(mActivity, view, url);
        } else {
            GlideUtil.getInstance().loadCircleImage(mActivity, view, SaveModelToSPUtil.getUserInfo().getHeadImagePath());
        }
        dialog.show();
    }

    /**
     * Starts the picker before dismissing the dialog; the chosen image comes back through
     * onActivityResult.
     */
    private void onChangeAvatarClick(View v) {
        openImagePicker();
        dialog.dismiss();
    }

    /**
     * The identity dialog offers two exits, the identity centre opened with url or card matching
     * directly, and either one closes the dialog.
     */
    private void showIdentityHintDialog(String url) {
        identityDialog = CommonDialog.Builder.with(mActivity)
                .setContentView(R.layout.dialog_common_type_two4)
                .setOnClickListener(R.id.ll_go_identity, v -> onIdentityCenterClick(url, v))
                .setOnClickListener(R.id.tv_ok, this::onCardMatchDialogClick)
                .forGravity(Gravity.CENTER)
                .setCancelable(false)
                .setOnKeyListener(FastMatchFragment::blockKeyEventForIdentityDialog)
                .create();
        ImageView view = (ImageView) identityDialog.findViewById(R.id.iv_hint);
        GlideUtil.getInstance().loadCircleImage(mActivity, view, url);
        identityDialog.show();
    }

    private void onIdentityCenterClick(String url, View v) {
        ToggleToActivity.toIdentityCenterActivity(mActivity, url,null);
        identityDialog.dismiss();
    }

    private void onCardMatchDialogClick(View v) {
        ToggleToActivity.toCardMatchActivity(mActivity);
        identityDialog.dismiss();
    }

    @Override
    public void showMatchResult(CardModel model, boolean isHuHuan) {
        // The error overlay is hidden only when the result is for page 1.
        if (pageNum == 1) {
            ((FastMatchFragmentBinding) binding).layoutLfBg.setVisibility(View.GONE);
        }
        if (model != null) {
            // totalPages is the ceiling of the total match count over the page size of 30. For 75
            // matches, 75 % 30 is 15, so 75 / 30 + 1 gives 3 pages, while 60 gives exactly 2.
            // Integer.parseInt throws on a count that is not a plain integer.
            if (Integer.parseInt(model.getTotalMatchNum()) % 30 == 0) {
                totalPages = Integer.parseInt(model.getTotalMatchNum()) / 30;
            } else {
                totalPages = (Integer.parseInt(model.getTotalMatchNum()) / 30) + 1;
            }
            // On the last page pageNum becomes 0, so the next change-batch click raises it back to
            // 1 and the batches cycle. With a total of 0, totalPages is 0 and a positive pageNum
            // never matches.
            if (pageNum == totalPages) {
                pageNum = 0;
            }
            ((FastMatchFragmentBinding) binding).tvOnlineCount.setText("当前共有" + model.getTotalOnlineNum() + "个人在线");
            // Logged-out users see fixed taglines; logged-in users see the remaining free video
            // and audio counts and a like summary.
            if (TextUtils.isEmpty(SaveModelToSPUtil.getUserToken())) {
                ((FastMatchFragmentBinding) binding).tvResidueCount.setText("面对面谈心聊天");
                ((FastMatchFragmentBinding) binding).tvResidueAudioCount.setText("寻找温暖的声音");
                ((FastMatchFragmentBinding) binding).tvLikeCount.setText("经典滑卡 看眼缘");
            } else {
                ((FastMatchFragmentBinding) binding).tvResidueCount.setText("今日剩余免费" + model.getResidueChatNum() + "次");
                ((FastMatchFragmentBinding) binding).tvResidueAudioCount.setText("今日剩余免费" + model.getResidueVoiceChatNum() + "次");
                // A like count of "0" shows a prompt, a count above 99 is capped as "99+", and
                // anything else shows the number itself.
                if ("0".equals(model.getTotalLikeNum())) {
                    ((FastMatchFragmentBinding) binding).tvLikeCount.setText("滑卡牌找到TA");
                } else if (Integer.parseInt(model.getTotalLikeNum()) > 99) {
                    ((FastMatchFragmentBinding) binding).tvLikeCount.setText("99+人喜欢了你");
                } else {
                    ((FastMatchFragmentBinding) binding).tvLikeCount.setText(model.getTotalLikeNum() + "人喜欢了你");
                }
            }
            String text = model.getTotalMatchNum();
            SpannableStringBuilder style = new SpannableStringBuilder();
            style.append("有");
            style.append(text);
            style.append("人符合你的筛选条件\n找一个TA去聊天吧");
            // Colours only the count. The span starts after the one-character prefix and covers
            // text.length() characters, so for "75" it spans indices 1 to 3.
            style.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mActivity, R.color.color_FD2B55)), 1, text.length() + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            ((FastMatchFragmentBinding) binding).tvFindCount.setText(style);
            // When isHuHuan is true, only the counters above change. Otherwise the user list is
            // replaced and the planet view is reset, then rebuilt 1.5 seconds later from the same
            // model list.
            if (!isHuHuan) {
                userList = model.getList();
                ((FastMatchFragmentBinding) binding).soulPlanetView.reset();
                ((FastMatchFragmentBinding) binding).soulPlanetView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ((FastMatchFragmentBinding) binding).soulPlanetView.setAdapter(new PlanetUserAdapter(), model.getList(), mActivity);
                    }
                }, 1500);
            }
        }
    }

    @Override
    public void onFaceImageChecked(CommonModel model) {
        // Only an explicit "0" opens the face dialog, and it shows the image url returned in the
        // model rather than the cached avatar.
        if (model != null) {
            if ("0".equals(model.getIsPeopleFaceImg())) {
                showFaceHintDialog("你的当前头像未通过验证…\n头像照片需含有人脸才可以玩滑卡哦",
                        "滑卡匹配是通过预览个人头像来找到你心仪\n的那个TA，上传一张你的人像照片吧～", model.getImg().getUrl());
            }
        }
    }

    @Override
    public void onIdentityStatus(String url) {
        // An empty url shows nothing; otherwise the identity dialog opens with that picture.
        if (!TextUtils.isEmpty(url)) {
            showIdentityHintDialog(url);
        }
    }


    /*切换皮肤*/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChangeSki(ChangeSkinEvent event) {
        // Recolours the views, then reloads the current page through loadFastMatches, a different
        // presenter call from the list loads used elsewhere.
        applySkinColors();
        ((AvatarPresenter) getPresenter()).loadFastMatches(pageSize, String.valueOf(pageNum));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventUpdateMatchCount(UpdateMatchCountEvent event) {
        if (event != null) {
            // fromWhere 1 updates the video counter and 2 the audio counter; other values are
            // ignored. Negative counts are clamped to 0 on the event object itself before display.
            switch (event.fromWhere) {
                case 1://视频速配次数
                    if (event.matchCount < 0) {
                        event.matchCount = 0;
                    }
                    ((FastMatchFragmentBinding) binding).tvResidueCount.setText("今日剩余免费" + event.matchCount + "次");
                    break;
                case 2://语音速配次数
                    if (event.matchCount < 0) {
                        event.matchCount = 0;
                    }
                    ((FastMatchFragmentBinding) binding).tvResidueAudioCount.setText("今日剩余免费" + event.matchCount + "次");
                    break;
            }
        }
    }

    /**
     * Skin 0 uses the night palette, and every other skin value falls through to the day palette.
     */
    private void applySkinColors() {
        switch (GlobalContext.getAppSkin()) {
            case 0://夜色
                ((FastMatchFragmentBinding) binding).tvOnlineCount.setTextColor(ContextCompat.getColor(mActivity, R.color.color_999999));
                ((FastMatchFragmentBinding) binding).tvFindCount.setTextColor(ContextCompat.getColor(mActivity, R.color.color_999999));
                ((FastMatchFragmentBinding) binding).tvOne.setTextColor(ContextCompat.getColor(mActivity, R.color.color_F9F9F9));
                ((FastMatchFragmentBinding) binding).tvTwo.setTextColor(ContextCompat.getColor(mActivity, R.color.color_F9F9F9));
                ((FastMatchFragmentBinding) binding).tvThree.setTextColor(ContextCompat.getColor(mActivity, R.color.color_F9F9F9));
                ((FastMatchFragmentBinding) binding).tvFour.setTextColor(ContextCompat.getColor(mActivity, R.color.color_F9F9F9));
                ((FastMatchFragmentBinding) binding).tvFive.setTextColor(ContextCompat.getColor(mActivity, R.color.color_666666));
                ((FastMatchFragmentBinding) binding).tvResidueAudioCount.setTextColor(ContextCompat.getColor(mActivity, R.color.color_666666));
                ((FastMatchFragmentBinding) binding).tvLikeCount.setTextColor(ContextCompat.getColor(mActivity, R.color.color_666666));
                ((FastMatchFragmentBinding) binding).tvResidueCount.setTextColor(ContextCompat.getColor(mActivity, R.color.color_666666));
                break;
            default://白天
                ((FastMatchFragmentBinding) binding).tvOnlineCount.setTextColor(ContextCompat.getColor(mActivity, R.color.color_AEAEAE));
                ((FastMatchFragmentBinding) binding).tvFindCount.setTextColor(ContextCompat.getColor(mActivity, R.color.color_333333));
                ((FastMatchFragmentBinding) binding).tvOne.setTextColor(ContextCompat.getColor(mActivity, R.color.color_333333));
                ((FastMatchFragmentBinding) binding).tvTwo.setTextColor(ContextCompat.getColor(mActivity, R.color.color_333333));
                ((FastMatchFragmentBinding) binding).tvThree.setTextColor(ContextCompat.getColor(mActivity, R.color.color_333333));
                ((FastMatchFragmentBinding) binding).tvFour.setTextColor(ContextCompat.getColor(mActivity, R.color.color_333333));
                ((FastMatchFragmentBinding) binding).tvFive.setTextColor(ContextCompat.getColor(mActivity, R.color.color_C0C5CE));
                ((FastMatchFragmentBinding) binding).tvResidueAudioCount.setTextColor(ContextCompat.getColor(mActivity, R.color.color_C0C5CE));
                ((FastMatchFragmentBinding) binding).tvLikeCount.setTextColor(ContextCompat.getColor(mActivity, R.color.color_C0C5CE));
                ((FastMatchFragmentBinding) binding).tvResidueCount.setTextColor(ContextCompat.getColor(mActivity, R.color.color_C0C5CE));
                break;
        }
    }

    /*显示网络错误*/
    public void showNetworkError() {
        ((FastMatchFragmentBinding) binding).layoutLfBg.setVisibility(View.VISIBLE);
        ((FastMatchFragmentBinding) binding).layoutLfBg.setOnClickListener(null);
        // The overlay's own click listener was cleared just above, so only the retry button
        // reacts. The overlay colours follow the same skin rule as applySkinColors.
        switch (GlobalContext.getAppSkin()) {
            case 0://夜色
                ((FastMatchFragmentBinding) binding).tvLfHint.setTextColor(ContextCompat.getColor(mActivity, R.color.color_666666));
                ((FastMatchFragmentBinding) binding).tvLfTitle.setTextColor(ContextCompat.getColor(mActivity, R.color.color_EEEEEE));
                ((FastMatchFragmentBinding) binding).layoutLfBg.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.color_191919));
                break;
            default://白天
                ((FastMatchFragmentBinding) binding).tvLfHint.setTextColor(ContextCompat.getColor(mActivity, R.color.color_BDBDBD));
                ((FastMatchFragmentBinding) binding).tvLfTitle.setTextColor(ContextCompat.getColor(mActivity, R.color.color_222222));
                ((FastMatchFragmentBinding) binding).layoutLfBg.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.color_FFFFFF));
                break;
        }
        ((FastMatchFragmentBinding) binding).tvLfNextOperation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry reloads the current page and also clears canFetch, so a later
                // GetFastDataEvent will not load again.
                canFetch = false;
                ((AvatarPresenter) getPresenter()).loadFastMatchList(pageSize, String.valueOf(pageNum), false);
            }
        });
    }

    /*启动相册*/
    private void openImagePicker() {
        // Opens a single-image gallery with camera, 1:1 free-style crop and no compression, and
        // returns the result to this fragment under PictureConfig.CHOOSE_REQUEST.
        // isReturnEmpty(true) allows confirming with no selection, which onActivityResult
        // tolerates through its size check.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .theme(R.style.picture_WeChat_style)
                .isWeChatStyle(false)
                .isUseCustomCamera(false)
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(4)
                .isReturnEmpty(true)
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .isOriginalImageControl(false)
                .selectionMode(PictureConfig.SINGLE)
                .previewImage(true)
                .isCamera(true)
                .enableCrop(true)
                .withAspectRatio(1, 1)
                .compress(false)
                .compressQuality(100)
                .synOrAsy(true)
                .openClickSound(false)
                .freeStyleCropEnabled(true)
                .circleDimmedLayer(false)
                .showCropFrame(true)
                .showCropGrid(false)
                .openClickSound(false)
                .selectionMedia(null)
                .rotateEnabled(true)
                .scaleEnabled(true)
                .minimumCompressSize(100)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful picker result is handled. The first item's cropped path is uploaded,
        // which relies on cropping being enabled in openImagePicker.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                if (selectList != null && selectList.size() > 0) {
                    ((AvatarPresenter) getPresenter()).uploadAvatar(selectList.get(0).getCutPath());
                }
            }
        }
    }

    /**
     * Returning false leaves every key event unconsumed, so the dialog's default key handling
     * still applies. The back key does not close it because the dialog was built with
     * setCancelable(false).
     */
    private static boolean blockKeyEventForIdentityDialog(DialogInterface d, int k, KeyEvent e) {
        return false;
    }

    /**
     * Same behaviour as the identity dialog's listener, used for the face-check dialog.
     */
    private static boolean blockKeyEventForFaceDialog(DialogInterface d, int k, KeyEvent e) {
        return false;
    }
}
