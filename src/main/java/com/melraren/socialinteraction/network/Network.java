/*
 * Reports whether the device has a usable active network through the Android ConnectivityManager.
 * It also turns the integer codes of NetworkType into short labels and category checks. The
 * code-mapping helpers are plain switches that never query the system; the caller supplies the
 * code.
 */
package com.melraren.socialinteraction.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;

public class Network {

    private static final Uri PREFERRED_APN_URI = Uri
            .parse("content://telephony/carriers/preferapn");
    private static String net_apn="start";


    /**
     * Returns false when there is no active network; otherwise it uses NetworkInfo.isAvailable.
     */
    public static boolean isNetWorkAvailable(Context mContext) {
        boolean available = false;
        NetworkInfo networkInfo = getSystemNetworkInfo(mContext);
        if (networkInfo!=null)
            available = networkInfo.isAvailable();
        return available;
    }

    /**
     * getActiveNetworkInfo returns null when no default network is active, so callers must
     * null-check as isNetWorkAvailable does.
     */
    public static NetworkInfo getSystemNetworkInfo(Context mContext) {
        ConnectivityManager connectivity = (ConnectivityManager) mContext
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        return connectivity.getActiveNetworkInfo();
    }

    /**
     * These are plain int constants rather than an enum, so any other int is accepted and falls to
     * the default branches below.
     */
    public static final class NetworkType {
        public static final int UNKNOWN = 0; //unknown network
        public static final int NONE = 1; //no network
        public static final int CMWAP = 2; //CMWAP accessing point of China mobile
        public static final int CTWAP = 3; //WAP accessing point of China telecom
        public static final int TYPE_2G = 4; //GPRS net accessing point
        public static final int TYPE_3G = 5; //3G net accessing point
        public static final int WIFI = 6; //WIFI accessing point
        public static final int WIRED = 7; //wired net
    }

    public enum NetworkMode {
        NO_AVAILABLE_NETWORK,
        NET_WORK_OK
    }


    /**
     * Groups codes into three labels: for example, TYPE_3G gives "net" and WIRED gives "wifi".
     * UNKNOWN, NONE and any unlisted value give an empty string.
     */
    private static String getNetApn(int type) {
        switch (type) {
            case NetworkType.CMWAP:
            case NetworkType.CTWAP:
                return "wap";

            case NetworkType.TYPE_2G:
            case NetworkType.TYPE_3G:
                return "net";

            case NetworkType.WIFI:
            case NetworkType.WIRED:
                return "wifi";

            default:
                return "";
        }
    }

    /**
     * WIRED is labelled "wifi" just like WIFI; UNKNOWN, NONE and unlisted codes give an empty
     * string.
     */
    public static String getNetworkName(int netType) {
        String name;
        switch (netType) {
            case NetworkType.UNKNOWN:
                name = "";
                break;

            case NetworkType.NONE:
                name = "";
                break;

            case NetworkType.WIFI:
                name = "wifi";
                break;

            case NetworkType.WIRED:
                name = "wifi";
                break;

            case NetworkType.TYPE_2G:
                name = "GPRS";
                break;

            case NetworkType.TYPE_3G:
                name = "3G";
                break;

            case NetworkType.CMWAP:
                name = "Cmwap";
                break;

            case NetworkType.CTWAP:
                name = "ctwap";
                break;

            default:
                name = "";
                break;
        }
        return name;
    }


    /**
     * Both WAP access points count as 2G along with TYPE_2G; 3G, Wi-Fi, wired and unknown codes do
     * not.
     */
    public static boolean is2G(int netType) {
        boolean is2G;
        switch (netType) {
            case NetworkType.CMWAP:
            case NetworkType.CTWAP:
            case NetworkType.TYPE_2G:
                is2G = true;
                break;
            default:
                is2G = false;
        }
        return is2G;
    }
    /**
     * Only WIFI returns true; WIRED returns false here even though getNetworkName labels it
     * "wifi".
     */
    public static boolean isWifi(int netType) {
        boolean isWifi;
        switch (netType) {
            case NetworkType.WIFI:
                isWifi = true;
                break;
            case NetworkType.WIRED:
                isWifi = false;
                break;
            default:
                isWifi = false;
        }
        return isWifi;
    }

}
