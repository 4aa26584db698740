/*
 * Wraps one AreaCodeModel in the data field, held by reference and never checked for null.
 */
package com.melraren.socialinteraction.model.event;

import com.melraren.socialinteraction.basedata.ProguardKeep;
import com.melraren.socialinteraction.model.AreaCodeModel;

public class SelectCountryCodeEvent implements ProguardKeep {

    public AreaCodeModel data;

    public SelectCountryCodeEvent(AreaCodeModel data) {
        this.data = data;
    }
}
