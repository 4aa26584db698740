/*
 * Holds only the fromWhere int, letting receivers check which sender raised it.
 */
package com.melraren.socialinteraction.model.event;

import com.melraren.socialinteraction.basedata.ProguardKeep;

public class MatchFailureEvent implements ProguardKeep {

    public int fromWhere;

    public MatchFailureEvent(int fromWhere) {
        this.fromWhere = fromWhere;
    }
}
