package com.melraren.socialinteraction.model;

import com.melraren.socialinteraction.basedata.ProguardKeep;

/**
 * Country calling-code entry of the area-code list, read from a JSON asset: abbreviation,
 * code and Chinese country name.
 */
public class AreaCodeModel extends SortBaseModel implements ProguardKeep {
    private String ab;
    private int country_code;
    private String country_name_cn;

    public String getAb() {
        return ab;
    }

    public void setAb(String ab) {
        this.ab = ab;
    }

    public int getCountry_code() {
        return country_code;
    }

    public void setCountry_code(int country_code) {
        this.country_code = country_code;
    }

    public String getCountry_name_cn() {
        return country_name_cn;
    }

    public void setCountry_name_cn(String country_name_cn) {
        this.country_name_cn = country_name_cn;
    }
}
