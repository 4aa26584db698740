/*
 * Carries the caller's list of MaterialModel items by reference rather than as a copy, so later
 * edits to that list are visible to receivers.
 */
package com.melraren.socialinteraction.model.event;

import com.melraren.socialinteraction.basedata.ProguardKeep;
import com.melraren.socialinteraction.model.MaterialModel;

import java.util.List;

public class SelectPhotosEvent implements ProguardKeep {

    public List<MaterialModel> datas;

    public SelectPhotosEvent(List<MaterialModel> datas) {
        this.datas = datas;
    }
}
