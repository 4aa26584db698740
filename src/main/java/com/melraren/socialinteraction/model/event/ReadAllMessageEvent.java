/*
 * Carries a type string and an int position, both stored unchecked, so receivers can locate what
 * changed.
 */
package com.melraren.socialinteraction.model.event;

import com.melraren.socialinteraction.basedata.ProguardKeep;

public class ReadAllMessageEvent implements ProguardKeep {

    public String type;
    public int position;

    public ReadAllMessageEvent(String type, int position) {
        this.type = type;
        this.position = position;
    }
}
