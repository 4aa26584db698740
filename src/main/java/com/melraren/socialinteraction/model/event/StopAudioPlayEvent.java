/*
 * Holds a fromWhere int, set once in the constructor, that tells receivers which sender raised it.
 */
package com.melraren.socialinteraction.model.event;

import com.melraren.socialinteraction.basedata.ProguardKeep;

public class StopAudioPlayEvent implements ProguardKeep {

    public int fromWhere;

    public StopAudioPlayEvent(int fromWhere) {
        this.fromWhere = fromWhere;
    }
}
