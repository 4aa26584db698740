/*
 * Hands one UserModel to receivers by reference, so they see the same object the sender built.
 */
package com.melraren.socialinteraction.model.event;

import com.melraren.socialinteraction.basedata.ProguardKeep;
import com.melraren.socialinteraction.model.UserModel;

public class ChatMatchSuccessEvent implements ProguardKeep {

    public UserModel model;

    public ChatMatchSuccessEvent(UserModel model) {
        this.model = model;
    }
}
