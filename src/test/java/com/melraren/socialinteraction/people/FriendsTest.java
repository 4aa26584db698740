/*
 * Exercises the friend list and its sort views, friend and global user search, and the same-city
 * list with its distance filter and location change. Also covers the fans, following and liker
 * lists, records of new fans and likes, and the blacklist. Relations are seeded through rels(),
 * relate() and user() before a screen opens, then checked through rel() and the rows each list
 * renders. names() reads a BaseQuickAdapter list row by row after its leading rows, so assertions
 * compare nicknames in display order. search() sets the query, fires the keyboard's search action
 * and lets the looper settle.
 */
package com.melraren.socialinteraction.people;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps2d.model.LatLng;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.ui.activity.BlackListActivity;
import com.melraren.socialinteraction.ui.activity.LocationActivity;
import com.melraren.socialinteraction.ui.activity.MainActivity;
import com.melraren.socialinteraction.ui.activity.OtherUserListActivity;
import com.melraren.socialinteraction.ui.activity.PersonalCenterActivity;
import com.melraren.socialinteraction.ui.activity.SearchListActivity;
import com.melraren.socialinteraction.ui.fragment.CityUserListFragment;
import com.melraren.socialinteraction.ui.fragment.FriendListFragment;
import com.melraren.socialinteraction.ui.fragment.MainChatFragment;
import com.melraren.socialinteraction.ui.fragment.MyFragment;
import com.melraren.socialinteraction.widget.SingleRectionalSeekBar;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.List;

/** Friends and user search, same city, fans, following and likers, and the blacklist. */
public class FriendsTest extends PeopleBase {

    /** The nicknames a user list shows, from its first data row. */
    private static List<String> names(RecyclerView rv) {
        // Assumes the list's adapter is a BaseQuickAdapter; any other adapter fails this cast.
        BaseQuickAdapter<?, ?> a = (BaseQuickAdapter<?, ?>) rv.getAdapter();
        // Extra rows beyond the data are taken as leading rows, so data row i sits at position i +
        // headers; with one header and three users itemCount is 4 and rows 1 to 3 are read.
        int headers = a.getItemCount() - a.getData().size();
        List<String> out = new ArrayList<>();
        for (int i = 0; i < a.getData().size(); i++) {
            out.add(text(row(rv, i + headers), R.id.tv_user_name));
        }
        return out;
    }

    private static void search(Activity searchList, String word) {
        EditText input = searchList.findViewById(R.id.et_search);
        typeInto(input, word);
        // Search is triggered by the keyboard search action, not a button, and must come after the
        // text is typed.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
    }

    @Test
    public void friendsSortedAndSearched() throws Exception {
        // Follow relations are keyed by kind, follower and followed with a time: my follow of
        // 10003 is a minute in the future and of 10005 at 1 ms, so ordering by time puts 10003
        // first and 10005 last.
        rels().put("follow|10001|10003", System.currentTimeMillis() + 60000);
        relate("follow", "10003", "10001");
        rels().put("follow|10001|10005", 1L);
        MainActivity main = mainOnTab(2);
        // Tab 1 of the chat screen's tab layout shows the friend list.
        tap(((ViewGroup) frag(main, MainChatFragment.class).findViewById(R.id.tl_layout)).getChildAt(1));
        View tab = frag(main, FriendListFragment.class);
        // The first view fills rv_base_name, while the time and distance sorts below fill
        // rv_base_other.
        assertEquals(List.of("阿杰", "Mia", "小雨"), names(tab.findViewById(R.id.rv_base_name)));
        click(tab, R.id.tv_base_time);
        assertEquals(List.of("小雨", "阿杰", "Mia"), names(tab.findViewById(R.id.rv_base_other)));
        click(tab, R.id.tv_base_distance);
        // Sorting by distance puts Mia (10005) first.
        assertEquals(List.of("Mia", "阿杰", "小雨"), names(tab.findViewById(R.id.rv_base_other)));
        click(row(tab.findViewById(R.id.rv_base_other), 0), R.id.rl_item_layout);
        // Clicking the first distance-sorted row opens the profile of 10005.
        assertEquals("10005", Shadows.shadowOf(main).getNextStartedActivity().getStringExtra(PersonalCenterActivity.TAG_USER_ID));

        // Searching friends (from my friend list; the chat tab's list has no search box) finds only friends; an empty word is refused.
        tap(((ViewGroup) main.findViewById(R.id.tl_bottom_layout)).getChildAt(3));
        click(frag(main, MyFragment.class), R.id.ll_friends);
        Activity friendList = next(main);
        click(frag((FragmentActivity) friendList, FriendListFragment.class), R.id.tv_search);
        Activity friends = next(friendList);
        // A query of only spaces is refused with a toast.
        search(friends, "  ");
        assertEquals("请输入搜索内容", toast());
        search(friends, "小");
        assertEquals(List.of("小雨"), names(friends.findViewById(R.id.rv_layout)));
        // 老周 is not a friend, so the friend search finds nothing, though the global search below
        // finds the same name.
        search(friends, "老周");
        assertEquals(List.of(), names(friends.findViewById(R.id.rv_layout)));

        // The chat tab's search finds any user, by nickname or id.
        tap(((ViewGroup) main.findViewById(R.id.tl_bottom_layout)).getChildAt(2));
        click(frag(main, MainChatFragment.class), R.id.iv_search);
        Activity all = next(main);
        // From-where value 1 marks the search opened from the chat tab.
        assertEquals(1, all.getIntent().getIntExtra(SearchListActivity.TAG_FROM_WHERE, 0));
        search(all, "老周");
        assertEquals(List.of("老周"), names(all.findViewById(R.id.rv_layout)));
        // Searching the id 10002 matches that user by id rather than by nickname.
        search(all, "10002");
        assertEquals(List.of("阿杰"), names(all.findViewById(R.id.rv_layout)));
    }

