/*
 * Carries an age as text, so receivers must parse it before any numeric use.
 */
package com.melraren.socialinteraction.model.event;

import com.melraren.socialinteraction.basedata.ProguardKeep;

public class PerfectInfoEvent implements ProguardKeep {

    public String age;

    public PerfectInfoEvent(String age) {
        this.age = age;
    }
}
