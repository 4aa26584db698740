package com.alibaba.security.cloud.build;

/**
 * One step of an identity run: a verify request that a task processes.
 */
public class IdentityRequest extends VerifyRequest {

    /**
     * Takes the current verify token, which may have been set after the request was built.
     */
    public void prepare() {
        verifyToken = SdkConfig.verifyToken;
    }
}
