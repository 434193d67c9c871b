/*
 * Stores and reads one push registration id in a private SharedPreferences file through a single
 * shared instance.
 */
package com.dalrivia.pushlib;

import android.content.Context;
import android.content.SharedPreferences;

public class SPUtils {
    private static final SPUtils instance = new SPUtils();

    private String prefsName = "pushSdk";
    private String registerIdKey = "keyRegisterID";

    public static SPUtils getInstance() {
        return instance;
    }
    /**
     * 记录注册ID
     */
    public void saveRegisterId(Context ctx, String registerId) {
        SharedPreferences mSharedPreferences = ctx.getSharedPreferences(prefsName,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString(registerIdKey, registerId);
        // commit writes synchronously, so a following getRegisterId sees the new id.
        editor.commit();
    }

    /**
     * 获取注册ID
     */
    public String getRegisterId(Context ctx) {
        SharedPreferences mSharedPreferences = ctx.getSharedPreferences(prefsName,
                Context.MODE_PRIVATE);
        // Returns an empty string when no id has been saved yet.
        return mSharedPreferences.getString(registerIdKey, "");
    }
}
