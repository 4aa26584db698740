package com.alibaba.security.cloud.build;

/**
 * The JSON parameters of the liveness JS call.
 */
public class LivenessParams {
    private String verifyToken;

    public String getVerifyToken() {
        return verifyToken;
    }

    public void setVerifyToken(String verifyToken) {
        this.verifyToken = verifyToken;
    }
}
