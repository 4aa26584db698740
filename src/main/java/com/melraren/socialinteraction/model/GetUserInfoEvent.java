/*
 * An empty type whose instances carry no data; only the type itself matters.
 */
package com.melraren.socialinteraction.model;

import com.melraren.socialinteraction.basedata.ProguardKeep;

public class GetUserInfoEvent implements ProguardKeep {
}
