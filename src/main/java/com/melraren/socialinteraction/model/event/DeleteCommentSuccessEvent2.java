/*
 * Carries two positions that are not checked against anything, so receivers must confirm both
 * still lie inside their lists before using them.
 */
package com.melraren.socialinteraction.model.event;

import com.melraren.socialinteraction.basedata.ProguardKeep;

public class DeleteCommentSuccessEvent2 implements ProguardKeep {

    public int mainPosition; //父布局中主评论位置
    public int subPosition; //父布局中子评论位置

    public DeleteCommentSuccessEvent2(int mainPosition, int subPosition) {
        this.mainPosition = mainPosition;
        this.subPosition = subPosition;
    }
}
