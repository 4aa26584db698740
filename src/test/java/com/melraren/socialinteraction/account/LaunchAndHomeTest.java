/*
 * Covers the splash screen's ad, the home activity's tabs, unread badge, location report, version
 * check and back handling, and opening a shared dynamic from a link. Each case first edits the
 * backend seed's settings or messages, then starts the screen. It checks started intents, shown
 * fragments, toasts and backend state. LoginTest's started and startedNames read which screens
 * were asked to open, while shown and shownText inspect the live fragment and view trees.
 */
package com.melraren.socialinteraction.account;

import static com.melraren.socialinteraction.account.LoginTest.started;
import static com.melraren.socialinteraction.account.LoginTest.startedNames;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.melraren.socialinteraction.AppTest;
import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.network.MainRepository;
import com.melraren.socialinteraction.ui.activity.CommonWebviewActivity;
import com.melraren.socialinteraction.ui.activity.DynamicDetailActivity;
import com.melraren.socialinteraction.ui.activity.LaunchActivity;
import com.melraren.socialinteraction.ui.activity.LoginActivity;
import com.melraren.socialinteraction.ui.activity.MainActivity;
import com.melraren.socialinteraction.ui.fragment.DynamicFragment;
import com.melraren.socialinteraction.ui.fragment.MainChatFragment;
import com.melraren.socialinteraction.ui.fragment.MyFragment;
import com.melraren.socialinteraction.util.SaveModelToSPUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

/** The splash ad, the home shell, a shared dynamic opened from a link. */
public class LaunchAndHomeTest extends AppTest {

    /**
     * Reads the ad link from the seed on each call, so checks follow any edit made to it.
     */
    private String adUrl() {
        return server.state().seed.getAsJsonObject("settings").getAsJsonObject("ad").get("url").getAsString();
    }

    /** After the splash the server's ad shows; tapping it opens the main screen and the ad's page on top. */
    @Test
    public void splashAdShowsAndTapOpensItsPage() throws Exception {
        LaunchActivity launch = start(LaunchActivity.class, null);
        ImageView ad = launch.findViewById(R.id.iv_ad);
        // The ad appears only after the splash's request answers, and until then the main screen
        // must not have been started.
        assertTrue(waitFor(() -> ad.getVisibility() == View.VISIBLE));
        assertFalse(startedNames().contains(MainActivity.class.getName()));

        tap(ad);
        // One tap starts both the ad's web page and the main screen, and finishes the splash.
        Intent page = started(CommonWebviewActivity.class);
        started(MainActivity.class);
        assertEquals(adUrl(), page.getStringExtra(CommonWebviewActivity.TAG_URL));
        assertTrue(launch.isFinishing());
        CommonWebviewActivity web = start(CommonWebviewActivity.class, page);
        // The web screen loads exactly the URL passed in its TAG_URL extra.
        assertEquals(adUrl(), Shadows.shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    /** Rules: no ad image opens the main screen at once; back is ignored; an ad without a link ignores taps. */
    @Test
    public void splashWithoutAdOrLink() throws Exception {
        JsonObject ad = server.state().seed.getAsJsonObject("settings").getAsJsonObject("ad");
        // With an empty image the splash has no ad to show, so it finishes at once and starts the
        // main screen.
        ad.addProperty("img", "");
        ActivityController<LaunchActivity> c = Robolectric.buildActivity(LaunchActivity.class).setup();
        assertTrue(waitFor(() -> c.get().isFinishing()));
        started(MainActivity.class);
        c.destroy();

        // Reset restores the seed so the image is back, and only the link is emptied for the
        // second case.
        server.reset();
        ad = server.state().seed.getAsJsonObject("settings").getAsJsonObject("ad");
        ad.addProperty("url", "");
        ActivityController<LaunchActivity> c2 = Robolectric.buildActivity(LaunchActivity.class).setup();
        View image = c2.get().findViewById(R.id.iv_ad);
        assertTrue(waitFor(() -> image.getVisibility() == View.VISIBLE));
        // Back during the ad is ignored, and a tap on an ad without a link starts nothing; the
        // splash stays open.
        c2.get().onBackPressed();
        tap(image);
        List<String> opened = startedNames();
        assertFalse(opened.contains(MainActivity.class.getName()));
        assertFalse(opened.contains(CommonWebviewActivity.class.getName()));
        assertFalse(c2.get().isFinishing());
        c2.destroy();
    }

    private static void tapTab(MainActivity main, int tab) {
        // Tabs are addressed by child index in the bottom bar: 2 leads to the chat fragment and 3
        // to the mine fragment, as the checks below show.
        tap(((ViewGroup) main.findViewById(R.id.tl_bottom_layout)).getChildAt(tab));
        settle();
    }

    /**
     * Only the first fragment of that class in the manager is judged, by being added and not
     * hidden; a class absent from the manager gives false.
     */
    private static boolean shown(MainActivity main, Class<?> fragment) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (fragment.isInstance(f)) {
                return f.isAdded() && !f.isHidden();
            }
        }
        return false;
    }

