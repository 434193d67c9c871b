/*
 * Holds one message with a title, content, creation time, id, type and read mark. The bean only
 * stores them, so marking a message read means calling setIsRead.
 */
package com.mitetix.framework.bean;

import java.io.Serializable;

public class MerchantMessageBean implements Serializable {

    private String content;
    private String createTime;
    private Long id;
    /**
     * An Integer rather than a boolean, so it can be null as well as any number, and unboxing a
     * null throws NullPointerException.
     */
    private Integer isRead;
    private String title;
    private Integer type;

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public Long getId() {
        return id;
    }

    public Integer getIsRead() {
        return isRead;
    }

    public String getTitle() {
        return title;
    }

    public Integer getType() {
        return type;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIsRead(Integer isRead) {
        this.isRead = isRead;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
