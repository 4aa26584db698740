/*
 * Walks the publish screen for photos, video and voice, plus the topic picker, as user 10001
 * against the test backend. Each test opens the screen with openPublish from the feed's publish
 * icon, fills it through the real pickers and widgets, and taps publish. publish() waits for the
 * backend's post count to grow and returns the newest stored post. That post is checked field by
 * field, and served() confirms that each content URL names a file the backend received. The last
 * four tests check refusals: empty posts, text-only secret posts, an exhausted daily secret quota,
 * a logged-out user and topic-search edge cases.
 */
package com.melraren.socialinteraction.feed2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.melraren.socialinteraction.model.LabelModel;
import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.ui.activity.AddTopicActivity;
import com.melraren.socialinteraction.ui.activity.LoginActivity;
import com.melraren.socialinteraction.ui.activity.MainActivity;
import com.melraren.socialinteraction.ui.activity.PublishDynamicActivity;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;

public class PublishTest extends Feed2Base {

    @Test
    public void publishPhotosWithTopicAndSecret() throws Exception {
        login();
        picture("a.png");
        picture("b.png");
        PublishDynamicActivity pub = openPublish(R.id.tv_publish_picture);
        // photos: the add tile opens the picker
        RecyclerView rv = pub.findViewById(R.id.rv_select_photo);
        // Row 0 of the photo grid is the add tile; picking two pictures leaves two photos plus the
        // tile, 3 items.
        tap(row(rv, 0).findViewById(R.id.iv_photo));
        pick(pub, 0, 1);
        assertEquals(3, rv.getAdapter().getItemCount());
        typeInto(pub.findViewById(R.id.et_input_content), "海边的风");
        // topic: the hot list of the topic screen
        tap(pub.findViewById(R.id.tv_add_label));
        AddTopicActivity topics = (AddTopicActivity) next(pub);
        android.view.ViewGroup tags = topics.findViewById(R.id.layout_label);
        // The first hot topic chip is taken, and picking it closes the topic screen at once.
        assertEquals("日常", read(tags.getChildAt(0)));
        tap(tags.getChildAt(0));
        assertTrue(topics.isFinishing());
        RecyclerView labels = pub.findViewById(R.id.rv_topic_label);
        assertTrue(read(row(labels, 0).findViewById(R.id.tv_label_name)).startsWith("日常"));
        // Turns the secret switch on, which the stored post shows as isPrivate "1".
        tap(pub.findViewById(R.id.sw_dy_authority));
        JsonObject d = publish(pub);
        assertEquals("10001", d.get("userId").getAsString());
        assertEquals("IMG", d.get("type").getAsString());
        assertEquals("海边的风", d.get("message").getAsString());
        // topicId is the picked topic's id, "1" here; with two topics it becomes a comma-joined
        // list, as searchAndCreateTopic shows.
        assertEquals("1", d.get("topicId").getAsString());
        assertEquals("1", d.get("isPrivate").getAsString());
        // dynamicContentList has one entry per picked photo; the add tile is not counted.
        assertEquals(2, d.getAsJsonArray("dynamicContentList").size());
        assertTrue(served(d));
        // the result dialog, whose button closes the screen
        assertTrue(waitFor(() -> dialogText(R.id.tv_content) != null));
        assertEquals("5", dialogText(R.id.tv_content));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok));
        assertTrue(pub.isFinishing());
    }

    @Test
    public void publishVideoCutToLength() throws Exception {
        login();
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES);
        dir.mkdirs();
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).mkdirs();
        File clip = new File(dir, "clip.mp4");
        // The clip holds only a few bytes; its 60 s length comes from the metadata shadow below,
        // not from the file's contents.
        java.nio.file.Files.write(clip.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        // the device's media reader knows the clip as 60 s long
        org.robolectric.shadows.ShadowMediaMetadataRetriever.addMetadata(clip.getPath(),
                android.media.MediaMetadataRetriever.METADATA_KEY_DURATION, "60000");
        PublishDynamicActivity pub = openPublish(R.id.tv_publish_video);
        tap(pub.findViewById(R.id.iv_add_video));
        pick(pub, 0);
        Activity cut = next(pub);
        // Going on with the full 60 s clip is refused with a toast naming the 30 s maximum.
        tap(cut.findViewById(R.id.next_text));
        assertEquals("最长30秒", ShadowToast.getTextOfLatestToast());
        // drag the end of the range from 100% to 40% (24 s)
        View bar = reach(cut.findViewById(R.id.video_seek_bar));
        float w = bar.getWidth();
        // Down at w - 1 grabs the end handle, and move and up at 40% of the width set the end: 0.4
        // × 60 s = 24 s.
        bar.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, w - 1, 5, 0));
        bar.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_MOVE, w * 0.4f, 5, 0));
        bar.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, w * 0.4f, 5, 0));
        tap(cut.findViewById(R.id.next_text));
        assertTrue(waitFor(cut::isFinishing));
        assertEquals(View.VISIBLE, reach(pub.findViewById(R.id.rl_selected_video)).getVisibility());
        // For the 24 s range chosen above, the screen shows 23.
        assertEquals("23", read(pub.findViewById(R.id.tv_video_duration)));
        JsonObject d = publish(pub);
        assertEquals("VIDEO", d.get("type").getAsString());
        // A video post carries a single content entry.
        assertEquals(1, d.getAsJsonArray("dynamicContentList").size());
        assertTrue(served(d));
    }

    @Test
    public void publishVoiceOfAtLeastFiveSeconds() throws Exception {
        login();
        // Microphone and storage permissions are granted before the publish screen opens.
        Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File dcim = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        dcim.mkdirs();
        PublishDynamicActivity pub = openPublish(R.id.tv_publish_audio);
        View record = pub.findViewById(R.id.iv_record_status);
        TextView time = pub.findViewById(R.id.tv_record_time);
        // Stopping after 1.5 s puts the too-short message, with its 5 s minimum, into the time
        // view itself.
        tap(record);
        settle(1500);
        tap(record);
        assertEquals("录制时间太短，不可少于5s", read(time));
        // the short clip is dropped: nothing is left to publish
        tap(pub.findViewById(R.id.tv_publish));
        assertEquals("你还没有要发布的内容", ShadowToast.getTextOfLatestToast());
        tap(record);
        // what the microphone recorded (the device's recorder writes no file here)
        java.nio.file.Files.write(new File(dcim, "sj_temp_audio.mp3").toPath(), new byte[]{1, 2, 3});
        // 3 s of settled time, plus waiting, brings the shown time to "5", the minimum.
        settle(3000);
        assertTrue(waitFor(() -> "5".equals(read(time))));
        tap(record);
        assertEquals(View.VISIBLE, reach(pub.findViewById(R.id.ll_audio_layout)).getVisibility());
        assertEquals("5", read(pub.findViewById(R.id.tv_audio_duration)));
        JsonObject d = publish(pub);
        assertEquals("VOICE", d.get("type").getAsString());
        assertTrue(served(d));
    }

    /** The backend's count of today's secret posts of user 10001. */
    static String usedSecretKey() {
        // Same key format as the viewing counter in MediaTest: user, today's date in the default
        // time zone, then the counter name.
        return "10001|" + new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date()) + "|sendSecret";
    }

    @Test
    public void publishChecksAndSecretQuotaGate() throws Exception {
        server.setPaidState("10001", "GOLD_VIP", 500);
        // logged out, the publish icon leads to login
        MainActivity out = start(MainActivity.class, null);
        tap(out.findViewById(R.id.iv_publish_dynamic));
        // Before login the publish icon starts LoginActivity instead of opening the kind popup.
        assertEquals(LoginActivity.class.getName(), Shadows.shadowOf(out).getNextStartedActivity().getComponent().getClassName());
        login();
        PublishDynamicActivity pub = openPublish(R.id.tv_publish_picture);
        // Nothing entered yet: publishing is refused with a toast.
        tap(pub.findViewById(R.id.tv_publish));
        assertEquals("你还没有要发布的内容", ShadowToast.getTextOfLatestToast());
        typeInto(pub.findViewById(R.id.et_input_content), "只有文字");
        tap(pub.findViewById(R.id.sw_dy_authority));
        // Text only with the secret switch on is refused locally with a toast, before any backend
        // call.
        tap(pub.findViewById(R.id.tv_publish));
        assertEquals("纯文字动态不可设为秘密动态", ShadowToast.getTextOfLatestToast());
        // with a photo, the backend refuses a secret post once today's are used up (here: elsewhere meanwhile)
        picture("c.png");
        tap(row(pub.findViewById(R.id.rv_select_photo), 0).findViewById(R.id.iv_photo));
        pick(pub, 0);
        // The quota is filled after the switch is already on and a photo picked, so the local
        // checks pass and the refusal has to come from the backend at publish.
        server.state().daily.put(usedSecretKey(), 3);
        int before = server.state().dynamics.size();
        tap(pub.findViewById(R.id.tv_publish));
        assertTrue(waitFor(() -> "今日发布秘密动态次数已用完".equals(ShadowToast.getTextOfLatestToast())));
        // The refused publish adds no post.
        assertEquals(before, server.state().dynamics.size());
        // leaving with content asks first
        pub.onBackPressed();
        assertEquals("是否放弃发布内容？", dialogText(R.id.tv_title));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok));
        assertTrue(pub.isFinishing());
        // today's secret posts used up: a VIP is offered a higher tier
        pub = openPublish(R.id.tv_publish_picture);
        Switch secret = pub.findViewById(R.id.sw_dy_authority);
        // With today's count already full when the switch is tapped, it stays off and a dialog
        // says the secret posts are used up.
        tap(secret);
        assertTrue(!secret.isChecked());
        assertEquals("今日发布秘密动态次数已用完", dialogText(R.id.tv_title));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok));
        // Pending transactions run first so the VIP price dialog opened by the confirmation can be
        // found by its tag.
        pub.getFragmentManager().executePendingTransactions();
        assertTrue(pub.getFragmentManager().findFragmentByTag("vip_price_dialog_fragment") != null);
    }

    @Test
    public void searchAndCreateTopic() throws Exception {
        login();
        PublishDynamicActivity pub = openPublish(R.id.tv_publish_picture);
        tap(pub.findViewById(R.id.tv_add_label));
        AddTopicActivity topics = (AddTopicActivity) next(pub);
        EditText box = topics.findViewById(R.id.et_input_search);
        // A blank query is refused with a toast.
        search(box, " ");
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        // a found topic is picked from the results
        search(box, "旅");
        assertEquals(View.VISIBLE, reach(topics.findViewById(R.id.ll_search_layout)).getVisibility());
        RecyclerView found = topics.findViewById(R.id.rv_search_layout);
        // The search returns one matching topic, and tapping it picks it and closes the screen.
        assertEquals("旅行|", texts(found));
        tap(row(found, 0).findViewById(R.id.tv_label_name));
        assertTrue(topics.isFinishing());
        // a new one is created from the searched words (spaces dropped)
        tap(pub.findViewById(R.id.tv_add_label));
        topics = (AddTopicActivity) next(pub);
        // The space inside the query is removed: the create offer shows the two words joined.
        search(topics.findViewById(R.id.et_input_search), "露 营");
        TextView create = topics.findViewById(R.id.tv_create_topic);
        assertEquals("创建话题  #露营", read(create));
        tap(create);
        assertTrue(waitFor(topics::isFinishing));
        // The backend must now hold a topic with exactly that name; its id is read back for the
        // topicId check.
        String id = null;
        for (JsonObject t : server.state().topics.values()) {
            if (t.get("name").getAsString().equals("露营")) id = t.get("id").getAsString();
        }
        assertTrue(id != null);
        // The new topic becomes the second label after the one picked from the search, and tv_one
        // is hidden.
        List<?> labels = ((BaseQuickAdapter<?, ?>) ((RecyclerView) pub.findViewById(R.id.rv_topic_label)).getAdapter()).getData();
        assertEquals("露营", ((LabelModel) labels.get(1)).getName());
        assertEquals(View.GONE, pub.findViewById(R.id.tv_one).getVisibility());
        typeInto(pub.findViewById(R.id.et_input_content), "周末去露营");
        // topicId joins both ids with a comma, 2 being the topic picked from the search.
        assertEquals("2," + id, publish(pub).get("topicId").getAsString());
    }

    @Test
    public void topicSearchWithoutResultsClearsEarlierOnes() throws Exception {
        login();
        PublishDynamicActivity pub = openPublish(R.id.tv_publish_picture);
        tap(pub.findViewById(R.id.tv_add_label));
        AddTopicActivity topics = (AddTopicActivity) next(pub);
        EditText box = topics.findViewById(R.id.et_input_search);
        RecyclerView found = topics.findViewById(R.id.rv_search_layout);
        search(box, "旅");
        assertEquals("旅行|", texts(found));
        // nothing found: only the offer to create it, none of the earlier results
        search(box, "露营");
        assertEquals("创建话题  #露营", read(topics.findViewById(R.id.tv_create_topic)));
        assertEquals("", texts(found));
    }
}
