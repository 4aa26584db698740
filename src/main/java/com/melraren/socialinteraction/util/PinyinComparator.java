package com.melraren.socialinteraction.util;

import com.melraren.socialinteraction.model.SortBaseModel;

import java.util.Comparator;

/**
 * Orders A-Z list entries by their sort letter, with "#" (names not starting with a letter) last.
 */
public class PinyinComparator implements Comparator<SortBaseModel> {

    @Override
    public int compare(SortBaseModel o1, SortBaseModel o2) {
        boolean other1 = "#".equals(o1.getSortLetters());
        boolean other2 = "#".equals(o2.getSortLetters());
        if (other1 || other2) {
            return Boolean.compare(other1, other2);
        }
        return o1.getSortLetters().compareTo(o2.getSortLetters());
    }
}
