/*
 * Drives the chat tab's system, achievement and interaction notice screens under Robolectric
 * against the test backend. Each test seeds notices with PeopleBase.notice, opens a screen, taps
 * or long-presses rows and confirms dialogs. It then reads the notice back from server state to
 * see whether isRead changed or the record was removed. The lists show the newest notice first, so
 * a notice seeded later sits at a lower row index. noticeList expects the system message screen to
 * hold one fragment per tab, in tab order, each with its view already created.
 */
package com.melraren.socialinteraction.people;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.ui.activity.DynamicDetailActivity;
import com.melraren.socialinteraction.ui.activity.InteractionMessageActivity;
import com.melraren.socialinteraction.ui.activity.MainActivity;
import com.melraren.socialinteraction.ui.activity.OtherUserListActivity;
import com.melraren.socialinteraction.ui.activity.SystemMessageDetailActivity;
import com.melraren.socialinteraction.ui.activity.SystemMessageListActivity;
import com.melraren.socialinteraction.util.GlobalContext;

import org.junit.Test;
import org.robolectric.Shadows;

/** System and achievement notices and interaction messages, from the chat tab. */
public class MessagesTest extends PeopleBase {

    /** The list of one tab of the system message screen (0 system, 1 achievement). */
    private static RecyclerView noticeList(AppCompatActivity list, int tab) {
        // get(tab) throws if that tab's fragment has not been added yet, and getView() is null
        // until the fragment's view exists, so callers first open the screen and, for tab 1, tap
        // the tab.
        return list.getSupportFragmentManager().getFragments().get(tab).getView().findViewById(R.id.rv_message_list);
    }

    /**
     * n2 carries both a light and a dark page URL, so the detail check can tell which skin branch
     * ran; n1 is the only achievement notice, and n3 is seeded last so it is the newest.
     */
    @Test
    public void systemNotices() throws Exception {
        notice("n1", "achievementNotice", "获得成就「初露锋芒」", "");
        notice("n2", "systemNotice", "系统维护通知", "").addProperty("contentUrl", "http://127.0.0.1/h5/n2");
        message("n2").addProperty("contentBlackUrl", "http://127.0.0.1/h5/n2Black");
        notice("n3", "systemNotice", "新功能上线", "");
        MainActivity main = mainOnTab(2);
        // The chat tab previews the newest system notice, n3, and its counter reads 3, which
        // includes the achievement notice n1 along with the two system ones.
        assertEquals("新功能上线", text(main.getWindow().getDecorView(), R.id.tv_sys_content));
        assertEquals("3", text(main.getWindow().getDecorView(), R.id.tv_sys_new_message));

        click(main, R.id.rl_system_message);
        SystemMessageListActivity list = (SystemMessageListActivity) next(main);
        // Marker on the second tab: n1 in the achievement tab is still unread.
        assertEquals(View.VISIBLE, reach(list.findViewById(R.id.view_unread_two)).getVisibility());
        RecyclerView system = noticeList(list, 0);
        // Newest first: n3, seeded after n2, is row 0, and n2 is row 1.
        assertEquals("新功能上线", text(row(system, 0), R.id.tv_title));
        assertEquals("系统维护通知", text(row(system, 1), R.id.tv_title));

        // Tapping a notice opens it and marks it read.
        tap(row(system, 1).findViewById(R.id.item_layout));
        Activity detail = next(list);
        assertTrue(detail instanceof SystemMessageDetailActivity);
        // The title comes in after the detail screen loads, so the test polls rather than reading
        // it at once.
        assertTrue(waitFor(() -> "系统维护通知".equals(text(detail.getWindow().getDecorView(), R.id.tv_title))));
        // A skin value of 0 selects contentBlackUrl and any other value selects contentUrl; the
        // expected URL follows the same rule so the check holds under either skin.
        assertEquals(GlobalContext.getAppSkin() == 0 ? "http://127.0.0.1/h5/n2Black" : "http://127.0.0.1/h5/n2",
                Shadows.shadowOf((WebView) detail.findViewById(R.id.webView)).getLastLoadedUrl());
        // Only the opened notice is marked read; n3, still unopened, stays 0.
        assertEquals("1", message("n2").get("isRead").getAsString());
        assertEquals("0", message("n3").get("isRead").getAsString());

        // 全部已读 marks the open tab's notices read.
        click(list, R.id.tv_right_title);
        assertTrue(waitFor(() -> "1".equals(message("n3").get("isRead").getAsString())));
        // The read-all action covers only the system tab, so n1 in the achievement tab stays
        // unread.
        assertEquals("0", message("n1").get("isRead").getAsString());

        // Achievement tab: a long press deletes after the confirm.
        tap(((ViewGroup) list.findViewById(R.id.tl_layout)).getChildAt(1));
        // Index 1 is the achievement tab's fragment, looked up only after the tab tap has created
        // it.
        RecyclerView achievements = noticeList(list, 1);
        View n1 = row(achievements, 0);
        assertEquals("获得成就「初露锋芒」", text(n1, R.id.tv_title));
        reach(n1.findViewById(R.id.item_layout)).performLongClick();
        ok();
        // The delete reaches the backend record and also empties the adapter's data on screen.
        assertNull(message("n1"));
        assertEquals(0, ((BaseQuickAdapter<?, ?>) achievements.getAdapter()).getData().size());
    }

