/*
 * Holds one stall's monthly figures as a serializable bean of private fields with plain getters
 * and setters. It pairs order count, sale amount, score and points with a rank and a rank change
 * for each. Most numeric fields start at zero, while monthRank, monthScore and point start as
 * null. No method reads more than its own field.
 */
package com.mitetix.framework.bean;

import java.io.Serializable;

public class MerchantMonthCountBean implements Serializable {

    private String logoUrl;
    private Long marketId;
    private Long merchantId;
    private String monthDate;
    /**
     * monthRank and monthScore have no initial value, unlike the other rank and score fields, so
     * their getters return null on a fresh bean.
     */
    private Integer monthRank;
    private Integer monthRankChange = 0;
    /**
     * Scores are Float while saleAmount is Double, so mixing them in arithmetic widens the Float
     * to double.
     */
    private Float monthScore;
    private Integer orderNum = 0;
    /**
     * point has no default, although pointRank and pointRankChange start at 0, so getPoint can
     * return null where its rank returns 0.
     */
    private Integer point;
    /**
     * Each measure has a rank and a rank change stored side by side. Nothing here derives one from
     * the other, so a caller that sets a rank must also set its change.
     */
    private Integer pointRank = 0;
    private Integer pointRankChange = 0;
    private Integer queryType = 0;
    /**
     * Starts at 0.0, so getSaleAmount returns a number before it is set.
     */
    private Double saleAmount = 0d;
    private Integer saleRank = 0;
    private Integer saleRankChange = 0;
    /**
     * score starts at 0 while monthScore starts as null, so the two getters differ on a fresh
     * bean.
     */
    private Float score = 0f;
    private Integer scoreRank = 0;
    private Integer scoreRankChange = 0;
    private Long stallId;
    private String stallName;
    private String stallNumber;
    private String stallTypeName;

    public String getLogoUrl() {
        return logoUrl;
    }

    public Long getMarketId() {
        return marketId;
    }

    public Long getMerchantId() {
        return merchantId;
    }

    public String getMonthDate() {
        return monthDate;
    }

    public Integer getMonthRank() {
        return monthRank;
    }

    public Integer getMonthRankChange() {
        return monthRankChange;
    }

    public Float getMonthScore() {
        return monthScore;
    }

    public Integer getOrderNum() {
        return orderNum;
    }

    public Integer getPoint() {
        return point;
    }

    public Integer getPointRank() {
        return pointRank;
    }

    public Integer getPointRankChange() {
        return pointRankChange;
    }

    public Integer getQueryType() {
        return queryType;
    }

    public Double getSaleAmount() {
        return saleAmount;
    }

    public Integer getSaleRank() {
        return saleRank;
    }

    public Integer getSaleRankChange() {
        return saleRankChange;
    }

    public Float getScore() {
        return score;
    }

    public Integer getScoreRank() {
        return scoreRank;
    }

    public Integer getScoreRankChange() {
        return scoreRankChange;
    }

    public Long getStallId() {
        return stallId;
    }

    public String getStallName() {
        return stallName;
    }

    public String getStallNumber() {
        return stallNumber;
    }

    public String getStallTypeName() {
        return stallTypeName;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public void setMarketId(Long marketId) {
        this.marketId = marketId;
    }

    public void setMerchantId(Long merchantId) {
        this.merchantId = merchantId;
    }

    public void setMonthDate(String monthDate) {
        this.monthDate = monthDate;
    }

    /**
     * Accepts null and stores it unchanged.
     */
    public void setMonthRank(Integer monthRank) {
        this.monthRank = monthRank;
    }

    public void setMonthRankChange(Integer monthRankChange) {
        this.monthRankChange = monthRankChange;
    }

    public void setMonthScore(Float monthScore) {
        this.monthScore = monthScore;
    }

    public void setOrderNum(Integer orderNum) {
        this.orderNum = orderNum;
    }

    public void setPoint(Integer point) {
        this.point = point;
    }

    public void setPointRank(Integer pointRank) {
        this.pointRank = pointRank;
    }

    public void setPointRankChange(Integer pointRankChange) {
        this.pointRankChange = pointRankChange;
    }

    public void setQueryType(Integer queryType) {
        this.queryType = queryType;
    }

    public void setSaleAmount(Double saleAmount) {
        this.saleAmount = saleAmount;
    }

    public void setSaleRank(Integer saleRank) {
        this.saleRank = saleRank;
    }

    public void setSaleRankChange(Integer saleRankChange) {
        this.saleRankChange = saleRankChange;
    }

    /**
     * Passing null replaces the 0 default, and getScore then returns null.
     */
    public void setScore(Float score) {
        this.score = score;
    }

    public void setScoreRank(Integer scoreRank) {
        this.scoreRank = scoreRank;
    }

    /**
     * Like the other rank-change setters, it stores the value as given, with no range check.
     */
    public void setScoreRankChange(Integer scoreRankChange) {
        this.scoreRankChange = scoreRankChange;
    }

    public void setStallId(Long stallId) {
        this.stallId = stallId;
    }

    public void setStallName(String stallName) {
        this.stallName = stallName;
    }

    public void setStallNumber(String stallNumber) {
        this.stallNumber = stallNumber;
    }

    public void setStallTypeName(String stallTypeName) {
        this.stallTypeName = stallTypeName;
    }
}
