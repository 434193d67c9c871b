/*
 * Mutable holder for one stall's record: areas, an assets amount, ids, floor, stall type, lease
 * and settle-in codes, a device id, and who last updated it and when. Every field has a plain
 * getter and setter with no checks. Unset primitives stay at zero, and unset strings and deviceId
 * stay null.
 */
package com.mitetix.framework.bean;

public class RelationStallInfo {

    private double assetsAmount;
    private double buildArea;
    /**
     * Declared as Object, so whatever value is assigned comes back unchanged, and callers must
     * check or cast it themselves.
     */
    private Object deviceId;
    private int floor;
    /**
     * id and marketId are long, unlike the int stall type id and updateBy, so values wider than 32
     * bits fit here.
     */
    private long id;
    private double intrathecalArea;
    /**
     * isLease, settleinType and valid are stored as plain ints, and nothing here limits them to
     * particular codes.
     */
    private int isLease;
    private long marketId;
    private int settleinType;
    private String stallNumber;
    private int stallTypeId;
    private String stallTypeName;
    private int updateBy;
    /**
     * The update time is kept as text, so neither setting nor getting it parses or checks a date
     * format.
     */
    private String updateTime;
    private String updateUserName;
    private int valid;

    public double getAssetsAmount() {
        return assetsAmount;
    }

    public void setAssetsAmount(double assetsAmount) {
        this.assetsAmount = assetsAmount;
    }

    public double getBuildArea() {
        return buildArea;
    }

    public void setBuildArea(double buildArea) {
        this.buildArea = buildArea;
    }

    public Object getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(Object deviceId) {
        this.deviceId = deviceId;
    }

    public int getFloor() {
        return floor;
    }

    public void setFloor(int floor) {
        this.floor = floor;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public double getIntrathecalArea() {
        return intrathecalArea;
    }

    public void setIntrathecalArea(double intrathecalArea) {
        this.intrathecalArea = intrathecalArea;
    }

    public int getIsLease() {
        return isLease;
    }

    public void setIsLease(int isLease) {
        this.isLease = isLease;
    }

    public long getMarketId() {
        return marketId;
    }

    public void setMarketId(long marketId) {
        this.marketId = marketId;
    }

    public int getSettleinType() {
        return settleinType;
    }

    public void setSettleinType(int settleinType) {
        this.settleinType = settleinType;
    }

    public String getStallNumber() {
        return stallNumber;
    }

    public void setStallNumber(String stallNumber) {
        this.stallNumber = stallNumber;
    }

    public int getStallTypeId() {
        return stallTypeId;
    }

    public void setStallTypeId(int stallTypeId) {
        this.stallTypeId = stallTypeId;
    }

    public String getStallTypeName() {
        return stallTypeName;
    }

    public void setStallTypeName(String stallTypeName) {
        this.stallTypeName = stallTypeName;
    }

    public int getUpdateBy() {
        return updateBy;
    }

    public void setUpdateBy(int updateBy) {
        this.updateBy = updateBy;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getUpdateUserName() {
        return updateUserName;
    }

    public void setUpdateUserName(String updateUserName) {
        this.updateUserName = updateUserName;
    }

    public int getValid() {
        return valid;
    }

    public void setValid(int valid) {
        this.valid = valid;
    }
}
