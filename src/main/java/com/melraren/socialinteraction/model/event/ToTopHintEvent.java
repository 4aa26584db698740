/*
 * Carries nothing; its arrival is the whole signal.
 */
package com.melraren.socialinteraction.model.event;

import com.melraren.socialinteraction.basedata.ProguardKeep;

public class ToTopHintEvent implements ProguardKeep {
}
