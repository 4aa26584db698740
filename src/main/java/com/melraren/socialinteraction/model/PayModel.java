/*
 * Carries the answer for either payment channel in one object; with only getters, its fields are
 * set by parsing, and a caller reads the fields of the channel it chose.
 */
package com.melraren.socialinteraction.model;

import com.melraren.socialinteraction.basedata.ProguardKeep;

/**
 * Answer of order/payOrder: the WeChat PayReq fields, or in body the Alipay order string.
 */
public class PayModel implements ProguardKeep {
    private String appid;
    private String partnerid;
    private String prepayid;
    /**
     * Named packageValue because package is a reserved word in Java and cannot be a field name.
     */
    private String packageValue;
    private String noncestr;
    /**
     * timestamp is kept as the text sent, not as a number.
     */
    private String timestamp;
    private String sign;
    private String body;

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getPackageValue() {
        return packageValue;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }

    public String getBody() {
        return body;
    }
}
