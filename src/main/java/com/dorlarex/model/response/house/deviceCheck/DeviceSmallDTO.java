package com.dorlarex.model.response.house.deviceCheck;

import java.util.ArrayList;
import java.util.List;

/**
 * One check type within a system type of the facility template, with the facilities to inspect
 * under it. Like DeviceBigDTO, the code and its display name are kept separately.
 */
public class DeviceSmallDTO {

    private String checkType;

    private String checkTypeCN;

    /**
     * Starts empty, so a check type without facilities has an empty list and never null.
     */
    private List<TaskHouseDeviceDTO> deviceList = new ArrayList<>();

    public String getCheckType() {
        return checkType;
    }

    public void setCheckType(String checkType) {
        this.checkType = checkType;
    }

    public String getCheckTypeCN() {
        return checkTypeCN;
    }

    public void setCheckTypeCN(String checkTypeCN) {
        this.checkTypeCN = checkTypeCN;
    }

    public List<TaskHouseDeviceDTO> getDeviceList() {
        return deviceList;
    }

    public void setDeviceList(List<TaskHouseDeviceDTO> deviceList) {
        // Null is replaced by an empty list, so this setter never stores null.
        this.deviceList = deviceList == null ? new ArrayList<>() : deviceList;
    }
}
