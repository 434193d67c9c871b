/*
 * Describes one cash-out entry: its amount, the bank card it targets, its status, and the remarks
 * and times recorded as it is examined. The bean only holds values; it neither orders the times
 * nor ties status to the remarks.
 */
package com.mitetix.framework.bean;

import java.io.Serializable;

public class CashoutBean implements Serializable {

    private Double amount;
    /**
     * The nested card class is itself Serializable, so serializing this bean also writes the whole
     * card object instead of failing on it.
     */
    private MerchantBankCardBean bankCard;
    /**
     * Times are kept as plain strings and never parsed here, so their format is whatever the
     * setter received.
     */
    private String createTime;
    private String examineRemark;
    private String examineTime;
    private Integer outType;
    private String resultRemark;
    /**
     * Boxed, so null means never set, and nothing here limits which numbers it may hold.
     */
    private Integer status;
    private String subBankTime;

    public Double getAmount() {
        return amount;
    }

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

    public Integer getOutType() {
        return outType;
    }

    public String getResultRemark() {
        return resultRemark;
    }

    public Integer getStatus() {
        return status;
    }

    public String getSubBankTime() {
        return subBankTime;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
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

    public void setOutType(Integer outType) {
        this.outType = outType;
    }

    public void setResultRemark(String resultRemark) {
        this.resultRemark = resultRemark;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setSubBankTime(String subBankTime) {
        this.subBankTime = subBankTime;
    }
}
