/*
 * Drives the feed as user 10001 against the test backend and checks what opening a row's media
 * does, both on screen and in the backend's stored state. Each test first sets the user's sex and
 * tier through feedOfMan, which writes them before login(). It then clicks row views and waits for
 * backend records such as the look relation or the pageview count. photosVideoAndVoice follows the
 * allowed path for a photo, a video and a voice post. secretPostGates follows the refused paths,
 * where no look relation is written and post 203's pageview stays at 50.
 */
package com.melraren.socialinteraction.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.Player;
import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.databinding.ActivityDynamicVideoBinding;
import com.melraren.socialinteraction.databinding.DyPhotoSlideBinding;
import com.melraren.socialinteraction.ui.activity.DyPhotoSlideActivity;
import com.melraren.socialinteraction.ui.activity.DynamicDetailActivity;
import com.melraren.socialinteraction.ui.activity.DynamicVideoActivity;
import com.melraren.socialinteraction.ui.activity.MainActivity;
import com.melraren.socialinteraction.ui.fragment.DynamicListFragment;
import com.melraren.socialinteraction.ui.fragment.TaskDialogFragment;
import com.melraren.socialinteraction.ui.fragment.VipDialogFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.text.SimpleDateFormat;
import java.util.Date;

/** Opening a post's photos, video and voice from the feed, secret posts included. */
public class MediaTest extends FeedBase {

    /** 10001 as a man of the given tier: his default filter shows the women's posts (203 is secret). */
    private static MainActivity feedOfMan(String userType) {
        // Both properties go into the backend's user record before login(), so the session opened
        // next carries the chosen sex and tier.
        server.state().users.get("10001").addProperty("sex", "MALE");
        server.state().users.get("10001").addProperty("userType", userType);
        login();
        return openFeed();
    }

    /**
     * Reads the view count straight from the backend's stored post as a string, so asserts compare
     * against "50", "51" and so on.
     */
    private static String pageview(String id) {
        return server.state().dynamics.get(id).get("pageview").getAsString();
    }

    /** A secret post's photo unlocked within the day's quota, a video, and a voice post. */
    @Test
    public void photosVideoAndVoice() throws Exception {
        // feedOfMan below writes GOLD_VIP again as userType, so this test runs as a GOLD_VIP
        // throughout.
        server.setPaidState("10001", "GOLD_VIP", 500);
        // Adds a video post and a voice post by 10005 next to the seeded ones; the file names
        // given here reappear in the URLs asserted below.
        post("206", "10005", "VIDEO", "0", "v206.mp4");
        post("207", "10005", "VOICE", "0", "a207.mp3");
        // The app creates the voice player itself, so a one-element array lets the create listener
        // hand its shadow out; a lambda can't assign a plain local.
        ShadowMediaPlayer[] voice = new ShadowMediaPlayer[1];
        ShadowMediaPlayer.setCreateListener((player, shadow) -> voice[0] = shadow);
        // Every data source reports an 8000 ms duration and a 0 preparation delay, so the shadow
        // player can prepare and play without real media.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(8000, 0));
        MainActivity main = feedOfMan("GOLD_VIP");
        DynamicListFragment hot = list(main, 0);

        // The secret photo opens only after the backend stores a look relation, so waiting for
        // that key makes sure the unlock call finished before the slide screen is read.
        click(row(hot, "203"), R.id.rl_one_picture);
        waitFor(() -> server.state().rels.containsKey("look|10001|203"));
        Activity photos = next(main);
        assertTrue(photos instanceof DyPhotoSlideActivity);
        DyPhotoSlideBinding slide = binding(photos);
        // One photo, so the slide counter reads "1/1".
        assertEquals("1/1", read(slide.textView4));
        // The view raises 203's pageview from its seeded 50, which secretPostGates asserts
        // unchanged, to 51.
        assertEquals("51", pageview("203"));
        // The row's model in the list's own data is also marked looked ("1"), not only the backend
        // record.
        assertEquals("1", adapter(hot).getData().stream().filter(d -> d.getId().equals("203")).findFirst().get().getIsLook());

        click(row(hot, "206"), R.id.rl_video_layout);
        DynamicVideoActivity video = (DynamicVideoActivity) next(main);
        ActivityDynamicVideoBinding vb = binding(video);
        Player player = vb.playerView.getPlayer();
        // The video URL is the backend host, then files/, then the file name given to post().
        assertEquals(server.state().host + "files/v206.mp4", player.getCurrentMediaItem().localConfiguration.uri.toString());
        assertTrue(player.getPlayWhenReady());
        // The video's view count is only checked after waiting until it reads "1", not read at
        // once.
        waitFor(() -> pageview("206").equals("1"));
        assertEquals("1", pageview("206"));

        click(row(hot, "207"), R.id.ll_audio_layout);
        // The captured shadow is null until the app creates a player, and isReallyPlaying is true
        // only once the media has been prepared and started.
        waitFor(() -> voice[0] != null && voice[0].isReallyPlaying());
        assertEquals(DataSource.toDataSource(server.state().host + "files/a207.mp3"), voice[0].getDataSource());
        assertTrue(voice[0].isReallyPlaying());
        // ll_audio_play, looked up in the feed fragment's view, must be visible once the voice
        // plays.
        assertEquals(View.VISIBLE, reach(hot.getView().findViewById(R.id.ll_audio_play)).getVisibility());
    }

