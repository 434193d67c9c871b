/*
 * Holds one point log entry as a serializable bean of private fields with plain getters and
 * setters. It links a market, merchant, stall and point type by id and name, together with an
 * operation type, a point amount and text fields. Only point has an initial value, so every other
 * getter returns null until its setter runs.
 */
package com.mitetix.framework.bean;

import java.io.Serializable;

public class MerchantPointLogBean implements Serializable {

    private String createTime;
    private Long marketId;
    private String marketName;
    private Long merchantId;
    private String merchantName;
    /**
     * operateType is an Integer with no default; getOperateType returns null until set.
     */
    private Integer operateType;
    /**
     * The only field with an initial value, so getPoint returns 0 on a fresh bean.
     */
    private Integer point = 0;
    private Long pointTypeId;
    private String pointTypeName;
    private String relationNo;
    private String remark;
    private Long stallId;
    private String stallName;
    private String stallNumber;
    /**
     * A Long here, while MerchantDepositBean keeps stallTypeId as an Integer.
     */
    private Long stallTypeId;
    /**
     * Stored and returned as given; nothing here parses it.
     */
    private String timesSearch;

    public String getCreateTime() {
        return createTime;
    }

    public Long getMarketId() {
        return marketId;
    }

    public String getMarketName() {
        return marketName;
    }

    public Long getMerchantId() {
        return merchantId;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public Integer getOperateType() {
        return operateType;
    }

    public Integer getPoint() {
        return point;
    }

    public Long getPointTypeId() {
        return pointTypeId;
    }

    public String getPointTypeName() {
        return pointTypeName;
    }

    public String getRelationNo() {
        return relationNo;
    }

    public String getRemark() {
        return remark;
    }

    public Long getStallId() {
        return stallId;
    }

    public String getStallName() {
        return stallName;
    }

    public String getStallNumber() {
        return stallNumber;
    }

    public Long getStallTypeId() {
        return stallTypeId;
    }

    public String getTimesSearch() {
        return timesSearch;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setMarketId(Long marketId) {
        this.marketId = marketId;
    }

    public void setMarketName(String marketName) {
        this.marketName = marketName;
    }

    public void setMerchantId(Long merchantId) {
        this.merchantId = merchantId;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public void setOperateType(Integer operateType) {
        this.operateType = operateType;
    }

    /**
     * Accepts null, which overwrites the initial 0; getPoint then returns null, and unboxing it
     * throws NullPointerException.
     */
    public void setPoint(Integer point) {
        this.point = point;
    }

    public void setPointTypeId(Long pointTypeId) {
        this.pointTypeId = pointTypeId;
    }

    public void setPointTypeName(String pointTypeName) {
        this.pointTypeName = pointTypeName;
    }

    public void setRelationNo(String relationNo) {
        this.relationNo = relationNo;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setStallId(Long stallId) {
        this.stallId = stallId;
    }

    public void setStallName(String stallName) {
        this.stallName = stallName;
    }

    public void setStallNumber(String stallNumber) {
        this.stallNumber = stallNumber;
    }

    public void setStallTypeId(Long stallTypeId) {
        this.stallTypeId = stallTypeId;
    }

    /**
     * Stores the text unchanged, with no format check.
     */
    public void setTimesSearch(String timesSearch) {
        this.timesSearch = timesSearch;
    }
}
