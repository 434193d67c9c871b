/*
 * Carries one bill record in public fields, with no accessors or checks; the boxed fields stay
 * null until assigned.
 */
package com.mitetix.framework.bean;

import java.io.Serializable;

public class BillListBean implements Serializable {
    public Double amount;
    public Integer operateType;
    public String operateTime;
    public String orderNo;
    public String paymentName;
    public Integer recordType;
    public String recordTypeName;
}
