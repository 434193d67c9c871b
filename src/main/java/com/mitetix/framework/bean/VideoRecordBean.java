/*
 * Holds one video entry: a title, a cover image address and the video address, all strings stored
 * without checks and null until set.
 */
package com.mitetix.framework.bean;

import java.io.Serializable;

public class VideoRecordBean implements Serializable {

    private String coverUrl;
    private String title;
    private String videoUrl;

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
