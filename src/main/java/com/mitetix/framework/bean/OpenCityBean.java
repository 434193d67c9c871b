/*
 * Pairs a city id with its name; the id is a boxed Long that is null until set, and neither value
 * is checked.
 */
package com.mitetix.framework.bean;

import java.io.Serializable;

public class OpenCityBean implements Serializable {

    private Long cityId;
    private String cityName;

    public Long getCityId() {
        return cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityId(Long cityId) {
        this.cityId = cityId;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }
}