    /** A system notice's detail shows its text, the page that the backend serves at the notice's URL. */
    @Test
    public void systemNoticeShowsItsText() throws Exception {
        // Goes through the backend state's own notice factory rather than PeopleBase.notice, so
        // the record carries a body text that the backend serves as a page.
        server.state().notice("10001", "systemNotice", "系统维护通知", "今晚22点起系统维护一小时", "", "");
        MainActivity main = mainOnTab(2);
        tap(main.findViewById(R.id.rl_system_message));
        SystemMessageListActivity list = (SystemMessageListActivity) next(main);
        tap(row(noticeList(list, 0), 0).findViewById(R.id.item_layout));
        Activity detail = next(list);
        assertTrue(waitFor(() -> "系统维护通知".equals(text(detail.getWindow().getDecorView(), R.id.tv_title))));
        String url = Shadows.shadowOf((WebView) detail.findViewById(R.id.webView)).getLastLoadedUrl();
        // Fetches the URL the WebView loaded straight from the test backend and decodes it as
        // UTF-8, to show the body text is really in the served page.
        assertTrue(new String(new java.net.URL(url).openStream().readAllBytes(), "UTF-8").contains("今晚22点起系统维护一小时"));
    }

    /**
     * m1 is a like the reader could not see when it arrived; the paid state is then set to
     * GOLD_VIP. m3's contentId is overwritten to 201, replacing the sender id that notice() puts
     * there.
     */
    @Test
    public void interactionMessages() throws Exception {
        // A like noticed while the reader could not see likers; VIP bought since then lets the notice open them.
        notice("m1", "likeNotice", "有人喜欢了你", "10002").addProperty("isCanLookLikeVisitor", "0");
        server.setPaidState("10001", "GOLD_VIP", 0);
        notice("m2", "userAttentionNotice", "Mia关注了你", "10005");
        notice("m3", "dynamicNotice", "阿杰评论了你的动态", "10002").addProperty("contentId", "201");
        MainActivity main = mainOnTab(2);
        // The chat tab previews the newest interaction notice, m3.
        assertEquals("阿杰评论了你的动态", text(main.getWindow().getDecorView(), R.id.tv_dynamic_content));
        click(main, R.id.rl_dynamic_message);
        InteractionMessageActivity im = (InteractionMessageActivity) next(main);
        RecyclerView rv = im.findViewById(R.id.rv_message);

        // A comment opens the dynamic, a follow the new fans, a like the likers; each is read then.
        click(row(rv, 0), R.id.rl_item_layout);
        // Row order is newest first: row 0 is m3, row 1 is m2, row 2 is m1.
        Intent dynamic = Shadows.shadowOf(im).getNextStartedActivity();
        assertEquals(DynamicDetailActivity.class.getName(), dynamic.getComponent().getClassName());
        assertEquals("201", dynamic.getStringExtra("DynamicDetailActivity.tag_dynamic_id"));
        click(row(rv, 1), R.id.rl_item_layout);
        // Defaulting to 0 makes a missing extra fail the check; the follow notice opens the user
        // list with source 6 and the like notice with source 5.
        assertEquals(6, Shadows.shadowOf(im).getNextStartedActivity().getIntExtra(OtherUserListActivity.fromWhereKey, 0));
        click(row(rv, 2), R.id.rl_item_layout);
        assertEquals(5, Shadows.shadowOf(im).getNextStartedActivity().getIntExtra(OtherUserListActivity.fromWhereKey, 0));
        assertTrue(waitFor(() -> "1".equals(message("m1").get("isRead").getAsString())
                && "1".equals(message("m2").get("isRead").getAsString()) && "1".equals(message("m3").get("isRead").getAsString())));

        // A long press deletes one, after the confirm.
        reach(row(rv, 1).findViewById(R.id.rl_item_layout)).performLongClick();
        // ok() taps the dialog's tv_ok button, and nothing is deleted before that confirm.
        ok();
        assertNull(message("m2"));
        // Three rows less the deleted m2 leaves two in the adapter.
        assertEquals(2, ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size());

        // 全部已读.
        notice("m4", "likeNotice", "有人喜欢了你", "10005");
        // m4 reached only the backend after the list had loaded; it is still marked read, so
        // read-all is not limited to the rows on screen.
        click(im, R.id.tv_right_title);
        assertTrue(waitFor(() -> "1".equals(message("m4").get("isRead").getAsString())));
    }

    @Test
    public void likersGateForNormalUser() throws Exception {
        // The user type is changed on the backend record before login.
        user("10001").addProperty("userType", "NORMAL");
        notice("m1", "likeNotice", "有人喜欢了你", "10002").addProperty("isCanLookLikeVisitor", "0");
        login();
        // No intent is given, so the screen starts with no extras.
        InteractionMessageActivity im = start(InteractionMessageActivity.class, null);
        click(row(im.findViewById(R.id.rv_message), 0), R.id.rl_item_layout);
        // A NORMAL user is offered the invite task (right 5); the likers list does not open.
        assertNotNull(im.getFragmentManager().findFragmentByTag("task_dialog_fragment"));
        assertNull(Shadows.shadowOf(im).getNextStartedActivity());
        // Because the gate blocked the open, the like notice is not marked read.
        assertEquals("0", message("m1").get("isRead").getAsString());
    }
}
