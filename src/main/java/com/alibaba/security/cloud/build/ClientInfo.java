/*
 * Serializable holder for the client block of a request, written to JSON under the keys
 * clientType, appInfo and deviceInfo; VerifyRequest fills all three through the setters.
 */
package com.alibaba.security.cloud.build;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class ClientInfo implements Serializable {
    @JSONField(name = "clientType")
    public String clientType;

    @JSONField(name = "appInfo")
    public CloudAppInfo cloudAppInfo;

    @JSONField(name = "deviceInfo")
    public CloudDeviceInfo cloudDeviceInfo;

    public void setClientType(String clientType) {
        this.clientType = clientType;
    }

    public void setCloudAppInfo(CloudAppInfo cloudAppInfo) {
        this.cloudAppInfo = cloudAppInfo;
    }

    public void setCloudDeviceInfo(CloudDeviceInfo cloudDeviceInfo) {
        this.cloudDeviceInfo = cloudDeviceInfo;
    }
}
