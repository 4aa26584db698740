package com.melraren.socialinteraction.model;

import com.melraren.socialinteraction.basedata.ProguardKeep;

/**
 * A contact read from the phone for the SMS invite list; select marks a ticked row.
 */
public class ContactsModel extends SortBaseModel implements ProguardKeep {
    private String name;
    private String mobile;
    private boolean select;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
