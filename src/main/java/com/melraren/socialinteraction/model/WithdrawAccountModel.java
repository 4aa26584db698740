package com.melraren.socialinteraction.model;

import com.melraren.socialinteraction.basedata.ProguardKeep;

/**
 * The bound withdraw account: Alipay account number, real name and ID number.
 */
public class WithdrawAccountModel implements ProguardKeep {
    private String id;
    private String accountNo;
    private String name;
    private String idNumber;

    public String getId() {
        return id;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public String getName() {
        return name;
    }

    public String getIdNumber() {
        return idNumber;
    }
}
