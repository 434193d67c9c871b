/*
 * Holds one time slot with start and end times as strings, an id, a status and a checked flag. It
 * never compares the two times, so an end before the start is kept as it is.
 */
package com.mitetix.framework.bean;

import java.io.Serializable;

public class GrabStallConfigBean implements Serializable {

    private String endTime;
    private Long id;
    /**
     * Primitive, so it defaults to false; it is read through isCheck and set through setCheck.
     */
    private boolean isCheck;
    private String startTime;
    private Integer status;

    public String getEndTime() {
        return endTime;
    }

    public Long getId() {
        return id;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public String getStartTime() {
        return startTime;
    }

    public Integer getStatus() {
        return status;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setCheck(boolean isCheck) {
        this.isCheck = isCheck;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
