/*
 * Carries one evaluation record as plain fields with a getter and setter each, and has no logic,
 * checks or defaults, so every field reads null until its setter runs. It implements Serializable
 * and holds a list of EvaluateQuickRelationBean entries, and EvaluateListBean in turn holds lists
 * of this bean.
 */
package com.mitetix.framework.bean;

import java.io.Serializable;
import java.util.List;

public class EvaluateBean implements Serializable {

    /**
     * avgScore is a String while score is a Float, so comparing or averaging the two needs a parse
     * step outside this class, and nothing here relates one to the other.
     */
    private String avgScore;
    private String content;
    /**
     * createTime and timesSearch are raw Strings with no parsing or format check, so any format
     * rules belong to whatever fills the bean.
     */
    private String createTime;
    private String headImg;
    private String imgUrl;
    private Long marketId;
    private String marketName;
    private Long merchantId;
    private String merchantName;
    private String nickName;
    private String orderNo;
    private String phoneMob;
    /**
     * The list is stored by reference: setRelationList keeps the caller's list and getRelationList
     * returns that same object, so edits made through either side show in both. It may be null or
     * empty.
     */
    private List<EvaluateQuickRelationBean> relationList;
    /**
     * score is a boxed Float, so unboxing it to a float throws NullPointerException when it was
     * never set.
     */
    private Float score;
    private Long stallId;
    private String stallNumber;
    private String stallTypeName;
    private String timesSearch;
    private Long userId;


    public String getAvgScore() {
        return avgScore;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public Long getMarketId() {
        return marketId;
    }

    public String getMarketName() {
        return marketName;
    }

    public Long getMerchantId() {
        return merchantId;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public String getNickName() {
        return nickName;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getPhoneMob() {
        return phoneMob;
    }

    public List<EvaluateQuickRelationBean> getRelationList() {
        return relationList;
    }

    public Float getScore() {
        return score;
    }

    public Long getStallId() {
        return stallId;
    }

    public String getStallNumber() {
        return stallNumber;
    }

    public String getStallTypeName() {
        return stallTypeName;
    }

    public String getTimesSearch() {
        return timesSearch;
    }

    public Long getUserId() {
        return userId;
    }

    public void setAvgScore(String avgScore) {
        this.avgScore = avgScore;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setMarketId(Long marketId) {
        this.marketId = marketId;
    }

    public void setMarketName(String marketName) {
        this.marketName = marketName;
    }

    public void setMerchantId(Long merchantId) {
        this.merchantId = merchantId;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setPhoneMob(String phoneMob) {
        this.phoneMob = phoneMob;
    }

    public void setRelationList(List<EvaluateQuickRelationBean> relationList) {
        this.relationList = relationList;
    }

    public void setScore(Float score) {
        this.score = score;
    }

    public void setStallId(Long stallId) {
        this.stallId = stallId;
    }

    public void setStallNumber(String stallNumber) {
        this.stallNumber = stallNumber;
    }

    public void setStallTypeName(String stallTypeName) {
        this.stallTypeName = stallTypeName;
    }

    public void setTimesSearch(String timesSearch) {
        this.timesSearch = timesSearch;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }
}
