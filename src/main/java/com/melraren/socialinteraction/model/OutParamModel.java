package com.melraren.socialinteraction.model;

import com.melraren.socialinteraction.basedata.ProguardKeep;

/**
 * Parameters an outside link opens the app with: the inviter uid and a dynamicId to show.
 */
public class OutParamModel implements ProguardKeep {
    private String uid;
    private String dynamicId;

    public String getUid() {
        return uid;
    }

    public String getDynamicId() {
        return dynamicId;
    }
}
