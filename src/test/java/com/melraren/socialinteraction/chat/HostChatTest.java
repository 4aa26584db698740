/*
 * Drives the app under Robolectric through the paid one-to-one host pages. Each test first seeds
 * the fake server's user records through user(...) and server.state(). It then opens home() and
 * reaches the hosts list with hostsTab, taps views, and checks the on-screen text, toasts, dialogs
 * and the records the server holds afterwards. rooms and label read and filter that list. clip and
 * pickFirst put a video file on the device and choose it from the gallery the app opens. Seeding
 * must come before home(), because the lists and rooms are read when the pages open.
 */
package com.melraren.socialinteraction.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.ui.activity.CutVideoActivity;
import com.melraren.socialinteraction.ui.activity.IdentityCenterActivity;
import com.melraren.socialinteraction.ui.activity.LoginActivity;
import com.melraren.socialinteraction.ui.activity.MainActivity;
import com.melraren.socialinteraction.ui.activity.PlayVideoActivity2;
import com.melraren.socialinteraction.ui.activity.SingleAudioCallActivity;
import com.melraren.socialinteraction.ui.fragment.MatchFragment;
import com.melraren.socialinteraction.ui.fragment.WaitChatFragment;
import com.melraren.socialinteraction.widget.tablayout.CommonTabLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.rong.calllib.RongCallClient;

/** The paid one-to-one hosts (忐忑畅聊), calling one, pinning my own room, becoming a host. */
public class HostChatTest extends ChatBase {

    /**
     * Home, match tab, 忐忑畅聊 tab at once (the quick-match page's spinning cloud, once laid out,
     * keeps the test looper busy for ever): the hosts list loads three seconds after it opens.
     */
    static WaitChatFragment hostsTab(MainActivity main) {
        // The second child of the bottom bar is the match tab, and the second child of
        // MatchFragment's tab strip is the 忐忑畅聊 tab. The match tab must be tapped first so the
        // fragment and its strip exist.
        tap(((ViewGroup) main.findViewById(R.id.tl_bottom_layout)).getChildAt(1));
        tap(((ViewGroup) fragment(main, MatchFragment.class).getView().findViewById(R.id.tl_layout)).getChildAt(1));
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        // After the clock jump, settle lets the load's results reach the list before the fragment
        // is handed back.
        settle();
        return fragment(main, WaitChatFragment.class);
    }

