/*
 * Holds one assets history entry of six fields with the same names and types as the first six
 * fields of MerchantAssetsAccessBean, but without review data. It is Serializable and has no
 * logic.
 */
package com.mitetix.framework.bean;

import java.io.Serializable;

public class MerchantAssetsHistoryBean implements Serializable {

    /**
     * assetsAmount is a boxed Double, and assetsType and operationType are boxed Integers, so all
     * three read null until set and throw NullPointerException if unboxed first; createTime is a
     * raw String.
     */
    private Double assetsAmount;
    private String assetsCode;
    private String assetsName;
    private Integer assetsType;
    private String createTime;
    private Integer operationType;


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
}
