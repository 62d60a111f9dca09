package com.dorlarex.model.response.house.deviceCheck;

import java.util.ArrayList;
import java.util.List;

/**
 * One facility to inspect in a house task. checkStatus is "1" normal, "2" repaired, "3" abnormal
 * (then exception options, pictures and, for "other", a remark are required); clockingStatus "1"
 * once the inspector signed in at the facility. The lists are never null, so callers may test them
 * for emptiness directly.
 */
public class TaskHouseDeviceDTO {

    private String facilityId = "";

    private String facilityName = "";

    /**
     * Empty until the inspector chooses "1", "2" or "3". An empty value means the facility has no
     * status yet.
     */
    private String checkStatus = "";

    /**
     * Empty until the inspector signs in at the facility, which makes it "1".
     */
    private String clockingStatus = "";

    /**
     * Starts empty. It is required only when the "other" exception option is chosen.
     */
    private String remark = "";

    /** Pictures uploaded in this task. */
    private List<GetHousePictureVo> documentList = new ArrayList<>();

    /** Pictures of earlier tasks' problems. */
    private List<GetHousePictureVo> historyDocumentList = new ArrayList<>();

    private List<ExceptionOptionDTO> exceptionOptionList = new ArrayList<>();

    public String getFacilityId() {
        return facilityId;
    }

    public void setFacilityId(String facilityId) {
        this.facilityId = facilityId;
    }

    public String getFacilityName() {
        return facilityName;
    }

    public void setFacilityName(String facilityName) {
        this.facilityName = facilityName;
    }

    public String getCheckStatus() {
        return checkStatus;
    }

    public void setCheckStatus(String checkStatus) {
        this.checkStatus = checkStatus;
    }

    public String getClockingStatus() {
        return clockingStatus;
    }

    public void setClockingStatus(String clockingStatus) {
        this.clockingStatus = clockingStatus;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public List<GetHousePictureVo> getDocumentList() {
        return documentList;
    }

    public void setDocumentList(List<GetHousePictureVo> documentList) {
        // Null becomes an empty list, which keeps the never-null rule of the class comment.
        this.documentList = documentList == null ? new ArrayList<>() : documentList;
    }

    public List<GetHousePictureVo> getHistoryDocumentList() {
        return historyDocumentList;
    }

    public void setHistoryDocumentList(List<GetHousePictureVo> historyDocumentList) {
        // Null becomes an empty list, as for the other lists.
        this.historyDocumentList = historyDocumentList == null ? new ArrayList<>() : historyDocumentList;
    }

    public List<ExceptionOptionDTO> getExceptionOptionList() {
        return exceptionOptionList;
    }

    public void setExceptionOptionList(List<ExceptionOptionDTO> exceptionOptionList) {
        // Null becomes an empty list, so callers may loop over the options without a check.
        this.exceptionOptionList = exceptionOptionList == null ? new ArrayList<>() : exceptionOptionList;
    }
}
