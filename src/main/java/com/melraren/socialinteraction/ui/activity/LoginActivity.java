/*
 * Runs the sign-in screen, which offers a phone number or WeChat. The phone field turns tvFieldB
 * on or off. A tv_login click passes the phone and countryCode to LoginPresenter.blockUser, and
 * showBlockResult then opens the verification-code screen. WeChat sign-in gets platform info
 * through UMShareAPI, keeps the openid, and passes it with inviterId to unblockUser.
 * showUserRelation then routes to the main screen or to phone binding. The fields inviterId (from
 * OpenInstall install data) and countryCode (from a SelectCountryCodeEvent) are set asynchronously
 * and read later when the presenter calls are made.
 */
package com.melraren.socialinteraction.ui.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.fm.openinstall.OpenInstall;
import com.fm.openinstall.model.AppData;
import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.basedata.BaseActivity;
import com.melraren.socialinteraction.basedata.BasePresenterImpl;
import com.melraren.socialinteraction.databinding.LoginBinding;
import com.melraren.socialinteraction.model.CommonModel;
import com.melraren.socialinteraction.model.OutParamModel;
import com.melraren.socialinteraction.model.UserModel;
import com.melraren.socialinteraction.model.event.LoginSuccessEvent;
import com.melraren.socialinteraction.model.event.SelectCountryCodeEvent;
import com.melraren.socialinteraction.presenter.LoginPresenter;
import com.melraren.socialinteraction.contract.FollowContract;
import com.melraren.socialinteraction.util.GlobalContext;
import com.melraren.socialinteraction.util.JsonUtil;
import com.melraren.socialinteraction.util.KeyboardUtil;
import com.melraren.socialinteraction.util.ToastUtils;
import com.melraren.socialinteraction.util.ToggleToActivity;
import com.melraren.socialinteraction.widget.ClickListener;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @功能描述 新用户登录/注册页
 */
public class LoginActivity extends BaseActivity implements FollowContract.View2, ClickListener {

    /**
     * Last trimmed text of inputPhone, refreshed on every edit. It is null until the first edit,
     * and it feeds both blockUser and the verification-code screen.
     */
    private String phone;
    /**
     * Set only when the OpenInstall payload parses and carries a non-empty uid. Otherwise it stays
     * null and is passed as null to unblockUser and to the bind-phone model.
     */
    private String inviterId;
    /**
     * Filled in the WeChat onComplete callback so that showUserRelation can copy it onto the model
     * for the bind-phone screen.
     */
    private String openId;
    /**
     * Defaults to "86" until onEventSelectCountryCode replaces it. It travels with the phone to
     * blockUser and to the verification-code screen.
     */
    private String countryCode = "86";

    @Override
    protected BasePresenterImpl createPresenter() {
        // Delegates to buildPresenter. getPresenter() is later cast to LoginPresenter, so any
        // override of buildPresenter must still return a LoginPresenter.
        return buildPresenter();
    }

    protected LoginPresenter buildPresenter() {
        return new LoginPresenter(this, this);
    }

    /**
     * Colors are applied first and tvFieldB is disabled before the text watcher is attached. The
     * button therefore starts disabled until afterTextChanged sees a long enough number. Event
     * registration happens here so the subscriber methods below can receive posts while the page
     * is open.
     */
    @Override
    protected void init(Bundle savedInstanceState) {
        //换肤
        applySkinColors();
        //注册Event事件
        registerEventListener();
        //绑定点击事件
        ((LoginBinding) binding).setClickListener(this);
        //控制发送验证码按钮置于不可点击状态
        ((LoginBinding) binding).tvFieldB.setEnabled(false);
        //监听输入手机号事件
        watchPhoneInput();
        //当用户安装完成App后，可获取代码拉起时传入的参数
        OpenInstall.getInstall(new com.fm.openinstall.listener.AppInstallAdapter() {
            @Override
            public void onInstall(AppData appData) {
                // The null check below covers a null parse result. Only a non-empty uid overwrites
                // inviterId.
                OutParamModel model = JsonUtil.jsonToObj(appData.getData(), OutParamModel.class);
                //获取邀请人id
                if (null != model && !TextUtils.isEmpty(model.getUid())) {
                    inviterId = model.getUid();
                }
            }
        });
    }

