/*
 * Field-less event; being received is all it conveys.
 */
package com.melraren.socialinteraction.model.event;

import com.melraren.socialinteraction.basedata.ProguardKeep;

public class NewMessageEvent implements ProguardKeep {
}
