/*
 * Carries a FilterModel by reference, so receivers read the very settings object the sender passed
 * in.
 */
package com.melraren.socialinteraction.model.event;

import com.melraren.socialinteraction.basedata.ProguardKeep;
import com.melraren.socialinteraction.model.FilterModel;

public class NearbyFilterEvent implements ProguardKeep {

    public FilterModel filterModel;

    public NearbyFilterEvent(FilterModel filterModel) {
        this.filterModel = filterModel;
    }
}
