package com.alibaba.security.cloud.build;

import java.io.Serializable;

/**
 * The device a verify request comes from.
 */
public class CloudDeviceInfo implements Serializable {
    public String brand;
    public String model;
    public String osVersion;
}
