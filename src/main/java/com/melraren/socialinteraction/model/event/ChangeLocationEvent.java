/*
 * Carries a coordinate pair as strings plus a city name and a fromWhere sender tag; nothing
 * converts or validates the latitude and longitude.
 */
package com.melraren.socialinteraction.model.event;

import com.melraren.socialinteraction.basedata.ProguardKeep;

public class ChangeLocationEvent implements ProguardKeep {

    public String lat;
    public String lng;
    public String cityName;
    public int fromWhere;

    public ChangeLocationEvent(String lat, String lng, String cityName, int fromWhere) {
        this.lat = lat;
        this.lng = lng;
        this.cityName = cityName;
        this.fromWhere = fromWhere;
    }
}
