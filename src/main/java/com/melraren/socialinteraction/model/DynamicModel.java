/*
 * Carries one record as strings and lists: person fields such as nickName, headImagePath and sex,
 * counters such as pageview, praise and reply, and flags such as isPraise, isTop and isRead. Every
 * getter returns exactly what its setter last stored, or null if it was never set, and no setter
 * validates or converts. The replyDynamicCommentDTOList field holds further DynamicModel objects,
 * so one instance can carry a tree of nested records that callers walk level by level. Counters
 * and flags are text, so arithmetic or comparison needs parsing first.
 */
package com.melraren.socialinteraction.model;

import com.melraren.socialinteraction.basedata.ProguardKeep;

import java.io.Serializable;
import java.util.List;

/**
 * Because it implements Serializable without declaring serialVersionUID, Java computes the stream
 * identity from the class structure. Adding, removing or retyping a field therefore makes
 * previously serialized instances fail to read back. Serializing an instance also needs every
 * non-null object it references, including list elements, to be serializable.
 */
public class DynamicModel implements ProguardKeep, Serializable {
    private String activeTimeStr;
    private String authenticationState;
    private String birthday;
    private String createTimeStr;
    private String distanceStr;
    private String dynamicId;
    private String headImagePath;
    private String id;
    private String isPrivate;
    private String message;
    private String nickName;
    private String pageview;
    /**
     * praise and reply are strings. A value such as "12" must be parsed before it can be
     * incremented, and setPraise stores the new text exactly as given.
     */
    private String praise;
    private String reply;
    private String sex;
    private String tag;
    /**
     * topic and dynamicContentList are stored by reference and never created by this class, so
     * code reading them must handle null as well as an empty list.
     */
    private List<LabelModel> topic;
    private String type;
    private String userId;
    private String userType;
    private List<MaterialModel> dynamicContentList;

    private String isRedName;

    //判断是否点过赞
    private String isPraise;

    //魅力
    private String charm;

    //动态已读状态
    private String isRead;

    //是否是自己
    private String isMyself;

    //是否置顶
    private String isTop;

    //分享链接
    private String shareUrl;

    //动态内容
    private String dynamicMessage;

    /**
     * Elements are DynamicModel too, so each element may hold its own list. Depth is set only by
     * the data stored, and a recursive walk goes one call deeper per level.
     */
    private List<DynamicModel> replyDynamicCommentDTOList;
    /**
     * replyNickName and isReplyRedName are separate strings, independent of nickName and isRedName
     * on the same object; setting one pair leaves the other untouched.
     */
    private String replyNickName;
    private String isReplyRedName;
    private String interactionMessage;
    private String behavior;
    private String isLook;
    private String isFriend;

    public String getIsFriend() {
        return isFriend;
    }

    public void setIsFriend(String isFriend) {
        this.isFriend = isFriend;
    }

    public String getIsLook() {
        return isLook;
    }

    public void setIsLook(String isLook) {
        this.isLook = isLook;
    }

    public String getBehavior() {
        return behavior;
    }

    public void setBehavior(String behavior) {
        this.behavior = behavior;
    }

    public String getInteractionMessage() {
        return interactionMessage;
    }

    public void setInteractionMessage(String interactionMessage) {
        this.interactionMessage = interactionMessage;
    }

    public String getIsReplyRedName() {
        return isReplyRedName;
    }

    public void setIsReplyRedName(String isReplyRedName) {
        this.isReplyRedName = isReplyRedName;
    }

    public String getReplyNickName() {
        return replyNickName;
    }

    public void setReplyNickName(String replyNickName) {
        this.replyNickName = replyNickName;
    }

    /**
     * Returns the stored list itself, so adding to it changes this object's contents directly.
     */
    public List<DynamicModel> getReplyDynamicCommentDTOList() {
        return replyDynamicCommentDTOList;
    }

    public void setReplyDynamicCommentDTOList(List<DynamicModel> replyDynamicCommentDTOList) {
        this.replyDynamicCommentDTOList = replyDynamicCommentDTOList;
    }

    public String getDynamicMessage() {
        return dynamicMessage;
    }

    public void setDynamicMessage(String dynamicMessage) {
        this.dynamicMessage = dynamicMessage;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getIsTop() {
        return isTop;
    }

    public void setIsTop(String isTop) {
        this.isTop = isTop;
    }

    public String getIsMyself() {
        return isMyself;
    }

    public void setIsMyself(String isMyself) {
        this.isMyself = isMyself;
    }

    public String getCharm() {
        return charm;
    }

    public void setCharm(String charm) {
        this.charm = charm;
    }

    public String getIsRead() {
        return isRead;
    }

    public void setIsRead(String isRead) {
        this.isRead = isRead;
    }

    public String getIsRedName() {
        return isRedName;
    }

    public void setIsRedName(String isRedName) {
        this.isRedName = isRedName;
    }

    /**
     * dynamicId and id are two independent fields. Neither setter touches the other, so code must
     * read the one its data actually fills.
     */
    public String getDynamicId() {
        return dynamicId;
    }

    public void setDynamicId(String dynamicId) {
        this.dynamicId = dynamicId;
    }

    public String getIsPraise() {
        return isPraise;
    }

    public void setIsPraise(String isPraise) {
        this.isPraise = isPraise;
    }

    public String getHeadImagePath() {
        return headImagePath;
    }

    public void setHeadImagePath(String headImagePath) {
        this.headImagePath = headImagePath;
    }

    public String getActiveTimeStr() {
        return activeTimeStr;
    }

    public void setActiveTimeStr(String activeTimeStr) {
        this.activeTimeStr = activeTimeStr;
    }

    public String getAuthenticationState() {
        return authenticationState;
    }

    public void setAuthenticationState(String authenticationState) {
        this.authenticationState = authenticationState;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getCreateTimeStr() {
        return createTimeStr;
    }

    public void setCreateTimeStr(String createTimeStr) {
        this.createTimeStr = createTimeStr;
    }

    public String getDistanceStr() {
        return distanceStr;
    }

    public void setDistanceStr(String distanceStr) {
        this.distanceStr = distanceStr;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIsPrivate() {
        return isPrivate;
    }

    public void setIsPrivate(String isPrivate) {
        this.isPrivate = isPrivate;
    }

    /**
     * message and dynamicMessage are distinct fields; a value set through one is not visible
     * through the other.
     */
    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getPageview() {
        return pageview;
    }

    public void setPageview(String pageview) {
        this.pageview = pageview;
    }

    public String getPraise() {
        return praise;
    }

    public void setPraise(String praise) {
        this.praise = praise;
    }

    public String getReply() {
        return reply;
    }

    public void setReply(String reply) {
        this.reply = reply;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public List<LabelModel> getTopic() {
        return topic;
    }

    public void setTopic(List<LabelModel> topic) {
        this.topic = topic;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public List<MaterialModel> getDynamicContentList() {
        return dynamicContentList;
    }

    public void setDynamicContentList(List<MaterialModel> dynamicContentList) {
        this.dynamicContentList = dynamicContentList;
    }
}
