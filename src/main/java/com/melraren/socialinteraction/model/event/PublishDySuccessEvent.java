/*
 * Has no fields; receivers act on its arrival alone.
 */
package com.melraren.socialinteraction.model.event;

import com.melraren.socialinteraction.basedata.ProguardKeep;

public class PublishDySuccessEvent implements ProguardKeep {
}
