/*
 * Checks a user's profile screen, the more-operations screen reached from it, and the report
 * screen against the test backend. Each test logs in as 10001, opens a screen, and checks the text
 * bound to its views. After each action it checks the rel entries in backend state ("kind|from|to"
 * keys), such as visit, follow, like, shield and black. profile() waits until the nickname is
 * bound before returning, and more() builds on it, so every later read of bound fields starts from
 * a loaded profile. Paid state, daily quotas and user types are set on the backend before the
 * screens open, to reach the VIP, quota and task gates.
 */
package com.melraren.socialinteraction.people;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.model.DynamicModel;
import com.melraren.socialinteraction.ui.activity.MoreOperationActivity;
import com.melraren.socialinteraction.ui.activity.PersonalCenterActivity;
import com.melraren.socialinteraction.ui.activity.ReportActivity;
import com.melraren.socialinteraction.ui.activity.UpdateUserInfoActivity;
import com.melraren.socialinteraction.ui.fragment.SearchDynamicFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.text.SimpleDateFormat;
import java.util.Date;

/** A user's profile (follow, like), relationship actions and reports. */
public class ProfileTest extends PeopleBase {

    /** A profile as the app opens it from an avatar. */
    static PersonalCenterActivity profile(String userId) {
        // Each call logs in again, so a user type changed on the backend since the last call is
        // seen by the next screen.
        login();
        PersonalCenterActivity p = start(PersonalCenterActivity.class, new Intent(RuntimeEnvironment.getApplication(), PersonalCenterActivity.class)
                .putExtra(PersonalCenterActivity.TAG_USER_ID, userId));
        // bound() throws checked exceptions that a waitFor lambda cannot declare, so they are
        // wrapped. The waitFor result is ignored: if the nickname never loads, the activity is
        // still returned and the caller's own assertions fail.
        waitFor(() -> {
            try {
                return !bound(p, "tvNickName").isEmpty();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        return p;
    }

    /** The screen's "…" button: more operations on another's profile. */
    static MoreOperationActivity more(String userId) throws Exception {
        // The same right_button opens this screen only on another user's profile; on one's own it
        // opens the editor, and the cast would throw.
        PersonalCenterActivity p = profile(userId);
        click(p, R.id.right_button);
        return (MoreOperationActivity) next(p);
    }

    @Test
    public void viewFollowAndLike() throws Exception {
        PersonalCenterActivity p = profile("10004");
        assertEquals("老周", bound(p, "tvNickName"));
        assertEquals("美食探店", bound(p, "tvSignature"));
        // Opening the profile is enough to record a visit from 10001 to 10004.
        assertTrue(rel("visit", "10001", "10004"));
        assertEquals("关注", bound(p, "tvCareUser"));
        // frag() searches nested child fragment managers, because the posts list lives in a
        // SearchDynamicFragment inside the profile.
        RecyclerView posts = frag(p, SearchDynamicFragment.class).findViewById(R.id.rv_layout);
        // The posts load asynchronously, so the test polls until exactly one arrives.
        assertTrue(waitFor(() -> ((BaseQuickAdapter<?, ?>) posts.getAdapter()).getData().size() == 1));
        assertEquals("这家早茶太赞了", ((DynamicModel) ((BaseQuickAdapter<?, ?>) posts.getAdapter()).getData().get(0)).getMessage());

        click(p, R.id.tv_care_user);
        // A one-way follow shows the follow toast and the button becomes 已关注, not 好友.
        assertEquals("关注成功，对方也关注你时你们会成为好友", toast());
        assertEquals("已关注", bound(p, "tvCareUser"));
        assertTrue(rel("follow", "10001", "10004"));

        click(p, R.id.rl_like_user);
        assertEquals("已喜欢", bound(p, "tvLike"));
        assertTrue(rel("like", "10001", "10004"));

        // A friend's profile says so; one's own opens the editor.
        assertEquals("好友", bound(profile("10002"), "tvCareUser"));
        // Own profile: the bottom bar with follow and like is hidden.
        PersonalCenterActivity self = profile("10001");
        assertEquals(View.GONE, self.findViewById(R.id.bottom_layout).getVisibility());
        click(self, R.id.right_button);
        assertTrue(opened(self, UpdateUserInfoActivity.class));
    }

    @Test
    public void likeQuotaUsedUp() throws Exception {
        // The daily like count is seeded at 30 under a key built from today's date, which is
        // formatted in the default time zone; it only hits the quota if the backend uses the same
        // day key.
        server.setPaidState("10001", "GOLD_VIP", 500);
        server.state().daily.put("10001|" + new SimpleDateFormat("yyyy-MM-dd").format(new Date()) + "|cardLikes", 30);
        PersonalCenterActivity p = profile("10004");
        click(p, R.id.rl_like_user);
        // Over the quota, the like is refused before any like relation is stored.
        assertFalse(rel("like", "10001", "10004"));
        assertEquals("你的今日免费喜欢次数30次已用完\n升级会员可增加每日喜欢次数",
                text(dialogWith(R.id.tv_hint).getWindow().getDecorView(), R.id.tv_hint));
        assertEquals("升级会员", text(dialogWith(R.id.tv_ok).getWindow().getDecorView(), R.id.tv_ok));
        // Confirming the quota dialog opens the VIP price dialog rather than retrying the like.
        ok();
        assertNotNull(p.getFragmentManager().findFragmentByTag("vip_price_dialog_fragment"));
    }

    @Test
    public void relationActions() throws Exception {
        // The user is made PLATINUM_VIP on the backend so the visit-clear action is allowed;
        // mutual likes are seeded so both like steps below have something to remove.
        user("10001").addProperty("userType", "PLATINUM_VIP");
        user("10001").addProperty("_vipUntil", 4102444800000L);
        relate("like", "10001", "10002");
        relate("like", "10002", "10001");
        MoreOperationActivity m = more("10002");

        // Clear my visit trace (a PLATINUM right).
        assertTrue(rel("visit", "10001", "10002"));
        // The more-operations screen was reached through profile(), which already recorded the
        // visit that is cleared here.
        click(m, R.id.rl_clear_visit);
        assertFalse(rel("visit", "10001", "10002"));
        assertEquals("已清除", text(dialogWith(R.id.tv_content).getWindow().getDecorView(), R.id.tv_title));
        ok();

        // Unfollow, then remove the fan.
        assertEquals("取消关注", bound(m, "text5"));
        // 10001 and 10002 already follow each other, as the 好友 label in viewFollowAndLike shows.
        // The first confirm drops 10001's follow, and text5 then turns to removing 10002 as a fan.
        click(m, R.id.rl_cancel_care);
        ok();
        assertFalse(rel("follow", "10001", "10002"));
        assertEquals("移除粉丝", bound(m, "text5"));
        // The second confirm removes the reverse follow, from 10002 to 10001.
        click(m, R.id.rl_cancel_care);
        ok();
        assertFalse(rel("follow", "10002", "10001"));

        // Cancel my like, then remove theirs.
        assertEquals("取消喜欢", bound(m, "text6"));
        // Same two steps for likes: first 10001's like of 10002, then, once text6 has turned to
        // 移除喜欢, 10002's like of 10001.
        click(m, R.id.rl_cancel_like);
        ok();
        assertFalse(rel("like", "10001", "10002"));
        assertEquals("移除喜欢", bound(m, "text6"));
        click(m, R.id.rl_cancel_like);
        ok();
        assertFalse(rel("like", "10002", "10001"));

        // Hide their dynamics, and show them again.
        click(m, R.id.sw_block_user);
        assertTrue(rel("shield", "10001", "10002"));
        click(m, R.id.sw_block_user);
        assertFalse(rel("shield", "10001", "10002"));

        // Blacklist after the confirm; a cancelled confirm sends nothing; unblock.
        click(m, R.id.sw_go_black);
        // Tapping cancel sends no request, so no black relation appears.
        tap(dialogWith(R.id.tv_cancel).findViewById(R.id.tv_cancel));
        assertFalse(rel("black", "10001", "10002"));
        click(m, R.id.sw_go_black);
        ok();
        assertTrue(rel("black", "10001", "10002"));
        // Unblocking takes effect without a confirm, unlike blocking.
        click(m, R.id.sw_go_black);
        assertFalse(rel("black", "10001", "10002"));

        click(m, R.id.rl_go_report);
        Intent report = Shadows.shadowOf(m).getNextStartedActivity();
        assertEquals("10002", report.getStringExtra(ReportActivity.TAG_REPORT_ID));
        // Source 1 marks the report as about a user; reportDynamic uses 2 for a post.
        assertEquals(1, report.getIntExtra(ReportActivity.TAG_FROM_WHERE, 0));
    }

    @Test
    public void cancelledUnfollowKeepsBlock() throws Exception {
        // Blacklisted while the screen still offers to unfollow: cancelling that dialog unblocks nothing.
        MoreOperationActivity m = more("10002");
        // The black relation is set first, while the unfollow row is still offered.
        click(m, R.id.sw_go_black);
        ok();
        assertTrue(rel("black", "10001", "10002"));
        click(m, R.id.rl_cancel_care);
        tap(dialogWith(R.id.tv_cancel).findViewById(R.id.tv_cancel));
        assertTrue(rel("black", "10001", "10002"));
    }

    @Test
    public void clearVisitGate() throws Exception {
        server.setPaidState("10001", "GOLD_VIP", 500);
        // GOLD may not clear visit traces: the VIP offer (right 2); a NORMAL user gets the invite task.
        MoreOperationActivity m = more("10004");
        // A GOLD_VIP user gets the VIP price dialog and the visit trace stays.
        click(m, R.id.rl_clear_visit);
        assertNotNull(m.getFragmentManager().findFragmentByTag("vip_price_dialog_fragment"));
        assertTrue(rel("visit", "10001", "10004"));
        // The user type is changed on the backend, then the screen is opened again so the new type
        // takes effect.
        user("10001").addProperty("userType", "NORMAL");
        m = more("10004");
        click(m, R.id.rl_clear_visit);
        assertNotNull(m.getFragmentManager().findFragmentByTag("task_dialog_fragment"));
        assertTrue(rel("visit", "10001", "10004"));
    }

    @Test
    public void reportUserWithPictures() throws Exception {
        // Writes two small PNG files into the public Pictures folder for the picker to list.
        pictures("r1.png", "r2.png");
        login();
        ReportActivity r = start(ReportActivity.class, new Intent(RuntimeEnvironment.getApplication(), ReportActivity.class)
                .putExtra(ReportActivity.TAG_REPORT_ID, "10004").putExtra(ReportActivity.TAG_FROM_WHERE, 1));
        click(r, R.id.tv_report);
        // Sending with no reason chosen only shows a toast; no report reaches the backend.
        assertEquals("请选择举报理由", toast());
        assertTrue(server.state().reports.isEmpty());

        // Reason row 3 maps to 色情低俗, as the stored reportReason shows.
        click(row(r.findViewById(R.id.rv_report_content), 3), R.id.tv_title);
        typeInto(r.findViewById(R.id.et_input_content), "发不良图片");
        RecyclerView photos = r.findViewById(R.id.rv_select_photo);
        // Row 0 of the photo list opens the picker, which pick() drives by ticking rows 0 and 1
        // and returning the result.
        click(row(photos, 0), R.id.iv_photo);
        pick(r, 0, 1);
        // Two pictures were picked, yet the adapter holds three items, while the report below
        // carries just two images.
        assertEquals(3, ((BaseQuickAdapter<?, ?>) photos.getAdapter()).getData().size());
        click(r, R.id.tv_report);
        assertTrue(waitFor(() -> !server.state().reports.isEmpty()));
        JsonObject rep = server.state().reports.get(0);
        assertEquals("10004", rep.get("beReportedId").getAsString());
        assertEquals("色情低俗", rep.get("reportReason").getAsString());
        assertEquals("发不良图片", rep.get("message").getAsString());
        assertEquals(2, rep.getAsJsonArray("imgs").size());
        assertTrue(waitFor(() -> "举报成功".equals(toast())));
        // After the success toast the screen finishes.
        assertTrue(r.isFinishing());
    }

    @Test
    public void reportDynamic() throws Exception {
        login();
        ReportActivity r = start(ReportActivity.class, new Intent(RuntimeEnvironment.getApplication(), ReportActivity.class)
                .putExtra(ReportActivity.TAG_REPORT_ID, "204").putExtra(ReportActivity.TAG_FROM_WHERE, 2));
        click(row(r.findViewById(R.id.rv_report_content), 0), R.id.tv_title);
        click(r, R.id.tv_report);
        assertTrue(waitFor(() -> !server.state().reports.isEmpty()));
        assertEquals("204", server.state().reports.get(0).get("beReportedDynamicId").getAsString());
        // Reason row 0 maps to 垃圾广告.
        assertEquals("垃圾广告", server.state().reports.get(0).get("reportReason").getAsString());
    }
}
