package com.melraren.socialinteraction.match;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.model.UserModel;
import com.melraren.socialinteraction.ui.activity.MainActivity;
import com.melraren.socialinteraction.ui.activity.MatchRecordActivity;
import com.melraren.socialinteraction.ui.fragment.FastMatchFragment;
import com.melraren.socialinteraction.util.SaveModelToSPUtil;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import com.google.gson.JsonObject;

/** The quick-match lobby, swipe-card matching and the match records. */
public class MatchTest extends MatchBase {

    /** The lobby shows who is online and who fits the filter; the filter dialog widens it; a user opens their profile. */
    @Test
    public void lobby() throws Exception {
        server.setPaidState("10001", "GOLD_VIP", 500);
        login();
        MainActivity main = openLobby();
        FastMatchFragment lobby = lobby(main);
        // 10002, 10003 and 10005 are online; a woman's default filter is men, of whom only 10002 is online.
        assertEquals("当前共有3个人在线", read(lobby, R.id.tv_online_count));
        assertEquals("今日剩余免费3次", read(lobby, R.id.tv_residue_count));
        assertTrue(read(lobby, R.id.tv_find_count).startsWith("有1人符合你的筛选条件"));

        click(matchTab(main), R.id.iv_filter);
        View filter = dialog(main, "match_filter_dialog_fragment").getView();
        click(filter, R.id.ll_sex_all);
        click(filter, R.id.tv_ok);
        waitFor(() -> text(lobby, R.id.tv_find_count).startsWith("有3人"));
        assertEquals("ALL", SaveModelToSPUtil.getMatchFilterInfo().getSex());
        assertTrue(read(lobby, R.id.tv_find_count).startsWith("有3人符合你的筛选条件"));

        // The sphere of users fills 1.5 s after the answer; a tap on one opens their profile.
        ShadowLooper.idleMainLooper(1600, TimeUnit.MILLISECONDS);
        ViewGroup sphere = lobby.getView().findViewById(R.id.soulPlanetView);
        assertEquals(3, sphere.getChildCount());
        nextStarted();
        tap(sphere.getChildAt(0));
        assertEquals("PersonalCenterActivity", nextStarted());
    }

    /** A like to someone who likes me back is a match, then their private chat; a pass is undone on leaving. */
    @Test
    public void cardMatch() throws Exception {
        server.setPaidState("10001", "GOLD_VIP", 500);
        login();
        server.state().rels.put("like|10002|10001", System.currentTimeMillis());
        // A third man: three cards on opening ask for the next page at once, and it comes back empty.
        JsonObject third = server.state().users.get("10004").deepCopy();
        third.addProperty("userId", "10009");
        server.state().users.put("10009", third);
        MainActivity main = openLobby();
        click(lobby(main), R.id.ll_card_match);
        Activity cards = nextScreen();
        assertEquals("今日剩余喜欢次数 30", read(cards, R.id.tv_residue_count));

        // The men of the default filter, online first: 10002, then 10004.
        click(cards.getWindow().getDecorView(), R.id.card_right_btn);
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        waitFor(() -> text(cards, R.id.tv_residue_count).endsWith("29"));
        assertTrue(server.state().rels.containsKey("like|10001|10002"));
        assertTrue(server.state().matches.stream().anyMatch(m -> "10001".equals(m.get("userId").getAsString())
                && "10002".equals(m.get("otherId").getAsString()) && "card".equals(m.get("type").getAsString())));
        Activity success = nextScreen();
        assertEquals("MatchSuccessActivity", success.getClass().getSimpleName());
        assertEquals("你和阿杰相互喜欢了对方", read(success, R.id.tv_hint));
        click(success.getWindow().getDecorView(), R.id.tv_to_chat);
        android.content.Intent chat = Shadows.shadowOf(success).getNextStartedActivity();
        assertEquals("10002", chat.getData().getQueryParameter("targetId"));
        assertTrue(chat.getData().getPath().endsWith("/conversation/private"));

        click(cards.getWindow().getDecorView(), R.id.card_left_btn);
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        waitFor(() -> server.state().rels.containsKey("notLike|10001|10004"));
        click(cards.getWindow().getDecorView(), R.id.card_left_btn);
        waitFor(() -> server.state().rels.containsKey("notLike|10001|10009"));
        assertTrue(server.state().rels.containsKey("notLike|10001|10009"));
        // No card is left: the empty screen's close button leaves.
        click(cards.getWindow().getDecorView(), R.id.iv_close_other);
        waitFor(() -> !server.state().rels.containsKey("notLike|10001|10004"));
        assertFalse(server.state().rels.containsKey("notLike|10001|10004"));
        assertTrue(cards.isFinishing());
    }

