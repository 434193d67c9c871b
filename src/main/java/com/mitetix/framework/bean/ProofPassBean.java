/*
 * Serializable entry for one pass inside a proof record and the element type of
 * MerchantProofBean's passList. It holds the pass id and name, the owning proof id, a check status
 * code and a thirdCode string. Accessors store and return values unchanged, and the Integer fields
 * stay null until set.
 */
package com.mitetix.framework.bean;

import java.io.Serializable;

public class ProofPassBean implements Serializable {

    private Integer checkStatus;
    private Integer passId;
    private String passName;
    private Integer proofId;
    private String thirdCode;

    public Integer getCheckStatus() {
        return checkStatus;
    }

    public Integer getPassId() {
        return passId;
    }

    public String getPassName() {
        return passName;
    }

    public Integer getProofId() {
        return proofId;
    }

    public String getThirdCode() {
        return thirdCode;
    }

    public void setCheckStatus(Integer checkStatus) {
        this.checkStatus = checkStatus;
    }

    public void setPassId(Integer passId) {
        this.passId = passId;
    }

    public void setPassName(String passName) {
        this.passName = passName;
    }

    public void setProofId(Integer proofId) {
        this.proofId = proofId;
    }

    public void setThirdCode(String thirdCode) {
        this.thirdCode = thirdCode;
    }
}
