/*
 * Shows and edits the signed-in user's profile, which it receives as a serialized UserModel in the
 * launching Intent. init copies the editable fields into this activity's own fields and fills the
 * views from them. Edits then arrive from click handlers, the bottom pop-up windows, the picture
 * selector result and EventBus subscriber methods, and each updates those fields and the views.
 * Most of these paths set hasChanges. On save, the fields and the current edit texts are packed
 * into an UpdateUserInfoModel for the presenter, which reports back through the View2 callbacks.
 * On back, hasChanges decides whether to ask before leaving. GlobalContext.getAppSkin() picks
 * night or day resources throughout, and a MediaPlayerHolder plays the voice introduction.
 */
package com.melraren.socialinteraction.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.databinding.UpdateUserInfoBinding;
import com.melraren.socialinteraction.basedata.BaseActivity;
import com.melraren.socialinteraction.basedata.BasePresenterImpl;
import com.melraren.socialinteraction.contract.UpdateInfoContract;
import com.melraren.socialinteraction.presenter.UserInfoPresenter2;
import com.melraren.socialinteraction.model.UpdateUserInfoModel;
import com.melraren.socialinteraction.model.UserModel;
import com.melraren.socialinteraction.model.event.AudioIntroduceEvent;
import com.melraren.socialinteraction.model.event.IdentityStatusEvent;
import com.melraren.socialinteraction.model.event.PerfectInfoEvent;
import com.melraren.socialinteraction.model.event.RefreshUserInfoEvent;
import com.melraren.socialinteraction.model.event.SelectPhotosEvent;
import com.melraren.socialinteraction.model.event.UpdateUserInfoEvent;
import com.melraren.socialinteraction.util.GlideEngine;
import com.melraren.socialinteraction.util.GlideUtil;
import com.melraren.socialinteraction.util.GlobalContext;
import com.melraren.socialinteraction.util.ToastUtils;
import com.melraren.socialinteraction.util.ToggleToActivity;
import com.melraren.socialinteraction.widget.ClickListener;
import com.melraren.socialinteraction.widget.MediaPlayerHolder;
import com.melraren.socialinteraction.widget.PlaybackInfoListener;
import com.melraren.socialinteraction.widget.SelectAddressPopWindow;
import com.melraren.socialinteraction.widget.SelectAgePopWindow;
import com.melraren.socialinteraction.widget.SelectInfoPopWindow;
import com.melraren.socialinteraction.widget.dialog.CommonDialog;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @class describe 修改资料
 */
public class UpdateUserInfoActivity extends BaseActivity<UpdateUserInfoBinding, UserInfoPresenter2> implements UpdateInfoContract.View2, ClickListener, PlaybackInfoListener {

    /**
     * Intent extra key that init reads the Serializable UserModel from. If the extra is absent,
     * user stays null, none of the views are filled, and only the media player is set up.
     */
    public static final String TAG_USER_DATA = "UpdateUserInfoActivity.tag_user_data";

    /**
     * The profile being edited. It is also changed in place: deleting audio clears its voice, the
     * photo event replaces its image list, and the identity event updates its authentication
     * state. The save request reads its image list and voice from here.
     */
    private UserModel user;
    /**
     * Holds either the user's existing avatar path or, after a crop, the local crop output path.
     * onActivityResult, showInfoError and the identity event with fromWhere 2 replace it, and each
     * one reloads the circular image.
     */
    private String headImagePath;    //头像地址
    /**
     * Only onActivityResult sets this to true. showInfoError and the identity event reset it to
     * false whenever they supply a new path, so the save request always says which kind of path
     * headImagePath holds.
     */
    private boolean localPortrait;    //是否为本地上传头像，默认false非本地上传
    /**
     * Changed by the male and female taps and sent unchanged in the save request.
     */
    private String sex;  //性别 MALE = 男 FEMALE = 女
    /**
     * Holds the same text that textView15 shows, so it can carry the "岁" suffix. The save step
     * strips that suffix before sending.
     */
    private String birthday;
    private String nickName;
    private String constellation;
    private String industry;
    private String address;
    private MediaPlayerHolder mediaPlayerHolder;
    /**
     * When this is set, playback uses it instead of the user's stored voice. It is sent separately
     * from user.getVoice() when saving.
     */
    private String selectAudioUrl;   //本地选中的语音地址(新添加，但没有保存到服务器的)
    /**
     * Kept as fields so the dialogs' button handlers can dismiss the dialog they belong to.
     */
    private CommonDialog infoDialog, exitDialog;
    /**
     * Once set to true, nothing in this class sets it back. onBackPressed adds its own comparison
     * of the free-text fields before reading it.
     */
    private boolean hasChanges;

    @Override
    protected UserInfoPresenter2 createPresenter() {
        return newPresenter();
    }

    /**
     * A protected hook that createPresenter delegates to, so a subclass can return a different
     * presenter. The activity is passed as both constructor arguments.
     */
    protected UserInfoPresenter2 newPresenter() {
        return new UserInfoPresenter2(this, this);
    }

