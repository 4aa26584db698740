/*
 * Runs an SMS verification-code screen. init reads the phone number, area code, mode and an
 * optional user from the intent extras, styles the views, starts a 60-second resend countdown and
 * waits for the code view to report full input. The mode in fromWhere then picks which
 * LoginPresenter2 call gets the code. The presenter answers through the View2 callbacks, which
 * open the next screen, may post LoginSuccessEvent, and finish. An inviter id read asynchronously
 * from OpenInstall install data is attached to a new user passed to the profile screen.
 */
package com.melraren.socialinteraction.ui.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.fm.openinstall.OpenInstall;
import com.fm.openinstall.model.AppData;
import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.basedata.BaseActivity;
import com.melraren.socialinteraction.basedata.BasePresenterImpl;
import com.melraren.socialinteraction.databinding.ActivityValidateCodeBinding;
import com.melraren.socialinteraction.model.OutParamModel;
import com.melraren.socialinteraction.model.UserModel;
import com.melraren.socialinteraction.model.event.LoginSuccessEvent;
import com.melraren.socialinteraction.presenter.LoginPresenter2;
import com.melraren.socialinteraction.contract.UserProfileContract;
import com.melraren.socialinteraction.util.GlobalContext;
import com.melraren.socialinteraction.util.JsonUtil;
import com.melraren.socialinteraction.util.KeyboardUtil;
import com.melraren.socialinteraction.util.ToastUtils;
import com.melraren.socialinteraction.util.ToggleToActivity;
import com.melraren.socialinteraction.widget.ClickListener;
import com.melraren.socialinteraction.widget.VerifyCodeView;

import org.greenrobot.eventbus.EventBus;

public class ValidateCodeActivity extends BaseActivity implements UserProfileContract.View2, ClickListener {
    public static final String EXTRA_PHONE_CODE = "ValidateCodeActivity.tag_phone_code";
    public static final String EXTRA_USER_ID = "ValidateCodeActivity.tag_user_id";
    public static final String EXTRA_FROM_WHERE = "ValidateCodeActivity.tag_from_where";
    public static final String EXTRA_AREA_CODE = "ValidateCodeActivity.tag_area_code";
    public static final String EXTRA_USER_DATA = "ValidateCodeActivity.tag_user_data";
    /**
     * Tick and total length of the resend countdown in milliseconds: sixty one-second ticks.
     */
    private static final long TICK_INTERVAL_MS = 1000;
    private static final long COUNTDOWN_MS = 60000;
    private String phoneCode;
    private String verifyCode;
    private String userId;
    /**
     * Screen mode from EXTRA_FROM_WHERE. A missing extra gives 0. Values 1, 2 and 3 change the
     * texts and the presenter call, and any other value sends no code on complete input.
     */
    private int fromWhere;
    /**
     * Built once by initCountDown and reused, so each resend restarts the same timer instead of
     * stacking new ones.
     */
    private CountDownTimer countDownTimer;
    private String areaCode;
    private UserModel userModel;
    /**
     * Stays null until the OpenInstall callback sets it, so a profile shown before that callback
     * carries a null inviter id.
     */
    private String inviterId;

    @Override
    protected BasePresenterImpl createPresenter() {
        return newPresenter();
    }

    /**
     * createPresenter delegates here, so a subclass can override this to supply another
     * LoginPresenter2. Every later getPresenter() cast assumes that type.
     */
    protected LoginPresenter2 newPresenter() {
        return new LoginPresenter2(this, this);
    }

