/*
 * Request body for verification, serialized as verifyToken and clientInfo. The constructor copies
 * the token from SdkConfig, fills clientInfo with type APP plus SdkConfig app and device data,
 * then caches the token and the clientInfo JSON in SessionStore.
 */
package com.alibaba.security.cloud.build;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class VerifyRequest implements Serializable {

    @JSONField(name = "verifyToken")
    public String verifyToken = SdkConfig.verifyToken;

    @JSONField(name = "clientInfo")
    public ClientInfo clientInfo = new ClientInfo();

    public VerifyRequest() {
        this.clientInfo.setClientType("APP");
        this.clientInfo.setCloudAppInfo(SdkConfig.getCloudAppInfo());
        this.clientInfo.setCloudDeviceInfo(SdkConfig.getCloudDeviceInfo());

        // 内部缓存使用
        SessionStore.verifyToken = verifyToken;
        SessionStore.saveClientInfo(JSONObject.toJSONString(this.clientInfo));
    }
}
