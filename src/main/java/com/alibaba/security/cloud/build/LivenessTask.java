package com.alibaba.security.cloud.build;

import android.content.Context;

import com.alibaba.security.realidentity.ALRealIdentityCallback;
import com.alibaba.security.realidentity.ALRealIdentityResult;
import com.alibaba.security.rp.RPSDK;

/**
 * Runs the face liveness check for a verify token through RPSDK's native flow and reports the
 * audit once: AUDIT_PASS when it passed, otherwise AUDIT_FAIL with RPSDK's message.
 */
public class LivenessTask {
    private final Context context;
    private final ALRealIdentityCallback callback;

    /**
     * byNative asks for the native flow; it is the only flow here, so false runs it too.
     */
    public LivenessTask(Context context, boolean byNative, ALRealIdentityCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    public void start(LivenessParams params) {
        SdkConfig.context = context;
        RPSDK.initialize(context);
        RPSDK.startVerifyByNative(params.getVerifyToken(), context, new RPSDK.RPCompletedListener() {
            @Override
            public void onAuditResult(RPSDK.AUDIT audit, String message) {
                callback.onAuditResult(audit == RPSDK.AUDIT.AUDIT_PASS
                        ? ALRealIdentityResult.AUDIT_PASS : ALRealIdentityResult.AUDIT_FAIL, message);
            }
        });
    }
}
