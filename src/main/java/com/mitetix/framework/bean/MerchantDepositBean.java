/*
 * Holds one deposit record as a serializable bean of private fields with plain getters and
 * setters. It links a merchant, market and stall by id and name, and carries status codes, times
 * kept as Strings and a nested bank card bean. Only isBindCard has an initial value; every other
 * field stays null until its setter runs. No method reads more than its own field, so no call
 * order is needed.
 */
package com.mitetix.framework.bean;

import java.io.Serializable;

public class MerchantDepositBean implements Serializable {

    /**
     * All time fields are Strings, stored and returned as given with no parsing or format check,
     * so ordering them means comparing text.
     */
    private String applyTime;
    /**
     * Held by reference; getBankCard returns this same object, so changes made through it show in
     * this bean.
     */
    private MerchantBankCardBean bankCard;
    private String createTime;
    private String examineRemark;
    private String examineTime;
    private String expectTime;
    /**
     * The only field with an initial value, so getIsBindCard returns 0 on a fresh bean. The other
     * Integer fields return null, and unboxing them throws NullPointerException.
     */
    private Integer isBindCard = 0;
    private Long marketId;
    private Long merchantId;
    private String merchantName;
    private Integer merchantStatus;
    private String orderNo;
    private String overRemark;
    private String overTime;
    private String payTime;
    private String paymentName;
    /**
     * paymentType is a String, while status, returnStatus and merchantStatus are Integers, so each
     * must be compared by its own type.
     */
    private String paymentType;
    private Integer returnStatus;
    private String stallName;
    private String stallNumber;
    /**
     * An Integer here, while MerchantBean and MerchantPointLogBean keep stallTypeId as a Long, so
     * copying an id between them needs a conversion.
     */
    private Integer stallTypeId;
    private String stallTypeName;
    private Integer status;
    private String subTime;
    private String thirdNo;
    /**
     * No default, unlike MerchantBean's totalAmount, which starts at 0.0. getTotalAmount returns
     * null until set.
     */
    private Double totalAmount;

    public String getApplyTime() {
        return applyTime;
    }

    /**
     * Returns the stored bean itself, not a copy.
     */
    public MerchantBankCardBean getBankCard() {
        return bankCard;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getExamineRemark() {
        return examineRemark;
    }

    public String getExamineTime() {
        return examineTime;
    }

    public String getExpectTime() {
        return expectTime;
    }

    public Integer getIsBindCard() {
        return isBindCard;
    }

    public Long getMarketId() {
        return marketId;
    }

    public Long getMerchantId() {
        return merchantId;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public Integer getMerchantStatus() {
        return merchantStatus;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getOverRemark() {
        return overRemark;
    }

    public String getOverTime() {
        return overTime;
    }

    public String getPayTime() {
        return payTime;
    }

    public String getPaymentName() {
        return paymentName;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public Integer getReturnStatus() {
        return returnStatus;
    }

    public String getStallName() {
        return stallName;
    }

    public String getStallNumber() {
        return stallNumber;
    }

    public Integer getStallTypeId() {
        return stallTypeId;
    }

    public String getStallTypeName() {
        return stallTypeName;
    }

    public Integer getStatus() {
        return status;
    }

    public String getSubTime() {
        return subTime;
    }

    public String getThirdNo() {
        return thirdNo;
    }

    public Double getTotalAmount() {
        return totalAmount;
    }

    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }

    public void setBankCard(MerchantBankCardBean bankCard) {
        this.bankCard = bankCard;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setExamineRemark(String examineRemark) {
        this.examineRemark = examineRemark;
    }

    public void setExamineTime(String examineTime) {
        this.examineTime = examineTime;
    }

    public void setExpectTime(String expectTime) {
        this.expectTime = expectTime;
    }

    /**
     * Accepts null, which overwrites the initial 0; getIsBindCard then returns null.
     */
    public void setIsBindCard(Integer isBindCard) {
        this.isBindCard = isBindCard;
    }

    public void setMarketId(Long marketId) {
        this.marketId = marketId;
    }

    public void setMerchantId(Long merchantId) {
        this.merchantId = merchantId;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public void setMerchantStatus(Integer merchantStatus) {
        this.merchantStatus = merchantStatus;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOverRemark(String overRemark) {
        this.overRemark = overRemark;
    }

    public void setOverTime(String overTime) {
        this.overTime = overTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public void setPaymentName(String paymentName) {
        this.paymentName = paymentName;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public void setReturnStatus(Integer returnStatus) {
        this.returnStatus = returnStatus;
    }

    public void setStallName(String stallName) {
        this.stallName = stallName;
    }

    public void setStallNumber(String stallNumber) {
        this.stallNumber = stallNumber;
    }

    /**
     * Takes an Integer, so a Long stall type id from another bean must be narrowed before it is
     * passed; values beyond the int range would not fit.
     */
    public void setStallTypeId(Integer stallTypeId) {
        this.stallTypeId = stallTypeId;
    }

    public void setStallTypeName(String stallTypeName) {
        this.stallTypeName = stallTypeName;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setSubTime(String subTime) {
        this.subTime = subTime;
    }

    public void setThirdNo(String thirdNo) {
        this.thirdNo = thirdNo;
    }

    /**
     * Stores the Double as given; null is accepted and returned unchanged by getTotalAmount.
     */
    public void setTotalAmount(Double totalAmount) {
        this.totalAmount = totalAmount;
    }
}
