package com.melraren.socialinteraction.model.event;

import com.melraren.socialinteraction.basedata.ProguardKeep;

/**
 * 再次赠送
 */
public class AgainSendGiftEvent implements ProguardKeep {
}
