package com.melraren.socialinteraction.model.event;

import com.melraren.socialinteraction.basedata.ProguardKeep;

/**
 * 获取等你聊列表
 */
public class GetWaitChatEvent implements ProguardKeep {
}
