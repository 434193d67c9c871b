/*
 * Holds one merchant proof record as serializable data: the applying merchant, market, stall and
 * passageway with their display names, the apply reason, the examination outcome (examiner id and
 * name, remark, time, status) and a read flag. Accessors store and return values unchanged, with
 * no validation or defaults, so any field can be null until set. The nested passList carries
 * ProofPassBean entries, which are themselves Serializable, so the entries can be serialized along
 * with the record.
 */
package com.mitetix.framework.bean;

import java.io.Serializable;
import java.util.List;

public class MerchantProofBean implements Serializable {

    /**
     * Boxed wrapper types are used throughout, so an absent value reads back as null rather than
     * zero. Callers unboxing status, isRead or the ids must check for null first.
     */
    private String applyReason;
    private Long examineBy;
    private String examineRemark;
    private String examineTime;
    private String examineUserName;
    private Integer isRead;
    private Long marketId;
    private Long merchantId;
    private String merchantName;
    private Long passagewayId;
    private String passagewayName;
    private String stallNumber;
    private Long stallTypeId;
    private String stallTypeName;
    private Integer status;
    /**
     * setPassList keeps the reference it is given and getPassList returns it as is, so changes
     * made through either reference show up in this bean.
     */
    private List<ProofPassBean> passList;

    public String getApplyReason() {
        return applyReason;
    }

    public List<ProofPassBean> getPassList() {
        return passList;
    }

    public Long getExamineBy() {
        return examineBy;
    }

    public String getExamineRemark() {
        return examineRemark;
    }

    public String getExamineUserName() {
        return examineUserName;
    }

    public Integer getIsRead() {
        return isRead;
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

    public Long getPassagewayId() {
        return passagewayId;
    }

    public String getPassagewayName() {
        return passagewayName;
    }

    public String getStallNumber() {
        return stallNumber;
    }

    public Long getStallTypeId() {
        return stallTypeId;
    }

    public String getStallTypeName() {
        return stallTypeName;
    }

    public Integer getStatus() {
        return status;
    }

    public void setApplyReason(String applyReason) {
        this.applyReason = applyReason;
    }

    /**
     * No copy or null check is made; passing null leaves getPassList returning null.
     */
    public void setPassList(List<ProofPassBean> passList) {
        this.passList = passList;
    }

    public void setExamineBy(Long examineBy) {
        this.examineBy = examineBy;
    }

    public void setExamineRemark(String examineRemark) {
        this.examineRemark = examineRemark;
    }

    public void setExamineTime(String examineTime) {
        this.examineTime = examineTime;
    }

    public void setExamineUserName(String examineUserName) {
        this.examineUserName = examineUserName;
    }

    public void setIsRead(Integer isRead) {
        this.isRead = isRead;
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

    public void setPassagewayId(Long passagewayId) {
        this.passagewayId = passagewayId;
    }

    public void setPassagewayName(String passagewayName) {
        this.passagewayName = passagewayName;
    }

    public void setStallNumber(String stallNumber) {
        this.stallNumber = stallNumber;
    }

    public void setStallTypeId(Long stallTypeId) {
        this.stallTypeId = stallTypeId;
    }

    public void setStallTypeName(String stallTypeName) {
        this.stallTypeName = stallTypeName;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
