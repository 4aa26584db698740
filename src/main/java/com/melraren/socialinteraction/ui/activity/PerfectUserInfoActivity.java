/*
 * Runs the profile completion step after sign-up. The screen is prefilled from a UserModel passed
 * in the intent and lets the user set avatar, nickname, gender and age. The OK button is enabled
 * only when the nickname is non-empty and a gender is chosen. Saving goes to the presenter through
 * saveUserDraft if a local picture was picked, or saveUser otherwise. Presenter callbacks then
 * replace the avatar, replace the name, or open the main screen. Age changes arrive as
 * PerfectInfoEvent and are stored as the birthday string.
 */
package com.melraren.socialinteraction.ui.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.databinding.PerfectUserInfoBinding;
import com.melraren.socialinteraction.basedata.BaseActivity;
import com.melraren.socialinteraction.presenter.ProfileEditPresenterImpl;
import com.melraren.socialinteraction.contract.EditUserContract;
import com.melraren.socialinteraction.model.UserModel;
import com.melraren.socialinteraction.model.event.PerfectInfoEvent;
import com.melraren.socialinteraction.util.GlideEngine;
import com.melraren.socialinteraction.util.GlideUtil;
import com.melraren.socialinteraction.util.GlobalContext;
import com.melraren.socialinteraction.util.ToggleToActivity;
import com.melraren.socialinteraction.widget.ClickListener;
import com.melraren.socialinteraction.widget.SelectAgePopWindow;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 完善用户信息
 */
public class PerfectUserInfoActivity extends BaseActivity<PerfectUserInfoBinding, ProfileEditPresenterImpl> implements EditUserContract.View2, ClickListener {

