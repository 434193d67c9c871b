/*
 * Serializable holder for several image strings, a logo url and a status. stallImages keeps raw
 * JSON text, and getStallImageList parses it with Gson, through GsonUtils, on every call. Setting
 * stallImages therefore changes what the next list read returns.
 */
package com.mitetix.framework.bean;

import com.mitetix.framework.utils.GsonUtils;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class TempModel implements Serializable {

    private String creditReportImg;

    private String driverCardImg;

    private String healthImg;

    private String licenseImg;

    private String logoUrl;

    private String stallImages;

    private int status;

    private String travelCardImg;

    public String getCreditReportImg() {
        return creditReportImg;
    }

    public String getDriverCardImg() {
        return driverCardImg;
    }

    public String getHealthImg() {
        return healthImg;
    }

    public String getLicenseImg() {
        return licenseImg;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public List<String> getStallImageList() {
        // Null and "" both yield a fresh empty ArrayList, so callers can iterate the result
        // without a null check.
        if (stallImages == null || stallImages.isEmpty()) {
            return new ArrayList<>();
        }
        // The anonymous TypeToken subclass captures the generic List<String> type, which erasure
        // would drop from a plain List.class.
        Type type = new TypeToken<List<String>>() {
        }.getType();
        // For example, ["a.jpg","b.jpg"] becomes a two-element list. Editing that list never
        // writes back to stallImages.
        return (List<String>) GsonUtils.INSTANCE.fromJsonType(stallImages, type);
    }

    public String getStallImages() {
        return stallImages;
    }

    public int getStatus() {
        return status;
    }

    public String getTravelCardImg() {
        return travelCardImg;
    }

    public void setCreditReportImg(String creditReportImg) {
        this.creditReportImg = creditReportImg;
    }

    public void setDriverCardImg(String driverCardImg) {
        this.driverCardImg = driverCardImg;
    }

    public void setHealthImg(String healthImg) {
        this.healthImg = healthImg;
    }

    public void setLicenseImg(String licenseImg) {
        this.licenseImg = licenseImg;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public void setStallImages(String stallImages) {
        this.stallImages = stallImages;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTravelCardImg(String travelCardImg) {
        this.travelCardImg = travelCardImg;
    }
}
