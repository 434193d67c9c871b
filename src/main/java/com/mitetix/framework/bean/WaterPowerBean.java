/*
 * Serializable holder for water, electric and total amounts, each a Double that starts at 0.0.
 */
package com.mitetix.framework.bean;

import java.io.Serializable;

public class WaterPowerBean implements Serializable {

    private Double waterTotalAmount = 0.0;

    private Double electricTotalAmount = 0.0;

    /**
     * totalAmount is set on its own and is never computed here from the other two amounts. Passing
     * null to any setter replaces the 0.0 default with null.
     */
    private Double totalAmount = 0.0;

    public Double getElectricTotalAmount() {
        return electricTotalAmount;
    }

    public Double getTotalAmount() {
        return totalAmount;
    }

    public Double getWaterTotalAmount() {
        return waterTotalAmount;
    }

    public void setElectricTotalAmount(Double electricTotalAmount) {
        this.electricTotalAmount = electricTotalAmount;
    }

    public void setTotalAmount(Double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setWaterTotalAmount(Double waterTotalAmount) {
        this.waterTotalAmount = waterTotalAmount;
    }
}
