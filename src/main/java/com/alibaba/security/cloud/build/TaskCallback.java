package com.alibaba.security.cloud.build;

/**
 * Told how an identity run ends: complete after the last step, or failed with the first step
 * that was not reached (null when the failing step was the last).
 */
public interface TaskCallback {
    void onComplete(ResultData result);

    void onFailure(ResultData result, IdentityRequest notReached);
}