    @Override
    public int initContentView() {
        return R.layout.activity_update_user_info;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Applies the skin first. updateAuthenticationView and the gender block further down set
        // some of the same text colors, and they must run afterwards to override the skin
        // defaults.
        applySkinColors();
        user = (UserModel) getIntent().getSerializableExtra(TAG_USER_DATA);
        registerEventListener();
        binding.setClickListener(this);
        binding.titleView.setTitleContent("修改资料");
        // The title bar's back button goes through onBackPressed so that the unsaved-change check
        // also applies to it.
        binding.titleView.setLeftBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        if (user != null) {
            headImagePath = user.getHeadImagePath();
            sex = user.getSex();
            birthday = user.getBirthday();
            nickName = user.getNickName();
            constellation = user.getConstellation();
            industry = user.getIndustry();
            address = user.getAddress();
            GlideUtil.getInstance().loadCircleImage(UpdateUserInfoActivity.this, binding.imageView10, headImagePath);
            binding.editText3.setText(nickName);
            // The selected gender gets its "_pre" icon and accent color, and the other gender gets
            // a muted icon chosen by skin. A value other than MALE or FEMALE leaves both icons as
            // the layout defines them.
            switch (sex) {
                case "MALE":
                    binding.imageView8.setImageResource(R.mipmap.dl_nan_pre);
                    binding.textView23.setTextColor(ContextCompat.getColor(UpdateUserInfoActivity.this, R.color.color_087AFD));
                    // Skin value 0 is night mode, as the comment in applySkinColors marks.
                    if (GlobalContext.getAppSkin() == 0) {
                        binding.imageView6.setImageResource(R.mipmap.dl_nv_night);
                        binding.textView18.setTextColor(ContextCompat.getColor(UpdateUserInfoActivity.this, R.color.color_666666));
                    } else {
                        binding.imageView6.setImageResource(R.mipmap.dl_nv);
                        binding.textView18.setTextColor(ContextCompat.getColor(UpdateUserInfoActivity.this, R.color.color_C0C5CE));
                    }
                    break;
                case "FEMALE":
                    binding.imageView6.setImageResource(R.mipmap.dl_nv_pre);
                    binding.textView18.setTextColor(ContextCompat.getColor(UpdateUserInfoActivity.this, R.color.color_FF4492));
                    if (GlobalContext.getAppSkin() == 0) {
                        binding.imageView8.setImageResource(R.mipmap.dl_nan_night);
                        binding.textView23.setTextColor(ContextCompat.getColor(UpdateUserInfoActivity.this, R.color.color_666666));
                    } else {
                        binding.imageView8.setImageResource(R.mipmap.dl_nan);
                        binding.textView23.setTextColor(ContextCompat.getColor(UpdateUserInfoActivity.this, R.color.color_C0C5CE));
                    }
                    break;
            }
            binding.textView15.setText(birthday);
            // setFilters replaces the whole filter array, so the field's first existing filter is
            // carried over next to spaceFilter. This requires the layout to give editText3 at
            // least one filter; an empty array would make index 0 throw.
            binding.editText3.setFilters(new InputFilter[]{binding.editText3.getFilters()[0], spaceFilter});

            // A null or empty image list both show a count of 0.
            if (user.getImageList() != null && user.getImageList().size() > 0) {
                binding.textView25.setText("已上传" + user.getImageList().size() + "张");
            } else {
                binding.textView25.setText("已上传" + 0 + "张");
            }

            // The recorded-voice row replaces the "record" prompt only when the voice has a
            // non-empty URL. The duration is shown with an "s" suffix, for example 12 becomes
            // "12s".
            if (user.getVoice() != null && !TextUtils.isEmpty(user.getVoice().getUrl())) {
                binding.textView20.setVisibility(View.GONE);
                binding.linearLayout1.setVisibility(View.VISIBLE);
                binding.textView16.setText(user.getVoice().getDuration() + "s");
            } else {
                binding.textView20.setVisibility(View.VISIBLE);
                binding.linearLayout1.setVisibility(View.GONE);
            }

            // The placeholder signature text is treated as empty so it never appears as editable
            // content. onBackPressed applies the same mapping.
            if (TextUtils.isEmpty(user.getSignature()) || "TA还没有填写个人签名…".equals(user.getSignature())) {
                binding.editText5.setText("");
            } else {
                binding.editText5.setText(user.getSignature());
            }
            // Optional fields are set only when they are non-empty, so the layout's hints stay
            // visible for missing values.
            if (!TextUtils.isEmpty(user.getSchool())) {
                binding.editText4.setText(user.getSchool());
            }
            if (!TextUtils.isEmpty(user.getConstellation())) {
                binding.textView17.setText("星座：" + user.getConstellation());
            }
            if (!TextUtils.isEmpty(user.getIndustry())) {
                binding.textView26.setText("行业：" + user.getIndustry());
            }
            if (!TextUtils.isEmpty(user.getAddress())) {
                binding.textView14.setText("居住地：" + user.getAddress());
            }
            if (!TextUtils.isEmpty(user.getHobby())) {
                binding.editText2.setText(user.getHobby());
            }
            if (!TextUtils.isEmpty(user.getTikTok())) {
                binding.editText1.setText(user.getTikTok());
            }
            updateAuthenticationView();
            if (user.getUnlockGift() != null) {
                binding.textView19.setText(user.getUnlockGift().getGiftName());
            }
        }

        // Created even when no user was passed. Registering this activity as the listener routes
        // player state changes to onStateChanged.
        mediaPlayerHolder = new MediaPlayerHolder();
        mediaPlayerHolder.setmPlaybackInfoListener(this);
    }

