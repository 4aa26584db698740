/*
 * Tests random video and voice matching, the timed chat rooms they lead to, and invitations
 * arriving over the IM, on Robolectric with the fake backend `server`. The tests seed and then
 * inspect its state (users, rels, matches, daily, giftsSent, records). Each test logs in and calls
 * grantAll, and most open the lobby and tap a match entry. The match service the screen starts is
 * built by hand with ServiceController so its polling runs, and the peer's side of a room is
 * played through RongRTCRoom and the IM helpers at the end. ShadowLooper moves virtual time to
 * drive countdowns and delayed steps.
 */
package com.melraren.socialinteraction.match;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonObject;
import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.serivice.AudioMatchService;
import com.melraren.socialinteraction.serivice.ChatMatchService;
import com.melraren.socialinteraction.ui.activity.IntenseChatActivity;
import com.melraren.socialinteraction.ui.activity.MainActivity;
import com.melraren.socialinteraction.ui.activity.MainChatActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import cn.rongcloud.rtc.room.RongRTCRoom;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.RichContentMessage;

/** Random video and voice matches into timed chats, and accepting an invitation. */
public class RandomChatTest extends MatchBase {

    /** A free video match with a woman, the timed chat: follow, a gift, then the free time runs out. */
    @Test
    public void videoMatch() throws Exception {
        server.setPaidState("10001", "GOLD_VIP", 500);
        login();
        // Grants camera, microphone and the other permissions, and registers the match music with
        // ShadowMediaPlayer, so the screens start without a permission request.
        grantAll();
        MainActivity main = openLobby();
        click(lobby(main), R.id.ll_random_video);
        Activity matching = nextScreen();
        View screen = matching.getWindow().getDecorView();
        // Each tap on the camera shows the focus square around the touched point, gone again after a second.
        View focus = matching.findViewById(R.id.photograph_focus);
        // Three touch points in turn, each at (x, 2x); for x = 200 the focus square must centre on
        // 200,400.
        for (int x : new int[]{200, 400, 300}) {
            // Arguments are downTime, eventTime, action, x, y and metaState.
            matching.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 2 * x, 0));
            int[] at = new int[2];
            focus.getLocationOnScreen(at);
            assertEquals(View.VISIBLE, focus.getVisibility());
            // The square's centre on screen is its location plus half its size.
            assertEquals(x + "," + 2 * x, (at[0] + focus.getWidth() / 2) + "," + (at[1] + focus.getHeight() / 2));
            // 1.5 s of virtual time passes the one-second hide.
            ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
            assertEquals(View.INVISIBLE, focus.getVisibility());
        }
        click(screen, R.id.iv_sex);
        // Chooses women in the sex dialog, so the match looks among online women.
        tapDialog(R.id.ll_sex_female);
        click(screen, R.id.ll_start_match);
        // Robolectric only records the start; startedService drains the recorded starts and
        // returns this service's intent, or null if matching never began.
        Intent service = startedService(ChatMatchService.class);
        assertNotNull(service);
        // While matching, the sex button is hidden.
        assertEquals(View.GONE, matching.findViewById(R.id.iv_sex).getVisibility());

        // The service asks every 2 s; the online women are 10003 and 10005, the first found (10003) it is.
        ServiceController<ChatMatchService> poller = Robolectric.buildService(ChatMatchService.class, service).create();
        // The service built and created above with the recorded intent is what polls; the wait
        // ends once the screen shows the found user's name.
        waitFor(() -> "小雨".equals(text(matching, R.id.tv_match_name)));
        // Having found a match, the app stops its service; stoppedService drains the recorded
        // stops.
        assertTrue(stoppedService(ChatMatchService.class));
        // Destroys the hand-built service so its polling ends.
        poller.destroy();
        // 600 ms lets the screen's delayed move into the chat room run, and nextScreen then
        // creates that activity with its intent.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        Activity chat = nextScreen();
        String roomNo = chat.getIntent().getStringExtra("IntenseChatActivity.tag_room_id");
        // Joins the room as 10003 and publishes, so the chat sees a peer in it.
        RongRTCRoom.join(roomNo, "10003").publish();
        settle();
        assertEquals("小雨", read(chat, R.id.tv_user_name));
        // The free chat counts down from 60: after 5 s it reads 55.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertEquals("55", read(chat, R.id.tv_show_time));
        // The backend records the match as a video match of 10001 with 10003.
        assertTrue(server.state().matches.stream().anyMatch(m -> "10001".equals(s(m, "userId")) && "10003".equals(s(m, "otherId")) && "video".equals(s(m, "type"))));

        View room = chat.getWindow().getDecorView();
        click(room, R.id.iv_to_care);
        waitFor(() -> server.state().rels.containsKey("follow|10001|10003"));
        assertTrue(server.state().rels.containsKey("follow|10001|10003"));

        click(room, R.id.iv_to_gift);
        // The gift dialog is found by its tag on the platform fragment manager; settle lets its
        // view load before the send tap.
        android.app.DialogFragment gifts = dialog(chat, "gift_dialog_fragment");
        settle();
        click(gifts.getView(), R.id.tv_send_gift);
        waitFor(() -> server.state().giftsSent.size() == 1);
        JsonObject gift = server.state().giftsSent.get(0);
        // One gift, from 10001 to 10003, of gold 1.
        assertEquals("10001>10003 1", s(gift, "from") + ">" + s(gift, "to") + " " + s(gift, "gold"));
        assertEquals("801", s(server.state().users.get("10003"), "charm"));

        // The free minute ends: back to matching, with one free match of three used.
        ShadowLooper.idleMainLooper(56, TimeUnit.SECONDS);
        // 5 s plus 56 s is 61 s, past the 60 s of free time, so the chat has ended with this toast
        // and is finishing.
        assertEquals("随聊时间结束！", ShadowToast.getTextOfLatestToast());
        assertTrue(chat.isFinishing());
        // 10003 leaves the room it joined.
        RongRTCRoom.quit(roomNo, "10003");
        settle();
        reach(matching.findViewById(R.id.iv_sex));
        // Summed over every daily counter in the backend, exactly one use is recorded: this free
        // match.
        assertEquals(1, (int) server.state().daily.values().stream().mapToInt(Integer::intValue).sum());
    }

    /** Leaving the screen while matching cancels the match; back on it, start matches again. */
    @Test
    public void videoMatchAgainAfterLeaving() throws Exception {
        server.setPaidState("10001", "GOLD_VIP", 500);
        login();
        grantAll();
        click(lobby(openLobby()), R.id.ll_random_video);
        // nextStarted consumes the start, and the test builds MainChatActivity itself so it can
        // pause and resume it.
        assertEquals("MainChatActivity", nextStarted());
        ActivityController<MainChatActivity> c = Robolectric.buildActivity(MainChatActivity.class).setup();
        settle();
        View screen = c.get().getWindow().getDecorView();
        click(screen, R.id.ll_start_match);
        assertNotNull(startedService(ChatMatchService.class));
        // Pausing while matching stops the match service.
        c.pause();
        assertTrue(stoppedService(ChatMatchService.class));
        c.resume();
        settle();
        // After resume, a new tap must start the service again.
        click(screen, R.id.ll_start_match);
        assertNotNull("no match started after coming back", startedService(ChatMatchService.class));
    }

    /** A free voice match with a man who is matching too, following back into friends, the paid one-to-one after the IM handshake, then the bill. */
    @Test
    public void voiceMatch() throws Exception {
        server.setPaidState("10001", "GOLD_VIP", 500);
        login();
        grantAll();
        // 10002 is matching for a voice chat too; the match hands it the room.
        JsonObject pool = new JsonObject();
        pool.addProperty("chatType", "VOICE");
        pool.addProperty("sex", "ALL");
        server.state().users.get("10002").add("_pool", pool);
        // Without 10001's follow of 10002, the later follow tap creates a new key that the test
        // can wait for.
        server.state().rels.remove("follow|10001|10002");
        MainActivity main = openLobby();
        click(lobby(main), R.id.ll_random_audio);
        Activity matching = nextScreen();
        View screen = matching.getWindow().getDecorView();
        click(screen, R.id.iv_sex);
        tapDialog(R.id.ll_sex_all);
        click(screen, R.id.ll_start_match);
        Intent service = startedService(AudioMatchService.class);
        assertNotNull(service);
        ServiceController<AudioMatchService> poller = Robolectric.buildService(AudioMatchService.class, service).create();
        waitFor(() -> "阿杰".equals(text(matching, R.id.tv_match_name)));
        poller.destroy();
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        // The voice chat runs on the matching screen itself, and the partner's name appears in
        // tv_user_name there.
        waitFor(() -> "阿杰".equals(text(matching, R.id.tv_user_name)));
        assertEquals("阿杰", read(matching, R.id.tv_user_name));
        // The room number is taken from the _matched record the backend writes on 10002.
        String roomNo = s(server.state().users.get("10002").getAsJsonObject("_matched"), "roomNo");
        RongRTCRoom.join(roomNo, "10002").publish();
        settle();
        // The voice countdown shows seconds with an "s": 60 minus 3 gives "57s".
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals("57s", read(matching, R.id.tv_show_time));

        // Following back makes friends.
        click(screen, R.id.iv_to_care);
        waitFor(() -> server.state().rels.containsKey("follow|10001|10002"));
        assertEquals("已成为好友！你们可以去进行1对1聊天啦", read(matching, R.id.tv_friend_hint));

        // The paid one-to-one: asked for here, accepted by 10002 over the chat room, then started and paid here.
        click(screen, R.id.ll_change_one_to_one);
        // Confirms the request for the paid one-to-one call in the dialog.
        tapDialog(R.id.tv_ok);
        assertEquals("已发出语音畅聊请求，等待对方接受", read(matching, R.id.tv_friend_hint));
        // 10002 sends the accept signal into the chat room over the IM.
        say("10002", roomNo, "接受一对一");
        // The backend marks 10001 with _call once the paid call starts.
        waitFor(() -> server.state().users.get("10001").has("_call"));
        assertEquals("10002", s(server.state().users.get("10001").getAsJsonObject("_call"), "peer"));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // The paid call counts up as mm:ss, so 1 s reads "00:01".
        assertEquals("00:01", read(matching, R.id.tv_show_time));

        click(screen, R.id.iv_hang_up);
        // Confirms the hang-up; the bill dialog then follows.
        tapDialog(R.id.tv_ok);
        waitFor(() -> dialog(matching, "video_call_cost_dialog_fragment") != null);
        assertNotNull(dialog(matching, "video_call_cost_dialog_fragment"));
        // The message shows all records if no "通话消费" entry is found.
        assertTrue(server.state().records.toString(), server.state().records.toString().contains("通话消费"));
        RongRTCRoom.quit(roomNo, "10002");
    }

    /** An invitation to a random video chat arrives over the IM; one already taken says so, a live one joins the inviter's room. */
    @Test
    public void acceptInvite() throws Exception {
        login();
        grantAll();
        MainActivity main = openLobby();
        // No _invite is set on 10002 first, unlike the second invitation below, and accepting
        // reports it taken.
        send("10002", "10001", Conversation.ConversationType.PRIVATE, "VOICE");
        Activity taken = nextScreen();
        assertEquals("ChatInviteActivity", taken.getClass().getSimpleName());
        assertEquals("阿杰", read(taken, R.id.tv_nickname));
        assertEquals("申请与你语音聊天", read(taken, R.id.tv_invite_hint));
        click(taken.getWindow().getDecorView(), R.id.tv_ok);
        assertEquals("手速慢了，已经被别人抢走了", ShadowToast.getTextOfLatestToast());
        assertTrue(taken.isFinishing());

        // 10005's app asked the backend for a video chat (chat/randomChatInvitation), which invites this user.
        JsonObject invitation = new JsonObject();
        invitation.addProperty("chatType", "VIDEO");
        server.state().users.get("10005").add("_invite", invitation);
        // With 10005's _invite in place, this VIDEO signal leads to an accept that succeeds.
        send("10005", "10001", Conversation.ConversationType.PRIVATE, "VIDEO");
        Activity invite = nextScreen();
        assertEquals("Mia", read(invite, R.id.tv_nickname));
        assertEquals("申请与你视频聊天", read(invite, R.id.tv_invite_hint));
        click(invite.getWindow().getDecorView(), R.id.tv_ok);
        // Accepting makes the backend write _matched on 10005 with peer 10001 and drop the
        // _invite.
        waitFor(() -> server.state().users.get("10005").has("_matched"));
        JsonObject matched = server.state().users.get("10005").getAsJsonObject("_matched");
        assertEquals("10001", s(matched, "peer"));
        assertTrue(!server.state().users.get("10005").has("_invite"));
        Activity chat = nextScreen();
        // The chat opens in the inviter's room, with the inviter as its user.
        assertEquals(s(matched, "roomNo"), chat.getIntent().getStringExtra("IntenseChatActivity.tag_room_id"));
        assertEquals("10005", chat.getIntent().getStringExtra("IntenseChatActivity.tag_user_id"));
        assertTrue(invite.isFinishing());
        chat.onBackPressed();
        settle();
    }

    /** A camera refused where the system may still ask is asked for again, not passed over. */
    @Test
    public void refusedCameraIsAskedAgain() throws Exception {
        login();
        grantAll();
        String[] camera = {android.Manifest.permission.CAMERA};
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(camera);
        // A rationale of true means the system may still ask, so the app must request again rather
        // than give up.
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setShouldShowRequestPermissionRationale(camera[0], true);
        // Opened straight into a room, the chat requests the denied camera while it is set up.
        Activity chat = Robolectric.buildActivity(IntenseChatActivity.class, new Intent()
                .putExtra("IntenseChatActivity.tag_room_id", "r1").putExtra("IntenseChatActivity.tag_user_id", "10003")).setup().get();
        assertArrayEquals(camera, Shadows.shadowOf(chat).getLastRequestedPermission().requestedPermissions);
        // Replies to the request with a denial.
        chat.onRequestPermissionsResult(0, camera, new int[]{android.content.pm.PackageManager.PERMISSION_DENIED});
        assertArrayEquals(camera, Shadows.shadowOf(chat).getLastRequestedPermission().requestedPermissions);
    }

    /** Gates of an ordinary user: match records ask for VIP or a task; with the free match used, too little gold asks for a recharge, enough pays. */
    @Test
    public void videoGates() throws Exception {
        login();
        grantAll();
        // The backend turns 10001 into an ordinary user with only 5 gold.
        JsonObject me = server.state().users.get("10001");
        me.addProperty("userType", "NORMAL");
        me.addProperty("gold", "5");
        // The stored user is made NORMAL as well, so the app and the backend agree.
        com.melraren.socialinteraction.model.UserModel stored = com.melraren.socialinteraction.util.SaveModelToSPUtil.getUserInfo();
        stored.setUserType("NORMAL");
        com.melraren.socialinteraction.util.SaveModelToSPUtil.saveUserInfo(stored);
        // The key is user|yyyy-MM-dd|randomVideo; a count of 1 uses today's one free match, so the
        // lobby shows 0 left.
        server.state().daily.put("10001|" + new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date()) + "|randomVideo", 1);
        MainActivity main = openLobby();
        assertEquals("今日剩余免费0次", read(lobby(main), R.id.tv_residue_count));
        // For an ordinary user the records button offers VIP instead of opening a screen.
        click(matchTab(main), R.id.iv_match_record);
        assertNotNull(dialog(main, "vip_price_dialog_fragment"));
        assertEquals(null, nextStarted());
        click(lobby(main), R.id.ll_random_video);
        Activity matching = nextScreen();
        View screen = matching.getWindow().getDecorView();
        // On the matching screen the same button offers a task.
        click(screen, R.id.iv_match_record);
        assertNotNull(dialog(matching, "task_dialog_fragment"));

        // With no free match left and 5 gold, start asks for a recharge.
        click(screen, R.id.ll_start_match);
        assertEquals("糟糕…金币不够了", dialogText(R.id.tv_title));
        assertTrue(dialogText(R.id.tv_content).startsWith("你的金币剩余5，充值一些吧～"));
        assertEquals("开通会员", dialogText(R.id.tv_open_vip));
        tapDialog(R.id.tv_ok);
        assertNotNull(dialog(matching, "coin_price_dialog_fragment"));
        // Neither a pool entry in the backend nor a service start: no match began.
        assertTrue(!me.has("_pool"));
        assertEquals(null, startedService(ChatMatchService.class));

        // With gold enough, the next match is paid for on joining its room.
        me.addProperty("gold", "500");
        // Leaves and reopens the matching screen so the next start uses the backend's new gold.
        matching.onBackPressed();
        click(lobby(main), R.id.ll_random_video);
        Activity again = nextScreen();
        click(again.getWindow().getDecorView(), R.id.ll_start_match);
        // The started service is built by hand so that its polling runs.
        ServiceController<ChatMatchService> poller = Robolectric.buildService(ChatMatchService.class, startedService(ChatMatchService.class)).create();
        waitFor(() -> !text(again, R.id.tv_match_name).isEmpty());
        poller.destroy();
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        Activity chat = nextScreen();
        waitFor(() -> server.state().records.stream().anyMatch(r -> "随机聊天".equals(s(r, "name"))));
        // The paid match is recorded as "随机聊天" with amount -10 for 10001.
        assertTrue(server.state().records.stream().anyMatch(r -> "10001".equals(s(r, "userId")) && "随机聊天".equals(s(r, "name")) && "-10".equals(s(r, "amount"))));
        chat.onBackPressed();
        settle();
    }

    /**
     * Reads a view of the latest dialog that is showing; with none showing, shownDialog is null
     * and this throws.
     */
    static String dialogText(int id) {
        return read(shownDialog().findViewById(id));
    }

    /** The other side sends a signal into the chat room. */
    static void say(String userId, String roomNo, String signal) {
        // A chat-room signal goes to the room number as its target.
        send(userId, roomNo, Conversation.ConversationType.CHATROOM, signal);
    }

    /** A user sends a signalling message, connected to the IM as itself for that moment. */
    static void send(String userId, String target, Conversation.ConversationType type, String signal) {
        // Connects as the sender with the token userId@im for this one message.
        RongIMClient.connect(userId + "@im", null);
        if (type == Conversation.ConversationType.CHATROOM) {
            // The sender joins the chat room before a message is sent into it.
            RongIMClient.getInstance().joinChatRoom(target, -1, null);
        }
        // The signal is the middle argument of RichContentMessage.obtain, with the other two
        // empty.
        RongIMClient.getInstance().sendMessage(Message.obtain(target, type, RichContentMessage.obtain("", signal, "")), null, null, null);
        // Reconnects as 10001, so the app under test is itself again on the IM; settle then lets
        // delivery run.
        RongIMClient.connect("10001@im", null);
        settle();
    }

    static String s(JsonObject o, String key) {
        // A missing key gives "", so comparisons such as "10001".equals(s(m, "userId")) are false
        // rather than throwing.
        return o.has(key) ? o.get(key).getAsString() : "";
    }
}
