/*
 * Robolectric tests of a post's detail screen, opened from the hot list's row. The first test
 * likes post 204, sends a comment past the points dialog, and replies to the older comment. It
 * checks that the reply is stored with its parent's id and shows nested under it, then opens the
 * reply thread and replies there. The second test seeds a comment by another user: long-pressing
 * it offers report, while long-pressing one's own offers delete. It also checks that a blank
 * comment is refused and that the detail of a post removed from the server closes with a toast.
 * Server comment counts for the post are checked after each change.
 */
package com.melraren.socialinteraction.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.ui.activity.DynamicCommentDetailActivity;
import com.melraren.socialinteraction.ui.activity.DynamicDetailActivity;
import com.melraren.socialinteraction.ui.activity.MainActivity;
import com.melraren.socialinteraction.ui.activity.ReportActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

/** A post's detail: likes, comments, replies, deleting and reporting a comment. */
public class DetailTest extends FeedBase {

    /** The detail of a post, opened from its row in the hot list. */
    private static DynamicDetailActivity openDetail(String dynamicId) throws Exception {
        // Opens the detail from the row's item layout and waits until comments have loaded, so
        // later item() calls find rows.
        MainActivity main = openFeed();
        click(row(list(main, 0), dynamicId), R.id.item_layout);
        DynamicDetailActivity detail = (DynamicDetailActivity) next(main);
        waitFor(() -> comments(detail).getAdapter().getItemCount() > 0);
        return detail;
    }

    private static RecyclerView comments(Activity detail) {
        return detail.findViewById(R.id.rv_dynamic_comment);
    }

    /**
     * The send button is looked up from the content root because click finds views by id under a
     * root.
     */
    private static void send(Activity screen, int input, int send, String text) {
        typeInto(screen.findViewById(input), text);
        click(screen.findViewById(android.R.id.content), send);
    }

    /**
     * Counts every server comment whose dynamicId matches, replies included.
     */
    private static long commentsOn(String dynamicId) {
        return server.state().comments.values().stream().filter(c -> c.get("dynamicId").getAsString().equals(dynamicId)).count();
    }

    /** Like the post, comment on it, reply to a comment, and reply again in its thread. */
    @Test
    public void likeCommentAndReply() throws Exception {
        login();
        DynamicDetailActivity detail = openDetail("204");
        assertEquals("老周", text(detail.getWindow().getDecorView(), R.id.tv_user_name));
        assertEquals("求地址", text(item(comments(detail), 0), R.id.tv_comment));

        click(detail.getWindow().getDecorView(), R.id.iv_praise);
        waitFor(() -> server.state().rels.containsKey("praise|10001|204"));
        assertTrue(server.state().rels.containsKey("praise|10001|204"));
        // The count on screen is read only after the server holds the like relation.
        assertEquals("1", text(detail.getWindow().getDecorView(), R.id.tv_praise_count));

        send(detail, R.id.et_input_content, R.id.tv_send, "好吃吗");
        // The comment's result dialog shows the points gained and is dismissed before the list
        // refresh is awaited. The new comment lands at row 0, above the older one.
        Dialog done = latestDialog(R.id.tv_content);
        assertEquals("活跃值+2", text(done.getWindow().getDecorView(), R.id.tv_content));
        click(done.getWindow().getDecorView(), R.id.tv_ok);
        waitFor(() -> comments(detail).getAdapter().getItemCount() == 2);
        assertEquals("好吃吗", text(item(comments(detail), 0), R.id.tv_comment));
        assertEquals(2, commentsOn("204"));

        // A reply to the older comment shows under it.
        click(item(comments(detail), 1), R.id.rl_item_layout);
        // Tapping the older comment's row makes the next send a reply to it, stored with _parent
        // 302.
        send(detail, R.id.et_input_content, R.id.tv_send, "在广州");
        waitFor(() -> commentsOn("204") == 3);
        // This is the only comment so far that has a _parent.
        JsonObject reply = server.state().comments.values().stream().filter(c -> c.has("_parent")).findFirst().get();
        assertEquals("302", reply.get("_parent").getAsString());
        assertEquals("在广州", reply.get("message").getAsString());
        // Waits until the nested reply list under row 1 has been given its adapter.
        waitFor(() -> ((RecyclerView) item(comments(detail), 1).findViewById(R.id.rv_reply_comment)).getAdapter() != null);
        RecyclerView replies = item(comments(detail), 1).findViewById(R.id.rv_reply_comment);
        assertEquals("在广州", text(item(replies, 0), R.id.tv_content));
        // The comment count of 3 includes the reply.
        assertEquals("3", text(detail.getWindow().getDecorView(), R.id.tv_comment_count));

        // The reply thread of that comment, and a reply there.
        click(item(replies, 0), R.id.item_layout);
        Activity thread = next(detail);
        assertTrue(thread instanceof DynamicCommentDetailActivity);
        assertEquals("求地址", text(thread.getWindow().getDecorView(), R.id.tv_comment));
        waitFor(() -> comments(thread).getAdapter().getItemCount() == 1);
        send(thread, R.id.et_input_content, R.id.tv_send, "谢谢");
        waitFor(() -> comments(thread).getAdapter().getItemCount() == 2);
        assertEquals("谢谢", text(item(comments(thread), 1), R.id.tv_content));
        assertEquals(4, commentsOn("204"));
    }

