/*
 * Screen where the user types a new password, which is submitted together with a phone code and an
 * area code taken from the launching Intent. init reads those extras, routes clicks through the
 * data binding, and leaves the header view disabled until the text watcher sees at least six
 * trimmed characters. onClick hands the three values to the presenter and also toggles whether the
 * password is masked. showBindStart, one of the View2 callbacks, shows a success toast and closes
 * the screen. Icons and text colours depend on the app skin value, where 0 selects the night
 * resources and any other value the day ones.
 */
package com.melraren.socialinteraction.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.databinding.UpdatePasswordBinding;
import com.melraren.socialinteraction.basedata.BaseActivity;
import com.melraren.socialinteraction.basedata.BasePresenterImpl;
import com.melraren.socialinteraction.presenter.PasswordPresenter;
import com.melraren.socialinteraction.contract.BindContract;
import com.melraren.socialinteraction.model.CommonModel;
import com.melraren.socialinteraction.util.GlobalContext;
import com.melraren.socialinteraction.util.ToastUtils;
import com.melraren.socialinteraction.widget.ClickListener;

/**
 * 设置密码
 */
public class UpdatePasswordActivity extends BaseActivity<UpdatePasswordBinding, PasswordPresenter> implements BindContract.View2, ClickListener {

    /**
     * Intent extra keys the caller uses for the phone code and area code; both are read once in
     * init and are null when the caller leaves them out.
     */
    public static final String PHONE_CODE_TAG = "UpdatePasswordActivity.tag_phone_code";
    public static final String AREA_CODE_TAG = "UpdatePasswordActivity.tag_area_code";

    /**
     * password is rewritten by the text watcher on every edit, already trimmed, so the submit
     * click sends whatever was last typed; before any edit it is still null.
     */
    private String phoneCode, password, areaCode;

    @Override
    protected PasswordPresenter createPresenter() {
        return newPresenter();
    }

    protected PasswordPresenter newPresenter() {
        return new PasswordPresenter(this, this);
    }

    @Override
    public int initContentView() {
        return R.layout.activity_update_password;
    }


    @Override
    protected void init(Bundle savedInstanceState) {
        applySkinColors();

        phoneCode = getIntent().getStringExtra(PHONE_CODE_TAG);
        areaCode = getIntent().getStringExtra(AREA_CODE_TAG);

        binding.setClickListener(this);

        // Disabled at start because the field is empty at launch; afterTextChanged is the only
        // place that enables it again.
        binding.tvHeader.setEnabled(false);

        setupPasswordWatcher();
    }


    /**
     * 密码输入变化监听
     */
    private void setupPasswordWatcher() {
        binding.etInputPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable edittext) {
                // Trimmed so spaces don't count toward the minimum, e.g. "  abc12 " trims to
                // "abc12", 5 characters, which keeps the header disabled.
                password = edittext.toString().trim();

                // Below six characters the header gets the dimmed colour and is disabled; from six
                // up it gets full white and is enabled, so it tracks the length on every
                // keystroke.
                if (TextUtils.isEmpty(password) || password.length() < 6) {
                    binding.tvHeader.setTextColor(ContextCompat.getColor(UpdatePasswordActivity.this, R.color.colorFFFFFF_50));
                    binding.tvHeader.setEnabled(false);
                } else {
                    binding.tvHeader.setTextColor(ContextCompat.getColor(UpdatePasswordActivity.this, R.color.color_FFFFFF));
                    binding.tvHeader.setEnabled(true);
                }

                // The visibility toggle button shows only when trimmed text exists, so a field
                // holding only spaces also hides it.
                if (!TextUtils.isEmpty(password)) {
                    binding.imageButton.setVisibility(View.VISIBLE);
                } else {
                    binding.imageButton.setVisibility(View.GONE);
                }
            }
        });
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left_back:
                finish();
                break;
            // Sends the stored phone code, password and area code as they are; no length check is
            // repeated at this point.
            case R.id.tv_ok:
                //提交密码以及手机号信息
                getPresenter().unbindAccount(phoneCode, password, areaCode);
                break;
            case R.id.ib_password_state:
                // Identity comparison with the shared instance works because both branches set the
                // framework singletons: if the field is masked it switches to plain text with one
                // icon pair, otherwise it masks again with the other pair, each pair picked by
                // skin.
                if (binding.etInputPassword.getTransformationMethod() == PasswordTransformationMethod.getInstance()) {
                    if (GlobalContext.getAppSkin() == 0) {
                        binding.imageButton.setImageResource(R.mipmap.dl_mimabukejian_night);
                    } else {
                        binding.imageButton.setImageResource(R.mipmap.dl_mimabukejian);
                    }
                    binding.etInputPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    // 切换后将EditText光标置于末尾
                    CharSequence charSequence = binding.etInputPassword.getText();
                    // The cursor position is the trimmed text's length, so for "ab  " it lands at
                    // 2, before the trailing spaces, and for " ab" at 2, one short of the end; it
                    // never exceeds the real length.
                    binding.etInputPassword.setSelection(charSequence.toString().trim().length());
                } else {
                    if (GlobalContext.getAppSkin() == 0) {
                        binding.imageButton.setImageResource(R.mipmap.dl_mimakejian_night);
                    } else {
                        binding.imageButton.setImageResource(R.mipmap.dl_mimakejian);
                    }
                    binding.etInputPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    CharSequence charSequence = binding.etInputPassword.getText();
                    binding.etInputPassword.setSelection(charSequence.toString().trim().length());
                }
                break;
        }
    }

    @Override
    public void showBindResult(CommonModel model) {

    }

    @Override
    public void showBindStart() {
        // Success path: a short toast confirms the change, then the screen closes and returns to
        // the caller.
        ToastUtils.showShort("密码设置成功");

        finish();
    }


    private void applySkinColors() {
        // Skin 0 applies the night back icon, the night password-toggle icon and light text on
        // dark; any other value applies the day set, so the toggle icon starts in its initial
        // state either way.
        if (GlobalContext.getAppSkin() == 0) {
            binding.imageView.setImageResource(R.mipmap.dl_fanhui_night);
            binding.tvThree.setTextColor(ContextCompat.getColor(this, R.color.color_F9F9F9));

            binding.imageButton.setImageResource(R.mipmap.dl_mimakejian_night);
            binding.etInputPassword.setTextColor(ContextCompat.getColor(this, R.color.color_F9F9F9));
            binding.etInputPassword.setHintTextColor(ContextCompat.getColor(this, R.color.color_666666));
        } else {
            binding.imageView.setImageResource(R.mipmap.ym_fanhui);
            binding.tvThree.setTextColor(ContextCompat.getColor(this, R.color.color_222222));

            binding.imageButton.setImageResource(R.mipmap.dl_mimakejian);
            binding.etInputPassword.setTextColor(ContextCompat.getColor(this, R.color.color_222222));
            binding.etInputPassword.setHintTextColor(ContextCompat.getColor(this, R.color.color_C0C5CE));
        }
    }
}
