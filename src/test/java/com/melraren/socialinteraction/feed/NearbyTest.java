package com.melraren.socialinteraction.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps2d.model.LatLng;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.databinding.LocationBinding;
import com.melraren.socialinteraction.model.UserModel;
import com.melraren.socialinteraction.ui.activity.LocationActivity;
import com.melraren.socialinteraction.ui.activity.MainActivity;
import com.melraren.socialinteraction.ui.fragment.DynamicListFragment;
import com.melraren.socialinteraction.ui.fragment.TaskDialogFragment;
import com.melraren.socialinteraction.widget.SingleRectionalSeekBar;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

/** The nearby tab: its place, radius, another place, and the people near. */
public class NearbyTest extends FeedBase {

    /** The device is in Beijing and may be located. */
    private static void locatedInBeijing() {
        Shadows.shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location l = new Location(LocationManager.NETWORK_PROVIDER);
        l.setLatitude(39.90);
        l.setLongitude(116.40);
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        Shadows.shadowOf(lm).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, l);
    }

    /** The list's header, with the place, the radius and the people near. */
    private static View header(DynamicListFragment nearby) {
        return item(nearby.getView().findViewById(R.id.rv_layout), 0);
    }

    /** Posts within 50 km, the people near, a 1 km radius, then another place picked on the map. */
    @Test
    public void radiusPlaceAndPeopleNear() throws Exception {
        server.setPaidState("10001", "GOLD_VIP", 500);
        locatedInBeijing();
        login();
        MainActivity main = openFeed();
        DynamicListFragment nearby = tab(main, 2);
        waitFor(() -> ids(nearby).equals("202"));
        assertEquals("202", ids(nearby));
        assertEquals("北京市·切换", text(header(nearby), R.id.tv_current_location));
        assertEquals("39.9", server.state().users.get("10001").get("_lat").getAsString());

        // The people near, within those 50 km and of the other sex: 10002.
        click(header(nearby), R.id.rl_nearby_module);
        Activity people = next(main);
        RecyclerView users = people.findViewById(R.id.rv_layout);
        waitFor(() -> users.getAdapter().getItemCount() > 0);
        assertEquals("10002", ((UserModel) ((BaseQuickAdapter<?, ?>) users.getAdapter()).getData().get(0)).getUserId());
        assertEquals(1, ((BaseQuickAdapter<?, ?>) users.getAdapter()).getData().size());

        // Radius: the slider dragged to its start, 1 km: nobody posted that near.
        click(header(nearby), R.id.rl_filter_distance);
        android.app.DialogFragment radius = dialog(main, "distance_filter_dialog_fragment");
        settle(1200);
        SingleRectionalSeekBar bar = reach(radius.getDialog().findViewById(R.id.sb_distance));
        bar.onTouchEvent(0, 0, 0);
        bar.onTouchEvent(0, 2, 0);
        click(radius, R.id.tv_ok);
        waitFor(() -> adapter(nearby).getData().isEmpty());
        assertTrue(adapter(nearby).getData().isEmpty());

        // Another place (a GOLD_VIP may change it), picked on the map in Guangzhou: 204 is there.
        click(header(nearby), R.id.rl_change_location);
        LocationActivity picker = (LocationActivity) next(main);
        picker.onMapClick(new LatLng(23.12, 113.27));
        settle();
        // Its hint line takes the place picked.
        tap(((LocationBinding) binding(picker)).tvHint);
        assertTrue(picker.isFinishing());
        waitFor(() -> ids(nearby).equals("204"));
        assertEquals("204", ids(nearby));
    }

    /** Gates: without the location permission, and a NORMAL user changing place. */
    @Test
    public void locationPermissionAndVipGates() {
        server.state().users.get("10001").addProperty("userType", "NORMAL");
        login();
        MainActivity main = openFeed();
        DynamicListFragment nearby = tab(main, 2);
        assertEquals(View.VISIBLE, reach(nearby.getView().findViewById(R.id.ll_no_location)).getVisibility());
        click(header(nearby), R.id.rl_change_location);
        assertEquals("需开启定位", ShadowToast.getTextOfLatestToast());
        assertTrue(adapter(nearby).getData().isEmpty());

        locatedInBeijing();
        click(header(nearby), R.id.rl_change_location);
        TaskDialogFragment gate = (TaskDialogFragment) dialog(main, "task_dialog_fragment");
        assertEquals(7, gate.getArguments().getInt("TaskDialogFragment.tag_right_position"));
    }

    /** Only coarse location granted, which the screen takes as location on: the nearby posts show. */
    @Test
    public void coarseLocationOnlyShowsPosts() {
        locatedInBeijing();
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        login();
        MainActivity main = openFeed();
        DynamicListFragment nearby = tab(main, 2);
        waitFor(() -> ids(nearby).equals("202"));
        assertEquals("202", ids(nearby));
        reach(row(nearby, "202"));
    }
}
