/*
 * Covers the message tab and private IM chats against the fake server and the in-process Rong IM
 * and call clients. Helpers seed what other users do: sendFrom sends a Rong text as another user
 * through as(...), and systemNotice appends a record to the server's message store. Tests call
 * request(...) for server actions as another user. Each test seeds first, then opens home() and
 * chatTab and reads the page, the UnreadGiftConversationFragment list, toasts and server state.
 * conversations idles the main looper before every read so the list shows the latest refresh.
 */
package com.melraren.socialinteraction.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.im.ConversationActivity;
import com.melraren.socialinteraction.im.ConversationFragmentEx;
import com.melraren.socialinteraction.serivice.GiftService;
import com.melraren.socialinteraction.ui.activity.BeautyActivity;
import com.melraren.socialinteraction.ui.activity.InteractionMessageActivity;
import com.melraren.socialinteraction.ui.activity.MainActivity;
import com.melraren.socialinteraction.ui.activity.PersonalCenterActivity;
import com.melraren.socialinteraction.ui.activity.SingleCallActivity;
import com.melraren.socialinteraction.ui.activity.SystemMessageListActivity;
import com.melraren.socialinteraction.ui.fragment.MatchFragment;
import com.melraren.socialinteraction.ui.fragment.MessageFragment;
import com.melraren.socialinteraction.ui.fragment.UnreadGiftConversationFragment;
import com.melraren.socialinteraction.widget.tablayout.CommonTabLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.rong.calllib.RongCallClient;
import io.rong.calllib.RongCallCommon;

import io.rong.imkit.model.UIConversation;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

/** The message centre and a private IM chat. */
public class MessageTest extends ChatBase {

    /** A message of another user's device to 10001. */
    static void sendFrom(String userId, String text) {
        // as(userId, ...) switches the RongIMClient identity so the text goes from that user to
        // 10001 as a private message. The three nulls are the push content, the push data and the
        // send callback.
        as(userId, () -> RongIMClient.getInstance().sendMessage(Message.obtain("10001", Conversation.ConversationType.PRIVATE,
                TextMessage.obtain(text)), null, null, null));
    }

    /** A system notice the server keeps for 10001. */
    static void systemNotice(String title) {
        // Every field is stored as a string except _time. _to addresses the notice to 10001, and
        // isRead "0" keeps it unread.
        JsonObject m = new JsonObject();
        for (String[] kv : new String[][]{{"id", "9001"}, {"type", "systemNotice"}, {"title", title}, {"simpleText", title},
                {"content", title}, {"isRead", "0"}, {"num", "1"}, {"_to", "10001"}}) {
            m.addProperty(kv[0], kv[1]);
        }
        m.addProperty("_time", System.currentTimeMillis());
        server.state().messages.add(m);
    }

    /** Home, then the chat tab. */
    static MessageFragment chatTab(MainActivity main) {
        // Bottom tab 2 is the chat tab. The fragment is returned without settling, so callers
        // settle before reading its page.
        tab(main.getWindow().getDecorView(), R.id.tl_bottom_layout, 2);
        return fragment(main, MessageFragment.class);
    }

    static ListView conversations(MainActivity main) {
        // Idling first lets pending list updates run. The fragment's root view is the ListView
        // itself.
        ShadowLooper.idleMainLooper();
        return (ListView) fragment(main, UnreadGiftConversationFragment.class).getView();
    }

