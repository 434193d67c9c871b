/*
 * Minimal serializable pairing of a stall id with its stall number, exposed through pass-through
 * accessors; both stay null until set.
 */
package com.mitetix.framework.bean;

import java.io.Serializable;

public class MerchantStallSimpleBean implements Serializable {

    private Long stallId;
    private String stallNumber;

    public Long getStallId() {
        return stallId;
    }

    public String getStallNumber() {
        return stallNumber;
    }

    public void setStallId(Long stallId) {
        this.stallId = stallId;
    }

    public void setStallNumber(String stallNumber) {
        this.stallNumber = stallNumber;
    }
}
