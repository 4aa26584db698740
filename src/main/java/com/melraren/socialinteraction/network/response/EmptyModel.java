/*
 * Payload type with no fields, for replies whose data is ignored.
 */
package com.melraren.socialinteraction.network.response;

import com.melraren.socialinteraction.basedata.ProguardKeep;

public class EmptyModel implements ProguardKeep {

}
