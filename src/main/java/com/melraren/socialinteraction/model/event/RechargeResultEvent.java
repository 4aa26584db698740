/*
 * Carries one result type as an unchecked string for receivers to compare against.
 */
package com.melraren.socialinteraction.model.event;

import com.melraren.socialinteraction.basedata.ProguardKeep;

public class RechargeResultEvent implements ProguardKeep {

    public String type;

    public RechargeResultEvent(String type) {
        this.type = type;
    }
}
