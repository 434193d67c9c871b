/*
 * Records one device-binding request: the device name, the reason given, the review reason, a
 * status and a creation time. Values are stored as given, and nothing links status to whether a
 * review reason is present.
 */
package com.mitetix.framework.bean;

import java.io.Serializable;

public class DeviceBoundRecordBean implements Serializable {

    /**
     * Free text kept as received, with no length or content check.
     */
    private String applyReason;
    private String createTime;
    private String deviceName;
    private String reviewReason;
    /**
     * Boxed, so null stays distinct from every number; check it before unboxing.
     */
    private Integer status;

    public String getApplyReason() {
        return applyReason;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getReviewReason() {
        return reviewReason;
    }

    public Integer getStatus() {
        return status;
    }

    public void setApplyReason(String applyReason) {
        this.applyReason = applyReason;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setReviewReason(String reviewReason) {
        this.reviewReason = reviewReason;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
