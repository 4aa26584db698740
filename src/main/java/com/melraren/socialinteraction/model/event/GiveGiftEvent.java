/*
 * Wraps one GiftModel in the public data field, stored by reference with no null check.
 */
package com.melraren.socialinteraction.model.event;

import com.melraren.socialinteraction.basedata.ProguardKeep;
import com.melraren.socialinteraction.model.GiftModel;

public class GiveGiftEvent implements ProguardKeep {

    public GiftModel data;

    public GiveGiftEvent(GiftModel data) {
        this.data = data;
    }
}