    @Test
    public void sameCityUsers() throws Exception {
        // Gold VIP state is what later permits moving to another place.
        server.setPaidState("10001", "GOLD_VIP", 500);
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // The last known network location is set before the tab opens, so the list loads for these
        // coordinates and its header names that city.
        Location here = new Location(LocationManager.NETWORK_PROVIDER);
        here.setLatitude(39.91);
        here.setLongitude(116.41);
        Shadows.shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.NETWORK_PROVIDER, here);
        MainActivity main = mainOnTab(2);
        tap(((ViewGroup) frag(main, MainChatFragment.class).findViewById(R.id.tl_layout)).getChildAt(2));
        View tab = frag(main, CityUserListFragment.class);
        RecyclerView rv = tab.findViewById(R.id.rv_layout);
        // The list loads asynchronously; waitFor polls until both users are shown.
        assertTrue(waitFor(() -> names(rv).size() == 2));
        assertEquals(List.of("Mia", "阿杰"), names(rv));
        assertEquals("北京市·切换", text(row(rv, 0), R.id.tv_current_location));

        // A smaller range leaves the nearer user.
        click(row(rv, 0), R.id.rl_filter_distance);
        View dialog = ((android.app.DialogFragment) main.getFragmentManager().findFragmentByTag("distance_filter_dialog_fragment")).getDialog().getWindow().getDecorView();
        // Lets the dialog lay out, since the seek bar's width below must be non-zero for x to land
        // on its track.
        settle(1200);
        // The slider dragged to 5 km (its track starts and ends a 10dp thumb radius in).
        SingleRectionalSeekBar bar = reach(dialog.findViewById(R.id.sb_distance));
        float dp = bar.getResources().getDisplayMetrics().density;
        // x lies 4/99 of the track past its start; with density 1 and width 219, x = round(10 +
        // 199 * 4 / 99) = round(18.04) = 18, which the bar reads as 5.
        int x = Math.round(10 * dp + (bar.getWidth() - 20 * dp) * 4 / 99f);
        // Action codes 0, 2, 1 follow MotionEvent's down, move and up, so the drag starts, moves
        // and ends at x.
        bar.onTouchEvent(x, 0, 0);
        bar.onTouchEvent(x, 2, 0);
        bar.onTouchEvent(x, 1, 0);
        assertEquals("5", read(dialog.findViewById(R.id.tv_distance)));
        click(dialog, R.id.tv_ok);
        // Within 5 km only Mia, the nearer user, remains.
        assertEquals(List.of("Mia"), names(rv));

