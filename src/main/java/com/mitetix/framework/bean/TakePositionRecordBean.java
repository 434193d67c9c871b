/*
 * Serializable record of a stall order, with public fields only and no methods. Its days value is
 * held as text.
 */
package com.mitetix.framework.bean;

import java.io.Serializable;

public class TakePositionRecordBean implements Serializable {

    public double amount;
    public String createTime;
    public String createTimes;
    public String days;
    public long id;
    public long marketId;
    public int merchantId;
    public String orderNo;
    public int stallId;
    public String stallNumber;
    public int status;
}
