/*
 * Groups safety-assessment entries under one system type, holding the type code, its Chinese
 * display name and the list of DeviceSmallDTO items that belong to it, each reached through a
 * plain getter and setter.
 */
package com.dorlarex.model.response.house.deviceCheck;

import java.util.List;

public class DeviceBigDTO {

    /**
     * 安全评估情况list
     */
    private List<DeviceSmallDTO> deviceSmallList;

    /**
     * 安全评估情况系统类型Code
     */
    private String systemType;

    /**
     * 安全评估情况系统类型
     */
    private String systemTypeCN;

    public String getSystemType() {
        return systemType;
    }

    public void setSystemType(String systemType) {
        this.systemType = systemType;
    }

    public String getSystemTypeCN() {
        return systemTypeCN;
    }

    public void setSystemTypeCN(String systemTypeCN) {
        this.systemTypeCN = systemTypeCN;
    }

    /**
     * Returns the stored list itself, null until set.
     */
    public List<DeviceSmallDTO> getDeviceSmallList() {
        return deviceSmallList;
    }

    public void setDeviceSmallList(List<DeviceSmallDTO> deviceSmallList) {
        this.deviceSmallList = deviceSmallList;
    }
}
