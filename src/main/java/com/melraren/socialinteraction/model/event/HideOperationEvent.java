/*
 * An empty event type whose only meaning is that it was sent.
 */
package com.melraren.socialinteraction.model.event;

import com.melraren.socialinteraction.basedata.ProguardKeep;

public class HideOperationEvent implements ProguardKeep {
}
