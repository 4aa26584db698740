package com.melraren.socialinteraction.basedata;

/**
 *
 * 绘制界面基类
 * 管理View层
 *
 */
public interface BaseView {
}
