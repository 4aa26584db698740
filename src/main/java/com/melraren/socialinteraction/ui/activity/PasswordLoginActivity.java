/*
 * Runs the password login screen. It restyles views for the current skin, watches the phone and
 * password fields to enable the login button, and toggles whether the password is visible. The
 * button sends phone, password and country code to the presenter. The presenter answers through
 * onSubmitted, which opens the main screen, or showSubmitError, which shows an error tip. A
 * country-code event updates the code sent with later logins and the label shown beside the phone
 * field.
 */
package com.melraren.socialinteraction.ui.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.databinding.PasswordLoginBinding;
import com.melraren.socialinteraction.basedata.BaseActivity;
import com.melraren.socialinteraction.presenter.LoginPresenterImpl;
import com.melraren.socialinteraction.contract.SubmitContract;
import com.melraren.socialinteraction.model.event.SelectCountryCodeEvent;
import com.melraren.socialinteraction.util.GlobalContext;
import com.melraren.socialinteraction.util.KeyboardUtil;
import com.melraren.socialinteraction.util.ToggleToActivity;
import com.melraren.socialinteraction.widget.ClickListener;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 密码登录
 */
public class PasswordLoginActivity extends BaseActivity<PasswordLoginBinding, LoginPresenterImpl> implements SubmitContract.View2, ClickListener {

    /**
     * Trimmed field contents, set by the text watchers. Both are null until their field is first
     * edited, but the login button can only be enabled once both hold valid values.
     */
    private String phone;
    private String password;
    /**
     * Sent with every login and replaced only by onEventSelectCountryCode, so a user who never
     * picks a region logs in with 86.
     */
    private String countryCode = "86";

    @Override
    protected LoginPresenterImpl createPresenter() {
        return newPresenter();
    }

    /**
     * Kept separate from createPresenter and protected so a subclass can supply a different
     * presenter; the activity itself serves as both constructor arguments.
     */
    protected LoginPresenterImpl newPresenter() {
        return new LoginPresenterImpl(this, this);
    }


    @Override
    protected void init(Bundle savedInstanceState) {
        // Skin styling runs first so the fields and icons are recolored before focus and the
        // keyboard bring them on screen.
        applySkinColors();
        registerEventListener();

        binding.titleBar.setLeftBackFinish(this);
        // The button starts disabled because both fields start empty; only the watchers set up
        // below can enable it.
        binding.tvLogin.setEnabled(false);

        // Focus goes to the phone field explicitly so the keyboard opened next types into it.
        binding.etInputPhone.setFocusable(true);
        binding.etInputPhone.setFocusableInTouchMode(true);
        binding.etInputPhone.requestFocus();
        KeyboardUtil.openKeyboard(this, binding.etInputPhone);

        setupTextWatchers();


    }

