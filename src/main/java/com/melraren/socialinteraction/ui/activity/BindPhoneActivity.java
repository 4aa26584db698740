/*
 * Lets the user enter a phone number and an area code and asks PasswordPresenter.bindAccount to
 * bind them. The next button is enabled once the trimmed number is at least 11 characters long.
 * When showBindResult reports success, the screen opens the verification code screen in one of two
 * ways. If a UserModel arrived in the intent, the phone and area code are written into it and the
 * model is passed with 3. Otherwise the phone and area code are passed with 2. The area code
 * starts as "86" and is replaced by SelectCountryCodeEvent posts from the area-code list screen,
 * while any LoginSuccessEvent closes this screen; both arrive through EventBus on the main thread.
 */
package com.melraren.socialinteraction.ui.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.basedata.BaseActivity;
import com.melraren.socialinteraction.basedata.BasePresenterImpl;
import com.melraren.socialinteraction.databinding.ActivityBindPhoneBinding;
import com.melraren.socialinteraction.model.CommonModel;
import com.melraren.socialinteraction.model.UserModel;
import com.melraren.socialinteraction.model.event.LoginSuccessEvent;
import com.melraren.socialinteraction.model.event.SelectCountryCodeEvent;
import com.melraren.socialinteraction.presenter.PasswordPresenter;
import com.melraren.socialinteraction.contract.BindContract;
import com.melraren.socialinteraction.util.GlobalContext;
import com.melraren.socialinteraction.util.ToggleToActivity;
import com.melraren.socialinteraction.widget.ClickListener;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Name:手机号绑定页面
 */

public class BindPhoneActivity extends BaseActivity implements BindContract.View2, ClickListener {
    /**
     * Intent extra key under which a Serializable UserModel may be passed in; its presence
     * switches both the layout texts and the verification route.
     */
    public static final String tagUserData = "BindPhoneActivity.tag_user_data";
    /**
     * Trimmed phone text, null until the input is first edited.
     */
    private String phone;
    /**
     * Sent unchanged with the phone unless a country is picked, in which case
     * onEventSelectCountryCode overwrites it.
     */
    private String areaCode = "86";
    /**
     * Non-null only when the launching intent carried tagUserData; showBindResult branches on it.
     */
    private UserModel userModel;

    @Override
    protected BasePresenterImpl createPresenter() {
        // Delegates to buildPresenter so a subclass can supply the PasswordPresenter that onClick
        // later casts getPresenter() to.
        return buildPresenter();
    }