    /** Gates: a guest sees the lobby but its filter and matches ask for a login; offline, a match says so. */
    @Test
    public void lobbyGates() throws Exception {
        MainActivity main = start(MainActivity.class, null);
        tap(((ViewGroup) main.findViewById(R.id.tl_bottom_layout)).getChildAt(1));
        waitFor(() -> text(lobby(main), R.id.tv_online_count).startsWith("当前共有"));
        FastMatchFragment lobby = lobby(main);
        assertEquals("当前共有4个人在线", read(lobby, R.id.tv_online_count));
        assertEquals("面对面谈心聊天", read(lobby, R.id.tv_residue_count));
        nextStarted();
        for (int id : new int[]{R.id.ll_card_match, R.id.ll_random_video, R.id.ll_random_audio}) {
            click(lobby, id);
            assertEquals("LoginActivity", nextStarted());
        }
        click(matchTab(main), R.id.iv_filter);
        assertEquals("LoginActivity", nextStarted());

        login();
        Shadows.shadowOf((android.net.ConnectivityManager) main.getSystemService(android.content.Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        click(lobby, R.id.ll_card_match);
        assertEquals("无网络", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals(null, nextStarted());
    }

    /** A second page of cards follows the first, though the cards passed meanwhile leave the list and a return refreshes the counts; none is dealt twice or skipped. */
    @Test
    public void cardPages() throws Exception {
        login();
        for (int i = 0; i < 21; i++) {
            JsonObject man = server.state().users.get("10004").deepCopy();
            man.addProperty("userId", String.valueOf(20000 + i));
            server.state().users.put(String.valueOf(20000 + i), man);
        }
        click(lobby(openLobby()), R.id.ll_card_match);
        Activity cards = nextScreen();
        int swipes = 0;
        while (cards.findViewById(R.id.layout_card).getVisibility() == View.VISIBLE && swipes < 30) {
            click(cards.getWindow().getDecorView(), R.id.card_left_btn);
            ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
            int passed = ++swipes;
            // A card dealt twice is passed twice, and the passes fall behind the swipes.
            assertTrue(waitFor(() -> server.state().rels.keySet().stream().filter(k -> k.startsWith("notLike|10001|")).count() == passed));
            if (passed == 6) {
                // A return to the screen refreshes the counts with a one-card first page; the stack's pages go on.
                androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnStart(cards);
                settle();
            }
        }
        assertEquals(23, swipes);
    }

    /** Gates: an avatar without a face is replaced first; likes used up ask for a task or a VIP upgrade. */
    @Test
    public void cardGates() throws Exception {
        server.setPaidState("10001", "GOLD_VIP", 500);
        login();
        com.melraren.socialinteraction.model.UserModel me = SaveModelToSPUtil.getUserInfo();
        me.setIsPeopleFaceImg("0");
        SaveModelToSPUtil.saveUserInfo(me);
        server.state().users.get("10001").addProperty("isPeopleFaceImg", "0");
        java.io.File pictures = android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        java.nio.file.Files.write(new java.io.File(pictures, "me.png").toPath(), PNG);
        MainActivity main = openLobby();
        click(lobby(main), R.id.ll_card_match);
        assertEquals("你的当前头像未通过验证…\n头像照片需含有人脸才可以玩滑卡哦", read(shownDialog().findViewById(R.id.tv_title)));
        tapDialog(R.id.tv_ok);
        Activity picker = nextScreen();
        ViewGroup root = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        android.widget.ListView files = (android.widget.ListView) root.getChildAt(0);
        files.setItemChecked(0, true);
        tap(root.getChildAt(1));
        Shadows.shadowOf(main).receiveResult(picker.getIntent(), Activity.RESULT_OK, Shadows.shadowOf(picker).getResultIntent());
        waitFor(() -> server.state().users.get("10001").get("headImagePath").getAsString().contains("/files/up"));
        JsonObject u = server.state().users.get("10001");
        assertTrue(u.get("headImagePath").getAsString().contains("/files/up"));
        assertEquals("1", u.get("isPeopleFaceImg").getAsString());
        waitFor(() -> shownDialog() != null && shownDialog().findViewById(R.id.ll_go_identity) != null);
        // Today's 30 likes of a gold member are used: a like asks to upgrade, which opens the VIP offer.
        server.state().daily.put("10001|" + new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date()) + "|cardLikes", 30);
        tapDialog(R.id.tv_ok);
        Activity cards = nextScreen();
        waitFor(() -> text(cards, R.id.tv_residue_count).endsWith(" 0"));
        click(cards.getWindow().getDecorView(), R.id.card_right_btn);
        assertEquals("糟糕…喜欢次数已用完", read(shownDialog().findViewById(R.id.tv_title)));
        assertTrue(read(shownDialog().findViewById(R.id.tv_hint)).startsWith("你的今日免费喜欢次数30次已用完"));
        tapDialog(R.id.tv_ok);
        assertNotNull(dialog(cards, "vip_price_dialog_fragment"));
        assertFalse(server.state().rels.keySet().stream().anyMatch(k -> k.startsWith("like|10001|")));
    }

    private static final byte[] PNG = java.util.Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==");

    /** The records of each kind; one is deleted alone, then a kind is cleared. */
    @Test
    public void matchRecords() throws Exception {
        server.setPaidState("10001", "GOLD_VIP", 500);
        login();
        record("video", "10002");
        record("video", "10003");
        record("voice", "10005");
        MainActivity main = openLobby();
        click(matchTab(main), R.id.iv_match_record);
        Activity records = nextScreen();
        RecyclerView video = records.findViewById(R.id.rv_layout);
        waitFor(() -> video.getAdapter().getItemCount() == 2);
        assertEquals("小雨", ((UserModel) ((BaseQuickAdapter) video.getAdapter()).getData().get(0)).getNickName());

        reach(row(video, 0).findViewById(R.id.rl_item_layout)).performLongClick();
        tapDialog(R.id.tv_ok);
        waitFor(() -> video.getAdapter().getItemCount() == 1);
        assertEquals("阿杰", ((UserModel) ((BaseQuickAdapter) video.getAdapter()).getData().get(0)).getNickName());
        assertEquals("[video-10002, voice-10005]", records());

        tap(((ViewGroup) records.findViewById(R.id.tl_layout)).getChildAt(1));
        RecyclerView voice = records.findViewById(R.id.rv_layout3);
        waitFor(() -> voice.getAdapter().getItemCount() == 1);
        click(records.getWindow().getDecorView(), R.id.tv_right_title);
        tapDialog(R.id.tv_ok);
        waitFor(() -> ((BaseQuickAdapter) voice.getAdapter()).getData().isEmpty());
        assertTrue(((BaseQuickAdapter) voice.getAdapter()).getData().isEmpty());
        assertEquals("[video-10002]", records());
    }

    /** In review mode only the card tab is left: the records open on it and clearing clears cards. */
    @Test
    public void reviewModeRecordsAreCards() throws Exception {
        server.setPaidState("10001", "GOLD_VIP", 500);
        login();
        record("video", "10002");
        record("card", "10003");
        SaveModelToSPUtil.saveCheckUpHint(true);
        Activity records = start(MatchRecordActivity.class, new android.content.Intent().putExtra(MatchRecordActivity.TAG_FROM_WHERE, 1));
        RecyclerView cards = records.findViewById(R.id.rv_layout2);
        waitFor(() -> cards.getAdapter().getItemCount() == 1);
        assertEquals("小雨", ((UserModel) ((BaseQuickAdapter) reach(cards).getAdapter()).getData().get(0)).getNickName());
        click(records.getWindow().getDecorView(), R.id.tv_right_title);
        tapDialog(R.id.tv_ok);
        assertEquals("[video-10002]", records());
    }

    /** A match record of 10001 with another user, newest last. */
    private static void record(String type, String other) {
        JsonObject m = new JsonObject();
        m.addProperty("id", "9" + server.state().matches.size());
        m.addProperty("userId", "10001");
        m.addProperty("otherId", other);
        m.addProperty("type", type);
        m.addProperty("time", System.currentTimeMillis());
        server.state().matches.add(m);
    }

    /** 10001's match records in the backend, as type-other. */
    private static String records() {
        java.util.List<String> out = new java.util.ArrayList<>();
        for (JsonObject m : server.state().matches) {
            if ("10001".equals(m.get("userId").getAsString())) {
                out.add(m.get("type").getAsString() + "-" + m.get("otherId").getAsString());
            }
        }
        return out.toString();
    }
}
