// Stand-in for Alibaba real-person verification (com.alibaba.security.realidentity, not served here):
// the outcome of a face check.
package com.alibaba.security.realidentity;

public enum ALRealIdentityResult {
    AUDIT_PASS, AUDIT_FAIL
}
