/*
 * Serializable record of a stock entry exposed through public mutable fields with no accessors. It
 * keeps createTime and createTimes as separate strings.
 */
package com.mitetix.framework.bean;

import java.io.Serializable;

public class StockRecordBean implements Serializable {

    public int cateId;
    public String cateName;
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
