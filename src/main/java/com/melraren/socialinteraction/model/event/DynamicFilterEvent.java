/*
 * Holds just a fromWhere int so receivers can see which sender raised it.
 */
package com.melraren.socialinteraction.model.event;

import com.melraren.socialinteraction.basedata.ProguardKeep;

public class DynamicFilterEvent implements ProguardKeep {

    public int fromWhere;

    public DynamicFilterEvent(int fromWhere) {
        this.fromWhere = fromWhere;
    }
}
