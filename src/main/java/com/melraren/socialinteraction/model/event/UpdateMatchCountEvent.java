/*
 * Carries a match count as an int, unlike the string counts used elsewhere, together with a
 * fromWhere sender tag.
 */
package com.melraren.socialinteraction.model.event;

import com.melraren.socialinteraction.basedata.ProguardKeep;

public class UpdateMatchCountEvent implements ProguardKeep {

    public int matchCount;
    public int fromWhere;

    public UpdateMatchCountEvent(int matchCount, int fromWhere) {
        this.matchCount = matchCount;
        this.fromWhere = fromWhere;
    }
}
