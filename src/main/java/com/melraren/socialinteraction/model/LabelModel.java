/*
 * Holds one label or help question; only id, name and select have setters, so title and both page
 * URLs come from parsing alone.
 */
package com.melraren.socialinteraction.model;

import com.melraren.socialinteraction.basedata.ProguardKeep;

import java.io.Serializable;

/**
 * Topic or chat label; also a help question (title and its day and night page URLs).
 */
public class LabelModel implements ProguardKeep, Serializable {
    private String id;
    private String name;
    private String title;
    private String contentUrl;
    private String contentBlackUrl;
    /**
     * select starts false and is view state; as a plain field of a Serializable class it is kept
     * when the object is passed serialized.
     */
    private boolean select;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTitle() {
        return title;
    }

    public String getContentUrl() {
        return contentUrl;
    }

    public String getContentBlackUrl() {
        return contentBlackUrl;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
