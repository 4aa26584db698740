package com.melraren.socialinteraction.model.event;

import com.melraren.socialinteraction.basedata.ProguardKeep;

/**
 * 转换成等你聊页面提示
 */
public class ToWaitChatEvent implements ProguardKeep {
}
