/*
 * Holds a response code and message; isSuccess is true only when the code is "0".
 */
package com.melraren.socialinteraction.basedata;

import android.text.TextUtils;

public class BaseModel implements ProguardKeep {

    public String code;
    public String message;

    public boolean isSuccess(){
        return TextUtils.equals(this.code, "0");
    }
}
