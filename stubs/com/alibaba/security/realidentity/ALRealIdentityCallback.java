// Stand-in for Alibaba real-person verification (com.alibaba.security.realidentity, not served here):
// receives the outcome of a face check.
package com.alibaba.security.realidentity;

public interface ALRealIdentityCallback {
    void onAuditResult(ALRealIdentityResult result, String errorMessage);
}
