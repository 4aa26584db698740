/*
 * Carries no data; its delivery by itself is the whole message.
 */
package com.melraren.socialinteraction.model.event;

import com.melraren.socialinteraction.basedata.ProguardKeep;

public class FinishMainEvent implements ProguardKeep {
}
