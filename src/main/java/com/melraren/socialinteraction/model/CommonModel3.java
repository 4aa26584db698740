package com.melraren.socialinteraction.model;

import com.melraren.socialinteraction.basedata.ProguardKeep;

import java.io.Serializable;
import java.util.List;

/**
 * Shared answer of several endpoints: the achievement center (counts and the groups in list),
 * the call cost of a finished call, the wait-chat first-use flag, the real-portrait check, the
 * last gift animation of a chat and the unread gifts. Only the fields each endpoint sends are set.
 */
public class CommonModel3 implements ProguardKeep, Serializable {
    private String userId;
    private String nickName;
    private String headImagePath;
    private String message;
    private String isFirst;
    private String isPeopleFaceImg;
    private String achievementNum;
    private String achievementTotalNum;
    private List<AchievementGroup> list;
    private String currency;
    private String money;
    private String time;
    private String orderNo;
    private String prefix;
    private String lastAnimation;
    private String lastSound;

    public String getUserId() {
        return userId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getHeadImagePath() {
        return headImagePath;
    }

    public String getMessage() {
        return message;
    }

    public String getIsFirst() {
        return isFirst;
    }

    public String getIsPeopleFaceImg() {
        return isPeopleFaceImg;
    }

    public String getAchievementNum() {
        return achievementNum;
    }

    public String getAchievementTotalNum() {
        return achievementTotalNum;
    }

    public List<AchievementGroup> getList() {
        return list;
    }

    public String getCurrency() {
        return currency;
    }

    public String getMoney() {
        return money;
    }

    public String getTime() {
        return time;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getPrefix() {
        return prefix;
    }

    public String getLastAnimation() {
        return lastAnimation;
    }

    public String getLastSound() {
        return lastSound;
    }

    /**
     * One group of the achievement center: type is "energy", "charm", "member" or "special".
     */
    public static class AchievementGroup implements ProguardKeep, Serializable {
        private String type;
        private List<AchievementModel> list;

        public String getType() {
            return type;
        }

        public List<AchievementModel> getList() {
            return list;
        }
    }
}
