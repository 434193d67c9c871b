/*
 * Holds one assets record with review details as a Serializable bean with no logic. Every field is
 * boxed or a String and reads null until set.
 */
package com.mitetix.framework.bean;

import java.io.Serializable;

public class MerchantAssetsAccessBean implements Serializable {

    /**
     * The first six fields match MerchantAssetsHistoryBean by name and type, and the last three
     * add review data. There is no inheritance between the two classes, so copying from one to the
     * other goes field by field.
     */
    private Double assetsAmount;
    private String assetsCode;
    private String assetsName;
    private Integer assetsType;
    private String createTime;
    private Integer operationType;
    private String reviewReason;
    /**
     * reviewStatus is an Integer with no allowed values enforced here. reviewTime and createTime
     * are raw Strings, so no order between them is checked.
     */
    private Integer reviewStatus;
    private String reviewTime;

    public Double getAssetsAmount() {
        return assetsAmount;
    }

    public String getAssetsCode() {
        return assetsCode;
    }

    public String getAssetsName() {
        return assetsName;
    }

    public Integer getAssetsType() {
        return assetsType;
    }

    public String getCreateTime() {
        return createTime;
    }

    public Integer getOperationType() {
        return operationType;
    }

    public String getReviewReason() {
        return reviewReason;
    }

    public Integer getReviewStatus() {
        return reviewStatus;
    }

    public String getReviewTime() {
        return reviewTime;
    }

    public void setAssetsAmount(Double assetsAmount) {
        this.assetsAmount = assetsAmount;
    }

    public void setAssetsCode(String assetsCode) {
        this.assetsCode = assetsCode;
    }

    public void setAssetsName(String assetsName) {
        this.assetsName = assetsName;
    }

    public void setAssetsType(Integer assetsType) {
        this.assetsType = assetsType;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setOperationType(Integer operationType) {
        this.operationType = operationType;
    }

    public void setReviewReason(String reviewReason) {
        this.reviewReason = reviewReason;
    }

    public void setReviewStatus(Integer reviewStatus) {
        this.reviewStatus = reviewStatus;
    }

    public void setReviewTime(String reviewTime) {
        this.reviewTime = reviewTime;
    }
}
