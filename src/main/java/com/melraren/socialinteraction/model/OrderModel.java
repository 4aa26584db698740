/*
 * Pairs an orderNo with a goldAchievement value, both kept as text and returned exactly as set, or
 * null when never set.
 */
package com.melraren.socialinteraction.model;

import com.melraren.socialinteraction.basedata.ProguardKeep;

public class OrderModel implements ProguardKeep {
    private String orderNo;
    private String goldAchievement;

    public String getGoldAchievement() {
        return goldAchievement;
    }

    public void setGoldAchievement(String goldAchievement) {
        this.goldAchievement = goldAchievement;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }
}
