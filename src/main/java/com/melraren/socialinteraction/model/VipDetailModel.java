/*
 * Carries a user's VIP membership state: level, expiry flag and time, renewal discount text and
 * achievement data. It also holds a list of VipRightModel entries under sysVipList. Every field is
 * set and read directly with no checks, and all single values are Strings.
 */
package com.melraren.socialinteraction.model;

import com.melraren.socialinteraction.basedata.ProguardKeep;

import java.util.List;

public class VipDetailModel implements ProguardKeep {
    private String achievementNum;//成就数量值
    private List<String> achievementList;//成就列表
    private String isExpire;//是否过期 0:未过期  1：过期
    private String reservePrice;//续费折扣
    private String userType;//用户类型 1：普通用户  2：vip特权  3：vip高级
    /**
     * Expiry time arrives as text. isExpire is stored separately and is not derived from it, so
     * the two can disagree.
     */
    private String expirationDateStr;//expiration_date_str 会员过期时间

    public String getExpirationDateStr() {
        return expirationDateStr;
    }

    public void setExpirationDateStr(String expirationDateStr) {
        this.expirationDateStr = expirationDateStr;
    }

    public String getAchievementNum() {
        return achievementNum;
    }

    public void setAchievementNum(String achievementNum) {
        this.achievementNum = achievementNum;
    }

    public List<String> getAchievementList() {
        return achievementList;
    }

    public void setAchievementList(List<String> achievementList) {
        this.achievementList = achievementList;
    }

    public String getIsExpire() {
        return isExpire;
    }

    public void setIsExpire(String isExpire) {
        this.isExpire = isExpire;
    }

    public String getReservePrice() {
        return reservePrice;
    }

    public void setReservePrice(String reservePrice) {
        this.reservePrice = reservePrice;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public List<VipRightModel> getSysVipList() {
        return sysVipList;
    }

    public void setSysVipList(List<VipRightModel> sysVipList) {
        this.sysVipList = sysVipList;
    }

    /**
     * Returns the stored reference, or null when unset. Each VipRightModel in it carries one
     * right's name, type and 0/1 capability flags.
     */
    private List<VipRightModel> sysVipList;
}