    @Override
    public int initContentView() {
        return R.layout.activity_validate_code;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Runs first in init so the later text changes are applied over the skin colors.
        applySkin();
        ((ActivityValidateCodeBinding) binding).setClickListener((ClickListener) this);
        phoneCode = getIntent().getStringExtra(EXTRA_PHONE_CODE);
        userId = getIntent().getStringExtra(EXTRA_USER_ID);
        fromWhere = getIntent().getIntExtra(EXTRA_FROM_WHERE, 0);
        areaCode = getIntent().getStringExtra(EXTRA_AREA_CODE);
        // May be null. Mode 3 only adjusts its texts and sends the code when this user is present.
        userModel = (UserModel) getIntent().getSerializableExtra(EXTRA_USER_DATA);
        ((ActivityValidateCodeBinding) binding).tvSentTo.setText("验证码已发送至\n" + phoneCode);
        ((ActivityValidateCodeBinding) binding).tvResend.setEnabled(false);
        // Resend stays disabled until the first countdown finishes, since onFinish is what enables
        // it.
        initCountDown();
        setupVerifyInput();
        if (fromWhere == 1) {
            ((ActivityValidateCodeBinding) binding).tvSubtitle.setText("填写验证码后即可设置密码");
            ((ActivityValidateCodeBinding) binding).tvTitle.setText("设置密码");
            ((ActivityValidateCodeBinding) binding).tvLoginTip.setVisibility(View.GONE);
        } else if (fromWhere == 2) {
            ((ActivityValidateCodeBinding) binding).tvTitle.setText("绑定手机号");
            ((ActivityValidateCodeBinding) binding).tvSubtitle.setText("第二步，输入验证码");
            ((ActivityValidateCodeBinding) binding).tvLoginTip.setVisibility(View.GONE);
        } else if (fromWhere == 3 && userModel != null) {
            ((ActivityValidateCodeBinding) binding).tvSubtitle.setText("填写收到的短信验证码");
            ((ActivityValidateCodeBinding) binding).tvSentTo.setText("验证码已发送至\n" + userModel.getMobile());
            ((ActivityValidateCodeBinding) binding).tvLoginTip.setVisibility(View.GONE);
        }
        OpenInstall.getInstall(new com.fm.openinstall.listener.AppInstallAdapter() {
            @Override
            public void onInstall(AppData appData) {
                String bindData = appData.getData();
                //获取渠道数据 inviterId
                OutParamModel paramModel = JsonUtil.jsonToObj(bindData, OutParamModel.class);
                if (paramModel != null) {
                    // Only a non-empty uid replaces inviterId, so unparsable or empty install data
                    // leaves it null.
                    if (!TextUtils.isEmpty(paramModel.getUid()))
                        inviterId = paramModel.getUid();
                }
            }
        });
    }