    /** Delete one's own comment, report someone else's; an empty comment is refused; a deleted post closes. */
    @Test
    public void deleteAndReportComments() throws Exception {
        // Seeds comment 399 by user 10003, dated one minute (60000 ms) before now, so the list
        // holds it and one's own 302.
        JsonObject other = new JsonObject();
        other.addProperty("id", "399");
        other.addProperty("dynamicId", "204");
        other.addProperty("userId", "10003");
        other.addProperty("message", "看起来不错");
        other.addProperty("_time", System.currentTimeMillis() - 60000);
        server.state().comments.put("399", other);
        login();
        DynamicDetailActivity detail = openDetail("204");
        assertEquals("看起来不错", text(item(comments(detail), 0), R.id.tv_comment));

        // Long-pressing another user's comment offers only "举报". The report intent carries the
        // post id 204, not the comment id, with from-where 2.
        reach(item(comments(detail), 0).findViewById(R.id.rl_item_layout)).performLongClick();
        Dialog sheet = latestDialog(R.id.tv_operation);
        assertEquals("举报", text(sheet.getWindow().getDecorView(), R.id.tv_operation));
        click(sheet.getWindow().getDecorView(), R.id.tv_operation);
        Intent report = shadowOf(detail).getNextStartedActivity();
        assertEquals(ReportActivity.class.getName(), report.getComponent().getClassName());
        assertEquals("204", report.getStringExtra("ReportActivity.tag_report_id"));
        assertEquals(2, report.getIntExtra("ReportActivity.tag_from_where", 0));

        // One's own comment offers "删除", which needs a confirmation, and leaves one row and a
        // count of 1.
        reach(item(comments(detail), 1).findViewById(R.id.rl_item_layout)).performLongClick();
        sheet = latestDialog(R.id.tv_operation);
        assertEquals("删除", text(sheet.getWindow().getDecorView(), R.id.tv_operation));
        click(sheet.getWindow().getDecorView(), R.id.tv_operation);
        click(latestDialog(R.id.tv_cancel).getWindow().getDecorView(), R.id.tv_ok);
        waitFor(() -> !server.state().comments.containsKey("302"));
        assertFalse(server.state().comments.containsKey("302"));
        waitFor(() -> comments(detail).getAdapter().getItemCount() == 1);
        assertEquals("1", text(detail.getWindow().getDecorView(), R.id.tv_comment_count));

        // Whitespace-only text is refused with a toast and adds nothing on the server.
        send(detail, R.id.et_input_content, R.id.tv_send, "   ");
        assertEquals("请输入评论内容", ShadowToast.getTextOfLatestToast());
        assertEquals(1, commentsOn("204"));

        // The post deleted meanwhile by its author ("1"): its detail says so and closes.
        server.state().dynamics.remove("204");
        // The screen is opened directly with from-where 1, and isFinishing is polled because it
        // closes only once the server has answered.
        DynamicDetailActivity gone = start(DynamicDetailActivity.class, new Intent()
                .putExtra(DynamicDetailActivity.TAG_DYNAMIC_ID, "204").putExtra(DynamicDetailActivity.TAG_FROM_WHERE, 1));
        waitFor(gone::isFinishing);
        assertTrue(gone.isFinishing());
        assertEquals("该动态已删除", ShadowToast.getTextOfLatestToast());
    }
}
