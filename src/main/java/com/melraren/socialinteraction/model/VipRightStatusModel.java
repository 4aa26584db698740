/*
 * Pairs a right's name and status text with two int values, lightImage and darkImage, stored as
 * given. The ints default to 0 and the Strings to null until set.
 */
package com.melraren.socialinteraction.model;

import com.melraren.socialinteraction.basedata.ProguardKeep;

public class

VipRightStatusModel implements ProguardKeep {
    private String status;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getLightImage() {
        return lightImage;
    }

    public void setLightImage(int lightImage) {
        this.lightImage = lightImage;
    }

    public int getDarkImage() {
        return darkImage;
    }

    public void setDarkImage(int darkImage) {
        this.darkImage = darkImage;
    }

    private int lightImage;
    private int darkImage;
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
