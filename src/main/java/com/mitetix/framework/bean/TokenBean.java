/*
 * Serializable holder of a token string, stored together with a user id, user type, login address
 * and phone model.
 */
package com.mitetix.framework.bean;

import java.io.Serializable;

public class TokenBean implements Serializable {

    private String loginAddress;

    private String phoneModel;

    private String token;

    /**
     * userId and userType are boxed, so an unset value is null. Unboxing either to long or int
     * without a check throws NullPointerException.
     */
    private Long userId;

    private Integer userType;

    public String getLoginAddress() {
        return loginAddress;
    }

    public String getPhoneModel() {
        return phoneModel;
    }

    public String getToken() {
        return token;
    }

    public Long getUserId() {
        return userId;
    }

    public Integer getUserType() {
        return userType;
    }

    public void setLoginAddress(String loginAddress) {
        this.loginAddress = loginAddress;
    }

    public void setPhoneModel(String phoneModel) {
        this.phoneModel = phoneModel;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public void setUserType(Integer userType) {
        this.userType = userType;
    }
}
