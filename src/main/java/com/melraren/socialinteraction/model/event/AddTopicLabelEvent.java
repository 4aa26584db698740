/*
 * Wraps a single LabelModel in a public field so it travels as one event object; the constructor
 * accepts null.
 */
package com.melraren.socialinteraction.model.event;

import com.melraren.socialinteraction.basedata.ProguardKeep;
import com.melraren.socialinteraction.model.LabelModel;

public class AddTopicLabelEvent implements ProguardKeep {

    public LabelModel labelModel;

    public AddTopicLabelEvent(LabelModel labelModel) {
        this.labelModel = labelModel;
    }
}
