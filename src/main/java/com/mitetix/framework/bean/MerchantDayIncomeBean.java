/*
 * Holds an amount as text, a days string and a Long id, each behind a plain getter and setter.
 */
package com.mitetix.framework.bean;

import java.io.Serializable;

public class MerchantDayIncomeBean implements Serializable {

    /**
     * Starts as "0", so getActualAmount returns text even before it is set. days and id start as
     * null.
     */
    private String actualAmount = "0";
    private String days;
    private Long id;

    public String getActualAmount() {
        return actualAmount;
    }

    public String getDays() {
        return days;
    }

    public Long getId() {
        return id;
    }

    public void setActualAmount(String actualAmount) {
        this.actualAmount = actualAmount;
    }

    public void setDays(String days) {
        this.days = days;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
