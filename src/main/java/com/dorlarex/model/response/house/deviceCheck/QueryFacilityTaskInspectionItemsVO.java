package com.dorlarex.model.response.house.deviceCheck;

import java.util.ArrayList;
import java.util.List;

/**
 * The facility inspection template of one house task, as getTaskDeviceTemplate returns it and
 * stagingAndSaveDeviceInfo sends it back with the inspector's answers. saveFlag is 1 for a draft
 * save and 2 for a submit.
 */
public class QueryFacilityTaskInspectionItemsVO {

    private String taskId;

    private String houseId;

    /**
     * 1 saves a draft and 2 submits. The default 0 is neither, so set it before sending the
     * template back.
     */
    private int saveFlag;

    private List<DeviceBigDTO> deviceBigList = new ArrayList<>();

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public int getSaveFlag() {
        return saveFlag;
    }

    public void setSaveFlag(int saveFlag) {
        this.saveFlag = saveFlag;
    }

    public List<DeviceBigDTO> getDeviceBigList() {
        return deviceBigList;
    }

    public void setDeviceBigList(List<DeviceBigDTO> deviceBigList) {
        // Null becomes an empty list, so this setter never stores null.
        this.deviceBigList = deviceBigList == null ? new ArrayList<>() : deviceBigList;
    }
}
