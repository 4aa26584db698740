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
        layout(rv);
        rv.getChildAt(0).findViewById(R.id.iv_photo).performClick();
        pick(pub, 0, 1);
        layout(rv);
        assertEquals(3, rv.getAdapter().getItemCount());
        ((EditText) pub.findViewById(R.id.et_input_content)).setText("海边的风");
        // topic: the hot list of the topic screen
        pub.findViewById(R.id.tv_add_label).performClick();
        AddTopicActivity topics = (AddTopicActivity) next(pub);
        android.view.ViewGroup tags = topics.findViewById(R.id.layout_label);
        assertEquals("日常", ((TextView) tags.getChildAt(0)).getText().toString());
        tags.getChildAt(0).performClick();
        assertTrue(topics.isFinishing());
        RecyclerView labels = pub.findViewById(R.id.rv_topic_label);
        layout(labels);
        assertTrue(((TextView) labels.getChildAt(0).findViewById(R.id.tv_label_name)).getText().toString().startsWith("日常"));
        ((Switch) pub.findViewById(R.id.sw_dy_authority)).setChecked(true);
        JsonObject d = publish(pub);
        assertEquals("10001", d.get("userId").getAsString());
        assertEquals("IMG", d.get("type").getAsString());
        assertEquals("海边的风", d.get("message").getAsString());
        assertEquals("1", d.get("topicId").getAsString());
        assertEquals("1", d.get("isPrivate").getAsString());
        assertEquals(2, d.getAsJsonArray("dynamicContentList").size());
        assertTrue(served(d));
        // the result dialog, whose button closes the screen
        assertTrue(waitFor(() -> dialogText(R.id.tv_content) != null));
        assertEquals("5", dialogText(R.id.tv_content));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        assertTrue(pub.isFinishing());
    }

    @Test
    public void publishVideoCutToLength() throws Exception {
        login();
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES);
        dir.mkdirs();
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).mkdirs();
        File clip = new File(dir, "clip.mp4");
        java.nio.file.Files.write(clip.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        // the device's media reader knows the clip as 60 s long
        org.robolectric.shadows.ShadowMediaMetadataRetriever.addMetadata(clip.getPath(),
                android.media.MediaMetadataRetriever.METADATA_KEY_DURATION, "60000");
        PublishDynamicActivity pub = openPublish(R.id.tv_publish_video);
        pub.findViewById(R.id.iv_add_video).performClick();
        pick(pub, 0);
        Activity cut = next(pub);
        cut.findViewById(R.id.next_text).performClick();
        assertEquals("最长30秒", ShadowToast.getTextOfLatestToast());
        // drag the end of the range from 100% to 40% (24 s)
        View bar = cut.findViewById(R.id.video_seek_bar);
        layout(bar);
        float w = bar.getWidth();
        bar.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, w - 1, 5, 0));
        bar.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_MOVE, w * 0.4f, 5, 0));
        bar.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, w * 0.4f, 5, 0));
        cut.findViewById(R.id.next_text).performClick();
        assertTrue(waitFor(cut::isFinishing));
        assertEquals(View.VISIBLE, pub.findViewById(R.id.rl_selected_video).getVisibility());
        assertEquals("23", ((TextView) pub.findViewById(R.id.tv_video_duration)).getText().toString());
        JsonObject d = publish(pub);
        assertEquals("VIDEO", d.get("type").getAsString());
        assertEquals(1, d.getAsJsonArray("dynamicContentList").size());
        assertTrue(served(d));
    }

    @Test
    public void publishVoiceOfAtLeastFiveSeconds() throws Exception {
        login();
        Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File dcim = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        dcim.mkdirs();
        PublishDynamicActivity pub = openPublish(R.id.tv_publish_audio);
        View record = pub.findViewById(R.id.iv_record_status);
        TextView time = pub.findViewById(R.id.tv_record_time);
        record.performClick();
        settle(1500);
        record.performClick();
        assertEquals("录制时间太短，不可少于5s", time.getText().toString());
        record.performClick();
        // what the microphone recorded (the device's recorder writes no file here)
        java.nio.file.Files.write(new File(dcim, "sj_temp_audio.mp3").toPath(), new byte[]{1, 2, 3});
        settle(3000);
        assertTrue(waitFor(() -> "5".equals(time.getText().toString())));
        record.performClick();
        assertEquals(View.VISIBLE, pub.findViewById(R.id.ll_audio_layout).getVisibility());
        assertEquals("5", ((TextView) pub.findViewById(R.id.tv_audio_duration)).getText().toString());
        JsonObject d = publish(pub);
        assertEquals("VOICE", d.get("type").getAsString());
        assertTrue(served(d));
    }

    /** The backend's count of today's secret posts of user 10001. */
    static String usedSecretKey() {
        return "10001|" + new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date()) + "|sendSecret";
    }

    @Test
    public void publishChecksAndSecretQuotaGate() throws Exception {
        server.setPaidState("10001", "GOLD_VIP", 500);
        // logged out, the publish icon leads to login
        MainActivity out = start(MainActivity.class, null);
        out.findViewById(R.id.iv_publish_dynamic).performClick();
        assertEquals(LoginActivity.class.getName(), Shadows.shadowOf(out).getNextStartedActivity().getComponent().getClassName());
        login();
        PublishDynamicActivity pub = openPublish(R.id.tv_publish_picture);
        pub.findViewById(R.id.tv_publish).performClick();
        assertEquals("你还没有要发布的内容", ShadowToast.getTextOfLatestToast());
        ((EditText) pub.findViewById(R.id.et_input_content)).setText("只有文字");
        ((Switch) pub.findViewById(R.id.sw_dy_authority)).setChecked(true);
        pub.findViewById(R.id.tv_publish).performClick();
        assertEquals("纯文字动态不可设为秘密动态", ShadowToast.getTextOfLatestToast());
        // with a photo, the backend refuses a secret post once today's are used up (here: elsewhere meanwhile)
        picture("c.png");
        RecyclerView photos = layout(pub.findViewById(R.id.rv_select_photo));
        photos.getChildAt(0).findViewById(R.id.iv_photo).performClick();
        pick(pub, 0);
        server.state().daily.put(usedSecretKey(), 3);
        int before = server.state().dynamics.size();
        pub.findViewById(R.id.tv_publish).performClick();
        assertTrue(waitFor(() -> "今日发布秘密动态次数已用完".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(before, server.state().dynamics.size());
        // leaving with content asks first
        pub.onBackPressed();
        assertEquals("是否放弃发布内容？", dialogText(R.id.tv_title));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        assertTrue(pub.isFinishing());
        // today's secret posts used up: a VIP is offered a higher tier
        pub = openPublish(R.id.tv_publish_picture);
        Switch secret = pub.findViewById(R.id.sw_dy_authority);
        secret.setChecked(true);
        assertTrue(!secret.isChecked());
        assertEquals("今日发布秘密动态次数已用完", dialogText(R.id.tv_title));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        pub.getFragmentManager().executePendingTransactions();
        assertTrue(pub.getFragmentManager().findFragmentByTag("vip_price_dialog_fragment") != null);
    }

    @Test
    public void searchAndCreateTopic() throws Exception {
        login();
        PublishDynamicActivity pub = openPublish(R.id.tv_publish_picture);
        pub.findViewById(R.id.tv_add_label).performClick();
        AddTopicActivity topics = (AddTopicActivity) next(pub);
        EditText box = topics.findViewById(R.id.et_input_search);
        search(box, " ");
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        // a found topic is picked from the results
        search(box, "旅");
        assertEquals(View.VISIBLE, topics.findViewById(R.id.ll_search_layout).getVisibility());
        RecyclerView found = layout(topics.findViewById(R.id.rv_search_layout));
        assertEquals("旅行|", texts(found));
        found.getChildAt(0).findViewById(R.id.tv_label_name).performClick();
        assertTrue(topics.isFinishing());
        // a new one is created from the searched words (spaces dropped)
        pub.findViewById(R.id.tv_add_label).performClick();
        topics = (AddTopicActivity) next(pub);
        search(topics.findViewById(R.id.et_input_search), "露 营");
        TextView create = topics.findViewById(R.id.tv_create_topic);
        assertEquals("创建话题  #露营", create.getText().toString());
        create.performClick();
        assertTrue(waitFor(topics::isFinishing));
        String id = null;
        for (JsonObject t : server.state().topics.values()) {
            if (t.get("name").getAsString().equals("露营")) id = t.get("id").getAsString();
        }
        assertTrue(id != null);
        List<?> labels = ((BaseQuickAdapter<?, ?>) ((RecyclerView) pub.findViewById(R.id.rv_topic_label)).getAdapter()).getData();
        assertEquals("露营", ((LabelModel) labels.get(1)).getName());
        assertEquals(View.GONE, pub.findViewById(R.id.tv_one).getVisibility());
        ((EditText) pub.findViewById(R.id.et_input_content)).setText("周末去露营");
        assertEquals("2," + id, publish(pub).get("topicId").getAsString());
    }
}
