package com.dorlarex.model.request.house.risk;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Filter and paging of the house task lists (primary and detailed screening, patrol tasks): house
 * name, task period, task type, accept states and the overdue flag, each code with the text the
 * filter screen shows. The lists page from pageNo 1.
 */
public class PrimaryScreeningRequestModel implements Serializable {

    /**
     * Every filter string starts empty rather than null, so an unset filter reads as an empty
     * value.
     */
    private String houseName = "";
    private String startTime = "";
    private String endTime = "";
    private String taskType = "";
    private String taskTypeName = "";
    /** Accept states asked for: "0" not accepted, "1" accepted, "2" checked. */
    private List<String> acceptStatus = new ArrayList<>();
    private String acceptStatusName = "";
    /** "0" or "1" as the overdue choice's index; empty for no choice. */
    private String isOverdue = "";
    private String overdueName = "";
    private int pageNo = 1;

    public String getHouseName() { return houseName; }

    public void setHouseName(String houseName) { this.houseName = houseName; }

    public String getStartTime() { return startTime; }

    public void setStartTime(String startTime) { this.startTime = startTime; }

    public String getEndTime() { return endTime; }

    public void setEndTime(String endTime) { this.endTime = endTime; }

    public String getTaskType() { return taskType; }

    public void setTaskType(String taskType) { this.taskType = taskType; }

    public String getTaskTypeName() { return taskTypeName; }

    public void setTaskTypeName(String taskTypeName) { this.taskTypeName = taskTypeName; }

    /**
     * Returns the held list itself, so a caller that adds to it changes this filter directly.
     */
    public List<String> getAcceptStatus() { return acceptStatus; }

    /**
     * Stores the list exactly as given, null included. Only the default value is an empty list.
     */
    public void setAcceptStatus(List<String> acceptStatus) { this.acceptStatus = acceptStatus; }

    public String getAcceptStatusName() { return acceptStatusName; }

    public void setAcceptStatusName(String acceptStatusName) { this.acceptStatusName = acceptStatusName; }

    /**
     * Returns the "0", "1" or empty code as a String, not a boolean.
     */
    public String isOverdue() { return isOverdue; }

    public void setOverdue(String overdue) { this.isOverdue = overdue; }

    public String getOverdueName() { return overdueName; }

    public void setOverdueName(String overdueName) { this.overdueName = overdueName; }

    public int getPageNo() { return pageNo; }

    public void setPageNo(int pageNo) { this.pageNo = pageNo; }
}
