/*
 * Collects a dynamic's text, options and media while it is being composed, first as local picks
 * and later as uploaded items; it is not Serializable.
 */
package com.melraren.socialinteraction.model;

import com.melraren.socialinteraction.basedata.ProguardKeep;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

/**
 * A dynamic being published. selectPhotos, selectVideoUrl and selectAudioUrl are the local
 * files; dynamicContentList holds them once uploaded.
 */
public class PublishDyModel implements ProguardKeep {
    /**
     * type is a String whose allowed values are not checked here.
     */
    private String type;
    private String message;
    private String topicId;
    /**
     * isPrivate is text, not a boolean, so an unset value reads as null.
     */
    private String isPrivate;
    /**
     * The setter keeps the caller's list itself, not a copy, so later edits to that list show up
     * here.
     */
    private List<LocalMedia> selectPhotos;
    /**
     * Both paths are plain text; nothing here keeps the video, the audio and selectPhotos
     * exclusive of each other.
     */
    private String selectVideoUrl;
    private String selectAudioUrl;
    /**
     * Nothing links this list to the local fields: after uploading, the caller must set it, and
     * the local selections stay until cleared.
     */
    private List<MaterialModel> dynamicContentList;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getTopicId() {
        return topicId;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public String getIsPrivate() {
        return isPrivate;
    }

    public void setIsPrivate(String isPrivate) {
        this.isPrivate = isPrivate;
    }

    public List<LocalMedia> getSelectPhotos() {
        return selectPhotos;
    }

    public void setSelectPhotos(List<LocalMedia> selectPhotos) {
        this.selectPhotos = selectPhotos;
    }

    public String getSelectVideoUrl() {
        return selectVideoUrl;
    }

    public void setSelectVideoUrl(String selectVideoUrl) {
        this.selectVideoUrl = selectVideoUrl;
    }

    public String getSelectAudioUrl() {
        return selectAudioUrl;
    }

    public void setSelectAudioUrl(String selectAudioUrl) {
        this.selectAudioUrl = selectAudioUrl;
    }

    public List<MaterialModel> getDynamicContentList() {
        return dynamicContentList;
    }

    public void setDynamicContentList(List<MaterialModel> dynamicContentList) {
        this.dynamicContentList = dynamicContentList;
    }
}
