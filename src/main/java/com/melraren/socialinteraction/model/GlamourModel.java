/*
 * Holds a fixed set of text fields and one list of strings, each read and written through a plain
 * get/set pair with no validation or conversion. Getters return null until their setter runs.
 * Numeric-looking values such as charmNowNum and charmTotalNum stay as text, so any comparison
 * between them needs parsing first.
 */
package com.melraren.socialinteraction.model;

import com.melraren.socialinteraction.basedata.ProguardKeep;

import java.util.List;

public class GlamourModel implements ProguardKeep {
    private String achievementNum;
    private String charmExchangeMessage;
    private String charmNowNum;
    private String charmTotalNum;
    private String exchangeCharm;
    private String message;
    private String oneEarnCharm;

    /**
     * Kept by reference without copying. An unset list reads as null rather than empty, so callers
     * iterating it must check first.
     */
    private List<String> achievementList;

    public String getAchievementNum() {
        return achievementNum;
    }

    public void setAchievementNum(String achievementNum) {
        this.achievementNum = achievementNum;
    }

    public String getCharmExchangeMessage() {
        return charmExchangeMessage;
    }

    public void setCharmExchangeMessage(String charmExchangeMessage) {
        this.charmExchangeMessage = charmExchangeMessage;
    }

    public String getCharmNowNum() {
        return charmNowNum;
    }

    /**
     * The setter does not relate charmNowNum to charmTotalNum; nothing here keeps one below the
     * other.
     */
    public void setCharmNowNum(String charmNowNum) {
        this.charmNowNum = charmNowNum;
    }

    public String getCharmTotalNum() {
        return charmTotalNum;
    }

    public void setCharmTotalNum(String charmTotalNum) {
        this.charmTotalNum = charmTotalNum;
    }

    public String getExchangeCharm() {
        return exchangeCharm;
    }

    public void setExchangeCharm(String exchangeCharm) {
        this.exchangeCharm = exchangeCharm;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getOneEarnCharm() {
        return oneEarnCharm;
    }

    public void setOneEarnCharm(String oneEarnCharm) {
        this.oneEarnCharm = oneEarnCharm;
    }

    public List<String> getAchievementList() {
        return achievementList;
    }

    public void setAchievementList(List<String> achievementList) {
        this.achievementList = achievementList;
    }
}
