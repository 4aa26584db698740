/*
 * Describes a change to one item, named by dynamicId and its list position. isDelete tells removal
 * apart from other changes, and fromWhere tags the sender; none of these values is validated.
 */
package com.melraren.socialinteraction.model.event;

import com.melraren.socialinteraction.basedata.ProguardKeep;

public class ChangeDynamicEvent implements ProguardKeep {

    public boolean isDelete;
    public int position;
    public String dynamicId;
    public int fromWhere;

    public ChangeDynamicEvent(boolean isDelete, int position, String dynamicId, int fromWhere) {
        this.isDelete = isDelete;
        this.position = position;
        this.dynamicId = dynamicId;
        this.fromWhere = fromWhere;
    }
}
