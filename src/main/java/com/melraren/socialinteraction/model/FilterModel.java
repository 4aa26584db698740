/*
 * Holds one filter's choices as plain fields that list screens read and write through getters and
 * setters; the class itself does no checking or computing.
 */
package com.melraren.socialinteraction.model;

import com.melraren.socialinteraction.basedata.ProguardKeep;

/**
 * Saved filter of the dynamic, match or nearby list, kept as JSON in SharedPreferences. leftNum
 * and rightNum bound the age range.
 */
public class FilterModel implements ProguardKeep {
    private String type;
    private String sex;
    private String authority;
    /**
     * isOnline, isVip and isIdentity are Strings rather than booleans, so an option never chosen
     * reads back as null, not false.
     */
    private String isOnline;
    private String isVip;
    private String isIdentity;
    /**
     * Both age bounds are 0 until set, and the setters never compare them, so keeping leftNum at
     * or below rightNum is up to the caller.
     */
    private int leftNum;
    private int rightNum;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getAuthority() {
        return authority;
    }

    public void setAuthority(String authority) {
        this.authority = authority;
    }

    public String getIsOnline() {
        return isOnline;
    }

    public void setIsOnline(String isOnline) {
        this.isOnline = isOnline;
    }

    public String getIsVip() {
        return isVip;
    }

    public void setIsVip(String isVip) {
        this.isVip = isVip;
    }

    public String getIsIdentity() {
        return isIdentity;
    }

    public void setIsIdentity(String isIdentity) {
        this.isIdentity = isIdentity;
    }

    public int getLeftNum() {
        return leftNum;
    }

    public void setLeftNum(int leftNum) {
        this.leftNum = leftNum;
    }

    public int getRightNum() {
        return rightNum;
    }

    public void setRightNum(int rightNum) {
        this.rightNum = rightNum;
    }
}