    /** Gates: a NORMAL user meets the task dialog; a VIP whose day's views are used meets the upgrade offer. */
    @Test
    public void secretPostGates() throws Exception {
        // feedOfMan below replaces this tier with NORMAL, so the first half of the test runs as a
        // NORMAL user.
        server.setPaidState("10001", "GOLD_VIP", 500);
        // 209 is a secret image post with two photos, used later through its detail screen.
        post("209", "10003", "IMG", "1", "p1.png", "p2.png");
        MainActivity main = feedOfMan("NORMAL");
        // A NORMAL user's click on the secret photo opens the dialog tagged task_dialog_fragment
        // with position 1 and leaves the backend untouched: no look relation, pageview still "50".
        click(row(list(main, 0), "203"), R.id.rl_one_picture);
        TaskDialogFragment task = (TaskDialogFragment) dialog(main, "task_dialog_fragment");
        assertEquals(1, task.getArguments().getInt("TaskDialogFragment.tag_right_position"));
        assertFalse(server.state().rels.containsKey("look|10001|203"));
        assertEquals("50", pageview("203"));

        // The same gate on a photo of a secret post's detail (opened from a message or a link).
        DynamicDetailActivity detail = start(DynamicDetailActivity.class, new Intent()
                .putExtra(DynamicDetailActivity.TAG_DYNAMIC_ID, "209").putExtra(DynamicDetailActivity.TAG_MESSAGE_ID, "1"));
        // The detail screen fills its photo grid asynchronously and the adapter stays null until
        // then, so clicking item 1 any earlier would find no row.
        RecyclerView grid = detail.findViewById(R.id.rv_picture);
        waitFor(() -> grid.getAdapter() != null);
        click(item(grid, 1), R.id.rl_photo_layout);
        task = (TaskDialogFragment) dialog(detail, "task_dialog_fragment");
        assertEquals(1, task.getArguments().getInt("TaskDialogFragment.tag_right_position"));
        assertFalse(server.state().rels.containsKey("look|10001|209"));

        // Now a GOLD_VIP (3 a day) who has looked at 3 today.
        server.state().users.get("10001").addProperty("userType", "GOLD_VIP");
        // The key is user, today's date in the default time zone, then the counter name; 3 fills
        // the GOLD_VIP daily allowance named in the test's comment.
        server.state().daily.put("10001|" + new SimpleDateFormat("yyyy-MM-dd").format(new Date()) + "|lookSecret", 3);
        // login() runs again so the session carries the new GOLD_VIP tier; the main screen already
        // open is reused.
        login();
        // This time the whole row (item_layout) is clicked, not the picture.
        click(row(list(main, 0), "203"), R.id.item_layout);
        // The refusal is a plain dialog, found by its tv_ok button, whose title says today's views
        // of secret posts are used up.
        Dialog limit = latestDialog(R.id.tv_ok);
        assertEquals("今日查看秘密动态次数已用完", text(limit.getWindow().getDecorView(), R.id.tv_title));
        assertFalse(server.state().rels.containsKey("look|10001|203"));
        // Confirming that dialog opens the VIP price dialog with from_where 7.
        click(limit.getWindow().getDecorView(), R.id.tv_ok);
        VipDialogFragment vip = (VipDialogFragment) dialog(main, "vip_price_dialog_fragment");
        assertEquals(7, vip.getArguments().getInt("VipDialogFragment.tag_from_where"));
    }
}
