/*
 * Describes one device binding: the device name and id, the card identifier, the merchant, the SIM
 * expiry and creation times, and two integer states. It only stores values, and nothing here
 * checks that the times or codes agree.
 */
package com.mitetix.framework.bean;

import java.io.Serializable;

public class DeviceBoundBean implements Serializable {

    private String createTime;
    private String deviceName;
    /**
     * Stored as text and never parsed or checked here.
     */
    private String iccId;
    /**
     * A boxed Long that is null until set; comparing two ids with == compares objects, which
     * matches values only inside the small cached range.
     */
    private Long id;
    private String merchantName;
    private String simExpireTime;
    /**
     * Boxed like used below, so both can be null when absent.
     */
    private Integer status;
    private Integer used;

    public String getCreateTime() {
        return createTime;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getIccId() {
        return iccId;
    }

    public Long getId() {
        return id;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public String getSimExpireTime() {
        return simExpireTime;
    }

    public Integer getStatus() {
        return status;
    }

    public Integer getUsed() {
        return used;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setIccId(String iccId) {
        this.iccId = iccId;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public void setSimExpireTime(String simExpireTime) {
        this.simExpireTime = simExpireTime;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setUsed(Integer used) {
        this.used = used;
    }
}
