/*
 * Carries one banner entry: an image address, a title, and a jump type with its parameter. There
 * is no logic here, and every field starts null and changes only through its setter.
 */
package com.mitetix.framework.bean;

import java.io.Serializable;

public class BannerBean implements Serializable {

    private String imgUrl;
    private String jumpParam;
    /**
     * Boxed, so it is null when never set, and unboxing it straight to int then throws
     * NullPointerException.
     */
    private Integer jumpType;
    private String title;

    public String getImgUrl() {
        return imgUrl;
    }

    public String getJumpParam() {
        return jumpParam;
    }

    public Integer getJumpType() {
        return jumpType;
    }

    public String getTitle() {
        return title;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setJumpParam(String jumpParam) {
        this.jumpParam = jumpParam;
    }

    public void setJumpType(Integer jumpType) {
        this.jumpType = jumpType;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
