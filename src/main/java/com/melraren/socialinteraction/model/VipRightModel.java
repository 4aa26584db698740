/*
 * Describes one VIP right by name and type, together with a set of 0/1 capability flags stored as
 * Strings. Five flags (isPublishDynamic, isScanPrivateDy, isRandomVideo, isRandomAudio and
 * isMoreCard) start at "1", and the rest start null. A freshly built instance therefore reads yes
 * for those five until a setter or the data filling it says otherwise.
 */
package com.melraren.socialinteraction.model;

import com.melraren.socialinteraction.basedata.ProguardKeep;

public class VipRightModel implements ProguardKeep {
    private String name;//权益名字
    private String type;//权益类型
    /**
     * The "1" default holds only until something overwrites the field. setIsPublishDynamic(null)
     * replaces it with null, and a check such as "1".equals(...) then reads it as no.
     */
    private String isPublishDynamic = "1";//是否可以发布动态 0：否 1：是
    private String isScanPrivateDy = "1";//是否可以浏览私密动态 0：否 1：是
    private String isRandomVideo = "1";//是否可以开启随机视频匹配 0：否 1：是
    private String isRandomAudio = "1";//是否可以开启随机语音匹配 0：否 1：是


    public String getIsRandomAudio() {
        return isRandomAudio;
    }

    public void setIsRandomAudio(String isRandomAudio) {
        this.isRandomAudio = isRandomAudio;
    }

    public String getIsPublishDynamic() {
        return isPublishDynamic;
    }

    public void setIsPublishDynamic(String isPublishDynamic) {
        this.isPublishDynamic = isPublishDynamic;
    }

    public String getIsScanPrivateDy() {
        return isScanPrivateDy;
    }

    public void setIsScanPrivateDy(String isScanPrivateDy) {
        this.isScanPrivateDy = isScanPrivateDy;
    }

    public String getIsRandomVideo() {
        return isRandomVideo;
    }

    public void setIsRandomVideo(String isRandomVideo) {
        this.isRandomVideo = isRandomVideo;
    }

    public String getIsMoreCard() {
        return isMoreCard;
    }

    public void setIsMoreCard(String isMoreCard) {
        this.isMoreCard = isMoreCard;
    }

    public String getIsChangeLocation() {
        return isChangeLocation;
    }

    public void setIsChangeLocation(String isChangeLocation) {
        this.isChangeLocation = isChangeLocation;
    }

    public String getIsCleanAccessRecord() {
        return isCleanAccessRecord;
    }

    public void setIsCleanAccessRecord(String isCleanAccessRecord) {
        this.isCleanAccessRecord = isCleanAccessRecord;
    }

    public String getIsHideLocation() {
        return isHideLocation;
    }

    public void setIsHideLocation(String isHideLocation) {
        this.isHideLocation = isHideLocation;
    }

    public String getIsHideState() {
        return isHideState;
    }

    public void setIsHideState(String isHideState) {
        this.isHideState = isHideState;
    }

    public String getIsLookLikeVisitor() {
        return isLookLikeVisitor;
    }

    public void setIsLookLikeVisitor(String isLookLikeVisitor) {
        this.isLookLikeVisitor = isLookLikeVisitor;
    }

    public String getIsLookMatchRecord() {
        return isLookMatchRecord;
    }

    public void setIsLookMatchRecord(String isLookMatchRecord) {
        this.isLookMatchRecord = isLookMatchRecord;
    }

    public String getIsRedName() {
        return isRedName;
    }

    public void setIsRedName(String isRedName) {
        this.isRedName = isRedName;
    }

    private String isMoreCard = "1";//是否可以使用超级卡片 0：否 1：是
    /**
     * From here on the flags have no default, so an unset value is null. Both "1".equals(...) and
     * "0".equals(...) return false for it, so callers must decide how to treat it.
     */
    private String isChangeLocation;//是否可以更改定位 0：否 1：是
    /**
     * Parallel to the isCan... flags in UserModel. Nothing in either class copies one into the
     * other.
     */
    private String isCleanAccessRecord;//is_clean_access_record 是否可以清除访问记录 0：否 1：是
    private String isHideLocation;//is_hide_location 是否可以开启隐藏定位 0：否 1：是
    private String isHideState;//is_hide_state 是否可以隐藏在线状态 0：否 1：是
    private String isLookLikeVisitor;//is_look_like_visitor 是否可以查看点赞访客 0：否 1：是
    private String isLookMatchRecord;//is_look_match_record 是否可以查看匹配记录 0：否 1：是
    private String isRedName;//is_red_name 是否可以是红名 0：否 1：是

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Kept as free text; no codes are defined here.
     */
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }



}
