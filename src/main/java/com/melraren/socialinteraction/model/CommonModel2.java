/*
 * Holds one record of string fields plus a list of VipPriceModel entries, each reachable only
 * through a matching get/set pair. Nothing is computed: every getter returns exactly what its
 * setter last stored, or null if that setter was never called. No setter checks, trims or converts
 * its argument, so empty strings, nulls and repeated values pass through unchanged. Values that
 * look numeric, such as num, exceedGold, randomChatNum and randomChatTime, are kept as String, so
 * callers must parse them before doing any arithmetic or comparison.
 */
package com.melraren.socialinteraction.model;

import com.melraren.socialinteraction.basedata.ProguardKeep;

import java.util.List;

/**
 * ProguardKeep declares no abstract methods, because the empty GetUserInfoEvent implements it too;
 * implementing it adds no methods to write here.
 */
public class CommonModel2 implements ProguardKeep {
    private String id;
    private String num;
    private String createTimeStr;
    /**
     * The is-prefixed fields hold flags as free text rather than boolean, so a test must compare
     * strings and also handle null when the value was never set.
     */
    private String isHaveLookMatchRecord;
    private String notFaze;
    private String isCanLookMatchRecord;
    private String exceedGold;
    private String randomChatNum;
    private String userType;
    private String isChangeLocation;
    private String name;
    private String isSetVideoChat;
    private String randomChatTime;
    private String isOpenVideoChat;
    //VIP会员价格集合
    private List<VipPriceModel> list;
    //vip差价提示
    private String priceDifferencemMessage;
    /**
     * type is plain text, and no fixed set of values is enforced on it here.
     */
    private String type;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getCreateTimeStr() {
        return createTimeStr;
    }

    public void setCreateTimeStr(String createTimeStr) {
        this.createTimeStr = createTimeStr;
    }

    public String getIsHaveLookMatchRecord() {
        return isHaveLookMatchRecord;
    }

    public void setIsHaveLookMatchRecord(String isHaveLookMatchRecord) {
        this.isHaveLookMatchRecord = isHaveLookMatchRecord;
    }

    public String getNotFaze() {
        return notFaze;
    }

    public void setNotFaze(String notFaze) {
        this.notFaze = notFaze;
    }

    public String getIsCanLookMatchRecord() {
        return isCanLookMatchRecord;
    }

    public void setIsCanLookMatchRecord(String isCanLookMatchRecord) {
        this.isCanLookMatchRecord = isCanLookMatchRecord;
    }

    public String getExceedGold() {
        return exceedGold;
    }

    public void setExceedGold(String exceedGold) {
        this.exceedGold = exceedGold;
    }

    public String getRandomChatNum() {
        return randomChatNum;
    }

    public void setRandomChatNum(String randomChatNum) {
        this.randomChatNum = randomChatNum;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getIsChangeLocation() {
        return isChangeLocation;
    }

    public void setIsChangeLocation(String isChangeLocation) {
        this.isChangeLocation = isChangeLocation;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIsSetVideoChat() {
        return isSetVideoChat;
    }

    public void setIsSetVideoChat(String isSetVideoChat) {
        this.isSetVideoChat = isSetVideoChat;
    }

    public String getRandomChatTime() {
        return randomChatTime;
    }

    public void setRandomChatTime(String randomChatTime) {
        this.randomChatTime = randomChatTime;
    }

    public String getIsOpenVideoChat() {
        return isOpenVideoChat;
    }

    public void setIsOpenVideoChat(String isOpenVideoChat) {
        this.isOpenVideoChat = isOpenVideoChat;
    }

    public List<VipPriceModel> getList() {
        return list;
    }

    /**
     * Stores the caller's list itself without copying, so later changes to that list show through
     * getList. A null argument makes getList return null.
     */
    public void setList(List<VipPriceModel> list) {
        this.list = list;
    }

    public String getPriceDifferencemMessage() {
        return priceDifferencemMessage;
    }

    public void setPriceDifferencemMessage(String priceDifferencemMessage) {
        this.priceDifferencemMessage = priceDifferencemMessage;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