    /** Logged in, the home shell reports the position, shows the unread badge and opens the login-only tabs. */
    @Test
    public void homeShellLoggedIn() {
        login();
        // An unread system notice addressed to 10001 makes the badge count one server message on
        // top of the IM unread count.
        JsonObject m = new JsonObject();
        m.addProperty("id", "9001");
        m.addProperty("_to", "10001");
        m.addProperty("type", "systemNotice");
        m.addProperty("title", "欢迎");
        m.addProperty("isRead", "0");
        m.addProperty("_time", System.currentTimeMillis());
        server.state().messages.add(m);
        // Granting fine location and planting a network fix at 31.2, 121.5 gives the home screen a
        // position to report.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(31.2);
        fix.setLongitude(121.5);
        Shadows.shadowOf(lm).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, fix);

        MainActivity main = start(MainActivity.class, null);
        TextView badge = main.findViewById(R.id.iv_new_message);
        assertTrue(waitFor(() -> badge.getVisibility() == View.VISIBLE));
        int imUnread = RongIM.getInstance().getUnreadCount(Conversation.ConversationType.PRIVATE);
        // Badge text is the private IM unread count plus the one notice, so 0 IM unread shows "1".
        assertEquals(String.valueOf(imUnread + 1), read(badge));
        JsonObject me = server.state().users.get("10001");
        // The reported position comes back from the backend as a city name on the user, and the
        // latitude is saved as the string "31.2".
        assertTrue(waitFor(() -> "上海市".equals(me.get("address").getAsString())));
        assertEquals("31.2", SaveModelToSPUtil.getUserLAT());
        // With the seed's version the review-mode flag stays off.
        assertFalse(SaveModelToSPUtil.getCheckUpHint());

        assertTrue(shown(main, DynamicFragment.class));
        tapTab(main, 2);
        assertTrue(shown(main, MainChatFragment.class));
        tapTab(main, 3);
        assertTrue(shown(main, MyFragment.class));
        assertFalse(startedNames().contains(LoginActivity.class.getName()));
    }

    /**
     * Rules: chat and mine need a login; a newer server version offers the update, and refusing a
     * forced one closes the app; an older one sets review mode; back twice leaves.
     */
    @Test
    public void homeShellGatesAndVersion() {
        JsonObject version = server.state().seed.getAsJsonObject("settings").getAsJsonObject("version");
        // A server version of 2 flagged as forced sets up the forced-update dialog checked after
        // the tab taps.
        version.addProperty("versionNumber", "2");
        version.addProperty("forceUpdate", "1");
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = start(MainActivity.class, null);
        assertEquals(View.GONE, main.findViewById(R.id.iv_new_message).getVisibility());
        // Logged out, tapping chat or mine starts the login screen and leaves the dynamic tab
        // shown.
        for (int tab : new int[]{2, 3}) {
            tapTab(main, tab);
            started(LoginActivity.class);
            assertTrue(shown(main, DynamicFragment.class));
        }
        AlertDialog update = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(update.isShowing());
        // Refusing the forced update toasts the cancel and finishes the home screen.
        tap(update.getButton(AlertDialog.BUTTON_NEGATIVE));
        assertTrue(waitFor(() -> "更新取消".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(main.isFinishing());

        // A server version of 0 is the older-version case, which turns the review-mode flag on.
        version.addProperty("versionNumber", "0");
        main = start(MainActivity.class, null);
        assertTrue(SaveModelToSPUtil.getCheckUpHint());

        // The first back shows the exit hint; the second, sent straight after, shows no new toast,
        // so the count stays equal.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出忐忑", ShadowToast.getTextOfLatestToast());
        int toasts = ShadowToast.shownToastCount();
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(toasts, ShadowToast.shownToastCount());
    }

    /** A shown TextView under the view that holds the text, or null. */
    static TextView shownText(View v, String text) {
        // Depth-first in child order, returning the first match: a TextView matches only when it
        // is shown and its text is exactly equal, and its children are not searched further.
        if (v instanceof TextView && v.isShown() && text.equals(((TextView) v).getText().toString())) {
            return (TextView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView found = shownText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * A dynamic's share link (the backend's share page of that dynamic, with the parameters the
     * app adds when sharing), opened as the home screen's intent, shows that dynamic; logged out it
     * opens only the home screen.
     */
    @Test
    public void sharedDynamicFromWakeUpLink() throws Exception {
        login();
        // The share URL comes from the app's own repository call for dynamic 201, and the query
        // then adds the dynamicId and uid the app adds when sharing.
        String page = MainRepository.getInstance().getDynamicDetail("201", null).blockingGet().data.getShareUrl();
        assertTrue(page.endsWith("/201"));
        Uri link = Uri.parse(page + "?dynamicId=201&uid=10002");
        // Opened as the home screen's VIEW intent, the link must start the detail screen with 201
        // as its dynamic id extra.
        start(MainActivity.class, new Intent(Intent.ACTION_VIEW, link));
        Intent shown = started(DynamicDetailActivity.class);
        assertEquals("201", shown.getStringExtra(DynamicDetailActivity.TAG_DYNAMIC_ID));
        DynamicDetailActivity detail = start(DynamicDetailActivity.class, shown);
        // The dynamic's text appears only after its request answers, and reach then checks that a
        // user could actually see it.
        assertTrue(waitFor(() -> shownText(detail.getWindow().getDecorView(), "今天的晚霞好美") != null));
        reach(shownText(detail.getWindow().getDecorView(), "今天的晚霞好美"));

        // With the token cleared the same link opens only the home screen and no detail screen.
        SaveModelToSPUtil.saveUserToken(null);
        start(MainActivity.class, new Intent(Intent.ACTION_VIEW, link));
        assertFalse(startedNames().contains(DynamicDetailActivity.class.getName()));
    }
}
