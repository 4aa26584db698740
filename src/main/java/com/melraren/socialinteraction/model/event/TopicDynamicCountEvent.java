/*
 * Carries a count as a string together with a fromWhere int, so receivers can match the count to
 * its sender.
 */
package com.melraren.socialinteraction.model.event;

import com.melraren.socialinteraction.basedata.ProguardKeep;

public class TopicDynamicCountEvent implements ProguardKeep {

    public String count;
    public int fromWhere;

    public TopicDynamicCountEvent(String count, int fromWhere) {
        this.count = count;
        this.fromWhere = fromWhere;
    }
}
