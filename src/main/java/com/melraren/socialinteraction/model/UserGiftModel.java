package com.melraren.socialinteraction.model;

import com.melraren.socialinteraction.basedata.ProguardKeep;

import java.util.List;

/**
 * A user's gift wall: the totals and a page of received gifts.
 */
public class UserGiftModel implements ProguardKeep {
    private String totalNum;
    private String totalCharm;
    private String totalEarn;
    private List<GiftModel> list;

    public String getTotalNum() {
        return totalNum;
    }

    public String getTotalCharm() {
        return totalCharm;
    }

    public String getTotalEarn() {
        return totalEarn;
    }

    public List<GiftModel> getList() {
        return list;
    }
}
