/*
 * Checks by exact name whether a process appears in ActivityManager's list of running app
 * processes.
 */
package com.mitetix.merchant.service;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

public class SystemUtils {
    public static boolean isProcessRunning(Context context, String processName) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);//获取android当前可运行的进程
        List<ActivityManager.RunningAppProcessInfo> procList = activityManager.getRunningAppProcesses();

        for (ActivityManager.RunningAppProcessInfo appProcess : procList) {//遍历进程列表按名字查找进程
            // Uses equals, so the name must match exactly, including any colon suffix.
            if (processName.equals(appProcess.processName)) {
                return true;
            }
        }
        return false;
    }
}
