/*
 * Groups a device name, an ip, an ipAddress string and a client type so they can be passed
 * together; only clientType has a default.
 */
package com.mitetix.framework.bean;

/**
 * <p>描述：登录参数传递</p>
 */
public class LoginLog {

  private String deviceName; //登录设备信息
  /**
   * clientType is a primitive int that starts at 2, so it is never null and reads 2 unless
   * setClientType changes it.
   */
  private int clientType = 2; //设备类型
  private String ip;
  private String ipAddress;

  public int getClientType() {
    return clientType;
  }

  public String getDeviceName() {
    return deviceName;
  }

  public String getIp() {
    return ip;
  }

  public String getIpAddress() {
    return ipAddress;
  }

  public void setClientType(int clientType) {
    this.clientType = clientType;
  }

  public void setDeviceName(String deviceName) {
    this.deviceName = deviceName;
  }

  public void setIp(String ip) {
    this.ip = ip;
  }

  public void setIpAddress(String ipAddress) {
    this.ipAddress = ipAddress;
  }

}
