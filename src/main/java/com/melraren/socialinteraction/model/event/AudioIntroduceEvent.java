/*
 * Pairs an audio file path with its duration. Both are stored as given, and the duration is a
 * string, so receivers must parse it.
 */
package com.melraren.socialinteraction.model.event;

import com.melraren.socialinteraction.basedata.ProguardKeep;

public class AudioIntroduceEvent implements ProguardKeep {
    public String audioPath;
    public String audioDuration;

    public AudioIntroduceEvent(String audioPath, String audioDuration) {
        this.audioPath = audioPath;
        this.audioDuration = audioDuration;
    }
}