    /**
     * Intent extra key whose value must be a Serializable UserModel; init reads it.
     */
    public static final String EXTRA_USER_DATA = "PerfectUserInfoActivity.tag_user_data";
    private String gender, birthday, nickName;
    private String headImagePath;
    /**
     * True only after a local gallery picture was cropped and loaded. showEditError resets it, and
     * it decides which presenter save method tv_ok calls.
     */
    private boolean headImageChanged;
    private UserModel userModel = null;
    /**
     * Removes every space from each inserted chunk. Example: pasting "a b c" inserts "abc".
     * Deletions pass an empty source and are unaffected.
     */
    InputFilter nameFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            return source.toString().replace(" ", "");
        }
    };

    @Override
    protected ProfileEditPresenterImpl createPresenter() {
        //设置控制层
        return newPresenter();
    }

    /**
     * Protected so a subclass can supply another presenter; the activity serves as both
     * constructor arguments.
     */
    protected ProfileEditPresenterImpl newPresenter() {
        return new ProfileEditPresenterImpl(this, this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        applySkinColors();
        registerEventListener();

        binding.setClickListener(this);
        // May be null if the extra is missing. In that case no prefill happens and the space
        // filter is never installed.
        userModel = (UserModel) getIntent().getSerializableExtra(EXTRA_USER_DATA);

        // The watcher is added before the prefill setText below, so the prefilled name immediately
        // updates the character count and nickName.
        setupNameWatcher();
        // The button stays disabled even with a prefilled name, because gender starts null and is
        // only set by tapping a gender option.
        binding.tvOk.setEnabled(false);
        if (userModel != null) {
            headImagePath = userModel.getHeadImagePath();
            birthday = userModel.getBirthday();
            nickName = userModel.getNickName();
            GlideUtil.getInstance().loadCircleImage(this, binding.ivPortrait, headImagePath);
            binding.etNickName.setText(nickName);
            binding.tvAge.setText(birthday);
            // getFilters()[0] requires the field to already carry at least one filter. That first
            // filter is kept ahead of the space filter. The filter is set after setText, so only
            // later edits are filtered.
            binding.etNickName.setFilters(new InputFilter[]{binding.etNickName.getFilters()[0], nameFilter});
        }
    }

    private void setupNameWatcher() {
        binding.etNickName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // The counter shows the trimmed length over 10, e.g. "Tom  " shows "3/10".
                nickName = s.toString().trim();
                binding.tvNameCount.setText(nickName.length() + "/10");
                if (nickName.length() == 0 || TextUtils.isEmpty(gender)) {
                    binding.tvOk.setTextColor(ContextCompat.getColor(PerfectUserInfoActivity.this, R.color.colorFFFFFF_40));
                    binding.tvOk.setEnabled(false);
                } else {
                    binding.tvOk.setTextColor(ContextCompat.getColor(PerfectUserInfoActivity.this, R.color.color_FFFFFF));
                    binding.tvOk.setEnabled(true);
                }

            }
        });

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_random_portrait://随机头像
                getPresenter().loadEditUser();
                break;
            case R.id.iv_local_portrait://本地图片
                openPictureSelector();
                break;
            case R.id.iv_random_name:
                getPresenter().cancelEdit();
                break;
            case R.id.ll_male:
                // Selecting a gender highlights its icon and text and resets the other option to
                // its skin's unselected look. The OK state is then recomputed with the same rule
                // as the name watcher.
                gender = "MALE";
                binding.ivMale.setImageResource(R.mipmap.dl_nan_pre);
                binding.tvMale.setTextColor(ContextCompat.getColor(this, R.color.color_087AFD));
                if (GlobalContext.getAppSkin() == 0) {
                    binding.ivFemale.setImageResource(R.mipmap.dl_nv_night);
                    binding.tvFemale.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
                } else {
                    binding.ivFemale.setImageResource(R.mipmap.dl_nv);
                    binding.tvFemale.setTextColor(ContextCompat.getColor(this, R.color.color_C0C5CE));
                }

                if (TextUtils.isEmpty(nickName) || TextUtils.isEmpty(gender)) {
                    binding.tvOk.setTextColor(ContextCompat.getColor(this, R.color.colorFFFFFF_40));
                    binding.tvOk.setEnabled(false);
                } else {
                    binding.tvOk.setTextColor(ContextCompat.getColor(this, R.color.color_FFFFFF));
                    binding.tvOk.setEnabled(true);
                }
                break;
            case R.id.ll_female:
                gender = "FEMALE";
                binding.ivFemale.setImageResource(R.mipmap.dl_nv_pre);
                binding.tvFemale.setTextColor(ContextCompat.getColor(this, R.color.color_FF4492));
                if (GlobalContext.getAppSkin() == 0) {
                    binding.ivMale.setImageResource(R.mipmap.dl_nan_night);
                    binding.tvMale.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
                } else {
                    binding.ivMale.setImageResource(R.mipmap.dl_nan);
                    binding.tvMale.setTextColor(ContextCompat.getColor(this, R.color.color_C0C5CE));
                }

                if (TextUtils.isEmpty(nickName) || TextUtils.isEmpty(gender)) {
                    binding.tvOk.setTextColor(ContextCompat.getColor(this, R.color.colorFFFFFF_40));
                    binding.tvOk.setEnabled(false);
                } else {
                    binding.tvOk.setTextColor(ContextCompat.getColor(this, R.color.color_FFFFFF));
                    binding.tvOk.setEnabled(true);
                }
                break;
            case R.id.tv_age:
                showAgePicker();
                break;
            case R.id.tv_ok: //保存
                if (headImageChanged) {
                    // A birthday such as "25岁" is sent as "25", and a null birthday is passed as
                    // null. headImageChanged selects saveUserDraft for a locally picked avatar and
                    // saveUser otherwise.
                    getPresenter().saveUserDraft(birthday == null ? null : birthday.replace("岁", ""), headImagePath, nickName, gender, userModel);
                } else {
                    getPresenter().saveUser(birthday == null ? null : birthday.replace("岁", ""), headImagePath, nickName, gender, userModel);
                }
                break;
        }
    }

    /**
     * 打开相册选择并裁剪头像
     */
    private void openPictureSelector() {
        // Opens a single-image gallery with camera and a 1:1 crop. Compression is off, and the
        // result returns to onActivityResult under request code 188.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())// 只选图片
                .loadImageEngine(GlideEngine.createGlideEngine())// 图片加载引擎
                .theme(R.style.picture_WeChat_style)
                .isWeChatStyle(false)
                .isUseCustomCamera(false)
                .maxSelectNum(1)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .isReturnEmpty(true)// 当未选择图片时 点击 确定按钮 提示
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)// 设置竖屏
                .isOriginalImageControl(false)// 是否显示原图控制按钮
                .selectionMode(PictureConfig.SINGLE)// 单选
                .previewImage(true)// 是否可预览图片
                .isCamera(true)// 是否显示拍照按钮
                .enableCrop(true)// 是否裁剪
                .withAspectRatio(1, 1)// 裁剪比例 1:1
                .compress(false)// 是否压缩
                .compressQuality(100)// 图片压缩后输出质量 0~ 100
                .synOrAsy(true)//同步true或异步false 压缩
                .openClickSound(false)// 是否开启点击声音
                .freeStyleCropEnabled(true)
                .circleDimmedLayer(false)// 圆形裁剪
                .showCropFrame(true)// 是否显示裁剪矩形边框
                .showCropGrid(false)// 是否显示裁剪矩形网格
                .openClickSound(false)
                .selectionMedia(null)// 是否传入已选图片
                .rotateEnabled(true)// 裁剪是否可旋转图片
                .scaleEnabled(true)// 裁剪是否可放大缩小图片
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(188);//结果回调onActivityResult code
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result with request code 188 is handled. A cancelled pick leaves the
        // current avatar and flag untouched.
        if (resultCode == RESULT_OK) {
            if (requestCode == 188) {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                if (selectList != null && selectList.size() > 0) {
                    // The cropped file path is used because cropping is enabled in
                    // openPictureSelector; only the first entry is read since selection is single.
                    headImagePath = selectList.get(0).getCutPath();
                    //加载图片
                    GlideUtil.getInstance().loadCircleImage(PerfectUserInfoActivity.this, binding.ivPortrait, headImagePath);
                    headImageChanged = true;
                }
            }
        }
    }

    @Override
    public void onSaved() {
        // Finishing keeps Back from returning to this screen after the main screen opens.
        ToggleToActivity.toMainActivity(this, 1);
        this.finish();
    }

    @Override
    public void showEditError(String avatarUrl) {
        // The presenter's URL replaces any locally picked image, so headImageChanged is cleared
        // and the next save takes the saveUser path.
        headImagePath = avatarUrl;
        headImageChanged = false;
        GlideUtil.getInstance().loadCircleImage(PerfectUserInfoActivity.this, binding.ivPortrait, avatarUrl);
    }

    @Override
    public void showEditWarning(String nameInfo) {
        // setText runs the name watcher, so the count, nickName and OK state follow the new name.
        binding.etNickName.setText(nameInfo);
    }

    //选择年龄事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventPerfectInfo(PerfectInfoEvent event) {
        // The age text is shown as received and kept with its suffix; tv_ok strips "岁" only when
        // saving.
        if (event != null) {
            binding.tvAge.setText(event.age);
            birthday = event.age;
        }
    }

    private void showAgePicker() {
        SelectAgePopWindow selectAgePop = new SelectAgePopWindow(this);

        // Anchored to the root layout so the popup opens at the bottom center of the screen.
        selectAgePop.showAtLocation(binding.rootLayout, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    private void applySkinColors() {

        //夜间模式
        if (GlobalContext.getAppSkin() == 0) {
            binding.ivComplete.setImageResource(R.mipmap.dl_wancheng_night);
            binding.tvTitle.setTextColor(ContextCompat.getColor(this, R.color.color_F9F9F9));
            binding.tvSubTitle.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
            binding.ivRandomPortrait.setImageResource(R.mipmap.dl_suiji_night);
            binding.ivLocalPortrait.setImageResource(R.mipmap.dl_xiangce_night);
            binding.etNickName.setHintTextColor(ContextCompat.getColor(this, R.color.color_666666));
            binding.etNickName.setTextColor(ContextCompat.getColor(this, R.color.color_F9F9F9));
            binding.ivRandomName.setImageResource(R.mipmap.dl_suiji_night);
            binding.tvNameCount.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
            binding.tvAge.setTextColor(ContextCompat.getColor(this, R.color.color_F9F9F9));
            binding.tvHint.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
        } else {
            binding.ivComplete.setImageResource(R.mipmap.dl_wancheng);
            binding.tvTitle.setTextColor(ContextCompat.getColor(this, R.color.color_222222));
            binding.tvSubTitle.setTextColor(ContextCompat.getColor(this, R.color.color_C0C5CE));
            binding.ivRandomPortrait.setImageResource(R.mipmap.dl_suiji);
            binding.ivLocalPortrait.setImageResource(R.mipmap.dl_xiangce);
            binding.etNickName.setHintTextColor(ContextCompat.getColor(this, R.color.color_C0C5CE));
            binding.etNickName.setTextColor(ContextCompat.getColor(this, R.color.color_222222));
            binding.ivRandomName.setImageResource(R.mipmap.dl_suiji);
            binding.tvNameCount.setTextColor(ContextCompat.getColor(this, R.color.color_C0C5CE));
            binding.tvAge.setTextColor(ContextCompat.getColor(this, R.color.color_232625));
            binding.tvHint.setTextColor(ContextCompat.getColor(this, R.color.color_C0C5CE));
        }
    }

    @Override
    public int initContentView() {
        return R.layout.activity_perfect_user_info;
    }
}
