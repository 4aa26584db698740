/*
 * Reads resultStatus and result from Alipay's payV2 map once, at construction; memo is not kept.
 */
package com.melraren.socialinteraction.util;

import java.util.Map;

/**
 * The map that Alipay's PayTask.payV2 returns: resultStatus ("9000" = paid), result and memo.
 */
public class PayResult {
    private final String resultStatus;
    private final String result;

    public PayResult(Map<String, String> rawResult) {
        // A null map or a missing key leaves the field null.
        resultStatus = rawResult == null ? null : rawResult.get("resultStatus");
        result = rawResult == null ? null : rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
