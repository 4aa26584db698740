/*
 * Holds an item of any of these lists in one shape; each list reads only its own fields.
 */
package com.melraren.socialinteraction.model;

import com.melraren.socialinteraction.basedata.ProguardKeep;

import java.io.Serializable;

/**
 * A price or achievement item: recharge package (gold, yuan), VIP package (money,
 * originalPrice, reward), withdraw amount, or achievement badge (img, unfinishImg, isComplete).
 */
public class PriceModel implements ProguardKeep, Serializable {
    private String id;
    private String type;
    private String name;
    private String message;
    /**
     * gold, yuan, money and originalPrice are Strings, so they show as sent and need parsing
     * before any arithmetic.
     */
    private String gold;
    private String yuan;
    private String money;
    private String originalPrice;
    private String reward;
    private String img;
    private String unfinishImg;
    /**
     * isComplete holds text, not a boolean, and has a setter, so a screen can change a badge's
     * state locally.
     */
    private String isComplete;
    /**
     * select starts false; CoinModel.getList returns its list itself, so a flag set on an item is
     * seen by every holder of that list.
     */
    private boolean select;

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getMessage() {
        return message;
    }

    public String getGold() {
        return gold;
    }

    public String getYuan() {
        return yuan;
    }

    public String getMoney() {
        return money;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public String getReward() {
        return reward;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getUnfinishImg() {
        return unfinishImg;
    }

    public String getIsComplete() {
        return isComplete;
    }

    public void setIsComplete(String isComplete) {
        this.isComplete = isComplete;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
