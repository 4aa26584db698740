// Stand-in for Alibaba real-person verification (com.alibaba.security.rp, not served here): no face
// check can be made here, so a verification always ends not verified (AUDIT_NOT, message "-1").
package com.alibaba.security.rp;

import android.content.Context;

public class RPSDK {
    public enum AUDIT { AUDIT_PASS, AUDIT_NOT }

    public static void initialize(Context context) {
    }

    public static void startVerifyByNative(String verifyToken, Context context, RPCompletedListener listener) {
        listener.onAuditResult(AUDIT.AUDIT_NOT, "-1");
    }

    public interface RPCompletedListener {
        void onAuditResult(AUDIT audit, String code);
    }
}
