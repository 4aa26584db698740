/*
 * Drives the account screens end to end against the test backend. Each test logs in as user 10001,
 * reaches settings through the home tabs and taps through screens with LoginTest's helpers. It
 * then checks both what the screens show and the backend's state read from server.state(). Backend
 * JSON is edited directly before a screen opens to set up cases such as a missing phone, a frozen
 * account or a frozen device. Dialogs are answered through the latest one shown, and some screens
 * are only checked as started intents.
 */
package com.melraren.socialinteraction.account;

import static com.melraren.socialinteraction.account.LoginTest.click;
import static com.melraren.socialinteraction.account.LoginTest.opened;
import static com.melraren.socialinteraction.account.LoginTest.sms;
import static com.melraren.socialinteraction.account.LoginTest.started;
import static com.melraren.socialinteraction.account.LoginTest.text;
import static com.melraren.socialinteraction.account.LoginTest.type;
import static com.melraren.socialinteraction.account.LoginTest.typeCode;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import com.google.gson.JsonObject;
import com.melraren.socialinteraction.AppTest;
import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.presenter.AccountPresenter;
import com.melraren.socialinteraction.ui.activity.AccountFreezeActivity;
import com.melraren.socialinteraction.ui.activity.AccountManageActivity;
import com.melraren.socialinteraction.ui.activity.BindPhoneActivity;
import com.melraren.socialinteraction.ui.activity.LoginActivity;
import com.melraren.socialinteraction.ui.activity.LogoutAccountActivity;
import com.melraren.socialinteraction.ui.activity.MainActivity;
import com.melraren.socialinteraction.ui.activity.PasswordLoginActivity;
import com.melraren.socialinteraction.ui.activity.SetingActivity;
import com.melraren.socialinteraction.ui.activity.UpdatePasswordActivity;
import com.melraren.socialinteraction.ui.activity.ValidateCodeActivity;
import com.melraren.socialinteraction.util.SaveModelToSPUtil;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;

/** Account settings, binding phone and WeChat, password, deleting the account, logging out, the session guard. */
public class AccountSettingsTest extends AppTest {

    /**
     * Returns the seeded user's JSON object itself from the backend state, so tests change the
     * user by editing it and read results back from it.
     */
    private JsonObject me() {
        return server.state().users.get("10001");
    }

    /** Home → 我的 → 设置, as a logged-in user gets there. */
    private SetingActivity settings() throws Exception {
        MainActivity main = start(MainActivity.class, null);
        // Child 3 of the bottom bar is the mine tab; settle lets its fragment build before
        // ll_seting is looked up.
        tap(((ViewGroup) main.findViewById(R.id.tl_bottom_layout)).getChildAt(3));
        settle();
        click(main, R.id.ll_seting);
        return opened(SetingActivity.class);
    }

    private AccountManageActivity accountManage() throws Exception {
        SetingActivity set = settings();
        click(set, R.id.rl_account_set);
        return opened(AccountManageActivity.class);
    }

    /**
     * Fails first if the latest dialog is not showing, so a missing or dismissed dialog is
     * reported here rather than as a failed tap.
     */
    private static void dialogButton(int id) {
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        tap(d.findViewById(id));
    }

    /** The account screen shows my ID and what is bound; copying the ID fills the clipboard and offers QQ or WeChat. */
    @Test
    public void accountOverviewAndCopyId() throws Exception {
        login();
        AccountManageActivity account = accountManage();
        assertEquals("ID号码：10001", text(account, R.id.tv_user_id));
        // The phone row fills in only after a request answers, so it is polled; for 13800000001
        // the mask keeps digits 1 to 3 and 8 to 11, giving 138****0001.
        assertTrue(waitFor(() -> text(account, R.id.tv_phone_hint).equals("已绑定 138****0001")));
        assertEquals("未绑定", text(account, R.id.tv_wx_hint));
        // With a phone bound the phone row is disabled, while the unbound WeChat row stays
        // enabled.
        assertFalse(account.findViewById(R.id.rl_bind_phone).isEnabled());
        assertTrue(account.findViewById(R.id.rl_bind_wx).isEnabled());

        click(account, R.id.rl_copy_id);
        ClipboardManager cb = (ClipboardManager) account.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("我的忐忑ID号码:10001", cb.getPrimaryClip().getItemAt(0).getText().toString());
        // Choosing the tv_wx option of the dialog shown after copying must start an intent whose
        // component sits in the package checked below.
        dialogButton(R.id.tv_wx);
        started(i -> i.getComponent() != null && "com.tencent.mm".equals(i.getComponent().getPackageName()));
    }