    private void setupVerifyInput() {
        ((ActivityValidateCodeBinding) binding).verifyCodeView.setInputCompleteListener(new VerifyCodeView.InputCompleteListener() {
            @Override
            public void invalidContent() {
                //验证码不完整
            }

            @Override
            public void inputComplete() {
                // Read only once the code view reports full input, so verifyCode always holds a
                // complete code when sent.
                verifyCode = ((ActivityValidateCodeBinding) binding).verifyCodeView.getEditContent();
                // Mode 0 passes the code before the phone number, while modes 1 and 2 pass the
                // phone number first.
                if (fromWhere == 0) {
                    ((LoginPresenter2) getPresenter()).blockUser(verifyCode, phoneCode, areaCode);
                } else if (fromWhere == 1) {
                    ((LoginPresenter2) getPresenter()).unfollowUser(phoneCode, verifyCode, areaCode);
                } else if (fromWhere == 2) {
                    ((LoginPresenter2) getPresenter()).loadUserStats(phoneCode, verifyCode, areaCode);
                } else if (fromWhere == 3) {
                    // Uses the user's mobile and area code instead of the extras. With no user,
                    // completing input does nothing.
                    if (userModel != null)
                        ((LoginPresenter2) getPresenter()).unfollowUser(userModel.getMobile(), verifyCode, userModel.getAreaCode());
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left_back:
                KeyboardUtil.hideKeyboard(this);
                finish();
                break;
            case R.id.tv_login:
                ((LoginPresenter2) getPresenter()).followUser(phoneCode, areaCode);
                break;
        }
    }

    @Override
    public void showProfileLoading() {
    }

    @Override
    public void showProfile(UserModel data) {
        // A non-empty user id goes straight to the main screen. Otherwise the user gets this
        // screen's area code, phone and inviter id and moves to the profile-completion screen.
        if (!TextUtils.isEmpty(data.getUserId())) {
            ToggleToActivity.toMainActivity(this, 1);
        } else {
            data.setAreaCode(areaCode);
            data.setMobile(phoneCode);
            data.setInviterId(inviterId);
            ToggleToActivity.toPerfectUserInfoActivity(ValidateCodeActivity.this, data);
        }
        // Posted in both branches before finishing, so listeners learn of the login either way.
        EventBus.getDefault().post(new LoginSuccessEvent());
        finish();
    }

    @Override
    public void showFollowed() {
        initCountDown();
    }

    @Override
    public void showUnfollowed() {
        // Mode 1 continues to password setting and mode 3 to profile completion. Any other mode
        // just closes the screen.
        if (fromWhere == 1) {
            ToggleToActivity.toUpdatePasswordActivity(ValidateCodeActivity.this, phoneCode, areaCode);
        } else if (fromWhere == 3) {
            ToggleToActivity.toPerfectUserInfoActivity(ValidateCodeActivity.this, userModel);
        }
        finish();
    }

    @Override
    public void showBlocked() {
        ((ActivityValidateCodeBinding) binding).tvAction.setVisibility(View.VISIBLE);
    }

    @Override
    public void showReported() {
        ToastUtils.showShort("绑定手机号成功");
        EventBus.getDefault().post(new LoginSuccessEvent());
        finish();
    }

    public void startCountDown() {
        if (countDownTimer != null) {
            countDownTimer.start();
        }
    }

    public void cancelCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the timer first so its ticks no longer update the views of a destroyed activity.
        cancelCountDown();
        super.onDestroy();
    }

    private void initCountDown() {
        if (countDownTimer == null) {
            countDownTimer = new CountDownTimer(COUNTDOWN_MS, TICK_INTERVAL_MS) {
                public void onTick(long millisUntilFinished) {
                    ((ActivityValidateCodeBinding) binding).tvResend.setEnabled(false);
                    ((ActivityValidateCodeBinding) binding).tvResend.setTextColor(ContextCompat.getColor(ValidateCodeActivity.this, R.color.colorFFFFFF_50));
                    ((ActivityValidateCodeBinding) binding).tvResend.setText("重新发送 " + String.valueOf(millisUntilFinished / 1000 + "秒"));
                }

                // Re-enables resend and restores full-opacity text after the 60 seconds run out.
                public void onFinish() {
                    ((ActivityValidateCodeBinding) binding).tvResend.setEnabled(true);
                    ((ActivityValidateCodeBinding) binding).tvResend.setTextColor(ContextCompat.getColor(ValidateCodeActivity.this, R.color.color_FFFFFF));
                    ((ActivityValidateCodeBinding) binding).tvResend.setText("重新发送");
                }
            };
        }
        // Runs on every call, so a second call restarts the existing timer from the full 60
        // seconds.
        startCountDown();
    }

    private void applySkin() {
        // Skin value 0 selects the first palette for back icon, texts and action view. Any other
        // value selects the second.
        if (GlobalContext.getAppSkin() == 0) {
            ((ActivityValidateCodeBinding) binding).ivBack.setImageResource(R.mipmap.dl_fanhui_night);
            ((ActivityValidateCodeBinding) binding).tvTitle.setTextColor(ContextCompat.getColor(this, R.color.color_EEEEEE));
            ((ActivityValidateCodeBinding) binding).tvSentTo.setTextColor(ContextCompat.getColor(this, R.color.color_F9F9F9));
            ((ActivityValidateCodeBinding) binding).tvLoginTip.setTextColor(ContextCompat.getColor(this, R.color.color_999999));
            ((ActivityValidateCodeBinding) binding).tvAction.setBackgroundColor(ContextCompat.getColor(this, R.color.color_161616));
            ((ActivityValidateCodeBinding) binding).tvAction.setTextColor(ContextCompat.getColor(this, R.color.color_FD2B55));
        } else {
            ((ActivityValidateCodeBinding) binding).ivBack.setImageResource(R.mipmap.ym_fanhui);
            ((ActivityValidateCodeBinding) binding).tvTitle.setTextColor(ContextCompat.getColor(this, R.color.color_232625));
            ((ActivityValidateCodeBinding) binding).tvSentTo.setTextColor(ContextCompat.getColor(this, R.color.color_222222));
            ((ActivityValidateCodeBinding) binding).tvLoginTip.setTextColor(ContextCompat.getColor(this, R.color.color_C0C5CE));
            ((ActivityValidateCodeBinding) binding).tvAction.setBackgroundColor(ContextCompat.getColor(this, R.color.color_FD2B55));
            ((ActivityValidateCodeBinding) binding).tvAction.setTextColor(ContextCompat.getColor(this, R.color.color_FFFFFF));
        }
    }

}
