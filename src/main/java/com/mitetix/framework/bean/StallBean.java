/*
 * Serializable holder for a stall's basic attributes: market id, floor, stall number and two area
 * figures, all with plain accessors.
 */
package com.mitetix.framework.bean;

import java.io.Serializable;

public class StallBean implements Serializable {

    /**
     * The areas, floor and market id use boxed types, so an absent value stays null rather than
     * reading as zero. Unboxing one without a check throws NullPointerException.
     */
    private Double buildArea;

    private Integer floor;

    private Double intrathecalArea;

    private Integer marketId;

    private String stallNumber;

    public Double getBuildArea() {
        return buildArea;
    }

    public Integer getFloor() {
        return floor;
    }

    public Double getIntrathecalArea() {
        return intrathecalArea;
    }

    public Integer getMarketId() {
        return marketId;
    }

    public String getStallNumber() {
        return stallNumber;
    }

    public void setBuildArea(Double buildArea) {
        this.buildArea = buildArea;
    }

    public void setFloor(Integer floor) {
        this.floor = floor;
    }

    public void setIntrathecalArea(Double intrathecalArea) {
        this.intrathecalArea = intrathecalArea;
    }

    public void setMarketId(Integer marketId) {
        this.marketId = marketId;
    }

    public void setStallNumber(String stallNumber) {
        this.stallNumber = stallNumber;
    }
}
