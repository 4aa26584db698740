package com.melraren.socialinteraction.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContextWrapper;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.melraren.socialinteraction.AppTest;
import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.model.UserModel;
import com.melraren.socialinteraction.network.MainRepository;
import com.melraren.socialinteraction.ui.activity.AreaCodeListActivity;
import com.melraren.socialinteraction.ui.activity.BindPhoneActivity;
import com.melraren.socialinteraction.ui.activity.CommonWebviewActivity;
import com.melraren.socialinteraction.ui.activity.LoginActivity;
import com.melraren.socialinteraction.ui.activity.MainActivity;
import com.melraren.socialinteraction.ui.activity.PasswordLoginActivity;
import com.melraren.socialinteraction.ui.activity.PerfectUserInfoActivity;
import com.melraren.socialinteraction.ui.activity.ValidateCodeActivity;
import com.melraren.socialinteraction.util.GlobalContext;
import com.melraren.socialinteraction.util.SaveModelToSPUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;

/** Logging in or signing up by SMS code, the first profile, password and WeChat login, area codes, agreements. */
public class LoginTest extends AppTest {

    static void type(Activity a, int id, String text) {
        typeInto(a.findViewById(id), text);
    }

    static void click(Activity a, int id) {
        tap(a.findViewById(id));
    }

    /** Types the SMS code into the code boxes (an EditText under the boxes). */
    static void typeCode(Activity a, String code) {
        typeInto(((ViewGroup) a.findViewById(R.id.vv_code)).getChildAt(1), code);
        settle(300);
    }

    static String text(Activity a, int id) {
        return read(a.findViewById(id));
    }

    /** The SMS code the backend last sent to the phone, waiting for the request to arrive. */
    static String sms(String mobile) {
        waitFor(() -> server.smsCode(mobile) != null);
        return server.smsCode(mobile);
    }

