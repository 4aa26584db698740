package com.melraren.socialinteraction.model;

import java.io.Serializable;

/**
 * Base of the models shown in an A-Z list: the upper-case first letter of the pinyin of the
 * name, or "#", set by the list screen before sorting with PinyinComparator.
 */
public class SortBaseModel implements Serializable {
    private String sortLetters;

    public String getSortLetters() {
        return sortLetters;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }
}