    @Test
    public void messageCentre() throws Exception {
        // 10003 follows 10001, sends a chat gift, and writes an IM text, and a system notice is
        // stored, all before home() so the first load sees them.
        server.setPaidState("10001", "GOLD_VIP", 0);
        request("10003", "userSet/attentionUser", "attentionUserId", "10001");
        request("10003", "gift/sendGift", "id", "1", "num", "1", "userId", "10001", "isChat", "1");
        systemNotice("欢迎来到忐忑");
        sendFrom("10003", "在吗");
        MainActivity main = home();
        // Opening home starts GiftService.
        assertEquals(GiftService.class.getName(),
                Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getComponent().getClassName());
        View page = chatTab(main).getView();
        settle();
        assertEquals("欢迎来到忐忑", text(page, R.id.tv_sys_content));
        // the notice and the achievement the gift brought
        assertEquals("2", text(page, R.id.tv_sys_new_message));
        assertEquals("小雨关注了你", text(page, R.id.tv_dynamic_content));
        // The follow is the one interaction message, named after 10003's nickname 小雨.
        assertEquals("1", text(page, R.id.tv_dy_new_message));

        ListView list = conversations(main);
        // There is one conversation, 10003's. Its name is filled in asynchronously, hence the wait
        // before reading the row.
        assertEquals(1, list.getCount());
        assertTrue(waitFor(() -> holds(conversations(main).getChildAt(0), R.id.tv_user_name, "小雨")));
        View row = conversations(main).getChildAt(0);
        assertEquals("小雨", text(row, R.id.tv_user_name));
        // The unread gift puts 有礼物 before the last text, and one IM message is unread.
        assertEquals("有礼物 · 在吗", text(row, R.id.tv_message));
        assertEquals("1", text(row, R.id.tv_unread_count));
        // the badge: one unread IM message and three unread notices (system, follow, achievement)
        assertEquals("4", text(main.getWindow().getDecorView(), R.id.iv_new_message));

        // the conversation opens from its row; leaving it marks the gift as seen
        list.performItemClick(reach(row), 0, 0);
        // The row click starts ConversationActivity through the application's queue of started
        // activities. Building it from that intent and then pausing it is what marks every sent
        // gift _looked "1".
        ActivityController<ConversationActivity> chat = Robolectric.buildActivity(ConversationActivity.class,
                Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        settle();
        chat.pause();
        settle();
        assertTrue(server.state().giftsSent.stream().allMatch(g -> "1".equals(g.get("_looked").getAsString())));

        // the entries of the notices and the recommended hosts
        tap(page.findViewById(R.id.rl_system_message));
        // Each notice entry starts its own list screen.
        assertEquals(SystemMessageListActivity.class.getName(), Shadows.shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        tap(page.findViewById(R.id.rl_dynamic_message));
        assertEquals(InteractionMessageActivity.class.getName(), Shadows.shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertEquals(View.VISIBLE, reach(page.findViewById(R.id.ll_wait_chat)).getVisibility());
        // The recommended-hosts strip lists two hosts. Tapping its entry switches to bottom tab 1
        // and to the match page's second tab.
        assertEquals(2, list(page, R.id.rv_recommend_user).getAdapter().getItemCount());
        tap(page.findViewById(R.id.ll_wait_chat));
        settle();
        assertEquals(1, ((CommonTabLayout) main.findViewById(R.id.tl_bottom_layout)).getCurrentTab());
        assertEquals(1, ((CommonTabLayout) fragment(main, MatchFragment.class).getView().findViewById(R.id.tl_layout)).getCurrentTab());
    }

    /** Rows that the list's refreshes bind to other conversations show their own names, however late the lookups answer. */
    @Test
    public void rowsNamedRightAfterRefreshes() throws Exception {
        sendFrom("10002", "打球吗");
        sendFrom("10003", "在吗");
        MainActivity main = home();
        chatTab(main);
        // Each pair sends from two users in turn, so refreshes rebind rows to other conversations.
        // In the first round 10005 writes for the first time and adds a row.
        for (String[] senders : new String[][]{{"10005", "10002"}, {"10003", "10005"}, {"10002", "10003"}, {"10005", "10002"}}) {
            // The backend is held while the list refreshes twice: the lookups of both binds answer late, in any order.
            synchronized (server.state()) {
                for (String from : senders) {
                    sendFrom(from, "又来了");
                    ShadowLooper.idleMainLooper();
                    conversations(main);
                }
            }
            // Once the lock is released, settle lets the queued lookups answer. Every visible row
            // must then carry the nickname of the conversation at its position.
            settle();
            ListView list = (ListView) fragment(main, UnreadGiftConversationFragment.class).getView();
            for (int i = 0; i < list.getChildCount(); i++) {
                String target = ((UIConversation) list.getItemAtPosition(i)).getConversationTargetId();
                assertEquals(user(target).get("nickName").getAsString(), read(list.getChildAt(i).findViewById(R.id.tv_user_name)));
            }
        }
    }

    /** A sender with no portrait yet (as a new account) is named in the list. */
    @Test
    public void senderWithoutPortraitNamed() throws Exception {
        // Without headImagePath the sender must still be named 阿杰. The waitFor result is not
        // asserted, and the next line checks the name.
        user("10002").remove("headImagePath");
        sendFrom("10002", "打球吗");
        MainActivity main = home();
        chatTab(main);
        waitFor(() -> holds(conversations(main).getChildAt(0), R.id.tv_user_name, "阿杰"));
        assertEquals("阿杰", text(conversations(main).getChildAt(0), R.id.tv_user_name));
    }

    @Test
    public void recommendedHostsHiddenInReviewMode() throws Exception {
        // a build under store review (the server's version is below the installed one)
        server.state().seed.getAsJsonObject("settings").getAsJsonObject("version").addProperty("versionNumber", "0");
        // In review mode the recommended-hosts entry is GONE, while the system-message entry still
        // shows.
        View page = chatTab(home()).getView();
        settle();
        assertEquals(View.GONE, page.findViewById(R.id.ll_wait_chat).getVisibility());
        assertEquals(View.VISIBLE, reach(page.findViewById(R.id.rl_system_message)).getVisibility());
    }

    /** The profile of a user, as an avatar tap opens it. */
    static PersonalCenterActivity profile(String userId) {
        // The user id goes in under the extra key PersonalCenterActivity.tag_user_id.
        return start(PersonalCenterActivity.class, new Intent().putExtra("PersonalCenterActivity.tag_user_id", userId));
    }

    @Test
    public void privateChat() throws Exception {
        // 500 gold, a login, a connected IM client and call permissions all come before the
        // profile opens.
        user("10001").addProperty("gold", "500");
        login();
        connectIm();
        grantCallPermissions();
        PersonalCenterActivity profile = profile("10003");
        // For 10003 the profile button reads 发消息 and opens the conversation directly.
        assertEquals("发消息", text(profile.getWindow().getDecorView(), R.id.tv_notice_user));
        tap(profile.findViewById(R.id.tv_notice_user));
        ConversationActivity chat = (ConversationActivity) open();
        View bar = chat.getWindow().getDecorView();
        assertEquals("小雨", text(bar, R.id.tv_user_name));
        assertEquals("关注", text(bar, R.id.tv_friend_status));

        // a text to the host, and the host's answer
        ViewGroup conversation = (ViewGroup) fragment(chat, ConversationFragmentEx.class).getView();
        // The conversation fragment's root holds the message list at child 0, the input bar at
        // child 1 (text field, then send) and the plugin panel at child 2.
        ViewGroup input = (ViewGroup) conversation.getChildAt(1);
        typeInto(input.getChildAt(0), "你好");
        tap(input.getChildAt(1));
        List<Message> received = new ArrayList<>();
        // Read as 10003, the latest private message from 10001 must be the one just sent.
        as("10003", () -> received.addAll(RongIMClient.getInstance().getLatestMessages(Conversation.ConversationType.PRIVATE, "10001", 10)));
        assertEquals("你好", ((TextMessage) received.get(0).getContent()).getContent());
        sendFrom("10003", "你好呀");
        settle();
        ListView messages = (ListView) conversation.getChildAt(0);
        // The adapter's items are strings of the form name: text, and the last one is the host's
        // answer.
        assertEquals("小雨: 你好呀", messages.getAdapter().getItem(messages.getCount() - 1));

        // follow from the title bar
        tap(chat.findViewById(R.id.ll_friend));
        settle();
        // Following from the title bar records follow|10001|10003 on the server and relabels the
        // button 已关注.
        assertEquals("关注成功～\n对方也关注你后你们会成为好友关系", ShadowToast.getTextOfLatestToast());
        assertEquals("已关注", text(bar, R.id.tv_friend_status));
        assertTrue(server.state().rels.containsKey("follow|10001|10003"));

        // the video plugin of the input bar: the camera preview, then the video call rings the host
        tap(((ViewGroup) conversation.getChildAt(2)).getChildAt(0));
        Activity beauty = open();
        assertEquals(BeautyActivity.class, beauty.getClass());
        // with a headset plugged in, the call's sound goes to the headset
        android.media.AudioManager audio = (android.media.AudioManager) beauty.getSystemService(android.content.Context.AUDIO_SERVICE);
        audio.setWiredHeadsetOn(true);
        tap(byText(beauty.getWindow().getDecorView(), "发起视频"));
        Activity call = open();
        assertEquals(SingleCallActivity.class, call.getClass());
        assertTrue(audio.isBluetoothScoOn());
        // The session rings 10003 with VIDEO media.
        assertEquals("10003", RongCallClient.getInstance().getCallSession().getTargetId());
        assertEquals(RongCallCommon.CallMediaType.VIDEO, RongCallClient.getInstance().getCallSession().getMediaType());

        // switched to voice while it rings: the call time counts from the answer
        tap(call.findViewById(R.id.iv_video_to_audio));
        dialogClick(R.id.tv_ok);
        // Five seconds of ringing after the switch leave the timer empty. Two seconds after the
        // accept it reads 00:02.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertEquals("", ((TextView) call.findViewById(R.id.tv_show_time)).getText().toString());
        String callId = RongCallClient.getInstance().getCallSession().getCallId();
        as("10003", () -> RongCallClient.getInstance().acceptCall(callId));
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals("00:02", text(call.getWindow().getDecorView(), R.id.tv_show_time));
    }

    /** The gift entry of the chat's input bar opens the gift window; the gift sent there reaches the host. */
    @Test
    public void giftFromChat() throws Exception {
        login();
        connectIm();
        // A NORMAL user with 10 gold. The gift sent is 玫瑰: 10003 is booked +1 and 10001 keeps 9.
        server.setPaidState("10001", "NORMAL", 10);
        PersonalCenterActivity profile = profile("10003");
        tap(profile.findViewById(R.id.tv_notice_user));
        ConversationActivity chat = (ConversationActivity) open();
        ViewGroup conversation = (ViewGroup) fragment(chat, ConversationFragmentEx.class).getView();
        tap(byText(conversation.getChildAt(2), "礼物"));
        DialogFragment gifts = (DialogFragment) chat.getFragmentManager().findFragmentByTag("gift_dialog_fragment");
        // The gift pager fills only after the gifts load, so sending waits until it has a page.
        assertTrue(waitFor(() -> ((ViewGroup) gifts.getView().findViewById(R.id.viewPager)).getChildCount() > 0));
        tap(gifts.getView().findViewById(R.id.tv_send_gift));
        assertTrue(waitFor(() -> server.state().giftsSent.size() == 1));
        assertEquals("10003", server.state().giftsSent.get(0).get("to").getAsString());
        assertEquals(1, booked("10003", "收到礼物：玫瑰"));
        assertEquals("9", user("10001").get("gold").getAsString());
    }

    @Test
    public void greetingNeedsAGiftAndPluginChecks() throws Exception {
        // A male sender with 10 gold, logged in, with the IM client connected.
        user("10001").addProperty("sex", "MALE");
        server.setPaidState("10001", "NORMAL", 10);
        login();
        connectIm();
        grantCallPermissions();
        // 10005 is no friend, no mutual like, got no gift: a man greets her with a gift
        server.state().rels.put("black|10005|10001", System.currentTimeMillis());
        PersonalCenterActivity blocked = profile("10005");
        // For a non-friend the button reads 打招呼. While 10005 blocks 10001, a tap only toasts and
        // no gift dialog opens.
        assertEquals("打招呼", text(blocked.getWindow().getDecorView(), R.id.tv_notice_user));
        tap(blocked.findViewById(R.id.tv_notice_user));
        assertEquals("对方好像把你拉黑了...", ShadowToast.getTextOfLatestToast());
        assertTrue(blocked.getFragmentManager().findFragmentByTag("gift_dialog_fragment") == null);

        // Once unblocked, the tap opens the gift dialog. Sending from it books -1 for 玫瑰 and opens
        // the conversation with targetId 10005.
        server.state().rels.remove("black|10005|10001");
        PersonalCenterActivity profile = profile("10005");
        tap(profile.findViewById(R.id.tv_notice_user));
        settle();
        DialogFragment gifts = (DialogFragment) profile.getFragmentManager().findFragmentByTag("gift_dialog_fragment");
        assertEquals("送TA！开启聊天", text(gifts.getView(), R.id.tv_ok));
        tap(gifts.getView().findViewById(R.id.tv_ok));
        settle();
        assertEquals(-1, booked("10001", "送出礼物：玫瑰"));
        ConversationActivity chat = (ConversationActivity) open();
        assertEquals("10005", chat.getIntent().getData().getQueryParameter("targetId"));

        // the video plugin refuses while a call runs, and offline
        ViewGroup conversation = (ViewGroup) fragment(chat, ConversationFragmentEx.class).getView();
        // Child 0 of the plugin panel is the video plugin.
        View plugin = ((ViewGroup) conversation.getChildAt(2)).getChildAt(0);
        // While an audio call to 10002 runs, the plugin refuses with a toast. After hanging up and
        // dropping the active network it refuses again, and no activity is started.
        RongCallClient.getInstance().startCall(Conversation.ConversationType.PRIVATE, "10002", Collections.singletonList("10002"),
                null, RongCallCommon.CallMediaType.AUDIO, null);
        tap(plugin);
        assertEquals("正在通话中，无法发起语音通话", ShadowToast.getTextOfLatestToast());
        RongCallClient.getInstance().hangUpCall(RongCallClient.getInstance().getCallSession().getCallId());
        Shadows.shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
        tap(plugin);
        assertEquals("当前网络不可用，请检查网络", ShadowToast.getTextOfLatestToast());
        assertTrue(Shadows.shadowOf(chat).getNextStartedActivity() == null);
    }
}
