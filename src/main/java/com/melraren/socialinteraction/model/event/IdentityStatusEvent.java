/*
 * Carries a status as a string plus a fromWhere int that tags the sender; neither is validated.
 */
package com.melraren.socialinteraction.model.event;

import com.melraren.socialinteraction.basedata.ProguardKeep;

public class IdentityStatusEvent implements ProguardKeep {

    public String status;
    public int fromWhere;

    public IdentityStatusEvent(String status, int fromWhere) {
        this.status = status;
        this.fromWhere = fromWhere;
    }
}
