/*
 * Shows the user's real-person avatar verification state, lets them replace the avatar through an
 * image picker, and starts face verification with RPSDK. The status string and portrait come from
 * the intent extras or, when those are empty, from the stored user info, and init picks one of
 * three layouts from that status. Clicks hand work to an IdentityPresenter, which answers through
 * the AccountContract.View2 callbacks below; these refresh the portrait, store bizId, start the
 * SDK flow or open dialogs. portraitUrl and bizId are shared between click handlers and callbacks,
 * and status changes are posted as IdentityStatusEvent on the default EventBus.
 */
package com.melraren.socialinteraction.ui.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.alibaba.security.rp.RPSDK;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.databinding.ActivityIdentityCenterBinding;
import com.melraren.socialinteraction.basedata.BaseActivity;
import com.melraren.socialinteraction.basedata.BasePresenterImpl;
import com.melraren.socialinteraction.contract.AccountContract;
import com.melraren.socialinteraction.presenter.IdentityPresenter;
import com.melraren.socialinteraction.model.CommonModel;
import com.melraren.socialinteraction.model.CommonModel3;
import com.melraren.socialinteraction.model.event.IdentityStatusEvent;
import com.melraren.socialinteraction.util.GlideEngine;
import com.melraren.socialinteraction.util.GlideUtil;
import com.melraren.socialinteraction.util.GlobalContext;
import com.melraren.socialinteraction.util.SaveModelToSPUtil;
import com.melraren.socialinteraction.util.ToggleToActivity;
import com.melraren.socialinteraction.widget.ClickListener;
import com.melraren.socialinteraction.widget.dialog.CommonDialog;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 真人头像认证
 */
public class IdentityCenterActivity extends BaseActivity implements AccountContract.View2, ClickListener {
    /**
     * Intent extra key for the status string; a caller is expected to put one of the three values
     * listed on identityStatus, and an empty value makes init fall back to the stored user info.
     */
    public static final String TAG_IDENTITY_STATUS = "IdentityCenterActivity.tag_identity_status";
    /**
     * Intent extra key for the portrait URL; when absent or empty, init uses the stored head image
     * path instead.
     */
    public static final String TAG_PORTRAIT_URL = "IdentityCenterActivity.tag_portrait_url";

    /**
     * Replaced after an avatar upload (showSaveResult) or by showAccountMessage, and sent to the
     * presenter's bindEmail when the verify button is clicked.
     */
    private String portraitUrl;//头像地址
    private String identityStatus;//认证状态  UNAUTHORIZED（未认证） AUTHENTICATING（认证中） AUTHENTICATED（已认证）
    /**
     * Set only in showAccountResult from a response that carries a verify token; until then it is
     * null, and null is what sendCode and the SDK completion listener would pass.
     */
    private String bizId;

    /**
     * Kept as a field because the OK-button lambda must dismiss it; each showResultDialog call
     * replaces it with a new dialog.
     */
    private CommonDialog successDialog;//结果提示框
    private CommonDialog avatarDialog;//上传头像提示

    /**
     * Delegates to createIdentityPresenter so a subclass can supply its own instance; every
     * getPresenter() cast in this class assumes the result is an IdentityPresenter.
     */
    @Override
    protected BasePresenterImpl createPresenter() {
        return createIdentityPresenter();
    }