    /**
     * The intent of the latest start that matches, waiting for it; later starts are dropped. Starts
     * are recorded app-wide, so starts made by screens of earlier tests are passed over.
     */
    static Intent started(Predicate<Intent> match) {
        Intent[] found = new Intent[1];
        waitFor(() -> {
            for (Intent i; found[0] == null && (i = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                found[0] = match.test(i) ? i : null;
            }
            return found[0] != null;
        });
        assertNotNull("not started", found[0]);
        return found[0];
    }

    static Intent started(Class<? extends Activity> cls) {
        return started(i -> i.getComponent() != null && cls.getName().equals(i.getComponent().getClassName()));
    }

    /** The classes of the activities started since the last look. */
    static List<String> startedNames() {
        settle(100);
        List<String> names = new ArrayList<>();
        for (Intent i; (i = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            names.add(i.getComponent() == null ? i.getAction() : i.getComponent().getClassName());
        }
        return names;
    }

    /** The screen the app started, of the given class, created and shown. */
    static <T extends Activity> T opened(Class<T> cls) {
        return start(cls, started(cls));
    }

    /** A new phone number typed on the login screen and its SMS code entered: the first-profile screen. */
    static PerfectUserInfoActivity signUp(String mobile) {
        LoginActivity login = start(LoginActivity.class, null);
        type(login, R.id.et_input_phone, mobile);
        click(login, R.id.tv_login);
        typeCode(opened(ValidateCodeActivity.class), sms(mobile));
        return opened(PerfectUserInfoActivity.class);
    }

    /**
     * From the home screen, the login-only "mine" tab opens the login screen; a registered user
     * types the phone, gets a code, types it and is back home logged in, with default filters seeded.
     */
    @Test
    public void loginBySmsCode() throws Exception {
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        settle();
        tap(((ViewGroup) home.get().findViewById(R.id.tl_bottom_layout)).getChildAt(3));
        LoginActivity login = opened(LoginActivity.class);
        type(login, R.id.et_input_phone, "13800000001");
        click(login, R.id.tv_login);
        String code = sms("13800000001");
        assertNotNull(code);

        ValidateCodeActivity validate = opened(ValidateCodeActivity.class);
        assertFalse(validate.findViewById(R.id.tv_login).isEnabled());
        typeCode(validate, code);
        Intent back = started(MainActivity.class);
        assertTrue(validate.isFinishing());
        assertTrue(login.isFinishing());
        String token = SaveModelToSPUtil.getUserToken();
        assertEquals("10001", server.state().tokens.get(token));
        assertEquals("10001", SaveModelToSPUtil.getUserInfo().getUserId());

        home.newIntent(back);
        assertEquals("MALE", SaveModelToSPUtil.getDynamicFilterInfo().getSex());
        assertEquals("MALE", SaveModelToSPUtil.getMatchFilterInfo().getSex());
        assertEquals("OFF", SaveModelToSPUtil.getNearbyFilterInfo().getIsOnline());
    }

    /** Rules: the send button needs 11 digits; a wrong code shows the error line; resend is locked for 60 s. */
    @Test
    public void smsCodeRules() throws Exception {
        LoginActivity login = start(LoginActivity.class, null);
        type(login, R.id.et_input_phone, "1380000000");
        assertFalse(login.findViewById(R.id.tv_login).isEnabled());
        type(login, R.id.et_input_phone, "13800000001");
        assertTrue(login.findViewById(R.id.tv_login).isEnabled());
        click(login, R.id.tv_login);
        String code = sms("13800000001");

        ValidateCodeActivity validate = opened(ValidateCodeActivity.class);
        typeCode(validate, code.equals("0000") ? "1111" : "0000");
        assertTrue(waitFor(() -> validate.findViewById(R.id.tv_error_hint).getVisibility() == View.VISIBLE));
        assertFalse(startedNames().contains(MainActivity.class.getName()));
        assertEquals("", SaveModelToSPUtil.getUserToken());

        assertFalse(validate.findViewById(R.id.tv_login).isEnabled());
        ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS);
        assertTrue(validate.findViewById(R.id.tv_login).isEnabled());
        server.state().smsCodes.clear();
        click(validate, R.id.tv_login);
        assertNotNull(sms("13800000001"));
        assertFalse(validate.findViewById(R.id.tv_login).isEnabled());
    }

    /**
     * A new phone number signs up and completes its profile with a random avatar and name, a gender and an age.
     * Drawn natively, its window is shown, so the 我的 tab's notice flipper runs as on a phone.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void signUpAndCompleteProfile() throws Exception {
        PerfectUserInfoActivity profile = signUp("13900000009");
        assertEquals("", SaveModelToSPUtil.getUserToken());
        click(profile, R.id.iv_random_portrait);
        click(profile, R.id.iv_random_name);
        assertTrue(waitFor(() -> !text(profile, R.id.et_input_name).isEmpty()));
        String nick = text(profile, R.id.et_input_name);
        assertEquals(nick.length() + "/10", text(profile, R.id.tv_name_count));
        assertFalse(profile.findViewById(R.id.tv_ok).isEnabled());
        click(profile, R.id.ll_female);
        assertTrue(profile.findViewById(R.id.tv_ok).isEnabled());
        click(profile, R.id.tv_age);
        tap(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_ok));
        assertEquals("31岁", text(profile, R.id.tv_age));
        click(profile, R.id.tv_ok);
        assertTrue(waitFor(() -> !SaveModelToSPUtil.getUserToken().isEmpty()));

        Intent home = started(MainActivity.class);
        JsonObject user = server.state().users.get(server.state().tokens.get(SaveModelToSPUtil.getUserToken()));
        assertEquals("13900000009", user.get("mobile").getAsString());
        assertEquals(nick, user.get("nickName").getAsString());
        assertEquals("FEMALE", user.get("sex").getAsString());
        assertEquals("31", user.get("birthday").getAsString());
        assertTrue(server.state().seed.toString().contains(user.get("headImagePath").getAsString()));

        // The new account has no invite notices: its 我的 tab stays up past several flip intervals.
        MainActivity main = start(MainActivity.class, home);
        tap(((ViewGroup) main.findViewById(R.id.tl_bottom_layout)).getChildAt(3));
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        assertEquals(nick, read(main.findViewById(R.id.tv_nickname)));
    }

    /** A new user saves the first profile without picking an age: the new account's default age goes with it. */
    @Test
    public void firstProfileWithoutAge() throws Exception {
        PerfectUserInfoActivity profile = signUp("13900000007");
        click(profile, R.id.iv_random_portrait);
        type(profile, R.id.et_input_name, "新朋友");
        click(profile, R.id.ll_male);
        click(profile, R.id.tv_ok);
        assertTrue(waitFor(() -> !SaveModelToSPUtil.getUserToken().isEmpty()));
        JsonObject user = server.state().users.get(server.state().tokens.get(SaveModelToSPUtil.getUserToken()));
        assertEquals("18", user.get("birthday").getAsString());
        assertEquals("新朋友", user.get("nickName").getAsString());
    }

    /** From the login screen, "password login" with phone and password lands on the home screen logged in. */
    @Test
    public void loginByPassword() throws Exception {
        LoginActivity login = start(LoginActivity.class, null);
        click(login, R.id.tv_password_login);
        PasswordLoginActivity pwd = opened(PasswordLoginActivity.class);
        type(pwd, R.id.et_input_phone, "13800000001");
        type(pwd, R.id.et_input_password, "123456");
        click(pwd, R.id.tv_login);
        assertTrue(waitFor(pwd::isFinishing));
        Intent home = started(MainActivity.class);
        assertEquals(1, home.getIntExtra(MainActivity.fromWhereKey, 0));
        assertEquals("10001", server.state().tokens.get(SaveModelToSPUtil.getUserToken()));
    }

    /** Rules: 11 digits and 6 characters enable login; a wrong password and an unknown phone show their tips. */
    @Test
    public void passwordLoginRules() throws Exception {
        PasswordLoginActivity pwd = start(PasswordLoginActivity.class, null);
        type(pwd, R.id.et_input_phone, "1380000000");
        type(pwd, R.id.et_input_password, "123456");
        assertFalse(pwd.findViewById(R.id.tv_login).isEnabled());
        type(pwd, R.id.et_input_phone, "13800000001");
        type(pwd, R.id.et_input_password, "12345");
        assertFalse(pwd.findViewById(R.id.tv_login).isEnabled());

        type(pwd, R.id.et_input_password, "654321");
        click(pwd, R.id.tv_login);
        assertTrue(waitFor(() -> pwd.findViewById(R.id.tv_error_hint).getVisibility() == View.VISIBLE));
        assertEquals("账号或密码错误，请重新输入", text(pwd, R.id.tv_error_hint));
        assertEquals(View.GONE, pwd.findViewById(R.id.tv_register_hint).getVisibility());

        type(pwd, R.id.et_input_phone, "13900000001");
        click(pwd, R.id.tv_login);
        assertTrue(waitFor(() -> "这个手机号还没有注册".equals(text(pwd, R.id.tv_error_hint))));
        assertEquals(View.VISIBLE, pwd.findViewById(R.id.tv_register_hint).getVisibility());
        assertEquals("", SaveModelToSPUtil.getUserToken());
        click(pwd, R.id.tv_register_hint);
        assertTrue(pwd.isFinishing());
    }

    /**
     * The WeChat sign-in stand-in answers "not installed", which the login screen reports; a new
     * WeChat user (as login/loginByWx answers) then binds a phone on the screen the app opens for it and
     * completes the profile, and the account keeps the WeChat id.
     */
    @Test
    public void weChatLoginBindsPhone() throws Exception {
        LoginActivity login = start(LoginActivity.class, null);
        click(login, R.id.tv_wx_login);
        assertEquals("啊，出错了", ShadowToast.getTextOfLatestToast());
        assertFalse(startedNames().contains(BindPhoneActivity.class.getName()));

        UserModel wx = MainRepository.getInstance().loginByWx("wx-open-9", null).blockingGet().data;
        assertEquals("1", wx.getIsFirst());
        wx.setOpenId("wx-open-9");
        BindPhoneActivity bind = start(BindPhoneActivity.class, new Intent().putExtra(BindPhoneActivity.tagUserData, wx));
        assertEquals("微信注册用户需绑定手机号", text(bind, R.id.tv_one));
        assertFalse(bind.findViewById(R.id.tv_ok).isEnabled());
        type(bind, R.id.et_input_phone, "13900000008");
        click(bind, R.id.tv_ok);
        ValidateCodeActivity validate = opened(ValidateCodeActivity.class);
        typeCode(validate, sms("13900000008"));

        PerfectUserInfoActivity profile = opened(PerfectUserInfoActivity.class);
        click(profile, R.id.iv_random_portrait);
        type(profile, R.id.et_input_name, "微 信用户");
        assertEquals("微信用户", text(profile, R.id.et_input_name));
        click(profile, R.id.ll_male);
        click(profile, R.id.tv_age);
        tap(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_ok));
        click(profile, R.id.tv_ok);
        assertTrue(waitFor(() -> !SaveModelToSPUtil.getUserToken().isEmpty()));
        started(MainActivity.class);
        JsonObject user = server.state().users.get(server.state().tokens.get(SaveModelToSPUtil.getUserToken()));
        assertEquals("wx-open-9", user.get("openId").getAsString());
        assertEquals("13900000008", user.get("mobile").getAsString());
        assertEquals("微信用户", user.get("nickName").getAsString());
    }

