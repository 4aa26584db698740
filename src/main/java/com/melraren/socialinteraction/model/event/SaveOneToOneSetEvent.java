package com.melraren.socialinteraction.model.event;

import com.melraren.socialinteraction.basedata.ProguardKeep;

/**
 * 保存一对一设置
 */
public class SaveOneToOneSetEvent implements ProguardKeep {
}
