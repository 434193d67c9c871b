/*
 * Serializable record of one order: buyer, merchant, market and stall identity, amounts kept as
 * strings, coupon and evaluation data, payment details, status, refund reason with its images, and
 * timestamps. Most accessors pass values through unchanged. The two amount getters turn empty
 * input into "0" and trim spaces, and the refund image getter parses a stored JSON string into a
 * list through GsonUtils on every call. Several fields start with defaults, so a freshly built or
 * partly filled order still yields usable values.
 */
package com.mitetix.framework.bean;

import android.text.TextUtils;

import com.mitetix.framework.utils.GsonUtils;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.List;

public class OrderBean implements Serializable {

    /**
     * Amounts are held as text, so callers must parse them before doing arithmetic.
     * getActualAmount and getTotalAmount never return null.
     */
    private String actualAmount = "0";//实际支付金额
    private String couponAmount;//优惠金额
    private Long couponId;
    private Integer couponSize;
    private String createTimes;
    private EvaluateBean evaluate;
    private String evaluateAmount;//评价金额
    /**
     * Defaults to 0, as orderType defaults to 1, so both read those values until overwritten; a
     * setter passing null still stores null.
     */
    private Integer isReturn = 0; //是否已申请返款
    private Long marketId;
    private Long merchantId;
    private String merchantLogo;
    private String nickName;
    private String orderNo;
    private Integer orderType = 1; //订单类型
    private String payAmount;
    private String payTime;
    private String paymentName;
    private String paymentType;
    private String phoneMob;
    /**
     * Starts at 0d so the proportion reads as zero, not null, on a new order.
     */
    private Double proportion = 0d;
    private String refundReason; //原因
    /**
     * Stored as one JSON text and turned into a list only by getRefundReasonImages;
     * setRefundReasonImages takes that raw text.
     */
    private String refundReasonImages;//图片
    private Integer refundReasonType; //退款原因类型
    private String remark;
    private Long stallId;
    private String stallName;
    private String stallNumber;
    private Long stallTypeId;
    private String stallTypeName;
    private Integer status;
    private String timesSearch;
    private String totalAmount = "0";
    private Long userId;

    public String getActualAmount() {
        // Null or empty gives "0"; otherwise the value is trimmed, so " 12.50 " returns "12.50". A
        // string of only spaces passes the empty check and trims to "", so the result can still be
        // blank.
        return TextUtils.isEmpty(actualAmount) ? "0" : actualAmount.trim();
    }

    public String getCouponAmount() {
        return couponAmount;
    }

    public Long getCouponId() {
        return couponId;
    }

    public Integer getCouponSize() {
        return couponSize;
    }

    public String getCreateTimes() {
        return createTimes;
    }

    public EvaluateBean getEvaluate() {
        return evaluate;
    }

    public String getEvaluateAmount() {
        return evaluateAmount;
    }

    public Integer getIsReturn() {
        return isReturn;
    }

    public Long getMarketId() {
        return marketId;
    }

    public Long getMerchantId() {
        return merchantId;
    }

    public String getMerchantLogo() {
        return merchantLogo;
    }

    public String getNickName() {
        return nickName;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public Integer getOrderType() {
        return orderType;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public String getPayTime() {
        return payTime;
    }

    public String getPaymentName() {
        return paymentName;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public String getPhoneMob() {
        return phoneMob;
    }

    public Double getProportion() {
        return proportion;
    }

    public String getRefundReason() {
        return refundReason;
    }

    /**
     * Returns null, not an empty list, when no image text is stored, so callers must null-check
     * before iterating.
     */
    public List<String> getRefundReasonImages() {
        if (null == refundReasonImages || refundReasonImages.isEmpty()) {
            return null;
        }

        // The anonymous TypeToken subclass captures the full generic type List<String>, which
        // erasure would otherwise drop, so the JSON array is read as a list of strings. The text
        // is parsed again on each call and nothing is cached.
        return GsonUtils.INSTANCE.fromJsonType(refundReasonImages, new TypeToken<List<String>>() {
        }.getType());
    }

    public Integer getRefundReasonType() {
        return refundReasonType;
    }

    public String getRemark() {
        return remark;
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

    public Integer getStatus() {
        return status;
    }

    public String getTimesSearch() {
        return timesSearch;
    }

    public String getTotalAmount() {
        // Same handling as getActualAmount: null or "" becomes "0", and " 30 " becomes "30".
        return TextUtils.isEmpty(totalAmount) ? "0" : totalAmount.trim();
    }

    public Long getUserId() {
        return userId;
    }

    /**
     * Stores the raw value, so null or padded text stays in the field; only the getter changes it.
     */
    public void setActualAmount(String actualAmount) {
        this.actualAmount = actualAmount;
    }

    public void setCouponAmount(String couponAmount) {
        this.couponAmount = couponAmount;
    }

    public void setCouponId(Long couponId) {
        this.couponId = couponId;
    }

    public void setCouponSize(Integer couponSize) {
        this.couponSize = couponSize;
    }

    public void setCreateTimes(String createTimes) {
        this.createTimes = createTimes;
    }

    public void setEvaluate(EvaluateBean evaluate) {
        this.evaluate = evaluate;
    }

    public void setEvaluateAmount(String evaluateAmount) {
        this.evaluateAmount = evaluateAmount;
    }

    public void setIsReturn(Integer isReturn) {
        this.isReturn = isReturn;
    }

    public void setMarketId(Long marketId) {
        this.marketId = marketId;
    }

    public void setMerchantId(Long merchantId) {
        this.merchantId = merchantId;
    }

    public void setMerchantLogo(String merchantLogo) {
        this.merchantLogo = merchantLogo;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrderType(Integer orderType) {
        this.orderType = orderType;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public void setPaymentName(String paymentName) {
        this.paymentName = paymentName;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public void setPhoneMob(String phoneMob) {
        this.phoneMob = phoneMob;
    }

    public void setProportion(Double proportion) {
        this.proportion = proportion;
    }

    public void setRefundReason(String refundReason) {
        this.refundReason = refundReason;
    }

    /**
     * Expects the JSON text form, not a list; the matching getter parses it.
     */
    public void setRefundReasonImages(String refundReasonImages) {
        this.refundReasonImages = refundReasonImages;
    }

    public void setRefundReasonType(Integer refundReasonType) {
        this.refundReasonType = refundReasonType;
    }

    public void setRemark(String remark) {
        this.remark = remark;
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

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setTimesSearch(String timesSearch) {
        this.timesSearch = timesSearch;
    }

    /**
     * Like setActualAmount, this keeps the raw text; storing null here makes getTotalAmount return
     * "0".
     */
    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

}