    /** The area-code list pins common regions above the sorted list; the pick shows on the login screen and goes with the code request. */
    @Test
    public void pickCountryCode() throws Exception {
        LoginActivity login = start(LoginActivity.class, null);
        click(login, R.id.tv_four);
        AreaCodeListActivity list = opened(AreaCodeListActivity.class);
        RecyclerView rv = list.findViewById(R.id.rv_code_name);
        assertEquals(68, rv.getAdapter().getItemCount());
        assertEquals("+86  CN,中国", read(row(rv, 0).findViewById(R.id.tv_country_code)));
        assertEquals("+54  AR,阿根廷", read(row(rv, 12).findViewById(R.id.tv_country_code)));
        tap(row(rv, 5).findViewById(R.id.tv_country_code));
        assertTrue(list.isFinishing());
        assertEquals("+1  US,美国", text(login, R.id.tv_four));

        type(login, R.id.et_input_phone, "2025550123");
        assertFalse(login.findViewById(R.id.tv_login).isEnabled());
        type(login, R.id.et_input_phone, "20255501234");
        click(login, R.id.tv_login);
        sms("20255501234");
        ValidateCodeActivity validate = opened(ValidateCodeActivity.class);
        assertEquals("1", validate.getIntent().getStringExtra(ValidateCodeActivity.EXTRA_AREA_CODE));
    }

