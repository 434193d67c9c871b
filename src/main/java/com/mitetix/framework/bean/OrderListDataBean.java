/*
 * Serializable totals for an order list: amount sums as doubles plus an item count, all primitives
 * that read 0 when unset.
 */
package com.mitetix.framework.bean;

import java.io.Serializable;

public class OrderListDataBean implements Serializable {
    public double actualAmount;
    public double couponAmount;
    public double evaluateAmount;
    public double payAmount;
    public double proportionAmount;
    public double refundAmount;
    public double totalAmount;
    public int totalNum;
}
