/*
 * Serializable participation entry with its own id, task, merchant and order number, plus a nested
 * DataDTO holding the linked order's amounts, buyer profile, stall fields, score and a list of
 * relation comments.
 */
package com.mitetix.framework.bean;

import java.io.Serializable;
import java.util.List;

public class ParticipateDetailBean implements Serializable {
  public String createTime;
  public String createTimes;
  public DataDTO data;
  public long id;
  public int merchantId;
  public String orderNo;
  public int taskId;

  public static class DataDTO implements Serializable {
    public double actualAmount;
    public String content;
    public double couponAmount;
    public String createTime;
    public String createTimes;
    public String gender;
    public String headImg;

    public long id;
    public long marketId;
    public int merchantId;
    public String nickName;
    public String orderNo;
    public int orderType;
    public double payAmount;
    public String payTime;
    public String paymentName;
    public String paymentType;
    public String phoneMob;
    public double proportion;
    public List<RelationListDTO> relationList;
    /**
     * Boxed, unlike the other numbers here, so score can be null while the primitive fields
     * default to 0.
     */
    public Float score;
    public int stallId;
    public String stallName;
    public String stallNumber;
    public int stallTypeId;
    public String stallTypeName;
    public int status;
    public int taskId;
    public double totalAmount;
    public int userId;

    /**
     * Pairs an id with a comment string and is Serializable so the list can be serialized with its
     * parent.
     */
    public static class RelationListDTO implements Serializable {
      public String comment;
      public long id;
    }
  }
}
