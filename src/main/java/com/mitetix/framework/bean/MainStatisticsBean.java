/*
 * Holds a list of MerchantDayCountBean entries plus a total amount and an order count. Nothing
 * here sums the list, so the totals stay at whatever was set.
 */
package com.mitetix.framework.bean;

import java.util.List;

public class MainStatisticsBean {

//	countList 统计周期
//	totalAmount 该统计周期内总金额
//	totalOrderNum 该统计周期内总订单数

    private List<MerchantDayCountBean> countList;
    /**
     * The totals default to 0.0 and 0 so they can be unboxed before any setter runs, while
     * countList has no default and reads null.
     */
    private Double totalAmount = 0.0;
    private Integer totalOrderNum = 0;

    public List<MerchantDayCountBean> getCountList() {
        return countList;
    }

    public Double getTotalAmount() {
        return totalAmount;
    }

    public Integer getTotalOrderNum() {
        return totalOrderNum;
    }

    public void setCountList(List<MerchantDayCountBean> countList) {
        this.countList = countList;
    }

    public void setTotalAmount(Double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setTotalOrderNum(Integer totalOrderNum) {
        this.totalOrderNum = totalOrderNum;
    }
}
