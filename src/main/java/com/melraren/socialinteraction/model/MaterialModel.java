package com.melraren.socialinteraction.model;

import com.melraren.socialinteraction.basedata.ProguardKeep;

import java.io.Serializable;

/**
 * A photo, video or audio item: url, thumbnailUrl, imgUrl (video cover), width, high and
 * duration. The report screen also uses it as a reason row (name, select).
 */
public class MaterialModel implements ProguardKeep, Serializable {
    private String url;
    private String thumbnailUrl;
    private String imgUrl;
    private String width;
    private String high;
    private String duration;
    private String name;
    private boolean select;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getWidth() {
        return width;
    }

    public String getHigh() {
        return high;
    }

    public String getDuration() {
        return duration;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
