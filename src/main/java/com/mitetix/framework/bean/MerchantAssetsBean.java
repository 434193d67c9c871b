/*
 * Holds one merchant asset entry with its market, merchant and stall ids, quantity, price and
 * deposit, as a Serializable bean with no logic; all fields start null.
 */
package com.mitetix.framework.bean;

import java.io.Serializable;

public class MerchantAssetsBean implements Serializable {

    private Integer assetsType;
    /**
     * The field is createTimes, plural, and its accessors are getCreateTimes and setCreateTimes,
     * so any mapping by name must use that spelling rather than createTime.
     */
    private String createTimes;
    /**
     * deposit and price are Double and num is Integer, and none of them is derived from the
     * others. A bean with price 20.0 and num 3 still holds whatever deposit was set.
     */
    private Double deposit;
    private Long id;
    /**
     * isBack is a boxed Integer, not a boolean, and is read through getIsBack; unboxing it while
     * unset throws NullPointerException.
     */
    private Integer isBack;
    private Long marketId;
    private Long merchantId;
    private String model;
    private String name;
    private Integer num;
    /**
     * operateType is spelled differently from operationType in MerchantAssetsAccessBean and
     * MerchantAssetsHistoryBean, so values do not carry across between these classes by name.
     */
    private Integer operateType;
    private Double price;
    private Long stallId;
    private String stallNumber;


    public Integer getAssetsType() {
        return assetsType;
    }

    public String getCreateTimes() {
        return createTimes;
    }

    public Double getDeposit() {
        return deposit;
    }

    public Long getId() {
        return id;
    }

    public Integer getIsBack() {
        return isBack;
    }

    public Long getMarketId() {
        return marketId;
    }

    public Long getMerchantId() {
        return merchantId;
    }

    public String getModel() {
        return model;
    }

    public String getName() {
        return name;
    }

    public Integer getNum() {
        return num;
    }

    public Integer getOperateType() {
        return operateType;
    }

    public Double getPrice() {
        return price;
    }

    public Long getStallId() {
        return stallId;
    }

    public String getStallNumber() {
        return stallNumber;
    }

    public void setAssetsType(Integer assetsType) {
        this.assetsType = assetsType;
    }

    public void setCreateTimes(String createTimes) {
        this.createTimes = createTimes;
    }

    public void setDeposit(Double deposit) {
        this.deposit = deposit;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIsBack(Integer isBack) {
        this.isBack = isBack;
    }

    public void setMarketId(Long marketId) {
        this.marketId = marketId;
    }

    public void setMerchantId(Long merchantId) {
        this.merchantId = merchantId;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNum(Integer num) {
        this.num = num;
    }

    public void setOperateType(Integer operateType) {
        this.operateType = operateType;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public void setStallId(Long stallId) {
        this.stallId = stallId;
    }

    public void setStallNumber(String stallNumber) {
        this.stallNumber = stallNumber;
    }
}
