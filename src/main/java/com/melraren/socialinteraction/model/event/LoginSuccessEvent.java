/*
 * Has no state; receivers treat the event's arrival as the signal.
 */
package com.melraren.socialinteraction.model.event;

import com.melraren.socialinteraction.basedata.ProguardKeep;

public class LoginSuccessEvent implements ProguardKeep {
}
