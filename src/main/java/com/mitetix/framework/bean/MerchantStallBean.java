/*
 * Describes a merchant's stall as serializable data: market and merchant identity, stall ids,
 * names and type, logo, monthly sales, rating figures, points, tickets, invitation counts and a
 * search value. Accessors pass values straight through without checks or conversion. Fields use
 * boxed types, so anything unset reads as null; score is the one field given a default.
 */
package com.mitetix.framework.bean;

import java.io.Serializable;

public class MerchantStallBean implements Serializable {

    /**
     * Counters such as fiveStarNum, monthSale, peopleNum, ticketNum and totalScore are Integer,
     * not int, so a missing count stays null instead of becoming 0.
     */
    private Integer fiveStarNum;
    private Integer invitationUserNum;//成功邀请人数
    /**
     * Kept as a String while the matching count is an Integer, so callers that compute with it
     * must parse it themselves.
     */
    private String invitationUserPoint;//成功邀请人数奖励的积分
    private String logoUrl;
    private Long marketId;
    private String marketName;
    private String merchNumber;//铺位编号
    private Long merchantId;
    private String merchantName;
    private Integer monthSale;
    private Integer peopleNum;//评价人数
    private Integer point;
    /**
     * Starts at 0f so a bean built without a score reads 0 instead of null. setScore(null) still
     * stores null, and getScore then returns null.
     */
    private Float score = 0f;
    /**
     * Free-form string carried alongside the stall data; nothing in this class reads or derives
     * it.
     */
    private String searchValue;
    private Long stallId;
    private String stallName;
    private String stallNumber;
    private Long stallTypeId;
    private String stallTypeName;
    private Integer ticketNum;
    private Integer totalScore;


    public Integer getFiveStarNum() {
        return fiveStarNum;
    }

    public Integer getInvitationUserNum() {
        return invitationUserNum;
    }

    public String getInvitationUserPoint() {
        return invitationUserPoint;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public Long getMarketId() {
        return marketId;
    }

    public String getMarketName() {
        return marketName;
    }

    public String getMerchNumber() {
        return merchNumber;
    }

    public Long getMerchantId() {
        return merchantId;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public Integer getMonthSale() {
        return monthSale;
    }

    public Integer getPeopleNum() {
        return peopleNum;
    }

    public Integer getPoint() {
        return point;
    }

    /**
     * Returns the boxed Float; auto-unboxing it into a float throws NullPointerException if a
     * caller has set it to null.
     */
    public Float getScore() {
        return score;
    }

    public String getSearchValue() {
        return searchValue;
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

    public Long getStallTypeId() {
        return stallTypeId;
    }

    public String getStallTypeName() {
        return stallTypeName;
    }

    public Integer getTicketNum() {
        return ticketNum;
    }

    public Integer getTotalScore() {
        return totalScore;
    }

    public void setFiveStarNum(Integer fiveStarNum) {
        this.fiveStarNum = fiveStarNum;
    }

    public void setInvitationUserNum(Integer invitationUserNum) {
        this.invitationUserNum = invitationUserNum;
    }

    public void setInvitationUserPoint(String invitationUserPoint) {
        this.invitationUserPoint = invitationUserPoint;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public void setMarketId(Long marketId) {
        this.marketId = marketId;
    }

    public void setMarketName(String marketName) {
        this.marketName = marketName;
    }

    public void setMerchNumber(String merchNumber) {
        this.merchNumber = merchNumber;
    }

    public void setMerchantId(Long merchantId) {
        this.merchantId = merchantId;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public void setMonthSale(Integer monthSale) {
        this.monthSale = monthSale;
    }

    public void setPeopleNum(Integer peopleNum) {
        this.peopleNum = peopleNum;
    }

    public void setPoint(Integer point) {
        this.point = point;
    }

    /**
     * Stores the value as given, including null, which replaces the 0f default.
     */
    public void setScore(Float score) {
        this.score = score;
    }

    public void setSearchValue(String searchValue) {
        this.searchValue = searchValue;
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

    public void setStallTypeId(Long stallTypeId) {
        this.stallTypeId = stallTypeId;
    }

    public void setStallTypeName(String stallTypeName) {
        this.stallTypeName = stallTypeName;
    }

    public void setTicketNum(Integer ticketNum) {
        this.ticketNum = ticketNum;
    }

    public void setTotalScore(Integer totalScore) {
        this.totalScore = totalScore;
    }
}
