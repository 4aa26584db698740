/*
 * Describes a change to one item by position and dynamicId, with four independent flags for
 * private, top, self and delete that receivers read together.
 */
package com.melraren.socialinteraction.model.event;

import com.melraren.socialinteraction.basedata.ProguardKeep;

public class ChangeDynamicEvent2 implements ProguardKeep {

    public boolean isDelete;
    public int position;
    public String dynamicId;
    public boolean isSetTop;
    public boolean isSetSelf;
    public boolean isSetPrivate;

    /**
     * The parameter order differs from the field order because isDelete comes last here, so
     * callers must pass position, id, private, top, self, delete in that sequence.
     */
    public ChangeDynamicEvent2(int position, String dynamicId, boolean isSetPrivate, boolean isSetTop, boolean isSetSelf, boolean isDelete) {
        this.isDelete = isDelete;
        this.position = position;
        this.dynamicId = dynamicId;
        this.isSetTop = isSetTop;
        this.isSetSelf = isSetSelf;
        this.isSetPrivate = isSetPrivate;
    }
}
