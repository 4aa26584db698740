package com.melraren.socialinteraction.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.ui.activity.LoginActivity;
import com.melraren.socialinteraction.ui.activity.MainActivity;
import com.melraren.socialinteraction.ui.fragment.DynamicListFragment;
import com.melraren.socialinteraction.util.SaveModelToSPUtil;

import org.junit.Test;
import com.umeng.socialize.ShareAction;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

/** The feed tab: its four lists, the filter, and liking and sharing from a row. */
public class FeedTest extends FeedBase {

    /** Hot, latest and follow lists of a logged-in user, then filtering the hot list. */
    @Test
    public void browseTabsAndFilter() {
        login();
        MainActivity main = openFeed();
        // The login's default filter shows the other sex (10001 is female): hot order, then newest.
        assertEquals("204,202", ids(list(main, 0)));
        assertEquals("202,204", ids(tab(main, 1)));
        assertEquals("202", ids(tab(main, 3)));

        tab(main, 0);
        click(feed(main).getView(), R.id.iv_filter_dynamic);
        android.app.DialogFragment filter = dialog(main, "dynamic_filter_dialog_fragment");
        click(filter, R.id.ll_sex_all);
        click(filter, R.id.tv_type_picture);
        click(filter, R.id.tv_ok);
        waitFor(() -> ids(list(main, 0)).equals("204,203,201"));
        assertEquals("204,203,201", ids(list(main, 0)));
        assertEquals("ALL", SaveModelToSPUtil.getDynamicFilterInfo().getSex());
        assertEquals("IMG", SaveModelToSPUtil.getDynamicFilterInfo().getType());
    }

    /** With no filter saved yet, OK saves every choice as "ALL", and the filter opens again. */
    @Test
    public void filterWithNothingSaved() {
        login();
        MainActivity main = openFeed();
        SaveModelToSPUtil.saveDynamicFilterInfo(null);
        click(feed(main).getView(), R.id.iv_filter_dynamic);
        click(dialog(main, "dynamic_filter_dialog_fragment"), R.id.tv_ok);
        assertEquals("ALL", SaveModelToSPUtil.getDynamicFilterInfo().getSex());
        assertEquals("ALL", SaveModelToSPUtil.getDynamicFilterInfo().getType());
        waitFor(() -> adapter(list(main, 0)).getData().size() == 5);
        assertEquals(5, adapter(list(main, 0)).getData().size());
        click(feed(main).getView(), R.id.iv_filter_dynamic);
        click(dialog(main, "dynamic_filter_dialog_fragment"), R.id.tv_ok);
        assertEquals("ALL", SaveModelToSPUtil.getDynamicFilterInfo().getAuthority());
    }

    /** Gates: a guest sees the hot list, but following, filtering and liking ask for login. */
    @Test
    public void guestIsSentToLogin() {
        MainActivity main = openFeed();
        assertEquals(5, adapter(list(main, 0)).getData().size());
        tab(main, 3);
        assertEquals(LoginActivity.class.getName(), Shadows.shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(list(main, 3).isHidden());
        click(feed(main).getView(), R.id.iv_filter_dynamic);
        assertEquals(LoginActivity.class.getName(), Shadows.shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        click(row(list(main, 0), "204"), R.id.iv_praise);
        assertEquals(LoginActivity.class.getName(), Shadows.shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertFalse(server.state().rels.keySet().stream().anyMatch(k -> k.startsWith("praise|")));
    }

    /** A session the backend no longer knows ("2") ends on the login screen. */
    @Test
    public void expiredSessionGoesToLogin() {
        login();
        server.state().tokens.clear();
        start(MainActivity.class, null);
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast());
        Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    /** Like a row, then take the like back; the count follows and the backend keeps it. */
    @Test
    public void likeAndUnlike() {
        login();
        MainActivity main = openFeed();
        DynamicListFragment hot = list(main, 0);
        View row = row(hot, "204");
        click(row, R.id.iv_praise);
        waitFor(() -> server.state().rels.containsKey("praise|10001|204"));
        assertTrue(server.state().rels.containsKey("praise|10001|204"));
        assertEquals("1", text(row, R.id.tv_praise_count));

        click(row, R.id.iv_praise);
        waitFor(() -> !server.state().rels.containsKey("praise|10001|204"));
        assertFalse(server.state().rels.containsKey("praise|10001|204"));
        assertEquals("0", text(row, R.id.tv_praise_count));
    }

    /** Share a post to WeChat (the share stand-in answers shared); QQ first needs the storage permission. */
    @Test
    public void share() {
        login();
        MainActivity main = openFeed();
        click(row(list(main, 0), "204"), R.id.iv_share);
        click(latestDialog(R.id.tv_share_qq).getWindow().getDecorView(), R.id.tv_share_qq);
        assertEquals("请开启读写手机存储的权限", ShadowToast.getTextOfLatestToast());
        assertFalse(server.state().dynamics.get("204").has("_shares"));

        ShareAction.setTestShared(true);
        try {
            click(row(list(main, 0), "204"), R.id.iv_share);
            click(latestDialog(R.id.tv_share_wx).getWindow().getDecorView(), R.id.tv_share_wx);
            Dialog done = latestDialog(R.id.tv_content);
            assertEquals("分享成功", text(done.getWindow().getDecorView(), R.id.tv_title));
            assertEquals("活跃值+3", text(done.getWindow().getDecorView(), R.id.tv_content));
        } finally {
            ShareAction.setTestShared(false);
        }
        assertEquals("1", server.state().dynamics.get("204").get("_shares").getAsString());
        assertEquals("43", server.state().users.get("10001").get("energy").getAsString());
    }
}
