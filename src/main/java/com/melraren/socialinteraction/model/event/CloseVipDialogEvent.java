package com.melraren.socialinteraction.model.event;

import com.melraren.socialinteraction.basedata.ProguardKeep;

/**
 * 关闭VIP弹窗
 */
public class CloseVipDialogEvent implements ProguardKeep {
}
