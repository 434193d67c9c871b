/*
 * Serializable holder for an app version record with plain accessors. The setters store values as
 * given, without checks, and every field starts as null.
 */
package com.mitetix.framework.bean;

import java.io.Serializable;

public class AppVersionBean implements Serializable {

    private String clientNo;
    private String content;
    /**
     * A boxed Integer, so it stays null when never set; unboxing a null getIsUpdate() into an int
     * throws.
     */
    private Integer isUpdate;
    private String url;

    public String getClientNo() {
        return clientNo;
    }

    public String getContent() {
        return content;
    }

    public Integer getIsUpdate() {
        return isUpdate;
    }

    public String getUrl() {
        return url;
    }

    public void setClientNo(String clientNo) {
        this.clientNo = clientNo;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setIsUpdate(Integer isUpdate) {
        this.isUpdate = isUpdate;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
