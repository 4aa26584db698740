/*
 * Carries one int position, stored as given with no bounds check, for receivers to act on.
 */
package com.melraren.socialinteraction.model.event;

import com.melraren.socialinteraction.basedata.ProguardKeep;

public class DeleteCommentSuccessEvent implements ProguardKeep {

    public int position;

    public DeleteCommentSuccessEvent(int position) {
        this.position = position;
    }
}