    /**
     * 设置输入监听
     */
    private void setupTextWatchers() {
        binding.setClickListener(this);

        //监听手机号输入
        binding.etInputPhone.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // With an empty or shorter-than-11 phone the button is dimmed and disabled. With
                // 11 or more characters it is enabled only if the password already has at least 6;
                // otherwise it keeps whatever state it had.
                phone = s.toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    binding.tvLogin.setTextColor(ContextCompat.getColor(PasswordLoginActivity.this, R.color.colorFFFFFF_50));
                    binding.tvLogin.setEnabled(false);
                } else {
                    if (phone.length() < 11) {
                        binding.tvLogin.setTextColor(ContextCompat.getColor(PasswordLoginActivity.this, R.color.colorFFFFFF_50));
                        binding.tvLogin.setEnabled(false);
                    } else {
                        // Example: phone "13800000000" (11 chars) with password "abc123" (6 chars)
                        // enables the button; the same phone with "abc" leaves it unchanged here.
                        if (!TextUtils.isEmpty(password) && password.length() >= 6) {
                            binding.tvLogin.setTextColor(ContextCompat.getColor(PasswordLoginActivity.this, R.color.color_FFFFFF));
                            binding.tvLogin.setEnabled(true);
                        }
                    }

                }
            }
        });

        //监听密码长度
        binding.etInputPassword.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Unlike the phone watcher, this one sets the button state in every case and needs
                // the phone length to be exactly 11. Example: phone of 11 chars plus password
                // "12345" (5) disables it; adding a sixth char enables it.
                password = s.toString().trim();
                if (!TextUtils.isEmpty(phone) && phone.length() == 11) {
                    if (!TextUtils.isEmpty(password) && password.length() >= 6) {
                        binding.tvLogin.setTextColor(ContextCompat.getColor(PasswordLoginActivity.this, R.color.color_FFFFFF));
                        binding.tvLogin.setEnabled(true);
                    } else {
                        binding.tvLogin.setTextColor(ContextCompat.getColor(PasswordLoginActivity.this, R.color.colorFFFFFF_50));
                        binding.tvLogin.setEnabled(false);
                    }
                } else {
                    binding.tvLogin.setTextColor(ContextCompat.getColor(PasswordLoginActivity.this, R.color.colorFFFFFF_50));
                    binding.tvLogin.setEnabled(false);
                }

                // The visibility toggle icon appears only while there is password text, so it
                // cannot be tapped on an empty field.
                if (!TextUtils.isEmpty(password)) {
                    binding.ibPasswordState.setVisibility(View.VISIBLE);
                } else {
                    binding.ibPasswordState.setVisibility(View.GONE);
                }
            }
        });
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_code_login: //验证码登录
            case R.id.tv_register_hint: //没有账号？立即注册
                // The keyboard is hidden before finishing so it does not stay up over the previous
                // screen.
                KeyboardUtil.hideKeyboard(this);
                this.finish();
                break;
            // Tapping the password field clears the error tip only when the register hint is
            // hidden, which is the wrong-password case; the "not registered" message and its hint
            // stay on screen.
            case R.id.et_input_password://未显示注册提示时隐藏错误提示
                if (binding.tvRegisterHint.getVisibility() == View.GONE) {
                    binding.tvErrorTip.setVisibility(View.GONE);
                }
                break;
            case R.id.ib_password_state:
                // Visibility is detected by comparing against the shared
                // PasswordTransformationMethod instance. If masked, the text is shown; otherwise
                // it is masked again. The icon is swapped per skin in each branch.
                if (binding.etInputPassword.getTransformationMethod() == PasswordTransformationMethod.getInstance()) {
                    if (GlobalContext.getAppSkin() == 0) {
                        binding.ibPasswordState.setImageResource(R.mipmap.dl_mimabukejian_night);
                    } else {
                        binding.ibPasswordState.setImageResource(R.mipmap.dl_mimabukejian);
                    }
                    binding.etInputPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    // Changing the transformation method can move the caret, so it is put back
                    // near the end. The trimmed length never exceeds the full length, so the index
                    // is always valid.
                    binding.etInputPassword.setSelection(binding.etInputPassword.getText().toString().trim().length());
                } else {
                    if (GlobalContext.getAppSkin() == 0) {
                        binding.ibPasswordState.setImageResource(R.mipmap.dl_mimakejian_night);
                    } else {
                        binding.ibPasswordState.setImageResource(R.mipmap.dl_mimakejian);
                    }
                    binding.etInputPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    binding.etInputPassword.setSelection(binding.etInputPassword.getText().toString().trim().length());
                }
                break;
            case R.id.tv_login://点击登录
                // Only reachable while the button is enabled, so phone and password are non-null
                // here; the presenter answers through onSubmitted or showSubmitError.
                getPresenter().submitForm(phone, password, countryCode);
                break;

            case R.id.tv_four://选择手机号前的区号
                ToggleToActivity.toAreaCodeListActivity(this);
                break;
            case R.id.ll_protocol_layout://用户协议和隐私政策
                // Skin 0 is night mode here, so the night-styled agreement page is opened.
                if (GlobalContext.getAppSkin() == 0) {
                    ToggleToActivity.toCommonWebviewActivity(this, "http://app.example/uagreementBlack.html", "用户协议和隐私政策");
                } else {
                    ToggleToActivity.toCommonWebviewActivity(this, "http://app.example/uagreement.html", "用户协议和隐私政策");
                }
                break;
            default:
                break;
        }
    }


    @Override
    public void onSubmitted() {
        // Finishing after opening the main screen keeps Back from returning to this login screen.
        ToggleToActivity.toMainActivity(this, 1);
        this.finish();
    }

    @Override
    public void showSubmitError(String message) {
        // The tip is made visible for every message. Only the two known codes change its text and
        // the register hint; any other message reuses the text already set.
        binding.tvErrorTip.setVisibility(View.VISIBLE);
        if ("MOBILE_IS_NOT_EXIST".equals(message)) {
            binding.tvErrorTip.setText("这个手机号还没有注册");
            binding.tvRegisterHint.setVisibility(View.VISIBLE);
        } else if ("PWD_IS_ERROR".equals(message)) {
            binding.tvErrorTip.setText("账号或密码错误，请重新输入");
            binding.tvRegisterHint.setVisibility(View.GONE);

        }
    }

    private void applySkinColors() {
        // Each skin branch sets a drawable, so drawable is non-null by the time setBounds is
        // called.
        Drawable drawable = null;
        if (GlobalContext.getAppSkin() == 0) { //夜间模式
            binding.titleBar.setLeftImgBtn(R.mipmap.dl_fanhui_night);
            binding.tvTitle.setTextColor(ContextCompat.getColor(this, R.color.color_F9F9F9));
            binding.tvCountryCode.setTextColor(ContextCompat.getColor(this, R.color.color_EEEEEE));
            binding.etInputPhone.setTextColor(ContextCompat.getColor(this, R.color.color_F9F9F9));
            binding.etInputPhone.setHintTextColor(ContextCompat.getColor(this, R.color.color_999999));
            binding.etInputPassword.setTextColor(ContextCompat.getColor(this, R.color.color_F9F9F9));
            binding.etInputPassword.setHintTextColor(ContextCompat.getColor(this, R.color.color_999999));
            binding.tvCodeLogin.setTextColor(ContextCompat.getColor(this, R.color.color_999999));
            binding.tvProtocolPrefix.setTextColor(ContextCompat.getColor(this, R.color.color_999999));
            binding.tvProtocol.setTextColor(ContextCompat.getColor(this, R.color.color_999999));
            binding.tvPrivacy.setTextColor(ContextCompat.getColor(this, R.color.color_999999));
            binding.viewLine.setBackgroundColor(ContextCompat.getColor(this, R.color.color_999999));
            binding.tvErrorTip.setBackgroundColor(ContextCompat.getColor(this, R.color.color_161616));
            binding.tvRegisterHint.setBackgroundColor(ContextCompat.getColor(this, R.color.color_161616));
            binding.tvErrorTip.setTextColor(ContextCompat.getColor(this, R.color.color_FD2B55));
            binding.ibPasswordState.setImageResource(R.mipmap.dl_mimakejian_night);
            drawable = getResources().getDrawable(R.mipmap.xuanzeshoujihao_night, null);


        } else {
            binding.titleBar.setLeftImgBtn(R.mipmap.ym_fanhui);
            binding.tvTitle.setTextColor(ContextCompat.getColor(this, R.color.color_222222));
            binding.tvCountryCode.setTextColor(ContextCompat.getColor(this, R.color.color_222222));
            binding.etInputPhone.setTextColor(ContextCompat.getColor(this, R.color.color_222222));
            binding.etInputPhone.setHintTextColor(ContextCompat.getColor(this, R.color.color_C0C5CE));
            binding.etInputPassword.setTextColor(ContextCompat.getColor(this, R.color.color_222222));
            binding.etInputPassword.setHintTextColor(ContextCompat.getColor(this, R.color.color_C0C5CE));
            binding.tvCodeLogin.setTextColor(ContextCompat.getColor(this, R.color.color_C0C5CE));
            binding.tvProtocolPrefix.setTextColor(ContextCompat.getColor(this, R.color.color_C0C5CE));
            binding.tvProtocol.setTextColor(ContextCompat.getColor(this, R.color.color_C0C5CE));
            binding.tvPrivacy.setTextColor(ContextCompat.getColor(this, R.color.color_C0C5CE));
            binding.viewLine.setBackgroundColor(ContextCompat.getColor(this, R.color.color_C0C5CE));
            binding.tvErrorTip.setBackgroundColor(ContextCompat.getColor(this, R.color.color_FD2B55));
            binding.tvRegisterHint.setBackgroundColor(ContextCompat.getColor(this, R.color.color000000_100));
            binding.tvErrorTip.setTextColor(ContextCompat.getColor(this, R.color.color_FFFFFF));
            binding.ibPasswordState.setImageResource(R.mipmap.dl_mimakejian);
            drawable = getResources().getDrawable(R.mipmap.xuanzeshoujihao, null);

        }

        // setCompoundDrawables draws using the drawable's own bounds, so they must be set to the
        // intrinsic minimum size first, or the icon would not appear.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        binding.tvCountryCode.setCompoundDrawables(drawable, null, null, null);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventSelectCountryCode(SelectCountryCodeEvent countryCodeEvent) {
        // Both the event and its data are null-checked. Only a complete selection updates the code
        // and the label.
        if (countryCodeEvent != null) {
            if (countryCodeEvent.data != null) {
                // The numeric code is stored as text for submitForm. The label joins "+", the
                // code, two spaces, then the ab value, a comma and the Chinese country name, e.g.
                // code 86 gives "+86  " followed by those parts.
                countryCode = String.valueOf(countryCodeEvent.data.getCountry_code());
                binding.tvCountryCode.setText("+" + countryCodeEvent.data.getCountry_code() + "  " + countryCodeEvent.data.getAb() + "," + countryCodeEvent.data.getCountry_name_cn());
            }
        }
    }


    @Override
    public int initContentView() {
        return R.layout.activity_password_login;
    }
}
