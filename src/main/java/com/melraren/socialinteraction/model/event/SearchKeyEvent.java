/*
 * Carries a search key string exactly as passed in; the constructor accepts null or empty text.
 */
package com.melraren.socialinteraction.model.event;

import com.melraren.socialinteraction.basedata.ProguardKeep;

public class SearchKeyEvent implements ProguardKeep {

    public String searchKey;

    public SearchKeyEvent(String searchKey) {
        this.searchKey = searchKey;
    }
}
