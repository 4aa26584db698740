/*
 * Reads the device's last known position from the network location provider, returning latitude
 * and longitude through two separate calls. Each returns 0 when neither fine nor coarse location
 * permission is granted, or when no cached fix exists. No new location request is made, and each
 * method queries the cache on its own.
 */
package com.melraren.socialinteraction.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;

import androidx.core.app.ActivityCompat;

public class GPSUtil {
    public static double getLat(Activity context) {
        double latitude = 0.0;
        // 获取位置管理服务
        LocationManager locationManager;
        String serviceName = Context.LOCATION_SERVICE;
        locationManager = (LocationManager) context.getSystemService(serviceName);
        //此处进行权限检查
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // Either permission is enough; only when both are denied does the method return before
            // touching the location manager.
            return 0;
        }
        // Only the network provider's cached fix is read here.
        Location location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        if (location != null) {
            latitude = location.getLatitude();
        }

        return latitude;
    }

    public static double getLng(Activity context) {
        double longitude = 0.0;
        // 获取位置管理服务
        LocationManager locationManager;
        String serviceName = Context.LOCATION_SERVICE;
        locationManager = (LocationManager) context.getSystemService(serviceName);
        //此处进行权限检查
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat
                .checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return 0;
        }
        // This is the same cache query as in getLat, made again, so the pair may come from
        // different fixes if the cache changes between the two calls.
        Location location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        if (location != null) {
            longitude = location.getLongitude();
        }
        return longitude;
    }

}
