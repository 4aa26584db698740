/*
 * Collects what a share sends into one mutable object; every field is null until its setter is
 * called, no field is checked, and the class is not Serializable.
 */
package com.melraren.socialinteraction.model;

import com.melraren.socialinteraction.basedata.ProguardKeep;

/**
 * What a share carries: title, content, url, imageUrl, the share type and the dynamicId it
 * belongs to.
 */
public class ShareModel implements ProguardKeep {
    private String title;
    private String content;
    private String url;
    private String imageUrl;
    /**
     * type and dynamicId are text passed through unchanged; dynamicId stays null unless set, as
     * for a share not tied to a dynamic.
     */
    private String type;
    private String dynamicId;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDynamicId() {
        return dynamicId;
    }

    public void setDynamicId(String dynamicId) {
        this.dynamicId = dynamicId;
    }
}