    /**
     * A null state is mapped to "" so the String switch cannot throw. Any state other than the
     * three listed leaves the label, icon and relativeLayout3 unchanged. relativeLayout3 is shown
     * only for UNAUTHORIZED. This method is also called again when an IdentityStatusEvent with
     * fromWhere 1 arrives.
     */
    private void updateAuthenticationView() {
        switch (user.getAuthenticationState() == null ? "" : user.getAuthenticationState()) {
            case "AUTHENTICATED":
                binding.textView21.setText("已认证");
                if (GlobalContext.getAppSkin() == 0) {
                    binding.imageView7.setImageResource(R.mipmap.dt_renzheng_night);
                } else {
                    binding.imageView7.setImageResource(R.mipmap.dt_renzheng);
                }
                binding.textView21.setTextColor(ContextCompat.getColor(UpdateUserInfoActivity.this, R.color.color_E6C586));
                binding.relativeLayout3.setVisibility(View.GONE);
                break;
            case "AUTHENTICATING":
                binding.textView21.setText("认证中");
                if (GlobalContext.getAppSkin() == 0) {
                    binding.imageView7.setImageResource(R.mipmap.dt_weirenzheng_night);
                } else {
                    binding.imageView7.setImageResource(R.mipmap.dt_weirenzheng);
                }
                binding.textView21.setTextColor(ContextCompat.getColor(UpdateUserInfoActivity.this, R.color.color_C0C5CE));
                binding.relativeLayout3.setVisibility(View.GONE);
                break;
            case "UNAUTHORIZED":
                binding.textView21.setText("未认证");
                if (GlobalContext.getAppSkin() == 0) {
                    binding.imageView7.setImageResource(R.mipmap.dt_weirenzheng_night);
                } else {
                    binding.imageView7.setImageResource(R.mipmap.dt_weirenzheng);
                }
                binding.textView21.setTextColor(ContextCompat.getColor(UpdateUserInfoActivity.this, R.color.color_C0C5CE));
                binding.relativeLayout3.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches on view id. init hands this activity to the binding as its click listener.
        switch (v.getId()) {

            case R.id.tv_age:
                showAgeSelector();
                break;

            // Tapping while playing pauses and restores the play icon. Otherwise it loads the
            // newly recorded audio if there is any, or else the saved voice URL. This branch only
            // loads the media; onStateChanged calls play() once the holder reports PLAYSTATUS4.
            case R.id.ll_audio_play://语音播放
                if (mediaPlayerHolder.isPlaying()) {
                    mediaPlayerHolder.pause();
                    binding.imageView9.setImageResource(R.mipmap.dt_yuyinbofang_night);
                } else {
                    if (user != null) {
                        if (!TextUtils.isEmpty(selectAudioUrl)) {
                            mediaPlayerHolder.loadMedia(selectAudioUrl);
                        } else {
                            if (!TextUtils.isEmpty(user.getVoice().getUrl())) {
                                mediaPlayerHolder.loadMedia(user.getVoice().getUrl());
                            }
                        }
                        binding.imageView9.setImageResource(R.mipmap.dt_yuyinzanting_night);
                    }
                }
                break;

            // The gender taps change only sex and the two icon and label pairs, and the skin
            // decides which muted variant the other gender gets.
            case R.id.iv_male:
                sex = "MALE";
                binding.imageView8.setImageResource(R.mipmap.dl_nan_pre);
                binding.textView23.setTextColor(ContextCompat.getColor(UpdateUserInfoActivity.this, R.color.color_087AFD));
                if (GlobalContext.getAppSkin() == 0) {
                    binding.imageView6.setImageResource(R.mipmap.dl_nv_night);
                    binding.textView18.setTextColor(ContextCompat.getColor(UpdateUserInfoActivity.this, R.color.color_666666));
                } else {
                    binding.imageView6.setImageResource(R.mipmap.dl_nv);
                    binding.textView18.setTextColor(ContextCompat.getColor(UpdateUserInfoActivity.this, R.color.color_C0C5CE));
                }
                break;

            case R.id.iv_female:
                sex = "FEMALE";
                binding.imageView6.setImageResource(R.mipmap.dl_nv_pre);
                binding.textView18.setTextColor(ContextCompat.getColor(UpdateUserInfoActivity.this, R.color.color_FF4492));
                if (GlobalContext.getAppSkin() == 0) {
                    binding.imageView8.setImageResource(R.mipmap.dl_nan_night);
                    binding.textView23.setTextColor(ContextCompat.getColor(UpdateUserInfoActivity.this, R.color.color_666666));
                } else {
                    binding.imageView8.setImageResource(R.mipmap.dl_nan);
                    binding.textView23.setTextColor(ContextCompat.getColor(UpdateUserInfoActivity.this, R.color.color_C0C5CE));
                }
                break;

            // Opens the single-image cropping picker. The chosen image comes back in
            // onActivityResult under request code 188.
            case R.id.tv_local_portrait:
                openPictureSelector();
                break;

            // hasChanges is set right away, before the presenter has answered.
            case R.id.tv_random_portrait:
                getPresenter().loadEditableInfo();
                hasChanges = true;
                break;

            // Clears both the newly recorded path and the user's saved voice, so the save request
            // then carries neither. Playback is paused if it is running so the removed audio
            // stops.
            case R.id.iv_delete_audio://删除语音
                selectAudioUrl = null;
                user.setVoice(null);
                binding.linearLayout1.setVisibility(View.GONE);
                binding.textView20.setVisibility(View.VISIBLE);
                hasChanges = true;
                if (mediaPlayerHolder != null && mediaPlayerHolder.isPlaying()) {
                    mediaPlayerHolder.pause();
                    binding.imageView9.setImageResource(R.mipmap.dt_yuyinbofang_night);
                }
                break;

            // Passes the current avatar and authentication state to the identity screen.
            case R.id.rl_go_identity://跳转身份证认证
                if (user != null) {
                    ToggleToActivity.toIdentityCenterActivity(this, user.getHeadImagePath(), user.getAuthenticationState());
                }
                break;

            case R.id.rl_select_photo://选择照片
                if (user != null) {
                    ToggleToActivity.toUserCoverPhotoActivity(this, user.getImageList(), 1);
                }
                break;

            case R.id.tv_random_name:
                getPresenter().resetInfo();
                hasChanges = true;
                break;

            case R.id.tv_go_record: //去录音
                ToggleToActivity.toAudioIntroduceActivity(this);
                break;

            case R.id.rl_constellation:
                showConstellationSelector();
                break;

            case R.id.rl_address:
                showAddressSelector();
                break;

            case R.id.rl_profession:
                showProfessionSelector();
                break;

            case R.id.ll_scan_rule:
                if (user.getUnlockGift() != null) {
                    showHintDialog(user.getUnlockGift().getGiftName(), user.getUnlockGift().getGiftName() + "价值" + user.getUnlockGift().getMoneyStr() + "金币，对方赠送你之后即可\n查看你填写的社交信息");
                }
                break;

            // An empty nickname after trimming shows a toast and returns without building a
            // request. Fields set by pop-ups, events or taps are taken from this activity's
            // fields. Free-text fields are read from their views at this moment and trimmed.
            case R.id.tv_save:
                nickName = binding.editText3.getText().toString().trim();
                if (TextUtils.isEmpty(nickName)) {
                    ToastUtils.showShort("请输入昵称");
                    return;
                }
                UpdateUserInfoModel updateUserInfoModel = new UpdateUserInfoModel();
                updateUserInfoModel.setHeadImagePath(headImagePath);
                updateUserInfoModel.setLocalPortrait(localPortrait);
                updateUserInfoModel.setImageList(user != null ? user.getImageList() : null);
                updateUserInfoModel.setVoice(user != null ? user.getVoice() : null);
                updateUserInfoModel.setSelectAudioUrl(selectAudioUrl);
                updateUserInfoModel.setNickName(nickName);
                updateUserInfoModel.setSex(sex);
                // Removes every "岁" from the age text, so "25岁" is sent as "25". A null birthday
                // stays null.
                updateUserInfoModel.setBirthday(birthday != null ? birthday.replace("岁", "") : null);
                updateUserInfoModel.setSignature(binding.editText5.getText().toString().trim());
                updateUserInfoModel.setSchool(binding.editText4.getText().toString().trim());
                updateUserInfoModel.setConstellation(constellation);
                updateUserInfoModel.setIndustry(industry);
                updateUserInfoModel.setAddress(address);
                updateUserInfoModel.setHobby(binding.editText2.getText().toString().trim());
                updateUserInfoModel.setTikTok(binding.editText1.getText().toString().trim());
                // On success the presenter's callback is showInfoSaved, which closes the screen.
                getPresenter().submitInfo(updateUserInfoModel);
                break;

        }
    }

    /**
     * Required by the View2 contract; this screen does nothing with it.
     */
    @Override
    public void showInfoField(int type) {

    }

    /**
     * Posts a refresh event so other subscribers can reload the profile. It then finishes
     * directly, skipping the exit dialog even if hasChanges is true.
     */
    @Override
    public void showInfoSaved() {
        EventBus.getDefault().post(new RefreshUserInfoEvent());
        finish();
    }

    /**
     * Adopts the path the presenter returns as the avatar. Because the path comes from the
     * presenter, it is marked as not local.
     */
    @Override
    public void showInfoError(String headImagePath) {
        this.headImagePath = headImagePath;
        localPortrait = false;
        GlideUtil.getInstance().loadCircleImage(UpdateUserInfoActivity.this, binding.imageView10, headImagePath);
    }

    /**
     * setText passes through the field's InputFilters, so any spaces in the given name are dropped
     * here too.
     */
    @Override
    public void showInfoWarning(String nickName) {
        binding.editText3.setText(nickName);
    }

    /**
     * Returns the inserted text with every ASCII space removed, whether or not it contained any.
     * Typing or pasting "a b c" inserts "abc". Other whitespace, such as tabs or full-width
     * spaces, is kept.
     */
    InputFilter spaceFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            return source.toString().replace(" ", "");
        }
    };

    /**
     * The age text is stored unchanged in birthday, including any "岁", and the save step strips
     * that suffix.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventPerfectInfo(PerfectInfoEvent event) {
        if (event != null) {
            binding.textView15.setText(event.age);
            birthday = event.age;
            hasChanges = true;
        }
    }

    /**
     * Each selector is a new pop-up shown at the bottom center of the window that relativeLayout4
     * belongs to. Its choice comes back through an EventBus event, not a return value.
     */
    private void showAgeSelector() {
        SelectAgePopWindow selectAgePopWindow = new SelectAgePopWindow(this);
        selectAgePopWindow.showAtLocation(binding.relativeLayout4, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    private void showConstellationSelector() {
        // The int argument picks which list the pop-up shows: 1 here and 2 in
        // showProfessionSelector.
        SelectInfoPopWindow selectInfoPopWindow = new SelectInfoPopWindow(this, 1);
        selectInfoPopWindow.showAtLocation(binding.relativeLayout4, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    private void showProfessionSelector() {
        SelectInfoPopWindow selectInfoPopWindow = new SelectInfoPopWindow(this, 2);
        selectInfoPopWindow.showAtLocation(binding.relativeLayout4, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    private void showAddressSelector() {
        SelectAddressPopWindow selectAddressPopWindow = new SelectAddressPopWindow(this);
        selectAddressPopWindow.showAtLocation(binding.relativeLayout4, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * An empty path is ignored completely, with no UI change and no hasChanges. A non-empty path
     * only sets selectAudioUrl; user's saved voice stays as it was until the save request carries
     * both.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventAudioIntroduce(AudioIntroduceEvent event) {
        if (event != null) {
            if (!TextUtils.isEmpty(event.audioPath)) {
                selectAudioUrl = event.audioPath;
                binding.textView20.setVisibility(View.GONE);
                binding.linearLayout1.setVisibility(View.VISIBLE);
                binding.textView16.setText(event.audioDuration + "s");
                hasChanges = true;
            }
        }
    }

    /**
     * fromWhere 1 carries an authentication state in status. fromWhere 2 reuses status as an
     * avatar path and marks it non-local. Any other value is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventIdentityStatus(IdentityStatusEvent event) {
        if (event != null) {
            if (event.fromWhere == 1) {
                user.setAuthenticationState(event.status);
                updateAuthenticationView();
            } else if (event.fromWhere == 2) {
                headImagePath = event.status;
                localPortrait = false;
                GlideUtil.getInstance().loadCircleImage(UpdateUserInfoActivity.this, binding.imageView10, headImagePath);
            }
        }
    }

    /**
     * A null or empty list is stored as null and shown as 0. hasChanges is set in both cases, so
     * clearing all photos also counts as an edit.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventSelectPhotos(SelectPhotosEvent event) {
        if (event != null) {
            if (event.datas != null && event.datas.size() > 0) {
                user.setImageList(event.datas);
                binding.textView25.setText("已上传" + event.datas.size() + "张");
            } else {
                binding.textView25.setText("已上传" + 0 + "张");
                user.setImageList(null);
            }
            hasChanges = true;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventUpdateUserInfo(UpdateUserInfoEvent event) {
        // fromWhere 1, 2 and 3 set constellation, industry and address, each with its label
        // prefix. hasChanges is set after the switch, so an unknown fromWhere still marks the form
        // as changed without updating any field.
        if (event != null) {
            switch (event.fromWhere) {
                case 1:
                    constellation = event.content;
                    binding.textView17.setText("星座：" + constellation);
                    break;
                case 2:
                    industry = event.content;
                    binding.textView26.setText("行业：" + industry);
                    break;
                case 3:
                    address = event.content;
                    binding.textView14.setText("居住地：" + address);
                    break;
            }
            hasChanges = true;
        }
    }

    private void openPictureSelector() {
        // Single-image selection with a camera option, cropping enabled and no compression. The
        // crop starts at 1:1 but freeStyleCropEnabled lets the user resize the frame.
        // isReturnEmpty(true) allows the picker to return with nothing chosen, which the size
        // check in onActivityResult covers. The 188 passed to forResult must match the case in
        // onActivityResult.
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
                .forResult(188);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks, and any other request code, leave the avatar unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 188:
                    List<LocalMedia> imgList = PictureSelector.obtainMultipleResult(data);
                    if (imgList != null && imgList.size() > 0) {
                        // Uses the crop output path rather than the original, since the picker is
                        // set to always crop.
                        headImagePath = imgList.get(0).getCutPath();
                        GlideUtil.getInstance().loadCircleImage(UpdateUserInfoActivity.this, binding.imageView10, headImagePath);
                        localPortrait = true;
                        hasChanges = true;
                    }
                    break;
            }
        }
    }

    /**
     * setCancelable(false) keeps a back press or an outside tap from closing the dialog, so the OK
     * button is the only way out. The gift image goes into the layout's iv_hint view only when the
     * user has an unlock gift.
     */
    private void showHintDialog(String title, String text) {
        infoDialog = CommonDialog.Builder.with(this)
                .setContentView(R.layout.dialog_common_type_two)
                .setText(R.id.tv_title, title)
                .setText(R.id.tv_content, text)
                .setText(R.id.tv_ok, "确定")
                .setOnClickListener(R.id.tv_ok, view -> dismissHintDialog(view))
                .forGravity(Gravity.CENTER)
                .setCancelable(false)
                .setOnKeyListener((dialog, keyCode, event) -> onExitKey(dialog, keyCode, event))
                .create();
        ImageView imageView = (ImageView) infoDialog.findViewById(R.id.iv_hint);
        if (user.getUnlockGift() != null) {
            GlideUtil.getInstance().loadImage(UpdateUserInfoActivity.this, imageView, user.getUnlockGift().getImg());
        }
        infoDialog.show();
    }

    /**
     * Returning false leaves each key event unconsumed, so the dialog's normal key handling still
     * applies.
     */
    private static boolean onExitKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        return false;
    }

    private void dismissHintDialog(View view) {
        infoDialog.dismiss();
    }

    /**
     * Both branches style the same set of views, with night resources when the skin is 0 and day
     * resources otherwise. The four left-hand drawables are loaded separately so each TextView
     * gets its own instance, even though drawable6 and drawable7 come from the same resource.
     */
    private void applySkinColors() {
        Drawable drawable, drawable1, drawable6, drawable7;
        if (GlobalContext.getAppSkin() == 0) { //夜间模式
            binding.titleView.setLeftImgBtn(R.mipmap.dl_fanhui_night);
            binding.titleView.setTitleColor(R.color.color_EEEEEE);
            binding.textView1.setTextColor(ContextCompat.getColor(UpdateUserInfoActivity.this, R.color.color_EEEEEE));
            binding.textView6.setTextColor(ContextCompat.getColor(UpdateUserInfoActivity.this, R.color.color_EEEEEE));
            binding.textView7.setTextColor(ContextCompat.getColor(UpdateUserInfoActivity.this, R.color.color_EEEEEE));
            binding.textView8.setTextColor(ContextCompat.getColor(UpdateUserInfoActivity.this, R.color.color_EEEEEE));
            binding.textView9.setTextColor(ContextCompat.getColor(UpdateUserInfoActivity.this, R.color.color_EEEEEE));
            binding.textView10.setTextColor(ContextCompat.getColor(UpdateUserInfoActivity.this, R.color.color_EEEEEE));
            binding.textView11.setTextColor(ContextCompat.getColor(UpdateUserInfoActivity.this, R.color.color_EEEEEE));
            binding.textView12.setTextColor(ContextCompat.getColor(UpdateUserInfoActivity.this, R.color.color_EEEEEE));
            binding.textView13.setTextColor(ContextCompat.getColor(UpdateUserInfoActivity.this, R.color.color_EEEEEE));
            binding.textView3.setTextColor(ContextCompat.getColor(UpdateUserInfoActivity.this, R.color.color_EEEEEE));
            binding.textView4.setTextColor(ContextCompat.getColor(UpdateUserInfoActivity.this, R.color.color_EEEEEE));
            binding.textView5.setTextColor(ContextCompat.getColor(UpdateUserInfoActivity.this, R.color.color_999999));
            binding.frameLayout.setBackgroundResource(R.mipmap.dibumengban_night);
            binding.imageView1.setImageResource(R.mipmap.dl_more2_night);
            binding.imageView2.setImageResource(R.mipmap.dl_more2_night);
            binding.imageView3.setImageResource(R.mipmap.dl_more2_night);
            binding.imageView4.setImageResource(R.mipmap.dl_more2_night);
            binding.editText1.setTextColor(ContextCompat.getColor(UpdateUserInfoActivity.this, R.color.color_999999));
            binding.editText2.setTextColor(ContextCompat.getColor(UpdateUserInfoActivity.this, R.color.color_999999));
            binding.editText4.setTextColor(ContextCompat.getColor(UpdateUserInfoActivity.this, R.color.color_999999));
            binding.editText5.setTextColor(ContextCompat.getColor(UpdateUserInfoActivity.this, R.color.color_999999));
            binding.editText3.setTextColor(ContextCompat.getColor(UpdateUserInfoActivity.this, R.color.color_EEEEEE));
            binding.editText1.setHintTextColor(ContextCompat.getColor(UpdateUserInfoActivity.this, R.color.color_999999));
            binding.editText2.setHintTextColor(ContextCompat.getColor(UpdateUserInfoActivity.this, R.color.color_999999));
            binding.editText4.setHintTextColor(ContextCompat.getColor(UpdateUserInfoActivity.this, R.color.color_999999));
            binding.editText5.setHintTextColor(ContextCompat.getColor(UpdateUserInfoActivity.this, R.color.color_999999));
            binding.editText3.setHintTextColor(ContextCompat.getColor(UpdateUserInfoActivity.this, R.color.color_666666));
            //左侧图标drawable
            drawable = getResources().getDrawable(R.mipmap.dl_xiangce_night, null);
            drawable6 = getResources().getDrawable(R.mipmap.dl_suiji_night, null);
            drawable7 = getResources().getDrawable(R.mipmap.dl_suiji_night, null);
            drawable1 = getResources().getDrawable(R.mipmap.wd_luzhi_night, null);
            binding.textView21.setTextColor(ContextCompat.getColor(UpdateUserInfoActivity.this, R.color.color_666666));
            binding.textView24.setTextColor(ContextCompat.getColor(UpdateUserInfoActivity.this, R.color.color_666666));
            binding.divider.setBackgroundColor(ContextCompat.getColor(UpdateUserInfoActivity.this, R.color.color_666666));
            binding.textView25.setTextColor(ContextCompat.getColor(UpdateUserInfoActivity.this, R.color.color_999999));
            binding.textView15.setTextColor(ContextCompat.getColor(UpdateUserInfoActivity.this, R.color.color_999999));
            binding.textView17.setTextColor(ContextCompat.getColor(UpdateUserInfoActivity.this, R.color.color_999999));
            binding.textView14.setTextColor(ContextCompat.getColor(UpdateUserInfoActivity.this, R.color.color_999999));
            binding.textView26.setTextColor(ContextCompat.getColor(UpdateUserInfoActivity.this, R.color.color_999999));
            binding.textView2.setTextColor(ContextCompat.getColor(UpdateUserInfoActivity.this, R.color.color_999999));
            binding.textView22.setTextColor(ContextCompat.getColor(UpdateUserInfoActivity.this, R.color.color_666666));
            binding.textView28.setTextColor(ContextCompat.getColor(UpdateUserInfoActivity.this, R.color.color_666666));
            binding.textView27.setTextColor(ContextCompat.getColor(UpdateUserInfoActivity.this, R.color.color_666666));
            binding.textView20.setTextColor(ContextCompat.getColor(UpdateUserInfoActivity.this, R.color.color_666666));
            binding.textView16.setTextColor(ContextCompat.getColor(UpdateUserInfoActivity.this, R.color.color_EEEEEE));
            binding.imageView5.setImageResource(R.mipmap.shanchuyuyin_night);
            binding.linearLayout2.setBackgroundResource(R.drawable.color_222222_18dp_stroke_shape);
        } else {
            binding.titleView.setLeftImgBtn(R.mipmap.ym_fanhui);
            binding.titleView.setTitleColor(R.color.color_232625);
            binding.textView1.setTextColor(ContextCompat.getColor(UpdateUserInfoActivity.this, R.color.color_222222));
            binding.textView6.setTextColor(ContextCompat.getColor(UpdateUserInfoActivity.this, R.color.color_222222));
            binding.textView7.setTextColor(ContextCompat.getColor(UpdateUserInfoActivity.this, R.color.color_222222));
            binding.textView8.setTextColor(ContextCompat.getColor(UpdateUserInfoActivity.this, R.color.color_222222));
            binding.textView9.setTextColor(ContextCompat.getColor(UpdateUserInfoActivity.this, R.color.color_222222));
            binding.textView10.setTextColor(ContextCompat.getColor(UpdateUserInfoActivity.this, R.color.color_222222));
            binding.textView11.setTextColor(ContextCompat.getColor(UpdateUserInfoActivity.this, R.color.color_222222));
            binding.textView12.setTextColor(ContextCompat.getColor(UpdateUserInfoActivity.this, R.color.color_222222));
            binding.textView13.setTextColor(ContextCompat.getColor(UpdateUserInfoActivity.this, R.color.color_222222));
            binding.textView3.setTextColor(ContextCompat.getColor(UpdateUserInfoActivity.this, R.color.color_222222));
            binding.textView4.setTextColor(ContextCompat.getColor(UpdateUserInfoActivity.this, R.color.color_222222));
            binding.textView5.setTextColor(ContextCompat.getColor(UpdateUserInfoActivity.this, R.color.color_BDBDBD));
            binding.frameLayout.setBackgroundResource(R.mipmap.dibumengban);
            binding.imageView1.setImageResource(R.mipmap.dl_more2);
            binding.imageView2.setImageResource(R.mipmap.dl_more2);
            binding.imageView3.setImageResource(R.mipmap.dl_more2);
            binding.imageView4.setImageResource(R.mipmap.dl_more2);
            binding.editText1.setTextColor(ContextCompat.getColor(UpdateUserInfoActivity.this, R.color.color_BDBDBD));
            binding.editText2.setTextColor(ContextCompat.getColor(UpdateUserInfoActivity.this, R.color.color_BDBDBD));
            binding.editText4.setTextColor(ContextCompat.getColor(UpdateUserInfoActivity.this, R.color.color_BDBDBD));
            binding.editText5.setTextColor(ContextCompat.getColor(UpdateUserInfoActivity.this, R.color.color_BDBDBD));
            binding.editText3.setTextColor(ContextCompat.getColor(UpdateUserInfoActivity.this, R.color.color_232625));
            binding.editText1.setHintTextColor(ContextCompat.getColor(UpdateUserInfoActivity.this, R.color.color_BDBDBD));
            binding.editText2.setHintTextColor(ContextCompat.getColor(UpdateUserInfoActivity.this, R.color.color_BDBDBD));
            binding.editText4.setHintTextColor(ContextCompat.getColor(UpdateUserInfoActivity.this, R.color.color_BDBDBD));
            binding.editText5.setHintTextColor(ContextCompat.getColor(UpdateUserInfoActivity.this, R.color.color_BDBDBD));
            binding.editText3.setHintTextColor(ContextCompat.getColor(UpdateUserInfoActivity.this, R.color.color_C0C5CE));
            //左侧图标drawable
            drawable = getResources().getDrawable(R.mipmap.dl_xiangce, null);
            drawable6 = getResources().getDrawable(R.mipmap.dl_suiji, null);
            drawable7 = getResources().getDrawable(R.mipmap.dl_suiji, null);
            drawable1 = getResources().getDrawable(R.mipmap.wd_luzhi, null);
            binding.textView21.setTextColor(ContextCompat.getColor(UpdateUserInfoActivity.this, R.color.color_C0C5CE));
            binding.textView24.setTextColor(ContextCompat.getColor(UpdateUserInfoActivity.this, R.color.color_C0C5CE));
            binding.divider.setBackgroundColor(ContextCompat.getColor(UpdateUserInfoActivity.this, R.color.color_C0C5CE));
            binding.textView25.setTextColor(ContextCompat.getColor(UpdateUserInfoActivity.this, R.color.color_BDBDBD));
            binding.textView15.setTextColor(ContextCompat.getColor(UpdateUserInfoActivity.this, R.color.color_BDBDBD));
            binding.textView17.setTextColor(ContextCompat.getColor(UpdateUserInfoActivity.this, R.color.color_BDBDBD));
            binding.textView14.setTextColor(ContextCompat.getColor(UpdateUserInfoActivity.this, R.color.color_BDBDBD));
            binding.textView26.setTextColor(ContextCompat.getColor(UpdateUserInfoActivity.this, R.color.color_BDBDBD));
            binding.textView2.setTextColor(ContextCompat.getColor(UpdateUserInfoActivity.this, R.color.color_BDBDBD));
            binding.textView22.setTextColor(ContextCompat.getColor(UpdateUserInfoActivity.this, R.color.color_C0C5CE));
            binding.textView28.setTextColor(ContextCompat.getColor(UpdateUserInfoActivity.this, R.color.color_C0C5CE));
            binding.textView27.setTextColor(ContextCompat.getColor(UpdateUserInfoActivity.this, R.color.color_C0C5CE));
            binding.textView20.setTextColor(ContextCompat.getColor(UpdateUserInfoActivity.this, R.color.color_C0C5CE));
            binding.textView16.setTextColor(ContextCompat.getColor(UpdateUserInfoActivity.this, R.color.color_333333));
            binding.imageView5.setImageResource(R.mipmap.shanchuyuyin);
            binding.linearLayout2.setBackgroundResource(R.drawable.color_eeeeee_18dp_stroke_shape);
        }
        // setCompoundDrawables, unlike the IntrinsicBounds variant, draws nothing for a drawable
        // with empty bounds. Each drawable is therefore given its minimum size first.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        drawable6.setBounds(0, 0, drawable6.getMinimumWidth(), drawable6.getMinimumHeight());
        drawable7.setBounds(0, 0, drawable7.getMinimumWidth(), drawable7.getMinimumHeight());
        drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
        binding.textView22.setCompoundDrawables(drawable, null, null, null);
        binding.textView28.setCompoundDrawables(drawable6, null, null, null);
        binding.textView27.setCompoundDrawables(drawable7, null, null, null);
        binding.textView20.setCompoundDrawables(drawable1, null, null, null);
    }

    @Override
    public void onStateChanged(int state) {
        // PLAYSTATUS4 is the point at which this activity starts playback after loadMedia.
        // PLAYSTATUS3 resets the icon to "play".
        if (state == MediaPlayerHolder.PLAYSTATUS4) {
            mediaPlayerHolder.play();
        } else if (state == MediaPlayerHolder.PLAYSTATUS3) {
            binding.imageView9.setImageResource(R.mipmap.dt_yuyinbofang_night);
        }
    }

    @Override
    public void onPositionChanged(int position) {

    }

    @Override
    public void onDurationChanged(int duration) {

    }

    @Override
    public void onPlaybackCompleted() {

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing and seeking to 0 means that leaving the screen mid-playback restarts the clip
        // from the beginning on the next tap.
        if (mediaPlayerHolder != null && mediaPlayerHolder.isPlaying()) {
            mediaPlayerHolder.pause();
            mediaPlayerHolder.seekTo(0);
            binding.imageView9.setImageResource(R.mipmap.dt_yuyinbofang_night);
        }
    }

    /**
     * "继续编辑" only closes the dialog. "放弃修改" closes it and finishes without saving. The dialog
     * cannot be cancelled, so the user must pick one of the two. The shared layout's hint image is
     * hidden.
     */
    private void showExitDialog(String title, String text) {
        exitDialog = CommonDialog.Builder.with(this)
                .setContentView(R.layout.dialog_common_type_five)
                .setText(R.id.tv_title, title)
                .setText(R.id.tv_content, text)
                .setText(R.id.tv_cancel, "放弃修改")
                .setText(R.id.tv_ok, "继续编辑")
                .setOnClickListener(R.id.tv_ok, view -> dismissExitDialog(view))
                .setOnClickListener(R.id.tv_cancel, view -> onGiveUpClick(view))
                .forGravity(Gravity.CENTER)
                .setCancelable(false)
                .setOnKeyListener((dialog1, keyCode, event) -> onHintKey(dialog1, keyCode, event))
                .create();
        ImageView imageView = (ImageView) exitDialog.findViewById(R.id.iv_hint);
        imageView.setVisibility(View.GONE);
        exitDialog.show();
    }

    private static boolean onHintKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        return false;
    }

    private void dismissExitDialog(View view) {
        exitDialog.dismiss();
    }

    /**
     * Dismisses the dialog before finishing, then leaves without calling the presenter, so pending
     * edits are discarded.
     */
    private void onGiveUpClick(View view) {
        exitDialog.dismiss();
        finish();
    }

    @Override
    public void onBackPressed() {
        // Free-text fields have no change listeners, so they are compared here against the user's
        // values after trimming. For school, a null value counts as changed only when the field is
        // non-empty. For example, a null hobby with the field holding " x " trims to "x" and sets
        // hasChanges.
        if (user != null) {
            String s = user.getSignature();
            // The placeholder signature compares as empty, matching how init filled the field.
            if ("TA还没有填写个人签名…".equals(user.getSignature())) {
                s = "";
            }
            if (!binding.editText5.getText().toString().trim().equals(s)) {
                hasChanges = true;
            }
            if ((user.getSchool() == null && !TextUtils.isEmpty(binding.editText4.getText().toString().trim())) || (user.getSchool() != null && !binding.editText4.getText().toString().trim().equals(user.getSchool()))) {
                hasChanges = true;
            }

            if ((user.getHobby() == null && !TextUtils.isEmpty(binding.editText2.getText().toString().trim())) || (user.getHobby() != null && !binding.editText2.getText().toString().trim().equals(user.getHobby()))) {
                hasChanges = true;
            }
            if ((user.getTikTok() == null && !TextUtils.isEmpty(binding.editText1.getText().toString().trim())) || (user.getTikTok() != null && !binding.editText1.getText().toString().trim().equals(user.getTikTok()))) {
                hasChanges = true;
            }

        }
        // With no user passed in, only the flag set by the earlier handlers decides whether the
        // dialog appears.
        if (hasChanges) {
            showExitDialog("是否放弃编辑？", "你修改的内容将消失");
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the player here because onPause only pauses it.
        if (mediaPlayerHolder != null) {
            mediaPlayerHolder.release();
        }
    }
}
