// Stand-in for XUpdate (com.xuexiang.xupdate), not the library.
package com.xuexiang.xupdate.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

public final class UpdateUtils {

    private static final String PREFS = "xupdate_prefs";
    private static final String KEY_IGNORE_VERSION = "xupdate_ignore_version";

    private UpdateUtils() {
    }

    /**
     * The installed versionCode of this app, or -1 if it can't be read.
     */
    public static int getVersionCode(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                return (int) info.getLongVersionCode();
            }
            return info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return -1;
        }
    }

    /**
     * Remembers a version the user chose to skip; an empty name forgets it.
     */
    public static boolean saveIgnoreVersion(Context context, String newVersion) {
        return prefs(context).edit().putString(KEY_IGNORE_VERSION, newVersion).commit();
    }

    public static boolean isIgnoreVersion(Context context, String newVersion) {
        String ignored = prefs(context).getString(KEY_IGNORE_VERSION, "");
        return ignored != null && !ignored.isEmpty() && ignored.equals(newVersion);
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
