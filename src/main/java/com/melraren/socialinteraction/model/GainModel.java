/*
 * Carries one record row as the server sends it; with only getters, its fields are set only inside
 * the class or by a reflection-based parser, and createTimeStr is already formatted text.
 */
package com.melraren.socialinteraction.model;

import com.melraren.socialinteraction.basedata.ProguardKeep;

/**
 * One row of an earnings, consumption or withdraw record.
 */
public class GainModel implements ProguardKeep {
    private String name;
    private String message;
    private String createTimeStr;

    public String getName() {
        return name;
    }

    public String getMessage() {
        return message;
    }

    public String getCreateTimeStr() {
        return createTimeStr;
    }
}
