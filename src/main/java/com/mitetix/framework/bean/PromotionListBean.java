/*
 * Serializable promotion list item with every public field that PromotionDetailBean has, plus
 * endTimes, startTimes and rate, and no accessors.
 */
package com.mitetix.framework.bean;

import java.io.Serializable;

public class PromotionListBean implements Serializable {

    public String createTime;
    public String createTimes;
    public String endTime;
    public String endTimes;

    public int isOver;
    public int marketType;
    public int merchantId;
    public String noticeInfo;
    public double overAmount;
    public int overNum;

    /**
     * A primitive double, so it reads 0.0 when nothing sets it.
     */
    public double rate;
    public int rechType;
    public String requireRemark;
    public double rewardAmount;
    public String ruleRemark;
    public String startTime;
    public String startTimes;
    public int status;

    public double taskAmount;
    public int taskId;
    public int taskNum;

    public int type;

    public String updateTime;
    public String updateTimes;

    public int valid;
}
