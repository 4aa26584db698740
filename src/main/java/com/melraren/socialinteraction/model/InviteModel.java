/*
 * Holds one record of string fields plus two lists, one of CommonModel3 and one of String, each
 * behind a get/set pair that stores and returns values unchanged. Fields that look numeric, such
 * as earnNowNum, earnTotalNum, inviteNum and the four commission values, are plain text, so any
 * math or comparison needs parsing first, and none is checked against another. Getters return null
 * until their setter has run. Because the class is Serializable, its field set is part of the
 * serialized form.
 */
package com.melraren.socialinteraction.model;

import com.melraren.socialinteraction.basedata.ProguardKeep;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java computes one from the class structure. Changing the
 * field list changes that value, and older serialized copies will not read back.
 */
public class InviteModel implements ProguardKeep, Serializable {
    private String achievementNum;
    private String earnNowNum;
    private String earnTotalNum;
    private String headImagePath;
    private String inviteAmount;
    private String inviteNum;
    /**
     * inviteRule and inviteRuleBlack are separate text fields, each returned exactly as set.
     */
    private String inviteRule;
    private String inviteUrl;
    private String nickName;
    private String signature;
    private String spreadNum;
    private String userId;
    private String inviteVip;
    /**
     * inviteVip, inviteVipDay and inviteVipNum are independent strings; nothing here ties the day
     * or count text to whether inviteVip is set.
     */
    private String inviteVipDay;
    private String inviteVipNum;
    private String inviteRuleBlack;
    private String inviteAchievement;
    /**
     * For an instance to serialize with this list filled, the CommonModel3 objects must themselves
     * be serializable. The list is stored without copying.
     */
    private List<CommonModel3> inviteDynamicList;
    /**
     * The spread-prefixed commission pair and the plain inviteConsumptionCommission and
     * inviteIncomeCommission pair below are four separate fields; setting one never updates
     * another.
     */
    private String spreadInviteConsumptionCommission;
    private String spreadInviteIncomeCommission;

    private String inviteConsumptionCommission;
    private String inviteIncomeCommission;

    /**
     * An unset value reads as null, not as an empty list, so loops over getAchievementList need a
     * null check.
     */
    private List<String> achievementList;


    public String getInviteConsumptionCommission() {
        return inviteConsumptionCommission;
    }

    public void setInviteConsumptionCommission(String inviteConsumptionCommission) {
        this.inviteConsumptionCommission = inviteConsumptionCommission;
    }

    public String getInviteIncomeCommission() {
        return inviteIncomeCommission;
    }

    public void setInviteIncomeCommission(String inviteIncomeCommission) {
        this.inviteIncomeCommission = inviteIncomeCommission;
    }

    public String getSpreadInviteConsumptionCommission() {
        return spreadInviteConsumptionCommission;
    }

    public void setSpreadInviteConsumptionCommission(String spreadInviteConsumptionCommission) {
        this.spreadInviteConsumptionCommission = spreadInviteConsumptionCommission;
    }

    public String getSpreadInviteIncomeCommission() {
        return spreadInviteIncomeCommission;
    }

    public void setSpreadInviteIncomeCommission(String spreadInviteIncomeCommission) {
        this.spreadInviteIncomeCommission = spreadInviteIncomeCommission;
    }

    public String getInviteAchievement() {
        return inviteAchievement;
    }

    public void setInviteAchievement(String inviteAchievement) {
        this.inviteAchievement = inviteAchievement;
    }

    /**
     * Hands out the stored list itself, so edits made through it change this object.
     */
    public List<CommonModel3> getInviteDynamicList() {
        return inviteDynamicList;
    }

    public void setInviteDynamicList(List<CommonModel3> inviteDynamicList) {
        this.inviteDynamicList = inviteDynamicList;
    }

    public String getInviteVip() {
        return inviteVip;
    }

    public void setInviteVip(String inviteVip) {
        this.inviteVip = inviteVip;
    }

    public String getInviteVipDay() {
        return inviteVipDay;
    }

    public void setInviteVipDay(String inviteVipDay) {
        this.inviteVipDay = inviteVipDay;
    }

    public String getInviteVipNum() {
        return inviteVipNum;
    }

    public void setInviteVipNum(String inviteVipNum) {
        this.inviteVipNum = inviteVipNum;
    }

    public String getInviteRuleBlack() {
        return inviteRuleBlack;
    }

    public void setInviteRuleBlack(String inviteRuleBlack) {
        this.inviteRuleBlack = inviteRuleBlack;
    }

    public String getAchievementNum() {
        return achievementNum;
    }

    public void setAchievementNum(String achievementNum) {
        this.achievementNum = achievementNum;
    }

    public String getEarnNowNum() {
        return earnNowNum;
    }

    public void setEarnNowNum(String earnNowNum) {
        this.earnNowNum = earnNowNum;
    }

    public String getEarnTotalNum() {
        return earnTotalNum;
    }

    public void setEarnTotalNum(String earnTotalNum) {
        this.earnTotalNum = earnTotalNum;
    }

    public String getHeadImagePath() {
        return headImagePath;
    }

    public void setHeadImagePath(String headImagePath) {
        this.headImagePath = headImagePath;
    }

    public String getInviteAmount() {
        return inviteAmount;
    }

    public void setInviteAmount(String inviteAmount) {
        this.inviteAmount = inviteAmount;
    }

    public String getInviteNum() {
        return inviteNum;
    }

    public void setInviteNum(String inviteNum) {
        this.inviteNum = inviteNum;
    }

    public String getInviteRule() {
        return inviteRule;
    }

    public void setInviteRule(String inviteRule) {
        this.inviteRule = inviteRule;
    }

    /**
     * Returns the stored text unchanged. No format is checked on set, so an empty or malformed
     * value reaches callers as it was set.
     */
    public String getInviteUrl() {
        return inviteUrl;
    }

    public void setInviteUrl(String inviteUrl) {
        this.inviteUrl = inviteUrl;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getSpreadNum() {
        return spreadNum;
    }

    public void setSpreadNum(String spreadNum) {
        this.spreadNum = spreadNum;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public List<String> getAchievementList() {
        return achievementList;
    }

    public void setAchievementList(List<String> achievementList) {
        this.achievementList = achievementList;
    }
}
