/*
 * Bundles what receivers need about one gift send: an animation URL, a count, a suffix, a user id
 * and a sound. All are strings, stored in constructor order.
 */
package com.melraren.socialinteraction.model.event;

import com.melraren.socialinteraction.basedata.ProguardKeep;

public class SendGiftEvent implements ProguardKeep {

    public String giftAnimUrl;
    public String giftCount;
    public String suffix;
    public String userId;
    public String sound;

    /**
     * The count arrives as text, so receivers must parse it before doing arithmetic.
     */
    public SendGiftEvent(String giftAnimUrl, String giftCount, String suffix, String userId, String sound) {
        this.giftAnimUrl = giftAnimUrl;
        this.giftCount = giftCount;
        this.suffix = suffix;
        this.userId = userId;
        this.sound = sound;
    }
}
