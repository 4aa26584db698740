package com.melraren.socialinteraction.basedata;

/**
 * 注意警告：这是1个混淆标识为了不让1些关键类名被混淆的标签.
 */

public interface ProguardKeep {
}
