// Stand-in for JPush (cn.jiguang.sdk:jpush), not the library. It reaches no push server: it
// registers locally and delivers to the app's receiver what JPushStandIn is given.
package cn.jpush.android.api;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import cn.jiguang.api.utils.JCollectionAuth;

import java.security.SecureRandom;

public class JPushInterface {

    static final String TAG = "JPush";
    private static final String KEY_REGISTRATION_ID = "registration_id";
    private static final String KEY_BADGE = "badge_number";

    static boolean debug;

    /**
     * With debug on, the stand-in logs each delivery.
     */
    public static void setDebugMode(boolean debugMode) {
        debug = debugMode;
    }

    /**
     * Without JCollectionAuth granted this does nothing. Otherwise the app gets a registration id
     * (made once and kept), then onRegister and onConnected(true) on the main thread, as after a
     * successful connection.
     */
    public static void init(Context context) {
        final Context app = context.getApplicationContext();
        if (!JCollectionAuth.getAuth(app)) {
            Log.w(TAG, "init skipped: JCollectionAuth.setAuth(context, true) has not been called");
            return;
        }
        String regId = JPushStandIn.prefs(app).getString(KEY_REGISTRATION_ID, null);
        if (regId == null) {
            // The registration id is 19 random hex characters made on the device and kept in
            // preferences; the real SDK gets its id from the push server.
            byte[] bytes = new byte[10];
            new SecureRandom().nextBytes(bytes);
            StringBuilder sb = new StringBuilder();
            for (byte b : bytes) {
                sb.append(String.format("%02x", b));
            }
            regId = sb.substring(0, 19);
            JPushStandIn.prefs(app).edit().putString(KEY_REGISTRATION_ID, regId).apply();
        }
        final String id = regId;
        // onRegister and onConnected(true) arrive on the next main-loop turn with no network,
        // whereas the real SDK reports them only once it reaches the server.
        new Handler(Looper.getMainLooper()).post(() -> {
            JPushStandIn.deliverRegister(app, id);
            JPushStandIn.deliverConnected(app, true);
        });
    }

    /**
     * Empty until init has run with the auth granted.
     */
    public static String getRegistrationID(Context context) {
        return JPushStandIn.prefs(context).getString(KEY_REGISTRATION_ID, "");
    }

    /**
     * Launchers show badges in vendor-specific ways; the stand-in keeps the number, readable
     * through JPushStandIn.getBadgeNumber.
     */
    public static void setBadgeNumber(Context context, int num) {
        JPushStandIn.prefs(context).edit().putInt(KEY_BADGE, num).apply();
    }

    static int getBadgeNumber(Context context) {
        return JPushStandIn.prefs(context).getInt(KEY_BADGE, 0);
    }

    /**
     * Removes every notification the SDK has shown.
     */
    public static void clearAllNotifications(Context context) {
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        for (Integer id : JPushStandIn.takeShownNotificationIds()) {
            nm.cancel(JPushStandIn.NOTIFICATION_TAG, id);
        }
    }
}
