/*
 * Plain serializable record of one purchase detail row with public fields read and written
 * directly; the numeric fields are primitives, so unset values read as 0 or 0.0 rather than null.
 */
package com.mitetix.framework.bean;

import java.io.Serializable;

public class MerchantPurchaseDetailBean implements Serializable {
    public int cateId;
    public String cateName;
    public String categoryUnitName;
    public String createTime;
    public String createTimes;
    public long id;
    public int isPrint;
    public long marketId;
    public int merchantId;
    public int purchaseId;
    public int stallId;
    public String stallNumber;
    public String stallTypeName;
    public double weight;
}