    /** The titles of the rooms listed. */
    static List<String> rooms(WaitChatFragment hosts) {
        // Walks the adapter's item count, so an empty list gives an empty list of titles.
        RecyclerView rv = list(hosts.getView(), R.id.rv_wait_list);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            titles.add(text(row(rv, i), R.id.tv_title));
        }
        return titles;
    }

    /**
     * Taps the label chip at this position in the rv_label strip, then settles so the reloaded
     * rooms are bound before rooms() reads them.
     */
    static void label(WaitChatFragment hosts, int position) {
        tap(row(list(hosts.getView(), R.id.rv_label), position).findViewById(R.id.item_layout));
        settle();
    }

    /** Host 10003's room has an intro video, so its card opens the video page. */
    private static void introVideo() {
        // Points at a file name under the fake server's host. It must run before hostsTab so the
        // room already carries the video when the list loads.
        JsonObject video = new JsonObject();
        video.addProperty("url", server.state().host + "files/seed-intro.mp4");
        user("10003").getAsJsonObject("_room").add("videoContentDTO", video);
    }

    @Test
    public void browseHostsAndCallOne() throws Exception {
        // Both seeds come before home(): the card opens the video page only when the room carries
        // a video, and the call screen is reached right after.
        introVideo();
        grantCallPermissions();
        WaitChatFragment hosts = hostsTab(home());
        // Both seeded rooms are listed before filtering. Label position 3 then leaves only 10003's
        // room, 声音很好听哦, so row 0 below is that host.
        assertEquals(List.of("陪你聊聊天", "声音很好听哦"), rooms(hosts));
        label(hosts, 3);
        assertEquals(List.of("声音很好听哦"), rooms(hosts));

        tap(row(list(hosts.getView(), R.id.rv_wait_list), 0).findViewById(R.id.item_layout));
        // open() returns the activity the tap started, here the intro-video page showing the
        // host's price per minute.
        PlayVideoActivity2 video = (PlayVideoActivity2) open();
        assertEquals("20金币/分钟", text(video.getWindow().getDecorView(), R.id.tv_video_price));
        tap(video.findViewById(R.id.rl_go_chat));
        SingleAudioCallActivity call = (SingleAudioCallActivity) open();
        // 正在呼叫 shows while the outgoing call is not yet accepted.
        assertEquals("正在呼叫", text(call.getWindow().getDecorView(), R.id.tv_hint_one));

        String callId = RongCallClient.getInstance().getCallSession().getCallId();
        // as("10003", ...) runs the accept under the host's identity, so the shared RongCallClient
        // answers this call id as the callee.
        as("10003", () -> RongCallClient.getInstance().acceptCall(callId));
        settle();
        // Once the call is accepted, 10001's record holds a _call object naming 10003 as peer and
        // VOICE as the type.
        JsonObject running = user("10001").getAsJsonObject("_call");
        assertEquals("10003", running.get("peer").getAsString());
        assertEquals("VOICE", running.get("type").getAsString());
    }

    @Test
    public void hostFiltersAndBlockedHost() throws Exception {
        // 10003 is in a call: listed as busy under 全部, left out under 当前空闲
        user("10003").add("_call", new JsonObject());
        introVideo();
        WaitChatFragment hosts = hostsTab(home());
        RecyclerView rv = list(hosts.getView(), R.id.rv_wait_list);
        // Under the default label both rooms are still listed, and the busy one, 10003's, sits
        // second with status 忙碌中.
        assertEquals(2, rv.getAdapter().getItemCount());
        assertEquals("忙碌中", text(row(rv, 1), R.id.tv_status));
        // Positions 1 and 2 both drop the busy host and leave 10001's own room, while position 7
        // keeps only 10003's.
        label(hosts, 1);
        assertEquals(List.of("陪你聊聊天"), rooms(hosts));
        label(hosts, 2);
        assertEquals(List.of("陪你聊聊天"), rooms(hosts));
        label(hosts, 4 + 3);
        assertEquals(List.of("声音很好听哦"), rooms(hosts));

        // the host blacklists 10001 while the card is on screen
        tap(row(list(hosts.getView(), R.id.rv_wait_list), 0).findViewById(R.id.item_layout));
        // The key has the form black|blocker|blocked. It is put after the card is tapped, so the
        // refusal can only come from the chat button on the video page.
        server.state().rels.put("black|10003|10001", System.currentTimeMillis());
        Activity video = open();
        tap(video.findViewById(R.id.rl_go_chat));
        // The refusal is only a toast: no call session is created.
        assertEquals("对方好像把你拉黑了...", ShadowToast.getTextOfLatestToast());
        assertNull(RongCallClient.getInstance().getCallSession());
    }

    @Test
    public void hostsTabNeedsLoginAndIsHiddenInReview() throws Exception {
        // MainActivity is started straight from an empty Intent, so no one is logged in for this
        // part.
        MainActivity guest = start(MainActivity.class, new Intent());
        tap(((ViewGroup) guest.findViewById(R.id.tl_bottom_layout)).getChildAt(1));
        ViewGroup tabs = fragment(guest, MatchFragment.class).getView().findViewById(R.id.tl_layout);
        tap(tabs.getChildAt(1));
        // A guest tapping the hosts tab gets LoginActivity started, and the strip stays on tab 0.
        assertEquals(LoginActivity.class.getName(), Shadows.shadowOf(guest).getNextStartedActivity().getComponent().getClassName());
        assertEquals(0, ((CommonTabLayout) tabs).getCurrentTab());
        tap(((ViewGroup) guest.findViewById(R.id.tl_bottom_layout)).getChildAt(0));

        // the server's version is below the installed one: a build under store review shows no hosts tab
        server.state().seed.getAsJsonObject("settings").getAsJsonObject("version").addProperty("versionNumber", "0");
        MainActivity main = home();
        // In review mode MatchFragment's tab strip keeps a single tab.
        assertEquals(1, ((ViewGroup) fragment(main, MatchFragment.class).getView().findViewById(R.id.tl_layout)).getChildCount());
    }

    @Test
    public void pinMyRoom() throws Exception {
        // GOLD_VIP with 500 gold, well above the 50 a pin costs.
        server.setPaidState("10001", "GOLD_VIP", 500);
        WaitChatFragment hosts = hostsTab(home());
        tap(hosts.getView().findViewById(R.id.iv_top_hint));
        settle();
        assertEquals("置顶你的房间～获得更大曝光率", dialogText(R.id.tv_title));
        assertTrue(dialogText(R.id.tv_content).startsWith("花费50金币"));
        // Confirming charges the pin. The room's top becomes a non-zero time, -50 is booked under
        // 聊天房间置顶, and 陪你聊聊天, 10001's room, moves to row 0.
        dialogClick(R.id.tv_ok);

        assertEquals("已置顶", dialogText(R.id.tv_title));
        assertTrue(Long.parseLong(user("10001").getAsJsonObject("_room").get("top").getAsString()) > 0);
        assertEquals(-50, booked("10001", "聊天房间置顶"));
        assertEquals("陪你聊聊天", rooms(hosts).get(0));
    }

    @Test
    public void pinNeedsGoldAndOnlyOnceFirst() throws Exception {
        // Ten gold is below the 50 a pin costs, so confirming opens the coin_price_dialog_fragment
        // instead and leaves top at "0".
        user("10001").addProperty("gold", "10");
        MainActivity main = home();
        WaitChatFragment hosts = hostsTab(main);
        tap(hosts.getView().findViewById(R.id.iv_top_hint));
        settle();
        dialogClick(R.id.tv_ok);
        assertNotNull(main.getFragmentManager().findFragmentByTag("coin_price_dialog_fragment"));
        assertEquals("0", user("10001").getAsJsonObject("_room").get("top").getAsString());

        // already the first room
        user("10001").getAsJsonObject("_room").addProperty("top", String.valueOf(System.currentTimeMillis()));
        tap(hosts.getView().findViewById(R.id.iv_top_hint));
        settle();
        assertEquals("你现在已经是第一位啦", dialogText(R.id.tv_title));
        assertEquals(View.VISIBLE, reach(dialog().findViewById(R.id.tv_ok)).getVisibility());
    }

    /** A clip in the device's Movies folder that the media reader knows as this long. */
    private static void clip(long millis) throws Exception {
        // Movies and DCIM are both created so the public directories exist on the test file system
        // before the file is written.
        File movies = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES);
        movies.mkdirs();
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).mkdirs();
        File clip = new File(movies, "intro.mp4");
        // The file holds only a few bytes. The duration the app reads comes from the metadata
        // registered for this exact path on the next line.
        Files.write(clip.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        ShadowMediaMetadataRetriever.addMetadata(clip.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(millis));
    }

    /** Picks the first item of the gallery the screen opened. */
    private static void pickFirst() throws Exception {
        // The gallery's content root holds the list as child 0 and the confirm control as child 1.
        // Item 0 is clicked, then confirmed, then settled so the choice is handled.
        ViewGroup root = (ViewGroup) ((ViewGroup) open().findViewById(android.R.id.content)).getChildAt(0);
        reach((ListView) root.getChildAt(0)).performItemClick(null, 0, 0);
        tap(root.getChildAt(1));
        settle();
    }

    /**
     * Unlike label it does not settle, and it taps the tag strip of the info screen rather than
     * the hosts tab.
     */
    private static void chatLabel(Activity info, int position) {
        tap(row(list(info.getWindow().getDecorView(), R.id.rv_label), position).findViewById(R.id.item_layout));
    }

    @Test
    public void becomeHost() throws Exception {
        // Without a room the switch starts off and asks for the room info first.
        user("10001").remove("_room");
        // A 10-second clip is under the 30-second limit, so the pick loads directly and skips the
        // cutter.
        clip(10_000);
        WaitChatFragment hosts = hostsTab(home());
        tap(hosts.getView().findViewById(R.id.iv_set_hint));
        Activity set = open();
        CompoundButton open = set.findViewById(R.id.sw_one_to_one);
        assertFalse(open.isChecked());
        // Tapping the switch shows the setup prompt and leaves it unchecked. Confirming the prompt
        // opens the info screen.
        tap(open);
        assertEquals("先设置一下你的忐忑畅聊信息吧～", dialogText(R.id.tv_title));
        assertFalse(open.isChecked());
        dialogClick(R.id.tv_ok);

        Activity info = open();
        typeInto(info.findViewById(R.id.et_input_title), "一起聊聊");
        // Positions 0 and 3 are saved as the label 温柔,可爱, joined by a comma.
        chatLabel(info, 0);
        chatLabel(info, 3);
        // iv_audio picks voice: the price shows 15金币/分钟 and is saved as voiceFees 15.
        tap(info.findViewById(R.id.iv_audio));
        assertEquals("15金币/分钟", text(info.getWindow().getDecorView(), R.id.tv_video_price));
        tap(info.findViewById(R.id.iv_add_video));
        pickFirst();
        // The duration shows up asynchronously, so the test waits for 10s before reading it.
        assertTrue(waitFor(() -> holds(info.getWindow().getDecorView(), R.id.tv_video_duration, "10s")));
        assertEquals("10s", text(info.getWindow().getDecorView(), R.id.tv_video_duration));
        // Saving finishes the screen. The stored URL's last path segment must name a file the fake
        // server received.
        tap(info.findViewById(R.id.tv_ok));
        assertTrue(waitFor(info::isFinishing));

        JsonObject room = user("10001").getAsJsonObject("_room");
        assertEquals("一起聊聊", room.get("title").getAsString());
        assertEquals("温柔,可爱", room.get("label").getAsString());
        assertEquals("VOICE", room.get("type").getAsString());
        assertEquals("15", user("10001").get("voiceFees").getAsString());
        String url = room.getAsJsonObject("videoContentDTO").get("url").getAsString();
        assertTrue(server.state().files.containsKey(url.substring(url.lastIndexOf('/') + 1)));

        // With a room saved, the same switch now turns on, and the room's open flag becomes "1".
        // Label 0 then lists the new room first.
        settle();
        tap(open);
        settle();
        assertTrue(open.isChecked());
        assertEquals("1", room.get("open").getAsString());
        label(hosts, 0);
        assertEquals("一起聊聊", rooms(hosts).get(0));
    }

    /** The intro video loaded from the server, deleted and saved, is gone from the room. */
    @Test
    public void deleteIntroVideo() throws Exception {
        JsonObject video = new JsonObject();
        video.addProperty("url", server.state().host + "files/seed-intro.mp4");
        // 10001's own room gets a server-hosted intro video before the pages load.
        user("10001").getAsJsonObject("_room").add("videoContentDTO", video);
        WaitChatFragment hosts = hostsTab(home());
        tap(hosts.getView().findViewById(R.id.iv_set_hint));
        // tv_go_set_info on the settings screen opens the info screen, which shows that video.
        tap(open().findViewById(R.id.tv_go_set_info));
        Activity info = open();
        tap(info.findViewById(R.id.iv_delete_video));
        tap(info.findViewById(R.id.tv_ok));
        assertTrue(waitFor(info::isFinishing));
        JsonObject saved = user("10001").getAsJsonObject("_room").getAsJsonObject("videoContentDTO");
        // The video counts as deleted when videoContentDTO is either absent or holds no url.
        assertFalse("video kept: " + saved, saved != null && saved.has("url"));
    }

    @Test
    public void hostSettingsChecks() throws Exception {
        // no verified real-person avatar: the switch leads to the identity centre
        user("10001").addProperty("authenticationState", "UNAUTHORIZED");
        WaitChatFragment hosts = hostsTab(home());
        tap(hosts.getView().findViewById(R.id.iv_set_hint));
        Activity set = open();
        CompoundButton open = set.findViewById(R.id.sw_one_to_one);
        tap(open);
        // The avatar check comes first: the switch stays off, and confirming starts
        // IdentityCenterActivity.
        assertEquals("先去完成真人头像认证吧～", dialogText(R.id.tv_title));
        assertFalse(open.isChecked());
        dialogClick(R.id.tv_ok);
        assertEquals(IdentityCenterActivity.class.getName(), Shadows.shadowOf(set).getNextStartedActivity().getComponent().getClassName());

        tap(set.findViewById(R.id.tv_go_set_info));
        Activity info = open();
        EditText title = info.findViewById(R.id.et_input_title);
        // The info screen starts from the saved title. A title of only spaces is refused with a
        // toast, without saving.
        assertEquals("陪你聊聊天", read(title));
        typeInto(title, "  ");
        tap(info.findViewById(R.id.tv_ok));
        assertEquals("请输入待聊标题", ShadowToast.getTextOfLatestToast());
        // 温柔 is chosen already; two more make three, a fourth is refused
        chatLabel(info, 1);
        chatLabel(info, 2);
        chatLabel(info, 3);
        assertEquals("最多选三个标签", ShadowToast.getTextOfLatestToast());
        // an intro video over 30 s goes to the cutter first
        clip(45_000);
        tap(info.findViewById(R.id.iv_add_video));
        pickFirst();
        // At 45 s the pick starts CutVideoActivity instead of loading the clip.
        Intent cut = Shadows.shadowOf(info).getNextStartedActivity();
        assertEquals(CutVideoActivity.class.getName(), cut.getComponent().getClassName());
        // the cutter's frame thread ends with the screen
        long frameThreads = poolThreads();
        Robolectric.buildActivity(CutVideoActivity.class, cut).setup().pause().stop().destroy();
        assertTrue(waitFor(() -> poolThreads() == frameThreads));
        // None of the refused attempts saved anything, so the title is still the seeded one.
        assertEquals("陪你聊聊天", user("10001").getAsJsonObject("_room").get("title").getAsString());
    }

    /** Live threads of plain executors. */
    private static long poolThreads() {
        // pool- is the prefix Executors' default thread factory gives its threads, so only
        // executor threads without a custom name are counted.
        return Thread.getAllStackTraces().keySet().stream().filter(t -> t.getName().startsWith("pool-")).count();
    }
}