    /** Without a phone, password management asks to bind one; binding by SMS code stores it. */
    @Test
    public void bindPhone() throws Exception {
        login();
        // Dropping the mobile field from the backend user sets up the unbound-phone case before
        // the screen loads.
        me().remove("mobile");
        AccountManageActivity account = accountManage();
        assertTrue(waitFor(() -> text(account, R.id.tv_phone_hint).equals("未绑定")));
        assertEquals("绑定手机号后可以设置密码", text(account, R.id.tv_password_hint));
        click(account, R.id.rl_password_manage);
        assertEquals("请先绑定手机号", ShadowToast.getTextOfLatestToast());

        click(account, R.id.rl_bind_phone);
        BindPhoneActivity bind = opened(BindPhoneActivity.class);
        // Ten digits keep OK disabled; the eleven-digit number typed next enables it.
        type(bind, R.id.et_input_phone, "1390000000");
        assertFalse(bind.findViewById(R.id.tv_ok).isEnabled());
        type(bind, R.id.et_input_phone, "13900000007");
        click(bind, R.id.tv_ok);
        ValidateCodeActivity validate = opened(ValidateCodeActivity.class);
        assertEquals("绑定手机号", text(validate, R.id.tv_title));
        // The code is fetched through LoginTest.sms for the same number the screen sent it to.
        typeCode(validate, sms("13900000007"));
        // Success finishes the code screen, and the bind screen behind it closes too.
        assertTrue(waitFor(validate::isFinishing));
        assertEquals("绑定手机号成功", ShadowToast.getTextOfLatestToast());
        assertTrue(bind.isFinishing());
        // The backend now holds the newly bound number on the user.
        assertEquals("13900000007", me().get("mobile").getAsString());
    }

    /** Password management sends a code to the bound phone, then the new password is set and works for login. */
    @Test
    public void setPassword() throws Exception {
        login();
        AccountManageActivity account = accountManage();
        assertTrue(waitFor(() -> text(account, R.id.tv_phone_hint).startsWith("已绑定")));
        click(account, R.id.rl_password_manage);
        // Confirming the dialog sends a code to the bound phone and opens the code screen.
        dialogButton(R.id.tv_ok);
        ValidateCodeActivity validate = opened(ValidateCodeActivity.class);
        assertEquals("设置密码", text(validate, R.id.tv_title));
        typeCode(validate, sms("13800000001"));

        UpdatePasswordActivity update = opened(UpdatePasswordActivity.class);
        // A five-character value ending in a space keeps OK disabled; six letters enable it.
        type(update, R.id.et_input_password, "abcd ");
        assertFalse(update.findViewById(R.id.tv_ok).isEnabled());
        type(update, R.id.et_input_password, "abcdef");
        assertTrue(update.findViewById(R.id.tv_ok).isEnabled());
        click(update, R.id.tv_ok);
        assertTrue(waitFor(update::isFinishing));
        assertEquals("密码设置成功", ShadowToast.getTextOfLatestToast());
        // A fresh password login with the new password returns the same user, showing the backend
        // stored the change.
        assertEquals("10001", login("13800000001", "abcdef").getUserId());
    }

    /**
     * The WeChat sign-in stand-in answers "not installed", which the screen reports; the openid
     * the sign-in would give then goes through the screen's presenter, and the row shows it bound.
     */
    @Test
    public void bindWeChat() throws Exception {
        login();
        AccountManageActivity account = accountManage();
        assertTrue(waitFor(() -> text(account, R.id.tv_wx_hint).equals("未绑定")));
        click(account, R.id.rl_bind_wx);
        // Tapping the row triggers the sign-in, whose failure the screen reports with this toast.
        assertEquals("啊，出错了", ShadowToast.getTextOfLatestToast());

        // getPresenter is declared on BaseActivity and is not public, so it is looked up on that
        // class and reached by reflection.
        Method presenter = com.melraren.socialinteraction.basedata.BaseActivity.class.getDeclaredMethod("getPresenter");
        presenter.setAccessible(true);
        ((AccountPresenter) presenter.invoke(account)).submitReport("wx-open-13");
        assertTrue(waitFor(() -> text(account, R.id.tv_wx_hint).equals("已绑定")));
        // Once bound, the WeChat row is disabled like the bound phone row.
        assertFalse(account.findViewById(R.id.rl_bind_wx).isEnabled());
        assertEquals("wx-open-13", me().get("openId").getAsString());
    }

