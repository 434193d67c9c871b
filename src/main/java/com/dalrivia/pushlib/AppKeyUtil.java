/*
 * Reads push vendor app ids, keys and secrets from the application's manifest meta-data, each
 * public getter passing a fixed key to one shared lookup.
 */
package com.dalrivia.pushlib;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.Log;

public class AppKeyUtil {
    /**
     * 通过Key获取MetaData值
     */
    private static String getMetaData(Context ctx, String key) {
        // Any failure, including a missing meta-data bundle or key, where getString yields null
        // and trim throws, is caught and ends in an empty string, so callers get "" rather than
        // null.
        try {
            ApplicationInfo applicationInfo = ctx.getPackageManager()
                    .getApplicationInfo(ctx.getPackageName(), PackageManager.GET_META_DATA);
            // Only the key name is logged, not the value read.
            Log.d("KeyManagerUtil", "read meta-data " + key);
            return applicationInfo.metaData.getString(key).trim();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 获取小米的AppId
     */
    public static String getXiaoMiAppId(Context ctx) {
        return getMetaData(ctx, "xiaoMiAppId");
    }

    /**
     * 获取小米的AppKey
     */
    public static String getXiaoMiAppKey(Context ctx) {
        return getMetaData(ctx, "xiaoMiAppKey");
    }

    /**
     * 获取oppo的AppId
     */
    public static String getOppoAppId(Context ctx) {
        return getMetaData(ctx, "oppoAppId");
    }

    /**
     * 获取oppo的AppKey
     */
    public static String getOppoAppKey(Context ctx) {
        return getMetaData(ctx, "oppoAppKey");
    }

    /**
     * 获取oppo的AppSecret
     */
    public static String getOppoAppSecret(Context ctx) {
        return getMetaData(ctx, "oppoAppSecret");
    }

}