    /** The login screen opens the agreement and the rules pages; on first run the home screen asks to agree to the policy. */
    @Test
    public void agreementAndPolicy() throws Exception {
        LoginActivity login = start(LoginActivity.class, null);
        String night = GlobalContext.getAppSkin() == 0 ? "Black" : "";
        click(login, R.id.rl_protocol_layout);
        CommonWebviewActivity page = opened(CommonWebviewActivity.class);
        assertEquals("http://app.social.example/uagreement" + night + ".html", Shadows.shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
        assertEquals("用户协议和隐私政策", text(page, R.id.content_title));
        click(login, R.id.rl_standard_layout);
        page = opened(CommonWebviewActivity.class);
        assertEquals("http://app.social.example/behaviorStandard" + night + ".html", Shadows.shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());

        MainActivity main = start(MainActivity.class, null);
        tap(policyDialog(main).findViewById(R.id.tv_cancel));
        assertTrue(main.isFinishing());
        assertFalse(SaveModelToSPUtil.getAgreePolicyHint());

        MainActivity again = start(MainActivity.class, null);
        tap(policyDialog(again).findViewById(R.id.tv_ok));
        assertFalse(again.isFinishing());
        assertTrue(SaveModelToSPUtil.getAgreePolicyHint());
    }

    /** The first-run policy dialog of the given home screen, once its feed tab shows it. */
    private static Dialog policyDialog(Activity home) {
        Dialog[] found = new Dialog[1];
        assertTrue(waitFor(() -> {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d.isShowing() && ((ContextWrapper) d.getContext()).getBaseContext() == home && d.findViewById(R.id.tv_policy) != null) {
                    found[0] = d;
                }
            }
            return found[0] != null;
        }));
        return found[0];
    }
}
