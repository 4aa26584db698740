/*
 * Holds one message row as the server sends it; isRead is the only field with a setter. Unlike
 * GiftModel it is not Serializable, so it cannot go into an Intent as a Serializable extra.
 */
package com.melraren.socialinteraction.model;

import com.melraren.socialinteraction.basedata.ProguardKeep;

/**
 * A system or interaction message, also the launch-screen ad (img, url).
 */
public class MessageModel implements ProguardKeep {
    private String id;
    /**
     * type is free text to this class; nothing here checks it against a fixed set of values.
     */
    private String type;
    private String title;
    private String simpleText;
    private String content;
    private String contentUrl;
    private String contentBlackUrl;
    private String contentId;
    private String contentName;
    private String img;
    private String url;
    private String headImagePath;
    private String userId;
    private String num;
    /**
     * isRead is a String, not a boolean, so comparisons must use the server's text; setIsRead only
     * changes this local object and makes no call of its own.
     */
    private String isRead;
    private String isCanLookLikeVisitor;
    /**
     * Both time fields are preformatted text with no Date behind them, so sorting or comparing by
     * time needs parsing elsewhere.
     */
    private String createTimeStr;
    private String createTimeDetailStr;

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getSimpleText() {
        return simpleText;
    }

    public String getContent() {
        return content;
    }

    public String getContentUrl() {
        return contentUrl;
    }

    public String getContentBlackUrl() {
        return contentBlackUrl;
    }

    public String getContentId() {
        return contentId;
    }

    public String getContentName() {
        return contentName;
    }

    public String getImg() {
        return img;
    }

    public String getUrl() {
        return url;
    }

    public String getHeadImagePath() {
        return headImagePath;
    }

    public String getUserId() {
        return userId;
    }

    public String getNum() {
        return num;
    }

    public String getIsRead() {
        return isRead;
    }

    public void setIsRead(String isRead) {
        this.isRead = isRead;
    }

    public String getIsCanLookLikeVisitor() {
        return isCanLookLikeVisitor;
    }

    public String getCreateTimeStr() {
        return createTimeStr;
    }

    public String getCreateTimeDetailStr() {
        return createTimeDetailStr;
    }
}
