/*
 * Holds a set of counts, a message and a list of strings as a mutable bean with one getter and one
 * setter per field. Nothing is computed or checked, so every value stays null until its setter
 * runs.
 */
package com.melraren.socialinteraction.model;

import com.melraren.socialinteraction.basedata.ProguardKeep;

import java.util.List;

public class VitalityModel implements ProguardKeep {
    /**
     * The count-like fields are kept as text, so any caller doing arithmetic must parse them and
     * handle null or non-numeric values itself.
     */
    private String achievementNum;
    private String energyNowNum;
    private String energyTotalNum;
    private String message;
    private String nextAchievementNum;
    private List<String> achievementList;

    public String getAchievementNum() {
        return achievementNum;
    }

    public void setAchievementNum(String achievementNum) {
        this.achievementNum = achievementNum;
    }

    public String getEnergyNowNum() {
        return energyNowNum;
    }

    public void setEnergyNowNum(String energyNowNum) {
        this.energyNowNum = energyNowNum;
    }

    public String getEnergyTotalNum() {
        return energyTotalNum;
    }

    public void setEnergyTotalNum(String energyTotalNum) {
        this.energyTotalNum = energyTotalNum;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getNextAchievementNum() {
        return nextAchievementNum;
    }

    public void setNextAchievementNum(String nextAchievementNum) {
        this.nextAchievementNum = nextAchievementNum;
    }

    public List<String> getAchievementList() {
        return achievementList;
    }

    /**
     * Stores the caller's list reference as is, with no copy, so later changes to that list show
     * through getAchievementList.
     */
    public void setAchievementList(List<String> achievementList) {
        this.achievementList = achievementList;
    }
}
