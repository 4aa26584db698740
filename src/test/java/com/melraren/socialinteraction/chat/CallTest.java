package com.melraren.socialinteraction.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.Intent;
import android.view.View;

import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.ui.activity.CallBillActivity;
import com.melraren.socialinteraction.ui.activity.PersonalCenterActivity;
import com.melraren.socialinteraction.ui.activity.SingleAudioCallActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

import io.rong.calllib.RongCallClient;
import io.rong.calllib.RongCallCommon;
import io.rong.imlib.model.Conversation;

/** A paid one-to-one voice call, outgoing from a host's profile or incoming, its gold checks and bill. */
public class CallTest extends ChatBase {

    /** The profile of host 10003 (open voice room, 20 gold a minute), as an avatar tap opens it. */
    private static PersonalCenterActivity hostProfile() {
        login();
        connectIm();
        grantCallPermissions();
        return start(PersonalCenterActivity.class, new Intent().putExtra("PersonalCenterActivity.tag_user_id", "10003"));
    }

    /** Voice button, fee dialog, confirm: the call screen rings the host. */
    private static SingleAudioCallActivity dial(PersonalCenterActivity profile) throws Exception {
        tap(profile.findViewById(R.id.tv_go_audio_chat));
        assertEquals("20", dialogText(R.id.tv_coin_count));
        dialogClick(R.id.tv_ok);
        return (SingleAudioCallActivity) open();
    }

    private static void accept() {
        String callId = RongCallClient.getInstance().getCallSession().getCallId();
        as("10003", () -> RongCallClient.getInstance().acceptCall(callId));
        settle();
    }

    /** The bill that the call screen opens a second after the call ends. */
    private static DialogFragment bill(Activity call) throws Exception {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(call.isFinishing());
        CallBillActivity bill = (CallBillActivity) open();
        assertTrue(waitFor(() -> bill.getFragmentManager().findFragmentByTag("video_call_cost_dialog_fragment") != null));
        return (DialogFragment) bill.getFragmentManager().findFragmentByTag("video_call_cost_dialog_fragment");
    }

    @Test
    public void outgoingVoiceCallIsBilledByTheMinute() throws Exception {
        server.setPaidState("10001", "GOLD_VIP", 500);
        SingleAudioCallActivity call = dial(hostProfile());
        assertEquals("正在呼叫", text(call.getWindow().getDecorView(), R.id.tv_hint_one));
        assertTrue(waitFor(() -> holds(call.getWindow().getDecorView(), R.id.tv_user_name, "小雨")));
        assertEquals("小雨", text(call.getWindow().getDecorView(), R.id.tv_user_name));

        accept();
        assertEquals(View.GONE, call.findViewById(R.id.tv_hint_one).getVisibility());
        assertEquals("10003", user("10001").getAsJsonObject("_call").get("peer").getAsString());
        // a minute and a half later the caller hangs up and confirms
        tap(byText(call.getWindow().getDecorView(), "挂断"));
        user("10001").getAsJsonObject("_call").addProperty("start", System.currentTimeMillis() - 90_000);
        dialogClick(R.id.tv_ok);

        View bill = bill(call).getView();
        assertEquals("本次消费", text(bill, R.id.tv_hint_one));
        assertEquals("40", text(bill, R.id.tv_coin_count));
        assertEquals("01:30", text(bill, R.id.tv_time));
        assertEquals(-40, booked("10001", "通话消费"));
        assertEquals(40, booked("10003", "通话收益"));
        assertNull(user("10001").get("_call"));
    }

    @Test
    public void incomingVoiceCallIsAnsweredAndEarns() throws Exception {
        login();
        connectIm();
        grantCallPermissions();
        // host 10003 dials 10001 from its own device
        as("10003", () -> RongCallClient.getInstance().startCall(Conversation.ConversationType.PRIVATE, "10001",
                Collections.singletonList("10001"), null, RongCallCommon.CallMediaType.AUDIO, null));
        settle();
        SingleAudioCallActivity call = (SingleAudioCallActivity) open();
        assertEquals("邀请你进行语音畅聊", text(call.getWindow().getDecorView(), R.id.tv_hint_one));
        assertTrue(waitFor(() -> holds(call.getWindow().getDecorView(), R.id.tv_user_name, "小雨")));
        assertEquals("小雨", text(call.getWindow().getDecorView(), R.id.tv_user_name));

        // answered: the caller's app starts the paid call on the server as it connects (its requests
        // reach the server first)
        request("10003", "user/getUserById", "userId", "10001");
        request("10003", "chat/voiceOneToOneChatInit");
        tap(call.findViewById(R.id.tv_to_receive));
        settle();
        assertEquals(View.VISIBLE, reach(call.findViewById(R.id.ll_bottom_two)).getVisibility());
        assertNull(user("10001").get("_call"));
        user("10003").getAsJsonObject("_call").addProperty("start", System.currentTimeMillis() - 30_000);
        String callId = RongCallClient.getInstance().getCallSession().getCallId();
        as("10003", () -> RongCallClient.getInstance().hangUpCall(callId));
        settle();

        View bill = bill(call).getView();
        assertEquals("本次收益", text(bill, R.id.tv_hint_one));
        assertEquals("15", text(bill, R.id.tv_coin_count));
        assertEquals(-15, booked("10003", "通话消费"));
        assertEquals(15, booked("10001", "通话收益"));
    }

    @Test
    public void callNeedsGoldAndIsNotBlocked() throws Exception {
        // too little gold for a minute: the fee dialog leads to the recharge dialog, no call
        user("10001").addProperty("gold", "10");
        PersonalCenterActivity profile = hostProfile();
        tap(profile.findViewById(R.id.tv_go_audio_chat));
        dialogClick(R.id.tv_ok);
        assertNotNull(profile.getFragmentManager().findFragmentByTag("coin_price_dialog_fragment"));
        assertNull(RongCallClient.getInstance().getCallSession());

        // enough for one minute only: warned at once, hung up when the minute is used
        user("10001").addProperty("gold", "30");
        profile.finish();
        SingleAudioCallActivity call = dial(hostProfile());
        accept();
        assertEquals("金币不多啦…语音还可以撑60秒", dialogText(R.id.tv_title));
        ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS);
        assertNull(RongCallClient.getInstance().getCallSession());
        assertTrue(call.isFinishing());

        // a host who blacklisted the caller
        server.state().rels.put("black|10003|10001", System.currentTimeMillis());
        PersonalCenterActivity blocked = hostProfile();
        tap(blocked.findViewById(R.id.tv_go_audio_chat));
        assertEquals("对方好像把你拉黑了...", ShadowToast.getTextOfLatestToast());
        assertNull(RongCallClient.getInstance().getCallSession());
    }
}
