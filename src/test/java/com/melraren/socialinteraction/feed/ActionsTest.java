/*
 * Robolectric tests of the "…" menu on feed posts, driven against the test server's state. For
 * another user's post, reporting starts the report screen with the post id. Hiding the post or its
 * author removes rows from the hot list and records a relation on the server. For one's own posts,
 * opened from the self-posts screen, the tests turn a photo post secret, pin it, limit it to
 * oneself and delete a second post, reading the server's JSON after each step. A third test sets
 * up a NORMAL user whose secret posts for today are used up and checks both refusals. Each waitFor
 * holds the assertion back until the server's answer has reached the screen or the server.
 */
package com.melraren.socialinteraction.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.databinding.MoreOperationDialogBinding;
import com.melraren.socialinteraction.ui.activity.MainActivity;
import com.melraren.socialinteraction.ui.activity.ReportActivity;
import com.melraren.socialinteraction.ui.activity.SelfDynamicActivity;
import com.melraren.socialinteraction.ui.fragment.DynamicListFragment;
import com.melraren.socialinteraction.ui.fragment.VipDialogFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;

/** The "…" of a post: someone else's and one's own. */
public class ActionsTest extends FeedBase {

    /**
     * Walks the adapter data to the index of the post with that id, which must be present. It then
     * taps that row's "…" icon and waits for the dialog fragment under its tag.
     */
    private static android.app.DialogFragment more(DynamicListFragment list, String dynamicId) {
        int pos = 0;
        while (!adapter(list).getData().get(pos).getId().equals(dynamicId)) {
            pos++;
        }
        // The data index is shifted by one because adapter position 0 is the list's header: data
        // index 0 is adapter position 1.
        tap(shown(list.getView().findViewById(R.id.rv_layout), pos + 1).findViewById(R.id.iv_right_more));
        return dialog(list.getActivity(), "dynamic_more_operation_dialog_fragment");
    }