        // A VIP may move: the location picker, then the list of the chosen place.
        click(row(rv, 0), R.id.rl_change_location);
        LocationActivity picker = (LocationActivity) next(main);
        // From-where value 2 marks the picker opened from the same-city list.
        assertEquals(2, picker.getIntent().getIntExtra("LocationActivity.tag_from_Where", 0));
        // A map click chooses the point, and tapping tvHint confirms it; the list then reloads for
        // that place, where only 小雨 is found.
        picker.onMapClick(new LatLng(31.22, 121.48));
        settle();
        tap((View) bindingField(picker, "tvHint"));
        assertEquals(List.of("小雨"), names(rv));
    }

    @Test
    public void sameCityGates() throws Exception {
        // Without location permission the list is covered and its header refuses.
        MainActivity main = mainOnTab(2);
        tap(((ViewGroup) frag(main, MainChatFragment.class).findViewById(R.id.tl_layout)).getChildAt(2));
        View tab = frag(main, CityUserListFragment.class);
        // Without location permission the no-location cover is shown over the list.
        assertEquals(View.VISIBLE, reach(tab.findViewById(R.id.ll_no_location)).getVisibility());
        // Row 0 of the list is the header holding the location controls.
        click(row(tab.findViewById(R.id.rv_layout), 0), R.id.rl_change_location);
        assertEquals("需开启定位", toast());

        // A NORMAL user who may not change location is offered the invite task (right 7).
        user("10001").addProperty("userType", "NORMAL");
        // Only the fine-location permission is granted this time, and the screen then opens
        // without the cover.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        main = mainOnTab(2);
        tap(((ViewGroup) frag(main, MainChatFragment.class).findViewById(R.id.tl_layout)).getChildAt(2));
        click(row(frag(main, CityUserListFragment.class).findViewById(R.id.rv_layout), 0), R.id.rl_change_location);
        // The invite task dialog opens, and the location picker is not started.
        assertNotNull(main.getFragmentManager().findFragmentByTag("task_dialog_fragment"));
        assertFalse(opened(main, LocationActivity.class));
    }

    @Test
    public void fansFollowingAndLikers() throws Exception {
        // Gold VIP state lets the liker list open; likersGateForNormalUser shows a NORMAL user
        // gated.
        server.setPaidState("10001", "GOLD_VIP", 500);
        relate("like", "10003", "10001");
        MainActivity main = mainOnTab(3);
        click(frag(main, MyFragment.class), R.id.ll_fans);
        OtherUserListActivity fans = (OtherUserListActivity) next(main);
        RecyclerView rv = fans.findViewById(R.id.rv_layout);
        assertEquals(List.of("Mia", "阿杰"), names(rv));
        // Long-clicking a fan and confirming removes that fan's follow of me and drops the row.
        reach(row(rv, 0).findViewById(R.id.rl_item_layout)).performLongClick();
        ok();
        assertFalse(rel("follow", "10005", "10001"));
        assertEquals(List.of("阿杰"), names(rv));

        click(frag(main, MyFragment.class), R.id.ll_care);
        // The following list shows only 阿杰.
        assertEquals(List.of("阿杰"), names(next(main).findViewById(R.id.rv_layout)));

        click(frag(main, MyFragment.class), R.id.ll_like_count);
        OtherUserListActivity likers = (OtherUserListActivity) next(main);
        // The liker list fills rv_layout2, not rv_layout.
        RecyclerView rv2 = likers.findViewById(R.id.rv_layout2);
        assertEquals(List.of("小雨"), names(rv2));
        reach(row(rv2, 0).findViewById(R.id.rl_item_layout)).performLongClick();
        ok();
        // Removing a liker deletes the like relation itself.
        assertFalse(rel("like", "10003", "10001"));
        assertEquals(List.of(), names(rv2));
    }

    @Test
    public void newFanAndLikeRecords() throws Exception {
        // fanNew and likeNew are separate records alongside the follow and like relations they
        // report.
        relate("fanNew", "10005", "10001");
        relate("like", "10003", "10001");
        relate("likeNew", "10003", "10001");
        login();
        // From the interaction messages: new fans (6) and who liked me (5); deleting drops only the record.
        android.content.Intent six = new android.content.Intent(RuntimeEnvironment.getApplication(), OtherUserListActivity.class)
                .putExtra(OtherUserListActivity.fromWhereKey, 6).putExtra(OtherUserListActivity.fansCareCountKey, "1");
        // From-where 6 opens the new-fan list, with the count passed as a string.
        RecyclerView rv = start(OtherUserListActivity.class, six).findViewById(R.id.rv_layout);
        assertEquals(List.of("Mia"), names(rv));
        reach(row(rv, 0).findViewById(R.id.rl_item_layout)).performLongClick();
        ok();
        assertFalse(rel("fanNew", "10005", "10001"));
        // Deleting the new-fan record leaves the follow itself in place.
        assertTrue(rel("follow", "10005", "10001"));

        android.content.Intent five = new android.content.Intent(RuntimeEnvironment.getApplication(), OtherUserListActivity.class)
                .putExtra(OtherUserListActivity.fromWhereKey, 5);
        // From-where 5 opens the new-like list, which fills rv_layout2.
        RecyclerView rv2 = start(OtherUserListActivity.class, five).findViewById(R.id.rv_layout2);
        reach(row(rv2, 0).findViewById(R.id.rl_item_layout)).performLongClick();
        ok();
        assertFalse(rel("likeNew", "10003", "10001"));
        // Only the likeNew record is gone; the like remains.
        assertTrue(rel("like", "10003", "10001"));
    }

    @Test
    public void likersGateForNormalUser() throws Exception {
        // Making me a NORMAL user should gate the liker list.
        user("10001").addProperty("userType", "NORMAL");
        MainActivity main = mainOnTab(3);
        click(frag(main, MyFragment.class), R.id.ll_like_count);
        assertNotNull(main.getFragmentManager().findFragmentByTag("task_dialog_fragment"));
        // The task dialog appears instead, and the liker list is never started.
        assertFalse(opened(main, OtherUserListActivity.class));
    }

    @Test
    public void blacklist() throws Exception {
        // The black relation runs from me, 10001, to 10004.
        relate("black", "10001", "10004");
        MainActivity main = mainOnTab(3);
        click(frag(main, MyFragment.class), R.id.ll_seting);
        Activity settings = next(main);
        click(settings, R.id.rl_black_list);
        BlackListActivity black = (BlackListActivity) next(settings);
        RecyclerView rv = black.findViewById(R.id.rv_black_list);
        assertEquals(List.of("老周"), names(rv));
        click(row(rv, 0), R.id.rl_item_layout);
        // Clicking a blacklisted user opens that user's profile with id 10004.
        assertEquals("10004", Shadows.shadowOf(black).getNextStartedActivity().getStringExtra(PersonalCenterActivity.TAG_USER_ID));
    }
}
