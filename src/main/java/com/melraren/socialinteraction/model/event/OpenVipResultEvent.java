/*
 * Carries a single unchecked type string that receivers compare to learn the outcome.
 */
package com.melraren.socialinteraction.model.event;

import com.melraren.socialinteraction.basedata.ProguardKeep;

public class OpenVipResultEvent implements ProguardKeep {

    public String type;

    public OpenVipResultEvent(String type) {
        this.type = type;
    }
}
