/*
 * Serializable pay order summary with public fields for amount, order number, stall, status and
 * time strings; the primitive fields read 0 when unset.
 */
package com.mitetix.framework.bean;

import java.io.Serializable;

public class PayOrderInfoBean implements Serializable {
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
  public String surplusTimes;
}
