/*
 * Robolectric tests that drive the invite, privacy, chat-settings, 我的 tab, settings, help and
 * system-push screens, then check both what the user sees and what the backend behind `server`
 * recorded. Each test first arranges backend state, permissions or the contacts provider, then
 * logs in and starts a screen. It then taps through the flow with the WalletBase helpers. Each
 * `click` taps and then lets the main looper run, and `waitFor` polls for asynchronous answers.
 * The assertions read views, toasts, the latest dialog and the backend's users, records and
 * reports. The `Contacts` provider and the permissions granted by `grantContacts` are what the
 * contact-reading screens see.
 */
package com.melraren.socialinteraction.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.app.DialogFragment;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.Switch;
import android.widget.ViewFlipper;

import androidx.fragment.app.Fragment;

import androidx.recyclerview.widget.RecyclerView;

import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.ui.fragment.MyFragment;
import com.melraren.socialinteraction.util.GlobalContext;
import com.melraren.socialinteraction.util.SaveModelToSPUtil;

import io.rong.push.RongPushClient;
import io.rong.push.notification.PushNotificationMessage;
import com.melraren.socialinteraction.ui.activity.ChatManageActivity;
import com.melraren.socialinteraction.ui.activity.InviteIncomeActivity;
import com.melraren.socialinteraction.ui.activity.MainActivity;
import com.melraren.socialinteraction.ui.activity.PrivateManageActivity;
import com.melraren.socialinteraction.ui.activity.TelephoneListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

/** From inviting friends to push routing: the invite, privacy, chat, settings and help screens. */
public class SettingsTest extends WalletBase {

    /** The phone's address book: two contacts. */
    public static class Contacts extends ContentProvider {
        /**
         * Returning true reports the provider as loaded, so Robolectric can set it up.
         */
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // The cursor takes its columns from the caller's projection, but every row supplies
            // two values. A query must therefore project exactly two columns, name then number, or
            // `addRow` throws.
            MatrixCursor c = new MatrixCursor(projection);
            // The two numbers use different separators, dashes and spaces, so the contact upload
            // in privacySwitches must store both as bare digits.
            c.addRow(new Object[]{"张三", "138-0000-1111"});
            c.addRow(new Object[]{"李四", "139 0000 2222"});
            return c;
        }

        @Override
        public String getType(Uri uri) {
            // No MIME type is reported for any URI.
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Writes are ignored: nothing is inserted, and delete and update report zero rows.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /**
     * Registers the provider under the contacts authority, so the app's contact queries reach it.
     * The permission grant lets the contact screens open without a request. It must run before the
     * screen that reads contacts.
     */
    private static void grantContacts() {
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS,
                Manifest.permission.READ_PHONE_STATE);
    }

    @Test
    public void inviteFriends() throws Exception {
        // The friend registers with 10001 as inviter before 10001 logs in, which is why the invite
        // count below reads "1".
        friendRegisters();
        grantContacts();
        login();
        InviteIncomeActivity a = start(InviteIncomeActivity.class, new Intent());
        assertEquals("1", text(a, R.id.tv_invite_count));
        assertTrue(text(a, R.id.tv_one).contains("你将获得消费金额5%的分成奖励"));
        assertEquals("每成功邀请3位好友即可获得7天VIP黄金会员奖励；", text(a, R.id.tv_four));
        // The friend's notice rotates in the flipper.
        assertTrue(((ViewFlipper) reach(a.findViewById(R.id.view_filpper))).isFlipping());
        // 我的 rotates it too, once, also after another screen and back.
        ActivityController<MainActivity> home = myTab();
        // Pause, stop, restart and resume act like leaving for another screen and coming back;
        // `settle` lets the reloads finish.
        home.pause().stop().restart().resume();
        settle();
        ViewFlipper notices = reach(myView(home.get()).findViewById(R.id.view_filpper));
        // A single child after the return means the friend's notice is not added a second time on
        // resume.
        assertEquals(1, notices.getChildCount());
        assertTrue(notices.isFlipping());

        // The QR poster of the invite link, saved to the gallery.
        click(a, R.id.tv_invite_picture);
        DialogFragment poster = fragment(a, "invite_dialog_fragment");
        assertNotNull(((ImageView) reach(poster.getView().findViewById(R.id.iv_code_one))).getDrawable());
        // Storage permissions are granted only now, just before saving, so the poster itself does
        // not depend on them.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(poster.getView(), R.id.tv_save);
        assertEquals("图片已保存", ShadowToast.getTextOfLatestToast());
        poster.dismiss();

        // The link sheet, then SMS to picked contacts.
        click(a, R.id.tv_invite_link);
        // `click` searches from a root, so the dialog's root view is reached through a view known
        // to be inside it.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_go_contact).getRootView(), R.id.tv_go_contact);
        TelephoneListActivity contacts = (TelephoneListActivity) next(a);
        RecyclerView list = contacts.findViewById(R.id.rv_all_list);
        assertEquals(2, list.getAdapter().getItemCount());
        click(contacts, R.id.tv_ok);
        // With no contact picked, OK opens no words dialog; `dialogText` yields "" when none is
        // showing.
        assertEquals("", dialogText(R.id.tv_words_one));
        EditText search = contacts.findViewById(R.id.et_search);
        // An empty search box is submitted through the IME search action, which yields the "enter
        // search content" toast.
        reach(search).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());

