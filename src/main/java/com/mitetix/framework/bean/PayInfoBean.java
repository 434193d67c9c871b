/*
 * Carries a payment record: order, pay order and third-party order numbers, amount, status and
 * type codes, payment name and kind, user id, and creation and return times. Accessors pass values
 * through unchanged. The amount is the only field with a default.
 */
package com.mitetix.framework.bean;

public class PayInfoBean {

    private String createTime;
    private String orderNo;
    /**
     * Starts at 0.00 so the amount reads zero, not null, until set; the trailing zeros in the
     * literal do not affect the stored double.
     */
    private Double payAmount=0.00d;
    private String payOrderNo;//支付单号
    /**
     * Boxed Integer codes, so they remain null until set and must be null-checked before unboxing.
     */
    private Integer payStatus;
    private Integer payType;
    private String paymentName;
    private String paymentType;
    /**
     * Held as Integer, so it cannot hold ids above 2147483647, unlike the Long ids used by
     * OrderBean.
     */
    private Integer userId;
    private String returnTime;
    private String thirdOrderNo;

    public String getCreateTime() {
        return createTime;
    }

    public String getOrderNo() {
        return orderNo;
    }

    /**
     * Returns the boxed Double; after setPayAmount(null) a caller gets null back and unboxing it
     * throws NullPointerException.
     */
    public Double getPayAmount() {
        return payAmount;
    }

    public String getPayOrderNo() {
        return payOrderNo;
    }

    public Integer getPayStatus() {
        return payStatus;
    }

    public Integer getPayType() {
        return payType;
    }

    public String getPaymentName() {
        return paymentName;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public String getReturnTime() {
        return returnTime;
    }

    public String getThirdOrderNo() {
        return thirdOrderNo;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setPayAmount(Double payAmount) {
        this.payAmount = payAmount;
    }

    public void setPayOrderNo(String payOrderNo) {
        this.payOrderNo = payOrderNo;
    }

    public void setPayStatus(Integer payStatus) {
        this.payStatus = payStatus;
    }

    public void setPayType(Integer payType) {
        this.payType = payType;
    }

    public void setPaymentName(String paymentName) {
        this.paymentName = paymentName;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public void setReturnTime(String returnTime) {
        this.returnTime = returnTime;
    }

    public void setThirdOrderNo(String thirdOrderNo) {
        this.thirdOrderNo = thirdOrderNo;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }
}