    /**
     * Passes this activity for both constructor arguments.
     */
    protected IdentityPresenter createIdentityPresenter() {
        return new IdentityPresenter(this, this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // The SDK is initialised here with the application context, before any path can reach
        // startRealPersonVerify.
        RPSDK.initialize(GlobalContext.getAppContext());//阿里云认证sdk

        // Runs before the status switch because it sets tvIdentityStatus's color, which the
        // AUTHENTICATED branch must then override with the gold color.
        applySkinColors();//应用皮肤颜色
        identityStatus = getIntent().getStringExtra(TAG_IDENTITY_STATUS);
        portraitUrl = getIntent().getStringExtra(TAG_PORTRAIT_URL);
        // A portrait URL passed in the intent wins over the stored head image, which is then the
        // one checked. If neither exists, no image is loaded.
        if (!TextUtils.isEmpty(portraitUrl)) {
            GlideUtil.getInstance().loadCircleImage(this, ((ActivityIdentityCenterBinding) binding).ivPortrait, portraitUrl);
        } else {
            // With no intent URL and no stored user info, portraitUrl stays null or empty, no
            // image is loaded, and that value is what a later bindEmail click sends.
            if (SaveModelToSPUtil.getUserInfo() != null) {
                portraitUrl = SaveModelToSPUtil.getUserInfo().getHeadImagePath();
                GlideUtil.getInstance().loadCircleImage(this, ((ActivityIdentityCenterBinding) binding).ivPortrait, portraitUrl);
            }
        }
        // An empty intent status falls back to the stored authentication state; if user info is
        // also null, identityStatus stays empty.
        if (TextUtils.isEmpty(identityStatus)) {
            if (SaveModelToSPUtil.getUserInfo() != null)
                identityStatus = SaveModelToSPUtil.getUserInfo().getAuthenticationState();
        }
        ((ActivityIdentityCenterBinding) binding).setClickListener(this);
        ((ActivityIdentityCenterBinding) binding).topTitle.setLeftBackFinish(this);
        ((ActivityIdentityCenterBinding) binding).topTitle.setTitleContent("真人头像认证");
        // null is mapped to "" so the string switch cannot throw; an empty or unrecognised status
        // matches no case and leaves the layout's own defaults. For example, no extras and a
        // stored state of "AUTHENTICATED" select the verified branch.
        switch (identityStatus == null ? "" : identityStatus) {
            case "UNAUTHORIZED":
                ((ActivityIdentityCenterBinding) binding).tvIdentityStatus.setText("未认证");
                // getAppSkin() == 0 selects the *_night mipmaps here and in every other skin check
                // in this class.
                if (GlobalContext.getAppSkin() == 0) {
                    ((ActivityIdentityCenterBinding) binding).ivIdentity.setImageResource(R.mipmap.dt_weirenzheng_night);
                } else {
                    ((ActivityIdentityCenterBinding) binding).ivIdentity.setImageResource(R.mipmap.dt_weirenzheng);
                }
                ((ActivityIdentityCenterBinding) binding).tvOther.setVisibility(View.VISIBLE);
                ((ActivityIdentityCenterBinding) binding).llHintLayout.setVisibility(View.VISIBLE);
                ((ActivityIdentityCenterBinding) binding).tvIdentityHint.setText("认证后你将获得");
                ((ActivityIdentityCenterBinding) binding).tvHintContent.setText("通过真人头像认证可提升你的个人信用度和推荐值。会让其他用户更容易注意到你，大幅提升匹配的成功率。");
                break;
            // Unlike the UNAUTHORIZED case, this branch leaves tvOther and llHintLayout at their
            // layout visibility.
            case "AUTHENTICATING":
                ((ActivityIdentityCenterBinding) binding).tvIdentityStatus.setText("未认证");
                if (GlobalContext.getAppSkin() == 0) {
                    ((ActivityIdentityCenterBinding) binding).ivIdentity.setImageResource(R.mipmap.dt_weirenzheng_night);
                } else {
                    ((ActivityIdentityCenterBinding) binding).ivIdentity.setImageResource(R.mipmap.dt_weirenzheng);
                }
                ((ActivityIdentityCenterBinding) binding).tvIdentityHint.setText("正在进行人工认证审核中…");
                ((ActivityIdentityCenterBinding) binding).tvHintContent.setText("正在进行认证审核中，请稍后查看");
                break;
            case "AUTHENTICATED":
                ((ActivityIdentityCenterBinding) binding).tvIdentityStatus.setText("已认证");
                ((ActivityIdentityCenterBinding) binding).tvIdentityStatus.setTextColor(ContextCompat.getColor(this, R.color.color_E6C586));
                if (GlobalContext.getAppSkin() == 0) {
                    ((ActivityIdentityCenterBinding) binding).ivIdentity.setImageResource(R.mipmap.dt_renzheng_night);
                } else {
                    ((ActivityIdentityCenterBinding) binding).ivIdentity.setImageResource(R.mipmap.dt_renzheng);
                }
                ((ActivityIdentityCenterBinding) binding).tvIdentityHint.setText("认证成功！你已获得");
                ((ActivityIdentityCenterBinding) binding).tvHintContent.setText("通过真人头像认证可提升你的个人信用度和推荐值。会让其他用户更容易注意到你，大幅提升匹配的成功率。");
                break;

        }
    }

    @Override
    public int initContentView() {
        return R.layout.activity_identity_center;
    }


    /**
     * Dispatches the views bound through setClickListener(this) in init; ids not listed here are
     * ignored.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Sends the current portraitUrl, which may still be empty if neither the intent nor
            // the stored user info supplied one.
            case R.id.tv_go_identity://去认证
                ((IdentityPresenter)getPresenter()).bindEmail(portraitUrl);
                break;
            // Issues the same loadAccount call that showAccountInfo makes once the face check
            // passes.
            case R.id.tv_retry://重新认证
                ((IdentityPresenter)getPresenter()).loadAccount();
                break;
            case R.id.ll_protocol_layout://用户协议
                // The agreement page opened depends on the skin, so each skin sees its own page.
                if (GlobalContext.getAppSkin() == 0) {
                    ToggleToActivity.toCommonWebviewActivity(this, "http://app.example/uagreementBlack.html"
                            , "用户协议和隐私政策");
                } else {
                    ToggleToActivity.toCommonWebviewActivity(this, "http://app.example/uagreement.html"
                            , "用户协议和隐私政策");
                }
                break;
            // Sends bizId, which is only non-null after showAccountResult has received a verify
            // token in this activity instance.
            case R.id.tv_man_identity://人工认证
                ((IdentityPresenter)getPresenter()).sendCode(bizId);
                break;
            // Opens the picker; the chosen image comes back through onActivityResult with request
            // code 188.
            case R.id.rl_portrait://修改头像
                openAvatarPicker();
                break;
        }
    }


    /**
     * Shows the non-cancelable success dialog and posts an AUTHENTICATING event with type 1;
     * pressing the dialog's OK posts the same event again before the activity finishes.
     */
    @Override
    public void onAccountLoaded() {
        showResultDialog("提交成功",
                "您已成功提交人工认证申请\n请您耐心等待，审核通过后即为认证成功",
                "确定", R.layout.dialog_common_type_two);
        EventBus.getDefault()
                .post(new IdentityStatusEvent("AUTHENTICATING", 1));//发送事件
    }
    /**
     * Only a non-null response with a verify token starts the SDK; bizId is stored first so the
     * completion listener in startRealPersonVerify can send it. Any other response does nothing.
     */
    @Override
    public void showAccountResult(CommonModel commonModel) {
        if (commonModel != null && commonModel.getVerifyToken() != null) {
            bizId = commonModel.getBizId();
            startRealPersonVerify(commonModel.getVerifyToken());
        }
    }

    /**
     * true switches the screen to the verified state, hides the hint, failure and bottom-button
     * areas and posts AUTHENTICATED; false restores the unverified texts and shows the failure
     * hint and bottom buttons while hiding tvOther.
     */
    @Override
    public void setVerifyEnabled(boolean verifyEnable) {
        if (verifyEnable) {
            ((ActivityIdentityCenterBinding) binding).tvIdentityStatus.setText("已认证");
            ((ActivityIdentityCenterBinding) binding).tvIdentityStatus.setTextColor(ContextCompat.getColor(this, R.color.color_E6C586));
            if (GlobalContext.getAppSkin() == 0) {
                ((ActivityIdentityCenterBinding) binding).ivIdentity.setImageResource(R.mipmap.dt_renzheng_night);
            } else {
                ((ActivityIdentityCenterBinding) binding).ivIdentity.setImageResource(R.mipmap.dt_renzheng);
            }
            ((ActivityIdentityCenterBinding) binding).tvIdentityHint.setText("认证成功！你已获得");
            ((ActivityIdentityCenterBinding) binding).tvHintContent.setText("通过真人头像认证可提升你的个人信用度和推荐值。会让其他用户更容易注意到你，大幅提升匹配的成功率。");
            ((ActivityIdentityCenterBinding) binding).tvOther.setVisibility(View.GONE);
            ((ActivityIdentityCenterBinding) binding).llHintLayout.setVisibility(View.GONE);
            ((ActivityIdentityCenterBinding) binding).llFailureHint.setVisibility(View.GONE);
            ((ActivityIdentityCenterBinding) binding).llBottomButton.setVisibility(View.GONE);
            // Type 1 is used here and in the submission paths for status-string events, while
            // showAccountMessage uses type 2 for a portrait URL.
            EventBus.getDefault()
                    .post(new IdentityStatusEvent("AUTHENTICATED", 1));
        } else {
            ((ActivityIdentityCenterBinding) binding).tvIdentityStatus.setText("未认证");
            if (GlobalContext.getAppSkin() == 0) {
                ((ActivityIdentityCenterBinding) binding).ivIdentity.setImageResource(R.mipmap.dt_weirenzheng_night);
            } else {
                ((ActivityIdentityCenterBinding) binding).ivIdentity.setImageResource(R.mipmap.dt_weirenzheng);
            }
            ((ActivityIdentityCenterBinding) binding).llHintLayout.setVisibility(View.VISIBLE);
            ((ActivityIdentityCenterBinding) binding).tvIdentityHint.setText("认证后你将获得");
            ((ActivityIdentityCenterBinding) binding).tvHintContent.setText("通过真人头像认证可提升你的个人信用度和推荐值。会让其他用户更容易注意到你，大幅提升匹配的成功率。");
            ((ActivityIdentityCenterBinding) binding).llFailureHint.setVisibility(View.VISIBLE);
            ((ActivityIdentityCenterBinding) binding).llBottomButton.setVisibility(View.VISIBLE);
            ((ActivityIdentityCenterBinding) binding).tvOther.setVisibility(View.GONE);
        }
    }

    /**
     * A face flag of "0" blocks verification and prompts for a new avatar; any other value, null
     * included, continues with loadAccount. commonModel itself is dereferenced without a null
     * check.
     */
    @Override
    public void showAccountInfo(CommonModel3 commonModel) {
        if ("0".equals(commonModel.getIsPeopleFaceImg())) {//0不能认证
            showAvatarDialog("糟糕…你要用自己的头像哦\n否则无法进行真人头像认证",
                    "重新设置一下头像吧～\n使用近期照片作为头像更容易认证成功哦");
        } else {
            ((IdentityPresenter)getPresenter()).loadAccount();
        }
    }

    /**
     * After an avatar upload, the returned image URL replaces portraitUrl and is shown; a face
     * flag of "0" opens the avatar prompt, while any other value just leaves the new image in
     * place without calling loadAccount.
     */
    @Override
    public void showSaveResult(CommonModel commonModel) {
        if (commonModel != null) {
            portraitUrl =commonModel.getImg().getUrl();
            GlideUtil.getInstance().loadCircleImage(this, ((ActivityIdentityCenterBinding) binding).ivPortrait, portraitUrl);
            if ("0".equals(commonModel.getIsPeopleFaceImg())) {
                showAvatarDialog("糟糕…你要用自己的头像哦\n否则无法进行真人头像认证",
                        "重新设置一下头像吧～\n使用近期照片作为头像更容易认证成功哦");
            }
        }
    }

    /**
     * A null or empty message is ignored; otherwise it is treated as the new portrait URL,
     * loadAccount is called, and the URL is posted as a type 2 event.
     */
    @Override
    public void showAccountMessage(String mes) {
        if (!TextUtils.isEmpty(mes)) {
            portraitUrl = mes;
            GlideUtil.getInstance().loadCircleImage(this, ((ActivityIdentityCenterBinding) binding).ivPortrait, portraitUrl);
            ((IdentityPresenter)getPresenter()).loadAccount();
            EventBus.getDefault()
                    .post(new IdentityStatusEvent(mes, 2));//发送事件
        }
    }

    /**
     * 阿里云开始识别认证
     */
    private void startRealPersonVerify(String verifyToken) {
        // The listener ignores both the audit result and its message, so whatever the SDK outcome,
        // bindPhone(bizId) is called and the presenter reports the resulting state.
        RPSDK.startVerifyByNative(verifyToken, this, new RPSDK.RPCompletedListener() {
            @Override
            public void onAuditResult(RPSDK.AUDIT audit, String s) {
                ((IdentityPresenter)getPresenter()).bindPhone(bizId);
            }
        });
    }

    /**
     * s1, s2 and s3 fill the title, content and button text; the layout in resId must contain
     * tv_title, tv_content, tv_ok and iv_hint, since iv_hint is looked up and cast without a
     * check. The dialog is not cancelable, so its OK button, which posts the event, dismisses and
     * finishes, is the normal way out.
     */
    private void showResultDialog(String s1, String s2, String s3, int resId) {
        successDialog = CommonDialog.Builder.with(this)
                .setContentView(resId)
                .setText(R.id.tv_title, s1)
                .setText(R.id.tv_content, s2)
                .setText(R.id.tv_ok, s3)
                .setOnClickListener(R.id.tv_ok, v -> {
                    EventBus.getDefault()
                            .post(new IdentityStatusEvent("AUTHENTICATING", 1));
                    successDialog.dismiss();
                    finish();
                })
                .forGravity(Gravity.CENTER)
                .setCancelable(false)
                .setOnKeyListener((dialog, keyCode, event) -> {
                    // Returning false leaves each key event unconsumed.
                    return false;
                })
                .create();
        ((ImageView) successDialog.findViewById(R.id.iv_hint))
                .setImageResource(R.mipmap.zw_chenggong);
        // The success image is set after create() because iv_hint is only reachable through the
        // built dialog.
        successDialog.show();
    }

    /**
     * Unlike the result dialog this one is cancelable, so dismissing it simply leaves the current
     * avatar in place; its button opens the picker and then dismisses the dialog.
     */
    private void showAvatarDialog(String s1, String s2) {
        avatarDialog = CommonDialog.Builder.with(this)
                .setContentView(R.layout.dialog_common_type_three)
                .setText(R.id.tv_title, s1)
                .setText(R.id.tv_content, s2)
                .setText(R.id.tv_ok, "设置头像")
                .setOnClickListener(R.id.tv_ok, v -> {
                    openAvatarPicker();
                    avatarDialog.dismiss();
                })
                .forGravity(Gravity.CENTER)
                .setCancelable(true)
                .setOnKeyListener((dialog, keyCode, event) -> {
                    return false;
                })
                .create();
        avatarDialog.show();
    }

    /**
     * 打开头像选择器
     */
    private void openAvatarPicker() {
        // Configures a single-image gallery with camera, preview and a 1:1 crop; the request code
        // 188 passed to forResult must match the check in onActivityResult.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .theme(R.style.picture_WeChat_style)//主题
                .isWeChatStyle(false)//是否微信样式
                .isUseCustomCamera(false)//是否使用自定义相机
                .maxSelectNum(1)//最大选择数量
                .minSelectNum(1)//最小选择数量
                .imageSpanCount(4)//每行显示个数
                .isReturnEmpty(true)
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)//横竖屏
                .isOriginalImageControl(false)//是否显示原图按钮 true显示原图、false不显示原图
                .selectionMode(PictureConfig.SINGLE)//单选
                .previewImage(true)//是否可预览图片
                .isCamera(true)//是否显示拍照按钮
                .enableCrop(true)//是否裁剪
                .withAspectRatio(1, 1)
                .compress(false)//是否压缩
                .compressQuality(100)// 压缩质量
                .synOrAsy(true)//同步true或异步false 压缩
                .openClickSound(false)// 是否开启点击声音
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .circleDimmedLayer(false)// 是否圆形裁剪
                .showCropFrame(true)// 是否显示裁剪矩形边框
                .showCropGrid(false)// 是否显示裁剪矩形网格
                .openClickSound(false)// 是否开启点击声音
                .selectionMedia(null)// 已选图片
                .rotateEnabled(true)
                .scaleEnabled(true)
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(188);//结果回调onActivityResult code

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request code 188 is handled; a cancelled picker or any
        // other request is left to the base class call above.
        if (resultCode == RESULT_OK && requestCode == 188) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            // An empty selection is ignored; otherwise the first item's crop path, produced
            // because cropping is enabled in openAvatarPicker, is handed to the presenter's
            // changePassword.
            if (selectList != null && selectList.size() > 0)
                ((IdentityPresenter) getPresenter()).changePassword(selectList.get(0).getCutPath());
        }
    }

    /**
     * Skin 0 gets the night back icon with light text colors, any other skin value gets the day
     * icon with dark text colors; init calls this before choosing the status layout.
     */
    private void applySkinColors() {
        if (GlobalContext.getAppSkin() == 0) {
            ((ActivityIdentityCenterBinding) binding).topTitle.setLeftImgBtn(R.mipmap.dl_fanhui_night);
            ((ActivityIdentityCenterBinding) binding).topTitle.setTitleColor(R.color.color_EEEEEE);
            ((ActivityIdentityCenterBinding) binding).tvOne.setTextColor(ContextCompat.getColor(this, R.color.color_EEEEEE));
            ((ActivityIdentityCenterBinding) binding).tvIdentityStatus.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
            ((ActivityIdentityCenterBinding) binding).tvIdentityHint.setTextColor(ContextCompat.getColor(this, R.color.color_EEEEEE));
            ((ActivityIdentityCenterBinding) binding).tvHintContent.setTextColor(ContextCompat.getColor(this, R.color.color_999999));
            ((ActivityIdentityCenterBinding) binding).tvFour.setTextColor(ContextCompat.getColor(this, R.color.color_999999));
            ((ActivityIdentityCenterBinding) binding).tvFive.setTextColor(ContextCompat.getColor(this, R.color.color_999999));
            ((ActivityIdentityCenterBinding) binding).tvThree.setTextColor(ContextCompat.getColor(this, R.color.color_999999));
            ((ActivityIdentityCenterBinding) binding).viewOne.setBackgroundColor(ContextCompat.getColor(this, R.color.color_999999));
            ((ActivityIdentityCenterBinding) binding).tvSix.setTextColor(ContextCompat.getColor(this, R.color.color_999999));
            ((ActivityIdentityCenterBinding) binding).tvSeven.setTextColor(ContextCompat.getColor(this, R.color.color_999999));
            ((ActivityIdentityCenterBinding) binding).tvNine.setTextColor(ContextCompat.getColor(this, R.color.color_999999));
            ((ActivityIdentityCenterBinding) binding).tvEight.setTextColor(ContextCompat.getColor(this, R.color.color_EEEEEE));
        } else {
            ((ActivityIdentityCenterBinding) binding).topTitle.setLeftImgBtn(R.mipmap.ym_fanhui);
            ((ActivityIdentityCenterBinding) binding).topTitle.setTitleColor(R.color.color_232625);
            ((ActivityIdentityCenterBinding) binding).tvOne.setTextColor(ContextCompat.getColor(this, R.color.color_222222));
            ((ActivityIdentityCenterBinding) binding).tvIdentityStatus.setTextColor(ContextCompat.getColor(this, R.color.color_C0C5CE));
            ((ActivityIdentityCenterBinding) binding).tvIdentityHint.setTextColor(ContextCompat.getColor(this, R.color.color_222222));
            ((ActivityIdentityCenterBinding) binding).tvHintContent.setTextColor(ContextCompat.getColor(this, R.color.color_BDBDBD));
            ((ActivityIdentityCenterBinding) binding).tvFour.setTextColor(ContextCompat.getColor(this, R.color.color_BDBDBD));
            ((ActivityIdentityCenterBinding) binding).tvFive.setTextColor(ContextCompat.getColor(this, R.color.color_BDBDBD));
            ((ActivityIdentityCenterBinding) binding).tvThree.setTextColor(ContextCompat.getColor(this, R.color.color_BDBDBD));
            ((ActivityIdentityCenterBinding) binding).viewOne.setBackgroundColor(ContextCompat.getColor(this, R.color.color_C0C5CE));
            ((ActivityIdentityCenterBinding) binding).tvSix.setTextColor(ContextCompat.getColor(this, R.color.color_BDBDBD));
            ((ActivityIdentityCenterBinding) binding).tvSeven.setTextColor(ContextCompat.getColor(this, R.color.color_BDBDBD));
            ((ActivityIdentityCenterBinding) binding).tvNine.setTextColor(ContextCompat.getColor(this, R.color.color_BDBDBD));
            ((ActivityIdentityCenterBinding) binding).tvEight.setTextColor(ContextCompat.getColor(this, R.color.color_232625));
        }
    }
}
