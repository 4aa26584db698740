/*
 * Carries one waiting chat user's profile, fees and intro video as text fields read through
 * getters. Nothing here sets the fields, so they are filled from outside the class (for example by
 * JSON parsing) and the object can then be handed on through serialization.
 */
package com.melraren.socialinteraction.model;

import com.melraren.socialinteraction.basedata.ProguardKeep;

import java.io.Serializable;

/**
 * A user waiting for a voice or video chat, with the call fees and the intro video.
 */
public class WaitChatModel implements ProguardKeep, Serializable {
    private String userId;
    private String type;
    private String userType;
    private String title;
    private String nickName;
    private String headImagePath;
    private String sex;
    private String birthday;
    private String authenticationState;
    private String isRedName;
    /**
     * Flags and fees stay as raw strings; callers must parse or compare them and handle null when
     * the server omits a field.
     */
    private String isFree;
    private String voiceFees;
    private String videoFees;
    /**
     * Because the class is Serializable, this field's runtime type must be serializable too, or
     * writing the model fails with NotSerializableException.
     */
    private MaterialModel videoContentDTO;

    public String getUserId() {
        return userId;
    }

    public String getType() {
        return type;
    }

    public String getUserType() {
        return userType;
    }

    public String getTitle() {
        return title;
    }

    public String getNickName() {
        return nickName;
    }

    public String getHeadImagePath() {
        return headImagePath;
    }

    public String getSex() {
        return sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getAuthenticationState() {
        return authenticationState;
    }

    public String getIsRedName() {
        return isRedName;
    }

    public String getIsFree() {
        return isFree;
    }

    public String getVoiceFees() {
        return voiceFees;
    }

    public String getVideoFees() {
        return videoFees;
    }

    public MaterialModel getVideoContentDTO() {
        return videoContentDTO;
    }
}
