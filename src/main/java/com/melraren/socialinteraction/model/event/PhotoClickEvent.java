package com.melraren.socialinteraction.model.event;

import com.melraren.socialinteraction.basedata.ProguardKeep;

/**
 * 相册点击事件
 */
public class PhotoClickEvent implements ProguardKeep {
}
