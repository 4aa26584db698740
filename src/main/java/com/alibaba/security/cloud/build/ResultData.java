package com.alibaba.security.cloud.build;

import java.io.Serializable;

/**
 * The session a task leaves behind (IdentityTask.createSession), handed to the run's end.
 */
public class ResultData implements Serializable {
}