        // Scans every row and keeps the one whose name matches the second contact. If none
        // matches, `li` stays null and the click below throws.
        View li = null;
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            li = "李四".equals(text(row(list, i), R.id.tv_name)) ? row(list, i) : li;
        }
        click(li, R.id.ll_item_layout);
        click(contacts, R.id.tv_ok);
        View words = ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).getRootView();
        // Picks the second phrase and keeps its text, which the ledger row's name must equal.
        click(words, R.id.tv_words_two);
        String phrase = text(words, R.id.tv_words_two);
        click(words, R.id.tv_ok);
        // Sending finishes the contacts screen asynchronously, so the test waits for
        // `isFinishing`.
        assertTrue(waitFor(contacts::isFinishing));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("平台已成功替你向好友发送邀请"));
        // One `inviteSms` record for 10001, with amount 1 and the chosen phrase as its name.
        assertEquals(1, ledger("10001", "inviteSms").size());
        assertEquals(1, ledger("10001", "inviteSms").get(0).get("amount").getAsLong());
        assertEquals(phrase, field(ledger("10001", "inviteSms").get(0), "name"));

        // Another account, who invited no one, finds no notices and a flipper at rest.
        login10002();
        home.pause().stop().restart().resume();
        settle();
        assertEquals(0, notices.getChildCount());
        assertFalse(notices.isFlipping());
    }

    @Test
    public void contactsNeedPermission() {
        // `grantContacts` is not called, so READ_CONTACTS is missing and the screen must ask for
        // it.
        login();
        InviteIncomeActivity a = start(InviteIncomeActivity.class, new Intent());
        click(a, R.id.tv_invite_link);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_go_contact).getRootView(), R.id.tv_go_contact);
        assertEquals(Manifest.permission.READ_CONTACTS, Shadows.shadowOf(a).getLastRequestedPermission().requestedPermissions[0]);
        // Consumes the permission-request activity, so the null check at the end sees only what
        // started after the denial.
        Shadows.shadowOf(a).getNextStartedActivity(); // the system's permission request
        // The first result, for READ_CONTACTS, is denied; that alone is enough for the toast and
        // for no contact list to open.
        a.onRequestPermissionsResult(Shadows.shadowOf(a).getLastRequestedPermission().requestCode,
                Shadows.shadowOf(a).getLastRequestedPermission().requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED});
        assertEquals("请开启访问通讯录权限！", ShadowToast.getTextOfLatestToast());
        assertEquals(null, Shadows.shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void privacySwitches() {
        // The paid state is set to GOLD_VIP, then the user record's `userType` is overwritten with
        // DIAMOND_VIP, which is the tier the privacy gates see after login.
        server.setPaidState("10001", "GOLD_VIP", 500);
        user("10001").addProperty("userType", "DIAMOND_VIP");
        grantContacts();
        login();
        Activity a = start(PrivateManageActivity.class, new Intent());
        Switch location = a.findViewById(R.id.sw_hide_location);
        assertFalse(reach(location).isChecked());
        click(a, R.id.sw_hide_location);
        // The backend's answer arrives asynchronously; the confirmation dialog title appears once
        // `isHideLocation` has been stored as "1".
        assertTrue(waitFor(() -> dialogText(R.id.tv_title).equals("已隐藏你的位置信息")));
        assertEquals("1", field(user("10001"), "isHideLocation"));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).getRootView(), R.id.tv_ok);

        // A diamond member may not hide the online status: the VIP dialog offers an upgrade.
        click(a, R.id.sw_hide_status);
        assertNotNull(fragment(a, "vip_price_dialog_fragment"));
        assertFalse(((Switch) reach(a.findViewById(R.id.sw_hide_status))).isChecked());
        assertEquals("0", field(user("10001"), "isHideState"));

        click(a, R.id.sw_shield_contact);
        // Shielding contacts uploads the provider's two numbers with their separators removed, in
        // provider order.
        assertTrue(waitFor(() -> "1".equals(field(user("10001"), "isShieldContact"))));
        assertEquals("[\"13800001111\",\"13900002222\"]", user("10001").get("_contacts").toString());
    }

    @Test
    public void privacyGateForNormalUser() {
        // A NORMAL user with `_vipUntil` 0 has no active membership, so the location switch is
        // gated too.
        user("10001").addProperty("userType", "NORMAL");
        user("10001").addProperty("_vipUntil", 0);
        login();
        Activity a = start(PrivateManageActivity.class, new Intent());
        click(a, R.id.sw_hide_location);
        // A normal user is offered the invite task (or VIP) instead.
        assertNotNull(fragment(a, "task_dialog_fragment"));
        assertFalse(((Switch) reach(a.findViewById(R.id.sw_hide_location))).isChecked());
        assertEquals("0", field(user("10001"), "isHideLocation"));
    }

    @Test
    public void chatSettingsSavedOnBack() {
        login();
        Activity a = start(ChatManageActivity.class, new Intent());
        // These defaults come from the seed user before anything is changed.
        assertEquals("聊得来就好", text(a, R.id.tv_chat_intention));
        assertEquals("30金币/分钟", text(a, R.id.tv_video_price));
        click(a, R.id.sw_stranger_video);
        click(a, R.id.sw_not_faze);
        click(a, R.id.rl_chat_intention);
        PopupWindow pop = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Confirming the chat-intention popup with its preselected choice changes the intention
        // shown on the screen.
        click(pop.getContentView(), R.id.tv_ok);
        assertEquals("谈恋爱", text(a, R.id.tv_chat_intention));
        click(a, R.id.tv_rule);
        assertEquals("视频通话按分钟收费，不足一分钟按一分钟计", dialogText(R.id.tv_content));

        // Nothing is saved until back is pressed; the back press uploads all the changes at once,
        // so the test waits for the first field.
        a.onBackPressed();
        assertTrue(waitFor(() -> "ON".equals(field(user("10001"), "notFaze"))));
        // Only the stranger-video switch was toggled, so the voice flag stays "OFF" and the video
        // fee keeps its default of 30.
        assertEquals("ON", field(user("10001"), "strangeVideoNotFaze"));
        assertEquals("OFF", field(user("10001"), "strangeVoiceNotFaze"));
        assertEquals("谈恋爱", field(user("10001"), "chatIntent"));
        assertEquals("30", field(user("10001"), "videoFees"));
    }

    /** The main screen on its 我的 tab. */
    private static ActivityController<MainActivity> myTab() {
        // `setup` runs create, start and resume. `settle` then lets the tab layout and its
        // fragments attach.
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        settle();
        // Child 3 of the bottom tab layout is the 我的 tab.
        tap(((ViewGroup) home.get().findViewById(R.id.tl_bottom_layout)).getChildAt(3));
        settle();
        return home;
    }

    /**
     * Finds the attached MyFragment's view. It returns null when that fragment is not among the
     * manager's fragments, and the callers then fail on their first lookup.
     */
    private static View myView(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyFragment) {
                return f.getView();
            }
        }
        return null;
    }

    @Test
    public void skinCacheAboutAndRating() throws Exception {
        login();
        MainActivity main = myTab().get();
        View my = myView(main);
        // The skin is read before the toggle. `1 - skin` flips it between 0 and 1, so 0 becomes 1
        // and 1 becomes 0, both in preferences and in GlobalContext.
        int skin = SaveModelToSPUtil.getAppSkinInfo();
        click(my, R.id.iv_change_skin);
        assertEquals(1 - skin, SaveModelToSPUtil.getAppSkinInfo());
        assertEquals(1 - skin, GlobalContext.getAppSkin());
        Dialog skinDialog = ShadowDialog.getLatestDialog();
        assertTrue(skinDialog.isShowing());
        // Advances the main looper by 1600 ms, within which the skin dialog dismisses itself.
        ShadowLooper.idleMainLooper(1600, TimeUnit.MILLISECONDS);
        assertFalse(skinDialog.isShowing());

        click(my, R.id.rl_go_comment);
        Intent market = Shadows.shadowOf(main).getNextStartedActivity();
        // Rating opens the store page of the app's own package.
        assertEquals("market://details?id=com.melraren.socialinteraction", market.getDataString());

        // A 2048-byte file in the cache directory makes the cache size non-zero; the regex expects
        // a decimal number followed by K.
        File cache = new File(main.getCacheDir(), "img.tmp");
        Files.write(cache.toPath(), new byte[2048]);
        click(my, R.id.ll_seting);
        Activity settings = next(main);
        String size = text(settings, R.id.tv_cache_arrow);
        assertTrue(size.matches("[0-9.]+K"));
        click(settings, R.id.rl_clear_cache);
        // The cleared dialog repeats the size read before clearing, and the file is gone.
        assertEquals("已清理缓存" + size, dialogText(R.id.tv_content));
        assertFalse(cache.exists());
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).getRootView(), R.id.tv_ok);
        // With the cache already empty, a second clear shows only the "no cache" toast.
        click(settings, R.id.rl_clear_cache);
        assertEquals("暂无缓存", ShadowToast.getTextOfLatestToast());

        click(settings, R.id.rl_about_app);
        Activity about = next(settings);
        assertEquals("忐忑：遇见有趣的人。", text(about, R.id.tv_intro));
    }

    @Test
    public void helpAndFeedback() throws Exception {
        login();
        MainActivity main = myTab().get();
        click(myView(main), R.id.ll_customer);
        // Customer service opens a conversation whose `targetId` query parameter is M80081.
        assertEquals("M80081", Shadows.shadowOf(main).getNextStartedActivity().getData().getQueryParameter("targetId"));
        click(myView(main), R.id.ll_question);
        Activity help = next(main);

        RecyclerView faq = help.findViewById(R.id.rv_content);
        // The FAQ list loads asynchronously; the wait's result is not asserted, and row 0 must
        // exist for the click.
        waitFor(() -> faq.getAdapter().getItemCount() == 3);
        click(row(faq, 0), R.id.item_layout);
        Intent page = Shadows.shadowOf(help).getNextStartedActivity();
        // The page URL depends on the current skin: with skin 0 the suffix is "faq1Black",
        // otherwise just "faq1".
        assertTrue(page.getStringExtra("CommonWebviewActivity.tag_url").endsWith("h5/faq1" + (GlobalContext.getAppSkin() == 0 ? "Black" : "")));

        click(help, R.id.rl_custom_call);
        assertEquals("拨打电话  4000000000", dialogText(R.id.tv_hint));
        // Confirming the call dialog starts an ACTION_DIAL intent, which needs no call permission.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).getRootView(), R.id.tv_ok);
        Intent dial = Shadows.shadowOf(help).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4000000000", dial.getDataString());

        click(help, R.id.tv_right_title);
        Activity feedback = next(help);
        // An empty submission is refused with a toast, and nothing is sent.
        click(feedback, R.id.tv_submit);
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        typeInto(feedback.findViewById(R.id.et_input_content), "希望增加夜间提醒");
        click(feedback, R.id.tv_submit);
        assertTrue(waitFor(() -> dialogText(R.id.tv_title).equals("感谢！")));
        // The newest report, the last in the backend's list, carries the typed content.
        assertEquals("希望增加夜间提醒", field(server.state().reports.get(server.state().reports.size() - 1), "content"));
    }

    @Test
    public void tappedSystemPushOpensItsList() {
        Application app = RuntimeEnvironment.getApplication();
        // Each route is push extra, expected activity class suffix, expected `tag_from_where`; an
        // empty third value means the extra is not checked.
        String[][] routes = {{"achievementNotice", "SystemMessageListActivity", "1"}, {"systemNotice", "SystemMessageListActivity", "0"},
                {"userAttentionNotice", "InteractionMessageActivity", ""}};
        for (String[] route : routes) {
            PushNotificationMessage m = new PushNotificationMessage();
            m.setConversationType(RongPushClient.ConversationType.SYSTEM);
            m.setPushTitle("忐忑");
            m.setPushContent("你获得了新成就");
            m.setExtra(route[0]);
            // The broadcast is limited to the app's package and carries the push message under
            // "message", as the push receiver reads it.
            app.sendBroadcast(new Intent("io.rong.push.intent.MESSAGE_ARRIVED").setPackage(app.getPackageName()).putExtra("message", m));
            settle(100);
            // Every route is shown under notification id 2000, so each pass reads the notification
            // just posted.
            Notification shown = Shadows.shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(2000);
            assertEquals("你获得了新成就", Shadows.shadowOf(shown).getContentText().toString());
            // `send` throws a checked exception, which is rethrown as an AssertionError so the
            // test method needs no throws clause.
            try {
                shown.contentIntent.send();
            } catch (PendingIntent.CanceledException e) {
                throw new AssertionError(e);
            }
            settle(100);
            // The pending intent starts its activity from the application context, so the started
            // intent is taken from the application's shadow.
            Intent opened = Shadows.shadowOf(app).getNextStartedActivity();
            assertTrue(opened.getComponent().getClassName().endsWith(route[1]));
            // For an empty expectation both sides are "", so only the class is checked. Otherwise
            // the int extra, read with a default of -1, must match: "1" for achievements, "0" for
            // system notices.
            assertEquals(route[2], route[2].isEmpty() ? "" : String.valueOf(opened.getIntExtra("SystemMessageListActivity.tag_from_where", -1)));
        }
    }
}
