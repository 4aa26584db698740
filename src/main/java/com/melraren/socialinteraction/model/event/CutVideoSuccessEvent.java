/*
 * Pairs a video URL string with a long duration, both stored exactly as passed to the constructor.
 */
package com.melraren.socialinteraction.model.event;

import com.melraren.socialinteraction.basedata.ProguardKeep;

public class CutVideoSuccessEvent implements ProguardKeep {

    public String videoUrl;
    public long duration;

    public CutVideoSuccessEvent(String videoUrl, long duration) {
        this.videoUrl = videoUrl;
        this.duration = duration;
    }
}
