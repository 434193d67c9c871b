/*
 * Serializable promotion task detail with public fields: task counts and amounts, reward, remark
 * and rule text, start and end times, and status flags; the int and double fields read 0 when
 * unset.
 */
package com.mitetix.framework.bean;

import java.io.Serializable;

public class PromotionDetailBean implements Serializable {
  public String createTime;
  public String createTimes;
  public String endTime;
  public int isOver;
  public int marketType;
  public int merchantId;
  public String noticeInfo;
  public double overAmount;
  public int overNum;
  public int rechType;
  public String requireRemark;
  public double rewardAmount;
  public String ruleRemark;
  public String startTime;
  public int status;
  public double taskAmount;
  public int taskId;
  public int taskNum;
  public int type;
  public String updateTime;
  public String updateTimes;

  public int valid;
}
