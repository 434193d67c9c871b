/*
 * Serializable record of public fields: cash, frozen and today amounts, isCashout and remark.
 */
package com.mitetix.framework.bean;

import java.io.Serializable;

public class WithdrawInfoBean implements Serializable {

    public double cashAmount;
    public double frozenAmount;
    public int isCashout;
    public String remark;
    public double todayAmount;
}
