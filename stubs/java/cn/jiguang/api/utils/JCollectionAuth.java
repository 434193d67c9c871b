// Stand-in for JCore (cn.jiguang.sdk:jcore), not the library.
package cn.jiguang.api.utils;

import android.content.Context;

/**
 * Whether the user allowed the SDK to run; JPushInterface.init does nothing until it is granted.
 */
public final class JCollectionAuth {

    private static final String PREFS = "jpush_standin";
    private static final String KEY_AUTH = "collection_auth";

    private JCollectionAuth() {
    }

    public static void setAuth(Context context, boolean auth) {
        context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE)
                .edit().putBoolean(KEY_AUTH, auth).apply();
    }

    public static boolean getAuth(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE)
                .getBoolean(KEY_AUTH, false);
    }
}
