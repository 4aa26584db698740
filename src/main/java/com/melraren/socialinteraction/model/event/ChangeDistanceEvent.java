/*
 * Carries a distance value as unparsed text; no range or format is checked.
 */
package com.melraren.socialinteraction.model.event;

import com.melraren.socialinteraction.basedata.ProguardKeep;

public class ChangeDistanceEvent implements ProguardKeep {

    public String distance;

    public ChangeDistanceEvent(String distance) {
        this.distance = distance;
    }
}
