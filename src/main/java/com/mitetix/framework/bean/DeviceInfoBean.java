/*
 * Wraps a business code around a nested content object that holds a device id and a device name.
 * Reading the device takes two steps, getContent and then its getter, and content may be null.
 */
package com.mitetix.framework.bean;

import java.io.Serializable;

public class DeviceInfoBean implements Serializable {

    private Integer bizCode;
    private ContentDTO content;

    public Integer getBizCode() {
        return bizCode;
    }

    public ContentDTO getContent() {
        return content;
    }

    public void setBizCode(Integer bizCode) {
        this.bizCode = bizCode;
    }

    public void setContent(ContentDTO content) {
        this.content = content;
    }

    /**
     * Static and Serializable itself, so serializing the outer bean can also write this content
     * object.
     */
    public static class ContentDTO implements Serializable {

        private String deviceId;
        private String deviceName;

        public String getDeviceId() {
            return deviceId;
        }

        public String getDeviceName() {
            return deviceName;
        }

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }

        public void setDeviceName(String deviceName) {
            this.deviceName = deviceName;
        }
    }
}
