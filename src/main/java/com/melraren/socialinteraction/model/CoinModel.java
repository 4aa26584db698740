package com.melraren.socialinteraction.model;

import com.melraren.socialinteraction.basedata.ProguardKeep;

import java.util.List;

/**
 * Gold-coin center page: balance, achievement images, the achievement count, the notice and
 * the recharge price list.
 */
public class CoinModel implements ProguardKeep {
    private String gold;
    private String message;
    private String achievementNum;
    private List<String> achievementList;
    private List<PriceModel> list;

    public String getGold() {
        return gold;
    }

    public String getMessage() {
        return message;
    }

    public String getAchievementNum() {
        return achievementNum;
    }

    public List<String> getAchievementList() {
        return achievementList;
    }

    public List<PriceModel> getList() {
        return list;
    }
}
