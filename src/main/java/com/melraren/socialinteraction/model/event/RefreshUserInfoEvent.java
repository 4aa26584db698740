/*
 * Has no payload; its delivery alone tells receivers to act.
 */
package com.melraren.socialinteraction.model.event;

import com.melraren.socialinteraction.basedata.ProguardKeep;

public class RefreshUserInfoEvent implements ProguardKeep {
}
