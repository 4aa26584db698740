/*
 * An empty marker event with no payload; its type is the message.
 */
package com.melraren.socialinteraction.model.event;

import com.melraren.socialinteraction.basedata.ProguardKeep;

public class QuitRoomEvent implements ProguardKeep {
}