    /** Row pos of a list (below its header, if any), scrolled in as a user scrolls. */
    private static View shown(RecyclerView rv, int pos) {
        rv.scrollToPosition(pos);
        // Lets the scroll lay the row out; a row not yet laid out has no view holder to look up.
        settle(200);
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    /** Taps a view of the dialog that a dialog fragment shows. */
    private static void tapIn(android.app.DialogFragment d, int id) {
        tap(d.getDialog().findViewById(id));
    }

    /** Taps a view of a dialog. */
    private static void tapIn(Dialog d, int id) {
        tap(d.findViewById(id));
    }

    /** The text a user reads in a view of a dialog. */
    private static String readIn(Dialog d, int id) {
        return read(d.findViewById(id));
    }

    /** Report someone else's post, hide it, hide all of its author's. */
    @Test
    public void someoneElsesPost() throws Exception {
        login();
        MainActivity main = openFeed();
        DynamicListFragment hot = list(main, 0);
        android.app.DialogFragment more = more(hot, "204");
        MoreOperationDialogBinding b = binding(more);
        // For another user's post the first action group shows and the second stays gone.
        assertEquals(View.VISIBLE, reach(b.layoutOne).getVisibility());
        assertEquals(View.GONE, b.layoutTwo.getVisibility());
        tapIn(more, R.id.tv_report_dynamic);
        // The intent is read from the shadow without the report screen actually opening.
        Intent report = shadowOf(main).getNextStartedActivity();
        assertEquals(ReportActivity.class.getName(), report.getComponent().getClassName());
        assertEquals("204", report.getStringExtra("ReportActivity.tag_report_id"));

        // Hiding 204 leaves only 202 and stores the key shieldDy|viewer|post, with 10001 as the
        // logged-in viewer.
        tapIn(more(hot, "204"), R.id.tv_block_dynamic);
        waitFor(() -> "已屏蔽该条动态".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("已屏蔽该条动态", ShadowToast.getTextOfLatestToast());
        assertEquals("202", ids(hot));
        assertTrue(server.state().rels.containsKey("shieldDy|10001|204"));

        // Hiding the author of 202 stores shield|10001|10002 and empties the list, since 202 was
        // the last row shown.
        tapIn(more(hot, "202"), R.id.tv_block_user);
        waitFor(() -> "已屏蔽该用户".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("已屏蔽该用户", ShadowToast.getTextOfLatestToast());
        assertTrue(server.state().rels.containsKey("shield|10001|10002"));
        assertEquals("", ids(hot));
    }

    /**
     * Adds text post 208 by the logged-in user, then waits for two rows on the self-posts screen:
     * 208 and the photo post 201 already on the server.
     */
    private static SelfDynamicActivity myPosts() {
        login();
        post("208", "10001", "TEXT", "0");
        SelfDynamicActivity self = start(SelfDynamicActivity.class, new Intent().putExtra(SelfDynamicActivity.tagMessageCount, "0"));
        waitFor(() -> ((RecyclerView) self.findViewById(R.id.rv_layout)).getAdapter().getItemCount() == 2);
        return self;
    }

    /** The "…" of one's post at row pos of "my dynamics". */
    private static android.app.DialogFragment mine(SelfDynamicActivity self, int pos) {
        // There is no header offset here, so pos is the adapter position itself. The pause after
        // the dialog appears lets its labels be filled before tests read them.
        tap(shown(self.findViewById(R.id.rv_layout), pos).findViewById(R.id.iv_right_more));
        android.app.DialogFragment d = dialog(self, "dynamic_more_operation_dialog_fragment2");
        settle(200);
        return d;
    }

    /**
     * The server keeps the flags as the strings "0" and "1".
     */
    private static JsonObject dyn(String id) {
        return server.state().dynamics.get(id);
    }

    /** Make one's post secret (confirmed), pin it, show it to oneself only, delete another. */
    @Test
    public void ownPost() throws Exception {
        // Makes 10001 a paid member before the screen opens, so the secret change asks for
        // confirmation instead of showing the offer seen in ownPostGates.
        server.setPaidState("10001", "GOLD_VIP", 500);
        SelfDynamicActivity self = myPosts();
        // Newest first: 208 (text), 201 (a photo).
        android.app.DialogFragment more = mine(self, 1);
        assertEquals("转为秘密动态", readIn(more.getDialog(), R.id.tv_change_authority));
        tapIn(more, R.id.tv_change_authority);
        // Waits for a showing dialog that has a cancel button, which is the confirmation.
        Dialog confirm = latestDialog(R.id.tv_cancel);
        assertEquals("转为秘密动态将消耗1次秘密动态发表次数\n今日剩余 3次", readIn(confirm, R.id.tv_content));
        tapIn(confirm, R.id.tv_ok);
        waitFor(() -> "1".equals(dyn("201").get("isPrivate").getAsString()));
        assertEquals("已转为秘密动态", ShadowToast.getTextOfLatestToast());
        assertEquals("1", dyn("201").get("isPrivate").getAsString());

        // The menu is reopened, and its label now reads back the secret state the server holds.
        more = mine(self, 1);
        assertEquals("转为普通动态", readIn(more.getDialog(), R.id.tv_change_authority));
        assertEquals("置顶", readIn(more.getDialog(), R.id.tv_top_dynamic));
        tapIn(more, R.id.tv_top_dynamic);
        // Once the pin result dialog shows, the server already holds isTop "1", so the check needs
        // no wait.
        Dialog pinned = latestDialog(R.id.tv_content);
        assertEquals("置顶成功", readIn(pinned, R.id.tv_title));
        assertEquals("1", dyn("201").get("isTop").getAsString());

        tapIn(mine(self, 1), R.id.tv_self_scan);
        waitFor(() -> "1".equals(dyn("201").get("isMyself").getAsString()));
        assertEquals("已设为仅自己可见", ShadowToast.getTextOfLatestToast());

        // Row 0 is 208; deleting it needs a confirmation and leaves one row.
        tapIn(mine(self, 0), R.id.tv_delete_dynamic);
        tapIn(latestDialog(R.id.tv_cancel), R.id.tv_ok);
        waitFor(() -> !server.state().dynamics.containsKey("208"));
        assertFalse(server.state().dynamics.containsKey("208"));
        assertEquals("动态已删除", ShadowToast.getTextOfLatestToast());
        assertEquals(1, ((RecyclerView) self.findViewById(R.id.rv_layout)).getAdapter().getItemCount());
    }

    /** Gates: a text-only post can't turn secret; a NORMAL user with no secret posts left meets the VIP offer. */
    @Test
    public void ownPostGates() throws Exception {
        // The daily counter key is user|today's date|sendSecret. Setting it to 1 marks today's
        // allowance as used for this NORMAL user.
        server.state().users.get("10001").addProperty("userType", "NORMAL");
        server.state().daily.put("10001|" + new SimpleDateFormat("yyyy-MM-dd").format(new Date()) + "|sendSecret", 1);
        SelfDynamicActivity self = myPosts();
        // Row 0 is the text-only post 208, which is refused with a toast and no dialog.
        tapIn(mine(self, 0), R.id.tv_change_authority);
        assertEquals("纯文字动态不可转为秘密动态", ShadowToast.getTextOfLatestToast());

        // Row 1 is the photo post 201. It gets the used-up dialog, whose OK opens the VIP offer
        // with from-where 0, and the post stays not secret.
        tapIn(mine(self, 1), R.id.tv_change_authority);
        Dialog used = latestDialog(R.id.tv_cancel);
        assertEquals("今日发布秘密动态次数已用完", readIn(used, R.id.tv_title));
        assertEquals("开通会员", readIn(used, R.id.tv_ok));
        tapIn(used, R.id.tv_ok);
        VipDialogFragment vip = (VipDialogFragment) dialog(self, "vip_price_dialog_fragment");
        assertEquals(0, vip.getArguments().getInt("VipDialogFragment.tag_from_where"));
        assertEquals("0", dyn("201").get("isPrivate").getAsString());
    }
}
