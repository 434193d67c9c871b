/*
 * Holds one config entry with an amount, ids, row and sort numbers and a check flag, and does
 * nothing beyond getters and setters. Unlike most of the beans beside it, it does not implement
 * Serializable.
 */
package com.mitetix.framework.bean;

public class GrabStallPlanimgConfigBean {

    /**
     * amount is a primitive double, so it reads 0.0 when unset and cannot hold null, while the
     * boxed fields below read null.
     */
    private double amount;
    private Long id;
    private Integer marketId;
    private Integer rowNum;
    private Integer sort;
    private Integer stallId;
    private String stallNumber;
    private Integer status;
    /**
     * Because the accessors are isCheck and setCheck, the JavaBeans property name is check while
     * the field is isCheck, so tools that read fields and tools that read accessors see different
     * names.
     */
    private boolean isCheck = false;


    public double getAmount() {
        return amount;
    }

    public Long getId() {
        return id;
    }

    public Integer getMarketId() {
        return marketId;
    }

    public Integer getRowNum() {
        return rowNum;
    }

    public Integer getSort() {
        return sort;
    }

    public Integer getStallId() {
        return stallId;
    }

    public String getStallNumber() {
        return stallNumber;
    }

    public Integer getStatus() {
        return status;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setMarketId(Integer marketId) {
        this.marketId = marketId;
    }

    public void setRowNum(Integer rowNum) {
        this.rowNum = rowNum;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public void setStallId(Integer stallId) {
        this.stallId = stallId;
    }

    public void setStallNumber(String stallNumber) {
        this.stallNumber = stallNumber;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
