package com.dalrivia.pushlib.sdk;

import android.content.Context;

/**
 * 阐述：推送接口
 */
public interface IPushDzw {

    /**
     * 初始化推送SDK
     */
    void init(Context context);

    /**
     * 停止推送
     */
    void pausePush();

    /**
     * 恢复推送
     */
    void resumePush();

    /**
     * 清除角标和通知栏
     */
    void clearNotifications();

    /**
     * 获取当前设备的品牌
     */
    String getDeviceBrand();

    /**
     * 获取当前的registrationId
     */
    String getRegistrationId();

    /**
     * 获取已缓存的registrationId
     */
    String getStoredRegId();
}
