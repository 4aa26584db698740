/*
 * Carries a single fromWhere int, fixed at construction, identifying the sender to receivers.
 */
package com.melraren.socialinteraction.model.event;

import com.melraren.socialinteraction.basedata.ProguardKeep;

public class MatchFilterEvent implements ProguardKeep {

    public int fromWhere;

    public MatchFilterEvent(int fromWhere) {
        this.fromWhere = fromWhere;
    }
}
