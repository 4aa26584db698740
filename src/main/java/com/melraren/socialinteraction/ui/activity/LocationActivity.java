/*
 * Hosts a 2D AMap map whose taps, or the user's saved coordinates at start, move a single marker
 * there and reverse-geocode the point off the main thread. The results fill a list that is kept
 * index-for-index with the addresses. Choosing a row or tvHint hands the matching Address to
 * choose, which posts the event and closes. The activity's lifecycle callbacks are forwarded to
 * the MapView.
 */
package com.melraren.socialinteraction.ui.activity;

import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.basedata.BaseActivity;
import com.melraren.socialinteraction.contract.AccountFreezeContract;
import com.melraren.socialinteraction.databinding.LocationBinding;
import com.melraren.socialinteraction.model.event.ChangeLocationEvent;
import com.melraren.socialinteraction.presenter.PlaceholderPresenter;
import com.melraren.socialinteraction.util.GlobalContext;
import com.melraren.socialinteraction.util.SaveModelToSPUtil;
import com.melraren.socialinteraction.widget.ClickListener;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 定位: a tap on the map marks a point and lists the addresses found there; picking one (or tvHint
 * for the first) posts ChangeLocationEvent with the point, the city and tag_from_Where
 * (1 nearby dynamics, 2 same-city users), then closes.
 */
public class LocationActivity extends BaseActivity<LocationBinding, PlaceholderPresenter> implements AccountFreezeContract.View2, ClickListener, AMap.OnMapClickListener {
    /**
     * The intent extra read in init, 0 when absent, passed unchanged into ChangeLocationEvent.
     */
    private int fromWhere;
    private AMap map;
    /**
     * Made on the first tap and then only moved, so the map shows at most one marker.
     */
    private Marker marker;
    /**
     * The last tapped point; null until the first tap or saved position, which is why onClick
     * ignores tvHint before then.
     */
    private LatLng point;
    /**
     * Holds the addresses in the same order as the adapter's rows, so a row's position indexes its
     * Address.
     */
    private final List<Address> addresses = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    @Override
    protected PlaceholderPresenter createPresenter() {
        return new PlaceholderPresenter(this, this);
    }

    @Override
    public int initContentView() {
        return R.layout.activity_location;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        fromWhere = getIntent().getIntExtra("LocationActivity.tag_from_Where", 0);
        binding.setListener(this);
        binding.titleView.setTitleContent("选择位置");
        applySkin();
        // The MapView gets the saved state before getMap and the click listener are used.
        binding.mapView.onCreate(savedInstanceState);
        map = binding.mapView.getMap();
        map.setOnMapClickListener(this);
        adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // The row is android's own, so its text takes the skin's colour here.
                TextView row = (TextView) super.getView(position, convertView, parent);
                row.setTextColor(ContextCompat.getColor(getContext(), GlobalContext.getAppSkin() == 0 ? R.color.color_EEEEEE : R.color.color_232625));
                return row;
            }
        };
        binding.listView.setAdapter(adapter);
        // position indexes addresses directly because showAddresses fills both lists in the same
        // order.
        binding.listView.setOnItemClickListener((parent, view, position, id) -> choose(addresses.get(position)));
        String lat = SaveModelToSPUtil.getUserLAT();
        String lng = SaveModelToSPUtil.getUserLNG();
        // Both saved coordinates must be present; they are then replayed as a tap, so the screen
        // opens with a marker and an address list.
        if (!TextUtils.isEmpty(lat) && !TextUtils.isEmpty(lng)) {
            onMapClick(new LatLng(Double.parseDouble(lat), Double.parseDouble(lng)));
        }
    }

    /**
     * Skin value 0 selects the night back icon and title colour, as the app's other screens do.
     */
    private void applySkin() {
        if (GlobalContext.getAppSkin() == 0) {
            binding.titleView.setLeftImgBtn(R.mipmap.dl_fanhui_night);
            binding.titleView.setTitleColor(R.color.color_EEEEEE);
            binding.ivBack.setImageResource(R.mipmap.dl_fanhui_night);
        } else {
            binding.titleView.setLeftImgBtn(R.mipmap.ym_fanhui);
            binding.titleView.setTitleColor(R.color.color_232625);
            binding.ivBack.setImageResource(R.mipmap.ym_fanhui);
        }
    }

    @Override
    public void onMapClick(LatLng latLng) {
        point = latLng;
        if (marker == null) {
            marker = map.addMarker(new MarkerOptions().position(latLng));
        } else {
            marker.setPosition(latLng);
        }
        // Every tap recentres at the fixed zoom 13.
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 13));
        // Hidden again by showAddresses, on success and on error alike.
        binding.progressBar.setVisibility(View.VISIBLE);
        // Up to 10 addresses are fetched on an io thread and delivered on the main thread. An
        // error becomes an empty list, so the spinner still hides. With several taps in flight,
        // whichever lookup finishes last fills the list.
        getPresenter().addDisposable(Single.fromCallable(() -> new Geocoder(this).getFromLocation(latLng.latitude, latLng.longitude, 10))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showAddresses, error -> showAddresses(new ArrayList<>())));
    }

    private void showAddresses(List<Address> found) {
        binding.progressBar.setVisibility(View.GONE);
        // Both lists are cleared and refilled together to keep their indices aligned; a row shows
        // the first address line, or the locality when that line is null.
        addresses.clear();
        addresses.addAll(found);
        adapter.clear();
        for (Address address : found) {
            adapter.add(address.getAddressLine(0) != null ? address.getAddressLine(0) : address.getLocality());
        }
    }

    /**
     * address may be null when nothing was found; the city is then left empty.
     */
    private void choose(Address address) {
        // The city is the locality, else the admin area when the locality is null, else null when
        // there is no address.
        String city = address == null ? null : address.getLocality() != null ? address.getLocality() : address.getAdminArea();
        // The coordinates are those of the tapped point, not of the chosen address, sent as
        // decimal strings.
        EventBus.getDefault().post(new ChangeLocationEvent(String.valueOf(point.latitude), String.valueOf(point.longitude), city, fromWhere));
        finish();
    }

    @Override
    public void onClick(View view) {
        if (view == binding.ivBack) {
            finish();
        } else if (view == binding.tvHint && point != null) {
            // tvHint takes the first address found, or null when the lookup gave none.
            choose(addresses.isEmpty() ? null : addresses.get(0));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        binding.mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        // The map is destroyed before the activity's own teardown.
        binding.mapView.onDestroy();
        super.onDestroy();
    }
}
