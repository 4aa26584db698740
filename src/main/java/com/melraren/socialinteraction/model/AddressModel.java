package com.melraren.socialinteraction.model;

import com.melraren.socialinteraction.basedata.ProguardKeep;

import java.util.List;

/**
 * Province or city node of the address picker, read from the address JSON asset. check marks
 * the selected node; children holds the cities of a province.
 */
public class AddressModel implements ProguardKeep {
    private String name;
    private boolean check;
    private List<AddressModel> children;

    public String getName() {
        return name;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public List<AddressModel> getChildren() {
        return children;
    }
}
