/*
 * Carries only an int tag, fromWhere, that lets receivers tell which sender raised it.
 */
package com.melraren.socialinteraction.model.event;

import com.melraren.socialinteraction.basedata.ProguardKeep;

public class CardLeftRightEvent implements ProguardKeep {

    public int fromWhere;

    public CardLeftRightEvent(int fromWhere) {
        this.fromWhere = fromWhere;
    }
}
