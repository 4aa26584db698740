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

/** The "…" of a post: someone else's (job 22) and one's own (job 23). */
public class ActionsTest extends FeedBase {

    private static android.app.DialogFragment more(DynamicListFragment list, String dynamicId) {
        click(row(list, dynamicId), R.id.iv_right_more);
        return dialog(list.getActivity(), "dynamic_more_operation_dialog_fragment");
    }

    /** Job 22: report someone else's post, hide it, hide all of its author's. */
    @Test
    public void someoneElsesPost() throws Exception {
        login();
        MainActivity main = openFeed();
        DynamicListFragment hot = list(main, 0);
        android.app.DialogFragment more = more(hot, "204");
        MoreOperationDialogBinding b = binding(more);
        assertEquals(View.VISIBLE, b.layoutOne.getVisibility());
        assertEquals(View.GONE, b.layoutTwo.getVisibility());
        click(more, R.id.tv_report_dynamic);
        Intent report = shadowOf(main).getNextStartedActivity();
        assertEquals(ReportActivity.class.getName(), report.getComponent().getClassName());
        assertEquals("204", report.getStringExtra("ReportActivity.tag_report_id"));

        click(more(hot, "204"), R.id.tv_block_dynamic);
        waitFor(() -> "已屏蔽该条动态".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("已屏蔽该条动态", ShadowToast.getTextOfLatestToast());
        assertEquals("202", ids(hot));
        assertTrue(server.state().rels.containsKey("shieldDy|10001|204"));

        click(more(hot, "202"), R.id.tv_block_user);
        waitFor(() -> "已屏蔽该用户".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("已屏蔽该用户", ShadowToast.getTextOfLatestToast());
        assertTrue(server.state().rels.containsKey("shield|10001|10002"));
        assertEquals("", ids(hot));
    }

    private static SelfDynamicActivity myPosts() {
        login();
        post("208", "10001", "TEXT", "0");
        SelfDynamicActivity self = start(SelfDynamicActivity.class, new Intent().putExtra(SelfDynamicActivity.tagMessageCount, "0"));
        waitFor(() -> ((RecyclerView) self.findViewById(R.id.rv_layout)).getAdapter().getItemCount() == 2);
        return self;
    }

    /** The "…" of one's post at row pos of "my dynamics". */
    private static android.app.DialogFragment mine(SelfDynamicActivity self, int pos) {
        click(item(self.findViewById(R.id.rv_layout), pos), R.id.iv_right_more);
        android.app.DialogFragment d = dialog(self, "dynamic_more_operation_dialog_fragment2");
        settle(200);
        return d;
    }

    private static JsonObject dyn(String id) {
        return server.state().dynamics.get(id);
    }

    /** Job 23: make one's post secret (confirmed), pin it, show it to oneself only, delete another. */
    @Test
    public void ownPost() throws Exception {
        server.setPaidState("10001", "GOLD_VIP", 500);
        SelfDynamicActivity self = myPosts();
        // Newest first: 208 (text), 201 (a photo).
        android.app.DialogFragment more = mine(self, 1);
        assertEquals("转为秘密动态", text(more.getDialog().getWindow().getDecorView(), R.id.tv_change_authority));
        click(more, R.id.tv_change_authority);
        Dialog confirm = latestDialog(R.id.tv_cancel);
        assertEquals("转为秘密动态将消耗1次秘密动态发表次数\n今日剩余 3次", text(confirm.getWindow().getDecorView(), R.id.tv_content));
        click(confirm.getWindow().getDecorView(), R.id.tv_ok);
        waitFor(() -> "1".equals(dyn("201").get("isPrivate").getAsString()));
        assertEquals("已转为秘密动态", ShadowToast.getTextOfLatestToast());
        assertEquals("1", dyn("201").get("isPrivate").getAsString());

        more = mine(self, 1);
        assertEquals("转为普通动态", text(more.getDialog().getWindow().getDecorView(), R.id.tv_change_authority));
        assertEquals("置顶", text(more.getDialog().getWindow().getDecorView(), R.id.tv_top_dynamic));
        click(more, R.id.tv_top_dynamic);
        Dialog pinned = latestDialog(R.id.tv_content);
        assertEquals("置顶成功", text(pinned.getWindow().getDecorView(), R.id.tv_title));
        assertEquals("1", dyn("201").get("isTop").getAsString());

        click(mine(self, 1), R.id.tv_self_scan);
        waitFor(() -> "1".equals(dyn("201").get("isMyself").getAsString()));
        assertEquals("已设为仅自己可见", ShadowToast.getTextOfLatestToast());

        click(mine(self, 0), R.id.tv_delete_dynamic);
        click(latestDialog(R.id.tv_cancel).getWindow().getDecorView(), R.id.tv_ok);
        waitFor(() -> !server.state().dynamics.containsKey("208"));
        assertFalse(server.state().dynamics.containsKey("208"));
        assertEquals("动态已删除", ShadowToast.getTextOfLatestToast());
        assertEquals(1, ((RecyclerView) self.findViewById(R.id.rv_layout)).getAdapter().getItemCount());
    }

    /** Job 23 gates: a text-only post can't turn secret; a NORMAL user with no secret posts left meets the VIP offer. */
    @Test
    public void ownPostGates() throws Exception {
        server.state().users.get("10001").addProperty("userType", "NORMAL");
        server.state().daily.put("10001|" + new SimpleDateFormat("yyyy-MM-dd").format(new Date()) + "|sendSecret", 1);
        SelfDynamicActivity self = myPosts();
        click(mine(self, 0), R.id.tv_change_authority);
        assertEquals("纯文字动态不可转为秘密动态", ShadowToast.getTextOfLatestToast());

        click(mine(self, 1), R.id.tv_change_authority);
        Dialog used = latestDialog(R.id.tv_cancel);
        assertEquals("今日发布秘密动态次数已用完", text(used.getWindow().getDecorView(), R.id.tv_title));
        assertEquals("开通会员", text(used.getWindow().getDecorView(), R.id.tv_ok));
        click(used.getWindow().getDecorView(), R.id.tv_ok);
        VipDialogFragment vip = (VipDialogFragment) dialog(self, "vip_price_dialog_fragment");
        assertEquals(0, vip.getArguments().getInt("VipDialogFragment.tag_from_where"));
        assertEquals("0", dyn("201").get("isPrivate").getAsString());
    }
}