    //监听输入手机号事件
    private void watchPhoneInput() {
        ((LoginBinding) binding).inputPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // trim removes only leading and trailing whitespace, so inner spaces still count
                // toward the length.
                phone = s.toString().trim();
                // Only length is checked, not country or digits. An 11-character input such as
                // "13800138000" enables tvFieldB with full white text. A 10-character input
                // disables it and uses the half-transparent color.
                if (!TextUtils.isEmpty(phone) && phone.length() >= 11) {
                    ((LoginBinding) binding).tvFieldB.setTextColor(ContextCompat.getColor(LoginActivity.this, R.color.color_FFFFFF));
                    ((LoginBinding) binding).tvFieldB.setEnabled(true);
                } else {
                    ((LoginBinding) binding).tvFieldB.setTextColor(ContextCompat.getColor(LoginActivity.this, R.color.colorFFFFFF_50));
                    ((LoginBinding) binding).tvFieldB.setEnabled(false);
                }
            }
        });
    }

    //绑定点击事件
    @Override
    public void onClick(View view) {
        // Each case maps a clicked view id from the bound layout to one action. Ids with no case
        // fall into default and do nothing.
        switch (view.getId()) {
            //关闭键
            case R.id.iv_close:
                // The keyboard is hidden before finish so it does not stay up over the screen
                // below.
                KeyboardUtil.hideKeyboard(this);
                finish();
                break;
            //使用微信登录
            case R.id.tv_wx_login:
                loginWithWeChat();
                break;
            //使用密码登录
            case R.id.tv_password_login:
                ToggleToActivity.toPasswordLoginActivity(this);
                break;
            //发送验证码
            case R.id.tv_login:
                ((LoginPresenter)getPresenter()).blockUser(phone, countryCode);
                break;
            //选择区号
            case R.id.tv_four:
                ToggleToActivity.toAreaCodeListActivity(this);
                break;
            //用户行为规范
            case R.id.rl_standard_layout:
                // Skin 0 opens the dark-styled page. Either branch keeps the same page title.
                if (GlobalContext.getAppSkin() == 0) {
                    ToggleToActivity.toCommonWebviewActivity(this,
                            "http://app.social.example/behaviorStandardBlack.html", "用户行为规范");
                } else {
                    ToggleToActivity.toCommonWebviewActivity(this,
                            "http://app.social.example/behaviorStandard.html", "用户行为规范");
                }
                break;
            //用户协议和隐私政策
            case R.id.rl_protocol_layout:
                // Same skin choice as the behavior-rules link, applied to the agreement page.
                if (GlobalContext.getAppSkin() == 0) {
                    ToggleToActivity.toCommonWebviewActivity(this,
                            "http://app.social.example/uagreementBlack.html", "用户协议和隐私政策");
                } else {
                    ToggleToActivity.toCommonWebviewActivity(this,
                            "http://app.social.example/uagreement.html", "用户协议和隐私政策");
                }
                break;
            default:
                break;
        }
    }

    //微信登录
    private void loginWithWeChat() {
        //获取微信登录信息
        UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) { }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int action, Map<String, String> map) {
                if (null != map) {
                    // The openid is stored only when the info map is non-null. A null map leaves
                    // openId unchanged and makes no presenter call.
                    openId = map.get("openid");
                    ((LoginPresenter)getPresenter()).unblockUser(inviterId, map.get("openid"));
                }
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int action, Throwable throwable) {
                // Errors and cancellation only show a toast, leaving the screen as it was so the
                // user can retry.
                ToastUtils.showShort("啊，出错了");
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int action) {
                ToastUtils.showShort("取消微信登录");
            }
        });
    }

    //跳转手机号验证码页
    @Override
    public void showBlockResult(CommonModel model) {
        // A null result is ignored. Otherwise the phone field, the userId from the result and the
        // current countryCode go to the verification-code screen.
        if (null != model) {
            ToggleToActivity.toValidateCodeActivity(this, phone, model.getUserId(), countryCode);
        }
    }

    @Override
    public void showUserRelation(String phone, UserModel model) {
        // This compares the phone parameter, not the field. A value of "0" goes to the main screen
        // with argument 1. Any other value leads to phone binding.
        if ("0".equals(phone)) {
            //已注册用户直接进入首页
            ToggleToActivity.toMainActivity(this, 1);
        } else {
            //未注册用户绑定手机号
            model.setOpenId(openId);
            // The openId from WeChat and any inviterId from OpenInstall are attached here so the
            // bind-phone screen receives both.
            model.setInviterId(inviterId);
            ToggleToActivity.toBindPhoneActivity(this, model);
        }
        // The page closes after either route, so going back does not return to sign-in.
        finish();
    }

    /**
     * 收到登录成功通知，关闭登录页
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventFinish(LoginSuccessEvent event) {
        // Runs on the main thread, as its annotation requires, so finish is called from the UI
        // thread whichever thread posted the event.
        finish();
    }

    //换肤
    private void applySkinColors() {
        Drawable drawable;
        // Skin 0 selects the night icons and the darker palette. Any other value uses the light
        // palette.
        if (GlobalContext.getAppSkin() == 0) {
            ((LoginBinding) binding).imageView.setImageResource(R.mipmap.dl_guanbi_night);
            ((LoginBinding) binding).tvThree.setTextColor(ContextCompat.getColor(this, R.color.color_F9F9F9));
            ((LoginBinding) binding).inputPhone.setTextColor(ContextCompat.getColor(this, R.color.color_EEEEEE));
            ((LoginBinding) binding).inputPhone.setHintTextColor(ContextCompat.getColor(this, R.color.color_999999));
            ((LoginBinding) binding).tv1.setTextColor(ContextCompat.getColor(this, R.color.color_999999));
            ((LoginBinding) binding).tvOne.setTextColor(ContextCompat.getColor(this, R.color.color_999999));
            ((LoginBinding) binding).view1.setBackgroundColor(ContextCompat.getColor(this, R.color.color_999999));
            ((LoginBinding) binding).tv3.setTextColor(ContextCompat.getColor(this, R.color.color_999999));
            ((LoginBinding) binding).tvFieldC.setTextColor(ContextCompat.getColor(this, R.color.color_999999));
            ((LoginBinding) binding).tvFieldD.setTextColor(ContextCompat.getColor(this, R.color.color_999999));
            ((LoginBinding) binding).tvFieldC.setBackgroundResource(R.drawable.color_111111_202020_solid_shape);
            ((LoginBinding) binding).tvFieldD.setBackgroundResource(R.drawable.color_111111_202020_solid_shape);
            drawable = getResources().getDrawable(R.mipmap.xuanzeshoujihao_night, null);
            ((LoginBinding) binding).tvFieldA.setTextColor(ContextCompat.getColor(this, R.color.color_F9F9F9));
            ((LoginBinding) binding).tv2.setTextColor(ContextCompat.getColor(this, R.color.color_999999));
            ((LoginBinding) binding).view2.setBackgroundColor(ContextCompat.getColor(this, R.color.color_999999));
        } else {
            ((LoginBinding) binding).imageView.setImageResource(R.mipmap.dl_guanbi);
            ((LoginBinding) binding).tvThree.setTextColor(ContextCompat.getColor(this, R.color.color_222222));
            ((LoginBinding) binding).inputPhone.setTextColor(ContextCompat.getColor(this, R.color.color_222222));
            ((LoginBinding) binding).inputPhone.setHintTextColor(ContextCompat.getColor(this, R.color.color_C0C5CE));
            ((LoginBinding) binding).tv1.setTextColor(ContextCompat.getColor(this, R.color.color_C0C5CE));
            ((LoginBinding) binding).tvOne.setTextColor(ContextCompat.getColor(this, R.color.color_C0C5CE));
            ((LoginBinding) binding).view1.setBackgroundColor(ContextCompat.getColor(this, R.color.color_C0C5CE));
            ((LoginBinding) binding).tv3.setTextColor(ContextCompat.getColor(this, R.color.color_BDBDBD));
            ((LoginBinding) binding).tvFieldC.setTextColor(ContextCompat.getColor(this, R.color.color_BDBDBD));
            ((LoginBinding) binding).tvFieldD.setTextColor(ContextCompat.getColor(this, R.color.color_BDBDBD));
            ((LoginBinding) binding).tvFieldC.setBackgroundResource(R.drawable.color_eeeeee_18dp_stroke_shape);
            ((LoginBinding) binding).tvFieldD.setBackgroundResource(R.drawable.color_eeeeee_18dp_stroke_shape);
            drawable = getResources().getDrawable(R.mipmap.xuanzeshoujihao, null);
            ((LoginBinding) binding).tvFieldA.setTextColor(ContextCompat.getColor(this, R.color.color_222222));
            ((LoginBinding) binding).tv2.setTextColor(ContextCompat.getColor(this, R.color.color_C0C5CE));
            ((LoginBinding) binding).view2.setBackgroundColor(ContextCompat.getColor(this, R.color.color_C0C5CE));
        }
        // setCompoundDrawables draws nothing unless bounds are set, so the drawable is sized to
        // its intrinsic minimum before it is attached on the left of tvFieldA.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        ((LoginBinding) binding).tvFieldA.setCompoundDrawables(drawable, null, null, null);
    }

    //设置国家区号
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventSelectCountryCode(SelectCountryCodeEvent event) {
        if (null != event && null != event.data) {
            // For a country_code of 44, countryCode becomes "44" and tvFieldA shows "+44", two
            // spaces, the ab value, a comma, then the Chinese country name.
            countryCode = String.valueOf(event.data.getCountry_code());
            ((LoginBinding) binding).tvFieldA.setText("+" + event.data.getCountry_code() + "  " + event.data.getAb() + "," + event.data.getCountry_name_cn());
        }
    }

    @Override
    public int initContentView() {
        // Layout returned to BaseActivity; the LoginBinding casts above depend on this layout.
        return R.layout.activity_login;
    }
}
