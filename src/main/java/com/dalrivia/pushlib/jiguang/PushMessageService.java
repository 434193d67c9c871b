/*
 * Handles JPush receiver callbacks: most only log, while notification arrival, notification
 * opening and command results drive app behaviour. Arrivals and openings both read a messageType
 * from the notification's extras JSON, defaulting to 0 when absent, and dispatch on it; arrivals
 * post EventBus messages or queue voice playback, while openings navigate to routes. A command
 * result carrying a vendor token stores it through SPUtils, where getRegisterId can later read it.
 * Each connection callback also calls SystemTTS.obtain.
 */
package com.dalrivia.pushlib.jiguang;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.mitetix.framework.bean.MerchantMessageBean;
import com.mitetix.framework.bean.eventbus.EventBusMessage;
import com.mitetix.framework.utils.LogX;
import com.mitetix.framework.utils.RouteUtils;
import com.mitetix.framework.utils.VoicePlayUtils;
import com.dalrivia.pushlib.SPUtils;
import com.dalrivia.pushlib.audio.SystemTTS;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class PushMessageService extends JPushMessageReceiver {

    private static final String TAG = "PushMessageReceiver";

    @Override
    public void onRegister(Context context, String registrationId) {
        LogX.print(TAG, "[onRegister] " + registrationId);
    }

    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        // These result callbacks defer to the base receiver with no added handling.
        super.onTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onCheckTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onAliasOperatorResult(context, jPushMessage);
    }

    @Override
    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onMobileNumberOperatorResult(context, jPushMessage);
    }

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        LogX.print(TAG, "[onMessage] " + customMessage);

    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
        LogX.print(TAG, "[onNotifyMessageOpened] " + message);
        // Clears the launcher badge count on every open, before the extras are parsed, so it
        // happens even if parsing fails.
        JPushInterface.setBadgeNumber(context, 0);
        int messageType = 0;
        try {
            String strExtrasJson = message.notificationExtras;
            JSONObject jsExtras = new JSONObject(strExtrasJson);
            // messageType arrives as a string and is parsed to int; e.g. extras
            // {"messageType":"5"} give 5 and open the message route.
            if (jsExtras.has("messageType")) {
                messageType = Integer.parseInt(jsExtras.getString("messageType"));
            }
            // 3 opens the main route; 4, 5, 6 and 9 open the message route; 0 and other values
            // leave navigation unchanged.
            switch (messageType) {
                case 3:
                    RouteUtils.INSTANCE.navigateTo("/app/main");
                    break;
                case 4:
                case 5:
                case 6:
                    RouteUtils.INSTANCE.navigateTo("/user/message");
                    break;
                case 9:
                    RouteUtils.INSTANCE.navigateTo("/user/message");
                    break;
                default:
                    break;
            }
        } catch (JSONException e) {
            // Malformed extras JSON is only logged, leaving the notification opened without
            // navigation.
            e.printStackTrace();
        }
    }

    @Override
    public void onMultiActionClicked(Context context, Intent intent) {
        LogX.print(TAG, "[onMultiActionClicked] 用户点击了通知栏按钮");
        // Action buttons are told apart by the extra JPush attaches under this key.
        Bundle bundle = intent.getExtras();
        String nActionExtra = bundle.getString("cn.jpush.android.NOTIFIACATION_ACTION_EXTRA");
        //开发者根据不同 Action 携带的 extra 字段来分配不同的动作。
        if (nActionExtra == null) {
            LogX.print(TAG, "ACTION_NOTIFICATION_CLICK_ACTION nActionExtra is null");
            return;
        }
        // Each known extra only logs which button was pressed; no further action is taken.
        if (nActionExtra.equals("my_extra1")) {
            LogX.print(TAG, "[onMultiActionClicked] 用户点击通知栏按钮一");
        } else if (nActionExtra.equals("my_extra2")) {
            LogX.print(TAG, "[onMultiActionClicked] 用户点击通知栏按钮二");
        } else if (nActionExtra.equals("my_extra3")) {
            LogX.print(TAG, "[onMultiActionClicked] 用户点击通知栏按钮三");
        } else {
            LogX.print(TAG, "[onMultiActionClicked] 用户点击通知栏按钮未定义");
        }
    }

    /**
     * 推送通知消息
     */
    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage msg) {
        LogX.print(TAG, "[onNotifyMessageArrived] " + msg);
        try {
            String strExtrasJson = msg.notificationExtras;
            // Same messageType parsing as on open, but here it chooses a broadcast rather than a
            // route.
            JSONObject jsExtras = new JSONObject(strExtrasJson);
            int messageType = 0;
            if (jsExtras.has("messageType")) {
                messageType = Integer.parseInt(jsExtras.getString("messageType"));
            }
            // Subscribers tell events apart by the string key: 1 and 2 yield settle_in_notice, 3 a
            // warning bean built from the notification title and content, 4, 5, 6 and 9
            // refresh_Message, and 8 queues the notification content for voice playback with the
            // "success" tag.
            switch (messageType) {
                case 1:
                case 2:
                    EventBus.getDefault().post(new EventBusMessage("settle_in_notice", ""));
                    break;
                case 3:
                    //预警通知
                    MerchantMessageBean bean = new MerchantMessageBean();
                    bean.setTitle(msg.notificationTitle);
                    bean.setContent(msg.notificationContent);
                    EventBus.getDefault().post(new EventBusMessage("get_warn_notice", bean));
                    break;
                case 4:
                case 5:
                case 6:
                case 9:
                    //刷新消息列表
                    EventBus.getDefault().post(new EventBusMessage("refresh_Message", ""));
                    break;
                case 8:
                    //语音播报通知内容
                    VoicePlayUtils.getInstance().enqueue("success", msg.notificationContent);
                    break;
                default:
                    break;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage message) {
        LogX.print(TAG, "[onNotifyMessageDismiss] " + message);
    }

    @Override
    public void onNotificationSettingsCheck(Context context, boolean isOn, int source) {
        // Calls the base handling first, then logs whether notifications are enabled and the
        // source of the check.
        super.onNotificationSettingsCheck(context, isOn, source);
        LogX.print(TAG, "[onNotificationSettingsCheck] " + "isOn:" + isOn + ",source:" + source);
    }

    @Override
    public void onConnected(Context context, boolean connected) {
        LogX.print(TAG, "[onConnected] " + connected);
        // SystemTTS.obtain runs on every connection callback, whether connected is true or false.
        SystemTTS.obtain(context);
    }

    @Override
    public void onCommandResult(Context context, CmdMessage cmdMessage) {
        LogX.print(TAG, "[onCommandResult]" + cmdMessage);
        if (cmdMessage != null) {
            // Only command 10000 is handled; its extra bundle carries the vendor token and a
            // platform number.
            switch (cmdMessage.cmd) {
                case 10000:
                    if (cmdMessage.extra != null) {
                        String tokenId = cmdMessage.extra.getString("token");
                        int platform = cmdMessage.extra.getInt("platform");
                        String typeName = "unkown";
                        // Platform 1 to 8 only picks a label for the log line; other values keep
                        // "unkown", and the token is saved either way.
                        switch (platform) {
                            case 1:
                                typeName = "小米";
                                break;
                            case 2:
                                typeName = "华为";
                                break;
                            case 3:
                                typeName = "魅族";
                                break;
                            case 4:
                                typeName = "OPPO";
                                break;
                            case 5:
                                typeName = "VIVO";
                                break;
                            case 6:
                                typeName = "ASUS";
                                break;
                            case 7:
                                typeName = "荣耀";
                                break;
                            case 8:
                                typeName = "FCM";
                                break;
                            default:
                                break;
                        }
                        // Each new token overwrites the stored one, so SPUtils holds only the
                        // latest.
                        SPUtils.getInstance().saveRegisterId(context,tokenId);
                        LogX.print(TAG, "获取到" + typeName + "的 token:" + tokenId);

                    }
                    break;
            }
        }
    }
}
