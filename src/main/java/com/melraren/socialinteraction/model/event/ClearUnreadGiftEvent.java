/*
 * Carries one orderNo string, stored unchecked, that tells receivers which entry to act on.
 */
package com.melraren.socialinteraction.model.event;

import com.melraren.socialinteraction.basedata.ProguardKeep;

public class ClearUnreadGiftEvent implements ProguardKeep {

    public String orderNo;

    public ClearUnreadGiftEvent(String orderNo) {
        this.orderNo = orderNo;
    }
}
