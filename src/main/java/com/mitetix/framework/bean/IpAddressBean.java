/*
 * Holds ten String values, one of them an ip string, with a getter and setter each. It does no
 * parsing or validation and sets no defaults, so every field reads null until set, and it is not
 * Serializable.
 */
package com.mitetix.framework.bean;

public class IpAddressBean {

    private String addr;
    private String city;
    private String cityCode;
    /**
     * err is a plain String kept beside the other values. Setting it does not clear or check the
     * other fields, so callers must read it themselves.
     */
    private String err;
    /**
     * ip is stored as given, with no check that it is a well-formed address.
     */
    private String ip;
    private String pro;
    private String proCode;
    private String region;
    private String regionCode;
    private String regionNames;

    public String getAddr() {
        return addr;
    }

    public String getCity() {
        return city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getErr() {
        return err;
    }

    public String getIp() {
        return ip;
    }

    public String getPro() {
        return pro;
    }

    public String getProCode() {
        return proCode;
    }

    public String getRegion() {
        return region;
    }

    public String getRegionCode() {
        return regionCode;
    }

    public String getRegionNames() {
        return regionNames;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setErr(String err) {
        this.err = err;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setPro(String pro) {
        this.pro = pro;
    }

    public void setProCode(String proCode) {
        this.proCode = proCode;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setRegionCode(String regionCode) {
        this.regionCode = regionCode;
    }

    public void setRegionNames(String regionNames) {
        this.regionNames = regionNames;
    }
}
