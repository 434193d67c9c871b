/*
 * Serializable holder pairing a stall id with an amount and an order number. All three are object
 * types that start out null, and the accessors pass values through unchecked.
 */
package com.mitetix.framework.bean;

import java.io.Serializable;

public class RenewalStallBean implements Serializable {

    private Double amount;

    private String orderNo;

    private Integer stallId;

    public Double getAmount() {
        return amount;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public Integer getStallId() {
        return stallId;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setStallId(Integer stallId) {
        this.stallId = stallId;
    }
}
