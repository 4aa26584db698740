// Stand-in for the Alipay SDK (com.alipay.sdk, not served here): no payment can be made here, so
// payV2 answers unpaid (resultStatus "6001", cancelled by the user) unless a test has called
// setTestPaid(true), after which it answers paid ("9000").
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static volatile boolean testPaid;

    public PayTask(Activity activity) {
    }

    /** For tests only: whether the following payV2 calls answer paid. */
    public static void setTestPaid(boolean paid) {
        testPaid = paid;
    }

    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", testPaid ? "9000" : "6001");
        result.put("result", "");
        result.put("memo", testPaid ? "" : "用户中途取消");
        return result;
    }
}