    /** Deleting the account after the confirm clears the login and returns home; the backend forgets the user. */
    @Test
    public void deleteAccount() throws Exception {
        login();
        AccountManageActivity account = accountManage();
        click(account, R.id.rl_logout_account);
        LogoutAccountActivity logout = opened(LogoutAccountActivity.class);
        click(logout, R.id.tv_logout);
        // The delete confirm cannot be dismissed by back or an outside tap, so only its buttons
        // close it.
        assertFalse(Shadows.shadowOf(ShadowDialog.getLatestDialog()).isCancelable());
        dialogButton(R.id.tv_ok);
        assertTrue(waitFor(() -> SaveModelToSPUtil.getUserToken().isEmpty()));
        assertNull(SaveModelToSPUtil.getUserInfo());
        started(MainActivity.class);
        // The backend no longer has a record for the deleted user.
        assertFalse(server.state().users.containsKey("10001"));
    }

    /** Logging out after the confirm ends the session on the server and locally and opens the login screen. */
    @Test
    public void logOut() throws Exception {
        login();
        SetingActivity set = settings();
        String token = SaveModelToSPUtil.getUserToken();
        // The token is captured before logging out so that its removal from the backend's token
        // map can be checked afterwards.
        assertTrue(server.state().tokens.containsKey(token));
        click(set, R.id.rl_quit);
        dialogButton(R.id.tv_ok);
        assertTrue(waitFor(set::isFinishing));
        assertEquals("", SaveModelToSPUtil.getUserToken());
        // Logging out also clears the saved dynamic filter.
        assertNull(SaveModelToSPUtil.getDynamicFilterInfo());
        assertFalse(server.state().tokens.containsKey(token));
        // Logging out also disconnects the IM connection.
        assertEquals(io.rong.imlib.RongIMClient.ConnectionStatusListener.ConnectionStatus.DISCONNECTED,
                io.rong.imkit.RongIM.getInstance().getCurrentConnectionStatus());
        started(LoginActivity.class);
    }

    /** An expired token sends the user to login; a frozen account or device opens the freeze screen that dials support. */
    @Test
    public void sessionGuard() throws Exception {
        login();
        // Clearing the backend's tokens ends the session on the server while the app still holds
        // the token.
        server.state().tokens.clear();
        start(AccountManageActivity.class, null);
        assertTrue(waitFor(() -> "登录已失效，请重新登录".equals(ShadowToast.getTextOfLatestToast())));
        started(LoginActivity.class);

        login();
        // Marking the user with _frozen sets up the frozen-account case for the next screen's
        // request.
        me().addProperty("_frozen", "1");
        start(AccountManageActivity.class, null);
        Intent freeze = started(AccountFreezeActivity.class);
        assertTrue(freeze.getFlags() != 0);
        // started() only inspects the intent, so the freeze screen is built from that intent to
        // check what it shows.
        AccountFreezeActivity frozen = start(AccountFreezeActivity.class, freeze);
        assertEquals("抱歉，此账号已被冻结", text(frozen, R.id.tv_one));
        assertEquals("4000000000", text(frozen, R.id.tv_telephone));
        click(frozen, R.id.ll_telephone_layout);
        started(i -> Intent.ACTION_DIAL.equals(i.getAction()) && "tel:4000000000".equals(i.getDataString()));

        me().remove("_frozen");
        // For the device case the account is unfrozen, and the device id is added to the backend's
        // frozen list and saved as the app's own. The token is cleared so that a login runs again.
        server.state().seed.getAsJsonObject("settings").getAsJsonArray("frozenDevices").add("device-68");
        SaveModelToSPUtil.saveDeviceIdInfo("device-68");
        SaveModelToSPUtil.saveUserToken(null);
        PasswordLoginActivity pwd = start(PasswordLoginActivity.class, null);
        type(pwd, R.id.et_input_phone, "13800000001");
        type(pwd, R.id.et_input_password, "123456");
        click(pwd, R.id.tv_login);
        AccountFreezeActivity device = opened(AccountFreezeActivity.class);
        assertEquals("抱歉，此账号和当前设备已被冻结", text(device, R.id.tv_one));
        // Back does not close the freeze screen, and the refused login leaves no token saved.
        device.onBackPressed();
        assertFalse(device.isFinishing());
        assertEquals("", SaveModelToSPUtil.getUserToken());
    }
}
