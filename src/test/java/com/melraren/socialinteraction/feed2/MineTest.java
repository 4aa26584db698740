/*
 * Checks the screens behind the profile tab (index 3) for user 10001 against the test backend.
 * These are the user's own posts and their messages, the posts the user liked or commented, who
 * viewed the user and their posts, and the VIP gate in front of visitors. Other users act first
 * through as(), which calls the backend directly with their own token, so the records exist before
 * 10001 logs in and opens the app. Results are read both from the screens, via texts(), and from
 * the backend's message list, via records().
 */
package com.melraren.socialinteraction.feed2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.ui.activity.DynamicMessageActivity;
import com.melraren.socialinteraction.ui.activity.MainActivity;
import com.melraren.socialinteraction.ui.activity.SelfDynamicActivity;
import com.melraren.socialinteraction.ui.activity.VisitLookActivity;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.stream.Stream;

public class MineTest extends Feed2Base {

    /** What the backend keeps for a user: dynamic messages ("msg": likes, comments) or views of their dynamics ("look"). */
    static Stream<JsonObject> records(String kind, String userId) {
        // The live list is copied under the state's lock and the copy is filtered afterwards, so
        // the app's requests can keep changing the real list while the stream is consumed.
        synchronized (server.state()) {
            return new ArrayList<>(server.state().messages).stream()
                    .filter(m -> m.has("_dyn") && kind.equals(m.get("_dyn").getAsString()) && userId.equals(m.get("_to").getAsString()));
        }
    }

    @Test
    public void myDynamicsAndTheirMessages() throws Exception {
        // 10002 likes and comments on post 201 before 10001 logs in, giving two messages; the
        // comment text is percent-encoded in the query.
        as("10002", "dynamic/praiseDynamic?id=201");
        as("10002", "dynamic/releaseDynamicComment?dynamicId=201&message=%E6%8B%8D%E5%BE%97%E7%9C%9F%E5%A5%BD");
        login();
        MainActivity main = start(MainActivity.class, null);
        tab(main, 3);
        tap(main.findViewById(R.id.tv_my_dynamic));
        SelfDynamicActivity mine = (SelfDynamicActivity) next(main);
        String rows = texts((RecyclerView) mine.findViewById(R.id.rv_layout));
        // The list holds 10001's own post text but not the text of another user's post.
        assertTrue(rows.contains("今天的晚霞好美") && !rows.contains("周末有人一起打球吗？"));
        TextView badge = mine.findViewById(R.id.tv_dynamic_message_count);
        // The badge reads 2, one for the like and one for the comment; tapping the title's right
        // button makes it INVISIBLE, not GONE.
        assertEquals("2", read(badge));
        tap(mine.findViewById(R.id.tv_right_title));
        assertEquals(View.INVISIBLE, badge.getVisibility());
        DynamicMessageActivity msgs = (DynamicMessageActivity) next(mine);
        RecyclerView list = msgs.findViewById(R.id.rv_message);
        // The first message row reads name, age, relative time and comment text, and the list has
        // two children, one per message.
        assertTrue(texts(list).startsWith("阿杰|26|刚刚|拍得真好|"));
        assertEquals(2, list.getChildCount());
        // the title's menu: read all, then clear all after a confirmation
        tap(msgs.findViewById(R.id.tv_right_title));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_read_all));
        // "Read all" is checked only on the backend: every message to 10001 must end with isRead
        // "1".
        assertTrue(waitFor(() -> records("msg", "10001").allMatch(m -> "1".equals(m.get("isRead").getAsString()))));
        tap(msgs.findViewById(R.id.tv_right_title));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_clear_all));
        assertEquals("清空所有的动态消息？", dialogText(R.id.tv_title));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok));
        // After the confirmation the backend holds no messages for 10001, and the title's menu
        // button becomes GONE.
        assertTrue(waitFor(() -> records("msg", "10001").count() == 0));
        assertTrue(waitFor(() -> msgs.findViewById(R.id.tv_right_title).getVisibility() == View.GONE));
        assertTrue(!texts(list).contains("阿杰"));
    }

    @Test
    public void dynamicsILikedOrCommented() throws Exception {
        // Here 10001 acts as itself through as() after login; the like on 202 must show in the
        // interaction list.
        login();
        as("10001", "dynamic/praiseDynamic?id=202");
        MainActivity main = start(MainActivity.class, null);
        tab(main, 3);
        tap(main.findViewById(R.id.tv_my_praise));
        Activity praised = next(main);
        assertEquals("我的互动", texts((View) praised.findViewById(R.id.top_title)).split("\\|")[0]);
        String rows = texts((RecyclerView) praised.findViewById(R.id.rv_layout));
        // One regex fixes the order: the liked post's text and the like marker first, then another
        // post's text and a comment text that this test does not create.
        assertTrue(rows.matches(".*周末有人一起打球吗？.*你赞了TA.*这家早茶太赞了.*求地址.*"));
    }

    @Test
    public void whoViewedMeAndMyDynamics() throws Exception {
        server.setPaidState("10001", "GOLD_VIP", 500);
        // 10002 opens 10001's profile, and both 10002 and 10003 view post 201, giving one visitor
        // and two views of the post.
        as("10002", "user/getUserInfo?userId=10001");
        as("10002", "dynamic/setIncreasePageview?id=201");
        as("10003", "dynamic/setIncreasePageview?id=201");
        login();
        MainActivity main = start(MainActivity.class, null);
        tab(main, 3);
        tap(main.findViewById(R.id.rl_scan_user));
        VisitLookActivity look = (VisitLookActivity) next(main);
        TextView newViews = look.findViewById(R.id.tv_dynamic_message_count);
        // The badge counts the 2 new views of the post.
        assertEquals("2", read(newViews));
        RecyclerView visitors = look.findViewById(R.id.rv_visit_list);
        assertTrue(texts(visitors).startsWith("阿杰|"));
        // who viewed my dynamics: the badge goes, the views are seen
        tap(look.findViewById(R.id.tv_look_dynamic));
        assertEquals(View.GONE, newViews.getVisibility());
        RecyclerView views = look.findViewById(R.id.rv_look_list);
        // Views are listed newest first: 10003's view, made last, leads, as the removal below
        // confirms by leaving only 10002.
        assertTrue(waitFor(() -> texts(views).matches("小雨\\|.*阿杰\\|.*")));
        // a long press removes an entry, after a confirmation
        reach(row(views, 0).findViewById(R.id.rl_item_layout)).performLongClick();
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok));
        assertTrue(waitFor(() -> records("look", "10001").count() == 1));
        assertEquals("10002", records("look", "10001").findFirst().get().get("userId").getAsString());
        assertTrue(texts(views).startsWith("阿杰|"));
    }

    @Test
    public void visitorsAreBehindTheVipGate() throws Exception {
        // The tier change is made under the state's lock, the same lock records() and as() take.
        synchronized (server.state()) {
            server.state().users.get("10001").addProperty("userType", "NORMAL");
        }
        login();
        MainActivity main = start(MainActivity.class, null);
        tab(main, 3);
        tap(main.findViewById(R.id.rl_scan_user));
        // Pending transactions run first so the dialog can be found by its tag; the loop then
        // drains every started activity to prove the visitors screen never opened.
        main.getFragmentManager().executePendingTransactions();
        assertTrue(main.getFragmentManager().findFragmentByTag("task_dialog_fragment") != null);
        for (Intent i; (i = Shadows.shadowOf(main).getNextStartedActivity()) != null; ) {
            assertTrue(!String.valueOf(i.getComponent()).contains("VisitLookActivity"));
        }
    }
}
