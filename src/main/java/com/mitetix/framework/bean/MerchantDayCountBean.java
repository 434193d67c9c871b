/*
 * Holds an order count, an amount as text and a month as a serializable bean with plain accessors.
 */
package com.mitetix.framework.bean;

import java.io.Serializable;

public class MerchantDayCountBean implements Serializable {

    private Integer orderNum = 0;
    /**
     * totalAmount starts as "0.0" and month as an empty string, so neither getter returns null
     * before a setter runs.
     */
    private String totalAmount = "0.0";
    private String month = "";

    public String getMonth() {
        return month;
    }

    public Integer getOrderNum() {
        return orderNum;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public void setOrderNum(Integer orderNum) {
        this.orderNum = orderNum;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }
}
