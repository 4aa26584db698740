/*
 * Holds one achievement series, with a name, a message text and its list of PriceModel entries.
 * Each field has a plain getter and setter with no checks, so any field never set stays null.
 */
package com.melraren.socialinteraction.model;

import com.melraren.socialinteraction.basedata.ProguardKeep;

import java.util.List;

public class AchievementModel implements ProguardKeep {
    private String seriesMessage;
    private String seriesName;
    /**
     * Stored and returned by reference, not copied, so edits through the getter change this
     * object.
     */
    private List<PriceModel> achievementDetailDTOList;

    public List<PriceModel> getAchievementDetailDTOList() {
        return achievementDetailDTOList;
    }

    public void setAchievementDetailDTOList(List<PriceModel> achievementDetailDTOList) {
        this.achievementDetailDTOList = achievementDetailDTOList;
    }

    public String getSeriesMessage() {
        return seriesMessage;
    }

    public void setSeriesMessage(String seriesMessage) {
        this.seriesMessage = seriesMessage;
    }

    public String getSeriesName() {
        return seriesName;
    }

    public void setSeriesName(String seriesName) {
        this.seriesName = seriesName;
    }
}
