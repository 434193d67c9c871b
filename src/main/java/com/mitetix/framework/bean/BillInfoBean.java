/*
 * Holds bill totals: an amount, an added amount, an expended amount and a record count. The class
 * computes nothing, so any relation between the three sums comes only from whoever sets them.
 */
package com.mitetix.framework.bean;

import java.io.Serializable;

public class BillInfoBean implements Serializable {

    private Double addAmount;
    private Double amount;
    private Double expendAmount;
    /**
     * Boxed like the sums, so each value may be null until it is set.
     */
    private Integer totalCount;

    public Double getAddAmount() {
        return addAmount;
    }

    public Double getAmount() {
        return amount;
    }

    public Double getExpendAmount() {
        return expendAmount;
    }

    public Integer getTotalCount() {
        return totalCount;
    }

    public void setAddAmount(Double addAmount) {
        this.addAmount = addAmount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setExpendAmount(Double expendAmount) {
        this.expendAmount = expendAmount;
    }

    public void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
    }
}
