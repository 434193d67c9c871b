/*
 * Holds one question entry as a title and a content string, both null until set and never checked
 * here.
 */
package com.mitetix.framework.bean;

import java.io.Serializable;

public class CommonProblemBean implements Serializable {

    private String content;
    private String title;

    public String getContent() {
        return content;
    }

    public String getTitle() {
        return title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
