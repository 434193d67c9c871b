/*
 * Holds a merchant's balance figures, a merchant id and a password as a Serializable bean with no
 * logic; all fields start null.
 */
package com.mitetix.framework.bean;

import java.io.Serializable;

public class MerchantBalanceBean implements Serializable {
//    availableBalance	可用余额
//    balance	余额
//    cashAmount	提现中资金
//    frozenBalance	冻结余额
//    merchantId	商户id
//    password	支付密码
//    todayAmount	今日收入

    private String availableBalance;
    /**
     * Every money figure here is a String, not a number, so sums or comparisons, such as checking
     * availableBalance against balance, need parsing by the caller. Nothing in this class keeps
     * the figures consistent with each other.
     */
    private String balance;
    private String cashAmount;
    private String frozenBalance;
    private Long merchantId;
    /**
     * password is a plain String that the class stores and returns exactly as set, with no
     * transformation.
     */
    private String password;
    private String todayAmount;

    public String getAvailableBalance() {
        return availableBalance;
    }

    public String getBalance() {
        return balance;
    }

    public String getCashAmount() {
        return cashAmount;
    }

    public String getFrozenBalance() {
        return frozenBalance;
    }

    public Long getMerchantId() {
        return merchantId;
    }

    public String getPassword() {
        return password;
    }

    public String getTodayAmount() {
        return todayAmount;
    }

    public void setAvailableBalance(String availableBalance) {
        this.availableBalance = availableBalance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setCashAmount(String cashAmount) {
        this.cashAmount = cashAmount;
    }

    public void setFrozenBalance(String frozenBalance) {
        this.frozenBalance = frozenBalance;
    }

    public void setMerchantId(Long merchantId) {
        this.merchantId = merchantId;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setTodayAmount(String todayAmount) {
        this.todayAmount = todayAmount;
    }
}
