package com.melraren.socialinteraction.model.event;

import com.melraren.socialinteraction.basedata.ProguardKeep;

/**
 * 获取数据匹配
 */
public class GetFastDataEvent implements ProguardKeep {
}
