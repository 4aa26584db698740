package com.alibaba.security.cloud.build;

import java.io.Serializable;

/**
 * The app a verify request comes from.
 */
public class CloudAppInfo implements Serializable {
    public String packageName;
    public String appVersion;
}
