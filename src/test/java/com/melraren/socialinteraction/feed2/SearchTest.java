/*
 * Tests, on Robolectric and through Feed2Base's helpers, the search screen and a topic's page as a
 * logged-in user. The first test opens search from the main screen and checks that a blank query
 * is refused. It then reads each result tab for a word and for a user's name, and follows a topic
 * row to its page. The second test opens a topic's page directly, checks its header and posts, and
 * publishes a post into that topic.
 */
package com.melraren.socialinteraction.feed2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.model.LabelModel;
import com.melraren.socialinteraction.ui.activity.MainActivity;
import com.melraren.socialinteraction.ui.activity.PublishDynamicActivity;
import com.melraren.socialinteraction.ui.activity.SearchActivity;
import com.melraren.socialinteraction.ui.activity.TopicDetailActivity;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

public class SearchTest extends Feed2Base {

    /** The rows of the list of a fragment of the screen, its tab tapped. */
    static String rows(Activity a, int tab) {
        // Joins the row texts of the list inside the fragment at that tab index; as the expected
        // strings show, each row ends in a bar, so one row "旅行" reads "旅行|".
        return texts((RecyclerView) fragment(a, tab).getView().findViewById(R.id.rv_layout));
    }

    @Test
    public void searchPostsUsersAndTopics() throws Exception {
        login();
        MainActivity main = start(MainActivity.class, null);
        assertTrue(waitFor(() -> main.findViewById(R.id.tv_search) != null));
        tap(main.findViewById(R.id.tv_search));
        SearchActivity search = (SearchActivity) next(main);
        EditText box = search.findViewById(R.id.et_input_search);
        // Two spaces only: the query counts as empty, so a toast answers instead of a search.
        search(box, "  ");
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        search(box, "旅行");
        assertTrue(rows(search, 0).contains("下一站去哪里旅行好呢"));
        // Tab 3 holds users (the name search below starts with "阿杰|"); no user matches the word,
        // so it shows only its empty row.
        assertEquals("没有找到结果…|", rows(search, 3));
        // Tab 4 holds topics; exactly one matches, read as "旅行|".
        RecyclerView topics = fragment(search, 4).getView().findViewById(R.id.rv_layout);
        assertEquals("旅行|", texts(topics));
        tap(row(topics, 0).findViewById(R.id.tv_label_name));
        // The tap starts TopicDetailActivity with the tapped LabelModel in TAG_TOPIC_DATA, whose
        // id "2" identifies the topic.
        Intent topic = Shadows.shadowOf(search).getNextStartedActivity();
        assertEquals(TopicDetailActivity.class.getName(), topic.getComponent().getClassName());
        assertEquals("2", ((LabelModel) topic.getSerializableExtra(TopicDetailActivity.TAG_TOPIC_DATA)).getId());
        // a user's name finds the user, and the posts by the user, also among those I follow
        search(box, "阿杰");
        assertTrue(rows(search, 3).startsWith("阿杰|"));
        assertTrue(rows(search, 0).contains("周末有人一起打球吗？"));
        assertTrue(rows(search, 2).contains("周末有人一起打球吗？"));
    }

    @Test
    public void topicPageListsItsPostsAndPublishesIntoIt() throws Exception {
        login();
        LabelModel daily = new LabelModel();
        daily.setId("1");
        daily.setName("日常");
        TopicDetailActivity page = start(TopicDetailActivity.class,
                new Intent().putExtra(TopicDetailActivity.TAG_TOPIC_DATA, daily));
        assertEquals("日常", read(page.findViewById(R.id.tv_topic_name)));
        // The header counts the topic's posts: the two asserted below.
        assertEquals("2条动态", read(page.findViewById(R.id.tv_topic_count)));
        String newest = rows(page, 0);
        assertTrue(newest.contains("今天的晚霞好美") && newest.contains("只给你看的小秘密"));
        // A post outside topic "1" must not appear on this topic's page.
        assertTrue(!newest.contains("这家早茶太赞了"));
        tap(page.findViewById(R.id.iv_publish_dynamic));
        PublishDynamicActivity pub = choosePublish(page, R.id.tv_publish_picture);
        // The publish screen opened from a topic page has that topic first in its label list.
        assertTrue(texts((RecyclerView) pub.findViewById(R.id.rv_topic_label)).startsWith("日常"));
        typeInto(pub.findViewById(R.id.et_input_content), "日常打卡");
        // The published body carries the topic's id "1".
        assertEquals("1", publish(pub).get("topicId").getAsString());
    }
}
