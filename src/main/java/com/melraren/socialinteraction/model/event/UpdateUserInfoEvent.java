/*
 * Carries a content string and a fromWhere sender tag, both stored exactly as passed without any
 * check.
 */
package com.melraren.socialinteraction.model.event;

import com.melraren.socialinteraction.basedata.ProguardKeep;

public class UpdateUserInfoEvent implements ProguardKeep {

    public String content;
    public int fromWhere;

    public UpdateUserInfoEvent(String content, int fromWhere) {
        this.content = content;
        this.fromWhere = fromWhere;
    }
}
