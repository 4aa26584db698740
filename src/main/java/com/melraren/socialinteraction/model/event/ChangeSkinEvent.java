/*
 * Has no fields; its arrival alone is the signal to receivers.
 */
package com.melraren.socialinteraction.model.event;

import com.melraren.socialinteraction.basedata.ProguardKeep;

public class ChangeSkinEvent implements ProguardKeep {
}
