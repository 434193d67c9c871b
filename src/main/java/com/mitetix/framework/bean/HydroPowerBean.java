/*
 * Holds one water and electricity record: identifiers and names as Strings and boxed numbers, then
 * paired water and electric readings, usage, unit prices and amounts. It does no arithmetic. Every
 * setter stores its value as given, so the used, total and unit-price fields agree only if the
 * code filling the bean keeps them in agreement. It implements Serializable and is the element
 * type that MainStatisticsPowerBean lists.
 */
package com.mitetix.framework.bean;

import java.io.Serializable;

public class HydroPowerBean implements Serializable {

    private String createUserName;
    /**
     * electricNum and waterNum have no initialiser, so they read null until set, unlike the
     * reading and amount fields below that start at zero. Unboxing either one while unset throws
     * NullPointerException.
     */
    private Integer electricNum;
    /**
     * endTime, startTime and payTime are raw Strings, not date types, so ordering or comparing
     * them depends on the format the caller puts in.
     */
    private String endTime;
    private Long marketId;
    private Long merchantId;
    private String merchantName;
    private String orderNo;
    private String payTime;
    private String paymentName;
    /**
     * paymentType is a String while status and stallTypeId are Integer, and no set of allowed
     * values is enforced for any of them here.
     */
    private String paymentType;
    private Long stallId;
    private String stallNumber;
    private Integer stallTypeId;
    private String stallTypeName;
    private String startTime;
    private Integer status;
    private String thirdCode;
    private String title;
    /**
     * waterNum is an Integer while usedWaterNum is a Double, and the class holds both without
     * tying one to the other.
     */
    private Integer waterNum;

    /**
     * The water fields start at zero rather than null so they can be read or unboxed before any
     * setter runs. A setter passed null overwrites that zero with null.
     */
    private Integer lastMonthWater = 0;
    /**
     * Month readings are Integer while duration, used and price values are Double, so arithmetic
     * that mixes them produces a double; nothing in this class does that arithmetic.
     */
    private Double lastDurationWater = 0.0;
    private Integer thisMonthWater = 0;
    private Double thisDurationWater = 0.0;
    private Double usedWaterNum = 0.0;
    private Double waterUnitPrice = 0.0;

    /**
     * The electric group mirrors the water group field for field, with the same types and zero
     * defaults.
     */
    private Integer lastMonthElectric = 0;
    private Double lastDurationElectric = 0.0;
    private Integer thisMonthElectric = 0;
    private Double thisDurationElectric = 0.0;
    private Double usedElectricNum = 0.0;
    private Double electricUnitPrice = 0.0;

    /**
     * totalAmount is not computed from waterTotalAmount and electricTotalAmount. With the defaults
     * all three read 0.0, and after setWaterTotalAmount(12.5) and setElectricTotalAmount(30.0)
     * totalAmount still reads 0.0 until setTotalAmount is called.
     */
    private Double waterTotalAmount = 0.0;
    private Double electricTotalAmount = 0.0;
    private Double totalAmount = 0.0;


    public String getCreateUserName() {
        return createUserName;
    }

    public Integer getElectricNum() {
        return electricNum;
    }

    public Double getElectricTotalAmount() {
        return electricTotalAmount;
    }

    public Double getElectricUnitPrice() {
        return electricUnitPrice;
    }

    public String getEndTime() {
        return endTime;
    }

    public Double getLastDurationElectric() {
        return lastDurationElectric;
    }

    public Double getLastDurationWater() {
        return lastDurationWater;
    }

    public Integer getLastMonthElectric() {
        return lastMonthElectric;
    }

    public Integer getLastMonthWater() {
        return lastMonthWater;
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

    public String getOrderNo() {
        return orderNo;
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

    public Long getStallId() {
        return stallId;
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

    public String getStartTime() {
        return startTime;
    }

    public Integer getStatus() {
        return status;
    }

    public String getThirdCode() {
        return thirdCode;
    }

    public Double getThisDurationElectric() {
        return thisDurationElectric;
    }

    public Double getThisDurationWater() {
        return thisDurationWater;
    }

    public Integer getThisMonthElectric() {
        return thisMonthElectric;
    }

    public Integer getThisMonthWater() {
        return thisMonthWater;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Returns the stored value, which is 0.0 by default rather than null, so callers can unbox it
     * without a null check unless a setter stored null.
     */
    public Double getTotalAmount() {
        return totalAmount;
    }

    public Double getUsedElectricNum() {
        return usedElectricNum;
    }

    public Double getUsedWaterNum() {
        return usedWaterNum;
    }

    public Integer getWaterNum() {
        return waterNum;
    }

    public Double getWaterTotalAmount() {
        return waterTotalAmount;
    }

    public Double getWaterUnitPrice() {
        return waterUnitPrice;
    }

    public void setCreateUserName(String createUserName) {
        this.createUserName = createUserName;
    }

    public void setElectricNum(Integer electricNum) {
        this.electricNum = electricNum;
    }

    /**
     * Amount setters accept any Double, including negatives and null, and make no range check.
     */
    public void setElectricTotalAmount(Double electricTotalAmount) {
        this.electricTotalAmount = electricTotalAmount;
    }

    public void setElectricUnitPrice(Double electricUnitPrice) {
        this.electricUnitPrice = electricUnitPrice;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setLastDurationElectric(Double lastDurationElectric) {
        this.lastDurationElectric = lastDurationElectric;
    }

    public void setLastDurationWater(Double lastDurationWater) {
        this.lastDurationWater = lastDurationWater;
    }

    public void setLastMonthElectric(Integer lastMonthElectric) {
        this.lastMonthElectric = lastMonthElectric;
    }

    public void setLastMonthWater(Integer lastMonthWater) {
        this.lastMonthWater = lastMonthWater;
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

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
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

    public void setStallId(Long stallId) {
        this.stallId = stallId;
    }

    public void setStallNumber(String stallNumber) {
        this.stallNumber = stallNumber;
    }

    public void setStallTypeId(Integer stallTypeId) {
        this.stallTypeId = stallTypeId;
    }

    public void setStallTypeName(String stallTypeName) {
        this.stallTypeName = stallTypeName;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setThirdCode(String thirdCode) {
        this.thirdCode = thirdCode;
    }

    public void setThisDurationElectric(Double thisDurationElectric) {
        this.thisDurationElectric = thisDurationElectric;
    }

    public void setThisDurationWater(Double thisDurationWater) {
        this.thisDurationWater = thisDurationWater;
    }

    public void setThisMonthElectric(Integer thisMonthElectric) {
        this.thisMonthElectric = thisMonthElectric;
    }

    public void setThisMonthWater(Integer thisMonthWater) {
        this.thisMonthWater = thisMonthWater;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotalAmount(Double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setUsedElectricNum(Double usedElectricNum) {
        this.usedElectricNum = usedElectricNum;
    }

    public void setUsedWaterNum(Double usedWaterNum) {
        this.usedWaterNum = usedWaterNum;
    }

    public void setWaterNum(Integer waterNum) {
        this.waterNum = waterNum;
    }

    public void setWaterTotalAmount(Double waterTotalAmount) {
        this.waterTotalAmount = waterTotalAmount;
    }

    public void setWaterUnitPrice(Double waterUnitPrice) {
        this.waterUnitPrice = waterUnitPrice;
    }
}
