/*
 * Carries one boolean, isOneToOne, fixed at construction, for receivers to branch on.
 */
package com.melraren.socialinteraction.model.event;

import com.melraren.socialinteraction.basedata.ProguardKeep;

public class AgainMatchEvent implements ProguardKeep {

    public boolean isOneToOne;

    public AgainMatchEvent(boolean isOneToOne) {
        this.isOneToOne = isOneToOne;
    }
}
