/*
 * A field-less signal; receivers react to its type alone.
 */
package com.melraren.socialinteraction.model.event;

import com.melraren.socialinteraction.basedata.ProguardKeep;

public class DelMessSuccessEvent implements ProguardKeep {
}
