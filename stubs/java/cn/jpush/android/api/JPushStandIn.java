// Stand-in for JPush (cn.jiguang.sdk:jpush), not the library: this class is not part of JPush's
// API. It plays the push server's part, so a run or a test can push a message to the app. Each
// event goes, as the SDK would send it, to every receiver the manifest declares for
// ACTION_RECEIVE_MESSAGE within the app's package (a JPushMessageReceiver subclass).
package cn.jpush.android.api;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import cn.jpush.android.service.JPushMessageReceiver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class JPushStandIn {

    public static final String ACTION_RECEIVE_MESSAGE = "cn.jpush.android.intent.RECEIVE_MESSAGE";

    public static final String EXTRA_EVENT = "cn.jpush.android.standin.EVENT";
    public static final String EVENT_REGISTER = "register";
    public static final String EVENT_CONNECTED = "connected";
    public static final String EVENT_MESSAGE = "message";
    public static final String EVENT_NOTIFICATION_ARRIVED = "notification_arrived";
    public static final String EVENT_NOTIFICATION_OPENED = "notification_opened";
    public static final String EVENT_NOTIFICATION_DISMISSED = "notification_dismissed";
    public static final String EVENT_COMMAND = "command";

    public static final String EXTRA_REGISTRATION_ID = "registration_id";
    public static final String EXTRA_CONNECTED = "connected";
    public static final String EXTRA_MSG_ID = "msg_id";
    public static final String EXTRA_NOTIFICATION_ID = "notification_id";
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_CONTENT = "content";
    public static final String EXTRA_EXTRAS = "extras";
    public static final String EXTRA_CONTENT_TYPE = "content_type";
    public static final String EXTRA_CMD = "cmd";
    public static final String EXTRA_ERROR_CODE = "error_code";
    public static final String EXTRA_CMD_EXTRA = "cmd_extra";

    static final String NOTIFICATION_TAG = "jpush";
    private static final String CHANNEL_ID = "jpush_standin";
    private static final String PREFS = "jpush_standin";

    private static int nextId = 1;
    private static final Map<Integer, Bundle> shown = new HashMap<>();

    private JPushStandIn() {
    }

    /**
     * A custom message: reaches onMessage only, nothing is shown.
     *
     * @return whether any receiver got it
     */
    public static boolean deliverMessage(Context context, String title, String message, String extrasJson) {
        Intent intent = event(EVENT_MESSAGE);
        intent.putExtra(EXTRA_MSG_ID, newMessageId());
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_CONTENT, message);
        intent.putExtra(EXTRA_CONTENT_TYPE, "text");
        intent.putExtra(EXTRA_EXTRAS, extrasJson);
        return send(context, intent);
    }

    /**
     * A notification: shown in the status bar, then onNotifyMessageArrived. Tapping it calls
     * onNotifyMessageOpened and swiping it away onNotifyMessageDismiss, as
     * {@link #openNotification} and {@link #dismissNotification} do.
     *
     * @param extrasJson a JSON object as text, e.g. {"messageType":"3"}
     * @return the notification id
     */
    public static int deliverNotification(Context context, String title, String content, String extrasJson) {
        Context app = context.getApplicationContext();
        int id;
        synchronized (shown) {
            id = nextId++;
        }
        Intent intent = event(EVENT_NOTIFICATION_ARRIVED);
        intent.putExtra(EXTRA_MSG_ID, newMessageId());
        intent.putExtra(EXTRA_NOTIFICATION_ID, id);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_CONTENT, content);
        intent.putExtra(EXTRA_EXTRAS, extrasJson == null ? "{}" : extrasJson);
        synchronized (shown) {
            shown.put(id, intent.getExtras());
        }
        showNotification(app, id, intent);
        send(app, intent);
        return id;
    }

    /**
     * What tapping a shown notification does: it is removed and onNotifyMessageOpened runs.
     *
     * @return false if no such notification is shown
     */
    public static boolean openNotification(Context context, int notificationId) {
        return endNotification(context, notificationId, EVENT_NOTIFICATION_OPENED);
    }

    /**
     * What swiping a shown notification away does: onNotifyMessageDismiss runs.
     */
    public static boolean dismissNotification(Context context, int notificationId) {
        return endNotification(context, notificationId, EVENT_NOTIFICATION_DISMISSED);
    }

    /**
     * A command result, e.g. cmd 10000 with extra {token, platform} when a vendor channel
     * registered.
     */
    public static boolean deliverCommand(Context context, int cmd, int errorCode, String msg, Bundle extra) {
        Intent intent = event(EVENT_COMMAND);
        intent.putExtra(EXTRA_CMD, cmd);
        intent.putExtra(EXTRA_ERROR_CODE, errorCode);
        intent.putExtra(EXTRA_CONTENT, msg);
        intent.putExtra(EXTRA_CMD_EXTRA, extra);
        return send(context, intent);
    }

    public static int getBadgeNumber(Context context) {
        return JPushInterface.getBadgeNumber(context);
    }

    static boolean deliverRegister(Context context, String registrationId) {
        Intent intent = event(EVENT_REGISTER);
        intent.putExtra(EXTRA_REGISTRATION_ID, registrationId);
        return send(context, intent);
    }

    static boolean deliverConnected(Context context, boolean connected) {
        Intent intent = event(EVENT_CONNECTED);
        intent.putExtra(EXTRA_CONNECTED, connected);
        return send(context, intent);
    }

    static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    static List<Integer> takeShownNotificationIds() {
        synchronized (shown) {
            List<Integer> ids = new ArrayList<>(shown.keySet());
            shown.clear();
            return ids;
        }
    }

    private static boolean endNotification(Context context, int notificationId, String eventName) {
        Bundle extras;
        synchronized (shown) {
            extras = shown.remove(notificationId);
        }
        if (extras == null) {
            return false;
        }
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        nm.cancel(NOTIFICATION_TAG, notificationId);
        Intent intent = new Intent(ACTION_RECEIVE_MESSAGE).putExtras(extras).putExtra(EXTRA_EVENT, eventName);
        return send(context, intent);
    }

    private static Intent event(String name) {
        return new Intent(ACTION_RECEIVE_MESSAGE).putExtra(EXTRA_EVENT, name);
    }

    private static String newMessageId() {
        // Message ids here are the current time in milliseconds, not the ids the push server
        // assigns in the real SDK.
        return String.valueOf(System.currentTimeMillis());
    }

    private static List<ComponentName> receivers(Context context) {
        Intent query = new Intent(ACTION_RECEIVE_MESSAGE).setPackage(context.getPackageName());
        List<ComponentName> names = new ArrayList<>();
        for (ResolveInfo info : context.getPackageManager().queryBroadcastReceivers(query, 0)) {
            names.add(new ComponentName(info.activityInfo.packageName, info.activityInfo.name));
        }
        return names;
    }

    /**
     * Runs each declared receiver's onReceive with the event, on the calling thread.
     */
    private static boolean send(Context context, Intent intent) {
        Context app = context.getApplicationContext();
        boolean delivered = false;
        for (ComponentName name : receivers(app)) {
            try {
                // Each receiver is a new instance whose onReceive is called directly on the
                // caller's thread, not through an Android broadcast, which would run it on the
                // main thread as the real SDK's delivery does.
                Object receiver = Class.forName(name.getClassName(), true, app.getClassLoader())
                        .getDeclaredConstructor().newInstance();
                if (receiver instanceof JPushMessageReceiver) {
                    if (JPushInterface.debug) {
                        Log.d(JPushInterface.TAG, "deliver " + intent.getStringExtra(EXTRA_EVENT) + " to " + name);
                    }
                    Intent copy = new Intent(intent).setComponent(name);
                    ((JPushMessageReceiver) receiver).onReceive(app, copy);
                    delivered = true;
                }
            } catch (ReflectiveOperationException e) {
                Log.e(JPushInterface.TAG, "can't create receiver " + name, e);
            }
        }
        if (!delivered) {
            Log.w(JPushInterface.TAG, "no receiver declared for " + ACTION_RECEIVE_MESSAGE);
        }
        return delivered;
    }

    private static void showNotification(Context app, int id, Intent arrived) {
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && nm.getNotificationChannel(CHANNEL_ID) == null) {
            nm.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Push", NotificationManager.IMPORTANCE_DEFAULT));
        }
        int icon = app.getApplicationInfo().icon != 0 ? app.getApplicationInfo().icon : android.R.drawable.sym_def_app_icon;
        Notification.Builder builder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? new Notification.Builder(app, CHANNEL_ID) : new Notification.Builder(app);
        builder.setSmallIcon(icon)
                .setContentTitle(arrived.getStringExtra(EXTRA_TITLE))
                .setContentText(arrived.getStringExtra(EXTRA_CONTENT))
                .setAutoCancel(true);
        List<ComponentName> receivers = receivers(app);
        if (!receivers.isEmpty()) {
            builder.setContentIntent(pending(app, id * 2, receivers.get(0), arrived, EVENT_NOTIFICATION_OPENED));
            builder.setDeleteIntent(pending(app, id * 2 + 1, receivers.get(0), arrived, EVENT_NOTIFICATION_DISMISSED));
        }
        nm.notify(NOTIFICATION_TAG, id, builder.build());
    }

    private static PendingIntent pending(Context app, int requestCode, ComponentName receiver, Intent arrived, String eventName) {
        Intent intent = new Intent(arrived).setComponent(receiver).putExtra(EXTRA_EVENT, eventName);
        return PendingIntent.getBroadcast(app, requestCode, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}