    protected PasswordPresenter buildPresenter() {
        return new PasswordPresenter(this, this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        //设置应用皮肤
        applySkinColors();
        //注册事件监听
        registerEventListener();
        //监听点击事件
        ((ActivityBindPhoneBinding) binding).setClickListener(this);
        // getSerializableExtra returns null when the extra is absent, which selects the plain
        // binding flow.
        userModel = (UserModel) getIntent().getSerializableExtra(tagUserData);
        //下一步
        ((ActivityBindPhoneBinding) binding).tvLabelB.setEnabled(false);
        //设置标题
        ((ActivityBindPhoneBinding) binding).topTitle.setLeftBackFinish(this);
        ((ActivityBindPhoneBinding) binding).topTitle.setTitleContent("绑定手机号");
        //初始化手机号输入框的监听事件
        initPhoneWatcher();
        // With a user model, the two extra rows are shown, the texts are replaced, the button
        // becomes "next" and the title bar text is cleared.
        if (userModel != null) {
            //传入用户数据时为微信注册用户绑定手机号
            ((ActivityBindPhoneBinding) binding).rlOne.setVisibility(View.VISIBLE);
            ((ActivityBindPhoneBinding) binding).rlTwo.setVisibility(View.VISIBLE);
            ((ActivityBindPhoneBinding) binding).tvOne.setText("微信注册用户需绑定手机号");
            ((ActivityBindPhoneBinding) binding).tvTwo.setText("绑定手机号");
            ((ActivityBindPhoneBinding) binding).tv1.setText("登录/注册即表示您已同意并承诺遵守");
            ((ActivityBindPhoneBinding) binding).tvLabelB.setText("下一步");
            ((ActivityBindPhoneBinding) binding).topTitle.setTitleContent("");
        }
    }

    /**
     * Only afterTextChanged does work; the button's text colour and enabled state are always
     * updated together.
     */
    private void initPhoneWatcher() {
        //手机号改变监听
        ((ActivityBindPhoneBinding) binding).etInputPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimmed before checking, so surrounding spaces do not count towards the length.
                phone = s.toString().trim();
                // Empty input disables the button.
                if (TextUtils.isEmpty(phone)) {
                    //下一步按钮不可用
                    ((ActivityBindPhoneBinding) binding).tvLabelB.setTextColor(ContextCompat.getColor(BindPhoneActivity.this, R.color.colorFFFFFF_50));
                    ((ActivityBindPhoneBinding) binding).tvLabelB.setEnabled(false);
                } else {
                    // Only the length is checked, not the characters: 10 characters keeps the
                    // button disabled, while 11 or 12 enables it.
                    if (phone.length() >= 11) {
                        //下一步按钮可用
                        ((ActivityBindPhoneBinding) binding).tvLabelB.setTextColor(ContextCompat.getColor(BindPhoneActivity.this, R.color.color_FFFFFF));
                        ((ActivityBindPhoneBinding) binding).tvLabelB.setEnabled(true);
                    } else {
                        //下一步按钮不可用
                        ((ActivityBindPhoneBinding) binding).tvLabelB.setTextColor(ContextCompat.getColor(BindPhoneActivity.this, R.color.colorFFFFFF_50));
                        ((ActivityBindPhoneBinding) binding).tvLabelB.setEnabled(false);
                    }
                }
            }
        });
    }

    @Override
    public int initContentView() {
        return R.layout.activity_bind_phone;
    }

    @Override
    public void onClick(View view) {
        // Each case handles one view id from the bound layout; any other id is ignored.
        switch (view.getId()) {
            // Closes the screen directly.
            case R.id.iv_left_back:
                finish();
                break;
            // Opens the area-code list; the choice comes back as a SelectCountryCodeEvent, not as
            // an activity result.
            case R.id.tv_four:
                //选择国家代码区域
                ToggleToActivity.toAreaCodeListActivity(this);
                break;
            // Sends whatever phone and areaCode hold at this moment; the reply arrives in
            // showBindResult.
            case R.id.tv_ok:
                //手机号绑定
                ((PasswordPresenter) getPresenter()).bindAccount(phone, areaCode);
                break;
            // Opens the same page in a night or day variant, chosen by the current skin value.
            case R.id.rl_protocol_layout:
                //用户协议和隐私政策
                if (GlobalContext.getAppSkin() == 0) {
                    ToggleToActivity.toCommonWebviewActivity(this, "http://app.company.example/uagreementBlack.html", "用户协议和隐私政策");
                } else {
                    ToggleToActivity.toCommonWebviewActivity(this, "http://app.company.example/uagreement.html", "用户协议和隐私政策");
                }
                break;
            // Same skin-based choice between two page variants as the protocol link.
            case R.id.rl_standard_layout:
                //用户行为规范
                if (GlobalContext.getAppSkin() == 0) {
                    ToggleToActivity.toCommonWebviewActivity(this, "http://app.company.example/behaviorStandardBlack.html", "用户行为规范");
                } else {
                    ToggleToActivity.toCommonWebviewActivity(this, "http://app.company.example/behaviorStandard.html", "用户行为规范");
                }
                break;
        }
    }

    /**
     * No progress display is shown when binding starts.
     */
    @Override
    public void showBindStart() {

    }

    /**
     * The CommonModel payload is not read; reaching this callback is what triggers the move to
     * code verification.
     */
    @Override
    public void showBindResult(CommonModel commonModel) {
        //调用成功进入验证码页面
        if (userModel != null) {
            // The phone and area code are copied into the passed-in model so the next screen
            // receives them inside it, together with mode value 3.
            userModel.setMobile(phone);
            userModel.setAreaCode(areaCode);
            ToggleToActivity.toValidateCodeActivity(this, userModel, 3);
        } else {
            // Without a model, the phone and area code are passed directly, together with 2.
            ToggleToActivity.toValidateCodeActivity(this, phone, 2, areaCode);
        }
    }

    /**
     * Any LoginSuccessEvent, delivered on the main thread, closes this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventFinish(LoginSuccessEvent event) {
        finish();
    }

    /**
     * 0=夜间/1=日间
     */
    private void applySkinColors() {
        // Set in both skin branches below, then given bounds and attached as tvFour's left
        // drawable at the end.
        Drawable drawable = null;
        if (GlobalContext.getAppSkin() == 0) {
            //当前为夜间模式
            ((ActivityBindPhoneBinding) binding).topTitle.setTitleColor(R.color.color_EEEEEE);
            ((ActivityBindPhoneBinding) binding).topTitle.setLeftImgBtn(R.mipmap.dl_fanhui_night);
            ((ActivityBindPhoneBinding) binding).tvTwo.setTextColor(ContextCompat.getColor(this, R.color.color_F9F9F9));
            ((ActivityBindPhoneBinding) binding).etInputPhone.setTextColor(ContextCompat.getColor(this, R.color.color_EEEEEE));
            ((ActivityBindPhoneBinding) binding).etInputPhone.setHintTextColor(ContextCompat.getColor(this, R.color.color_999999));
            ((ActivityBindPhoneBinding) binding).tv1.setTextColor(ContextCompat.getColor(this, R.color.color_999999));
            // Night-mode icon for the country selector.
            drawable = getResources().getDrawable(R.mipmap.xuanzeshoujihao_night, null);
            ((ActivityBindPhoneBinding) binding).tvFour.setTextColor(ContextCompat.getColor(this, R.color.color_F9F9F9));
            ((ActivityBindPhoneBinding) binding).tvThree.setTextColor(ContextCompat.getColor(this, R.color.color_999999));
            ((ActivityBindPhoneBinding) binding).view1.setBackgroundColor(ContextCompat.getColor(this, R.color.color_999999));
            ((ActivityBindPhoneBinding) binding).tv2.setTextColor(ContextCompat.getColor(this, R.color.color_999999));
            ((ActivityBindPhoneBinding) binding).view2.setBackgroundColor(ContextCompat.getColor(this, R.color.color_999999));
        } else {
            //当前为日间模式
            ((ActivityBindPhoneBinding) binding).topTitle.setTitleColor(R.color.color_232625);
            ((ActivityBindPhoneBinding) binding).topTitle.setLeftImgBtn(R.mipmap.ym_fanhui);
            ((ActivityBindPhoneBinding) binding).tvTwo.setTextColor(ContextCompat.getColor(this, R.color.color_222222));
            ((ActivityBindPhoneBinding) binding).etInputPhone.setTextColor(ContextCompat.getColor(this, R.color.color_222222));
            ((ActivityBindPhoneBinding) binding).etInputPhone.setHintTextColor(ContextCompat.getColor(this, R.color.color_C0C5CE));
            ((ActivityBindPhoneBinding) binding).tv1.setTextColor(ContextCompat.getColor(this, R.color.color_C0C5CE));
            // Day-mode icon for the country selector.
            drawable = getResources().getDrawable(R.mipmap.xuanzeshoujihao, null);
            ((ActivityBindPhoneBinding) binding).tvFour.setTextColor(ContextCompat.getColor(this, R.color.color_222222));
            ((ActivityBindPhoneBinding) binding).tvThree.setTextColor(ContextCompat.getColor(this, R.color.color_C0C5CE));
            ((ActivityBindPhoneBinding) binding).view1.setBackgroundColor(ContextCompat.getColor(this, R.color.color_C0C5CE));
            ((ActivityBindPhoneBinding) binding).tv2.setTextColor(ContextCompat.getColor(this, R.color.color_C0C5CE));
            ((ActivityBindPhoneBinding) binding).view2.setBackgroundColor(ContextCompat.getColor(this, R.color.color_C0C5CE));
        }
        // setCompoundDrawables draws nothing without bounds, so the minimum size is set first; for
        // example a 40x40 icon gets bounds (0,0,40,40).
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        ((ActivityBindPhoneBinding) binding).tvFour.setCompoundDrawables(drawable, null, null, null);
    }

    /**
     * Updates both the stored area code and the selector label from the picked country.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventSelectCountryCode(SelectCountryCodeEvent event) {
        // Events with a null payload or null data are ignored, leaving the previous area code in
        // place.
        if (event != null) {
            if (event.data != null) {
                // For example, country code 852 becomes "852" here, and the label becomes "+852",
                // two spaces, then the ab value, a comma and the Chinese country name.
                areaCode = String.valueOf(event.data.getCountry_code());
                ((ActivityBindPhoneBinding) binding).tvFour.setText("+" + event.data.getCountry_code() + "  " + event.data.getAb() + "," + event.data.getCountry_name_cn());
            }
        }
    }
}
