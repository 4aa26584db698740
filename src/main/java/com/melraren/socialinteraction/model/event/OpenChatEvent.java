/*
 * Despite its boolean-style name, isOpenChatRoom is a string, so receivers compare text rather
 * than test a flag.
 */
package com.melraren.socialinteraction.model.event;

import com.melraren.socialinteraction.basedata.ProguardKeep;

public class OpenChatEvent implements ProguardKeep {

    public String isOpenChatRoom;

    public OpenChatEvent(String isOpenChatRoom) {
        this.isOpenChatRoom = isOpenChatRoom;
    }
}
