/*
 * Describes one bank card or account entry: the card number, bank name and logo, card type, an
 * integer type, a default mark, and the holder's nickname, avatar address and phone. It only
 * stores and returns values, with no formatting or checks.
 */
package com.mitetix.framework.bean;

import java.io.Serializable;

public class MerchantBankCardBean implements Serializable {

    /**
     * Returned exactly as stored, in full.
     */
    private String bankCardNo;
    private String bankLogo;
    private String bankName;
    private String cardType;
    private String headimgurl;
    /**
     * A boxed Long that stays null until it is set.
     */
    private Long id;
    /**
     * An Integer, not a boolean, so it may be null, and which values count as default is not
     * decided here.
     */
    private Integer isDefault;
    private String nickname;
    private String phoneMob;
    /**
     * Kept apart from the String cardType; the two are never checked against each other.
     */
    private Integer type;

    public String getBankCardNo() {
        return bankCardNo;
    }

    public String getBankLogo() {
        return bankLogo;
    }

    public String getBankName() {
        return bankName;
    }

    public String getCardType() {
        return cardType;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public Long getId() {
        return id;
    }

    public Integer getIsDefault() {
        return isDefault;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPhoneMob() {
        return phoneMob;
    }

    public Integer getType() {
        return type;
    }

    public void setBankCardNo(String bankCardNo) {
        this.bankCardNo = bankCardNo;
    }

    public void setBankLogo(String bankLogo) {
        this.bankLogo = bankLogo;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIsDefault(Integer isDefault) {
        this.isDefault = isDefault;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPhoneMob(String phoneMob) {
        this.phoneMob = phoneMob;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
