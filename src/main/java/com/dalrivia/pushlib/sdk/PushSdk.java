/*
 * Wraps the JPush SDK behind IPushDzw as one shared instance returned by getInstance. init stores
 * the context that the process check and the notification and ID methods read. It then starts
 * JPush at most once, and only in the app's main process after the merchant has accepted the
 * privacy agreement. Until a context is known, the ID methods return empty strings, while
 * clearNotifications falls back to the application object. The brand checks compare SystemUtil's
 * brand string with fixed lowercase names.
 */
package com.dalrivia.pushlib.sdk;

import android.app.ActivityManager;
import android.content.Context;
import android.util.Log;

import cn.jiguang.api.utils.JCollectionAuth;
import cn.jpush.android.api.JPushInterface;

import com.mitetix.framework.BaseApplication;
import com.mitetix.framework.sp.MerchantSp;
import com.mitetix.framework.utils.LogX;
import com.dalrivia.pushlib.SPUtils;
import com.dalrivia.pushlib.SystemUtil;

import java.util.List;

/**
 * 阐述：极光推送SDK
 */
public class PushSdk implements IPushDzw {

    /**
     * 品牌判断常量
     */
    private static final String BRAND_HUAWEI = "huawei";
    private static final String BRAND_OPPO = "oppo";
    private static final String BRAND_XIAOMI = "xiaomi";
    private static final String BRAND_VIVO = "vivo";

    /**
     * 单例对象
     */
    private static PushSdk INSTANCE = new PushSdk();

    /**
     * 是否已初始化SDK
     */
    private boolean initialized = false;

    /**
     * 全局应用上下文
     */
    private Context context;

    private PushSdk() {
    }

    /**
     * 提供实例对外获取
     */
    public static IPushDzw getInstance() {
        return INSTANCE;
    }

    /**
     * 初始化Push服务
     */
    @Override
    public void init(Context context) {
        /**
         * 先暂存当前应用上下文
         */
        this.context = context;
        // The privacy flag is read again on each call, and initialized stays false until all three
        // checks pass, so calling init again after consent can still start JPush.
        boolean readPrivacy = MerchantSp.INSTANCE.isReadPrivacy(); // 判断是否同意了隐私协议
        // 判断是否在主进程 且未初始化SDK 且已经同意了隐私协议
        if (isMainProcess() && readPrivacy && !initialized) {
            // The flag is set before the SDK calls, so any later init call skips the whole JPush
            // setup.
            initialized = true; //标记为已初始化
            Log.d(getClass().getSimpleName(), SystemUtil.getDeviceBrand());
            //调试模式
            JPushInterface.setDebugMode(false);
            //授权SDK采集
            JCollectionAuth.setAuth(context, true);
            //初始化SDK
            JPushInterface.init(context);
        }
    }

    /**
     * 判断是否在主进程
     */
    private boolean isMainProcess() {
        //拿到进程管理者ACTIVITY_SERVICE
        ActivityManager am = ((ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE));
        //获取进程列表
        List<ActivityManager.RunningAppProcessInfo> processInfos = am.getRunningAppProcesses();
        //获取包名
        String mainProcessName = context.getPackageName();
        //获取当前进程号
        int myPid = android.os.Process.myPid();
        //遍历进行匹配，如果返回true，则为主进程
        for (ActivityManager.RunningAppProcessInfo info : processInfos) {
            // Matching the pid finds this process's entry, and matching its name against the
            // package name rejects the app's secondary processes, whose names add a colon suffix
            // to the package.
            if (info.pid == myPid && mainProcessName.equals(info.processName)) {
                return true;
            }
        }
        // No entry matched this process as the main one, so init leaves JPush untouched.
        return false;
    }

    /**
     * 打印函数
     */
    private void log(String action, String result) {
        LogX.print(action, result);
    }

    /**
     * 清理通知栏和Badge数字
     */
    @Override
    public void clearNotifications() {
        // This lets the method work before init has run; the fallback stays in the field for later
        // calls.
        if (context == null) {
            context = BaseApplication.application;
        }
        if (context != null) {
            // A badge count of 0 clears the launcher badge, then the notifications themselves are
            // removed.
            JPushInterface.setBadgeNumber(context, 0);
            JPushInterface.clearAllNotifications(context);
        }
    }

    /**
     * 获取当前Android机型品牌
     */
    @Override
    public String getDeviceBrand() {
        return SystemUtil.getDeviceBrand();
    }

    /**
     * 获取registrationId
     */
    @Override
    public String getRegistrationId() {
        // Returns an empty string rather than null when no context has been supplied.
        String regId = "";
        if (context == null) {
            return regId;
        }
        regId = JPushInterface.getRegistrationID(context);
        return regId;
    }

    /**
     * 获取缓存的registrationId
     */
    @Override
    public String getStoredRegId() {
        // The cached ID is the one the Xiaomi receiver saves through SPUtils on a successful
        // register result.
        if (context == null) {
            return "";
        }
        return SPUtils.getInstance().getRegisterId(context);
    }

    /**
     * 判断是否华为
     *
     * @return boolean
     */
    public boolean isHuawei() {
        // The match is exact and case-sensitive, so this is true only when SystemUtil reports the
        // brand in the same lowercase form as the constant.
        return SystemUtil.getDeviceBrand().equals(BRAND_HUAWEI);
    }

    /**
     * 判断是否OPPO手机
     */
    public boolean isOppo() {
        return SystemUtil.getDeviceBrand().equals(BRAND_OPPO);
    }

    /**
     * 判断是否Vivo手机
     */
    public boolean isVivo() {
        return SystemUtil.getDeviceBrand().equals(BRAND_VIVO);
    }

    /**
     * 判断是否小米手机
     */
    public boolean isXiaomi() {
        return SystemUtil.getDeviceBrand().equals(BRAND_XIAOMI);
    }

    @Override
    public void pausePush() {
    }

    @Override
    public void resumePush() {
    }
}
