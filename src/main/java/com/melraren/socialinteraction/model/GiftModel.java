/*
 * Holds one gift for display, choice and sending in a single object: server fields come from
 * parsing, while the dialog and the message code change the fields that have setters.
 */
package com.melraren.socialinteraction.model;

import com.melraren.socialinteraction.basedata.ProguardKeep;

import java.io.Serializable;

/**
 * A gift: its definition from the gift list, the selection in the gift dialog, and the fields
 * carried in a gift message (num, prefix, animation, sound, fromWhere).
 */
public class GiftModel implements ProguardKeep, Serializable {
    /**
     * id, userId, moneyStr, message and createTimeStr have no setters, so outside this class only
     * a reflection-based parser fills them.
     */
    private String id;
    private String userId;
    private String giftName;
    private String img;
    private String moneyStr;
    private String message;
    private String createTimeStr;
    /**
     * num is text, not a number, so any arithmetic on the count needs parsing first.
     */
    private String num;
    private String prefix;
    private String animation;
    private String sound;
    /**
     * fromWhere is 0 and select is false until set; as the class is Serializable they travel with
     * the gift when it is serialized, and any field added here must be serializable too or writing
     * the object fails.
     */
    private int fromWhere;
    private boolean select;

    public String getId() {
        return id;
    }

    public String getUserId() {
        return userId;
    }

    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getMoneyStr() {
        return moneyStr;
    }

    public String getMessage() {
        return message;
    }

    public String getCreateTimeStr() {
        return createTimeStr;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getPrefix() {
        return prefix;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public String getAnimation() {
        return animation;
    }

    public void setAnimation(String animation) {
        this.animation = animation;
    }

    public String getSound() {
        return sound;
    }

    public void setSound(String sound) {
        this.sound = sound;
    }

    public int getFromWhere() {
        return fromWhere;
    }

    public void setFromWhere(int fromWhere) {
        this.fromWhere = fromWhere;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
