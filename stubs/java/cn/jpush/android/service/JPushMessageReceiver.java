// Stand-in for JPush (cn.jiguang.sdk:jpush), not the library.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.JPushStandIn;
import cn.jpush.android.api.NotificationMessage;

/**
 * The app's receiver for push events; it overrides the callbacks it needs. The manifest declares
 * it for the action cn.jpush.android.intent.RECEIVE_MESSAGE.
 */
public abstract class JPushMessageReceiver extends BroadcastReceiver {

    /**
     * Events reach the callbacks here only through JPushStandIn's extras, and
     * onMultiActionClicked, onNotificationSettingsCheck and the tag, alias and mobile-number
     * result callbacks are never called by this stub, while the JPush SDK delivers all of these
     * events itself.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        String event = intent.getStringExtra(JPushStandIn.EXTRA_EVENT);
        if (event == null) {
            return;
        }
        switch (event) {
            case JPushStandIn.EVENT_REGISTER:
                onRegister(context, intent.getStringExtra(JPushStandIn.EXTRA_REGISTRATION_ID));
                break;
            case JPushStandIn.EVENT_CONNECTED:
                onConnected(context, intent.getBooleanExtra(JPushStandIn.EXTRA_CONNECTED, false));
                break;
            case JPushStandIn.EVENT_MESSAGE: {
                CustomMessage message = new CustomMessage();
                message.messageId = intent.getStringExtra(JPushStandIn.EXTRA_MSG_ID);
                message.title = intent.getStringExtra(JPushStandIn.EXTRA_TITLE);
                message.message = intent.getStringExtra(JPushStandIn.EXTRA_CONTENT);
                message.contentType = intent.getStringExtra(JPushStandIn.EXTRA_CONTENT_TYPE);
                message.extra = intent.getStringExtra(JPushStandIn.EXTRA_EXTRAS);
                onMessage(context, message);
                break;
            }
            case JPushStandIn.EVENT_NOTIFICATION_ARRIVED:
                onNotifyMessageArrived(context, notification(intent));
                break;
            case JPushStandIn.EVENT_NOTIFICATION_OPENED:
                onNotifyMessageOpened(context, notification(intent));
                break;
            case JPushStandIn.EVENT_NOTIFICATION_DISMISSED:
                onNotifyMessageDismiss(context, notification(intent));
                break;
            case JPushStandIn.EVENT_COMMAND: {
                CmdMessage message = new CmdMessage();
                message.cmd = intent.getIntExtra(JPushStandIn.EXTRA_CMD, 0);
                message.errorCode = intent.getIntExtra(JPushStandIn.EXTRA_ERROR_CODE, 0);
                message.msg = intent.getStringExtra(JPushStandIn.EXTRA_CONTENT);
                message.extra = intent.getBundleExtra(JPushStandIn.EXTRA_CMD_EXTRA);
                onCommandResult(context, message);
                break;
            }
            default:
                break;
        }
    }

    private static NotificationMessage notification(Intent intent) {
        NotificationMessage message = new NotificationMessage();
        message.msgId = intent.getStringExtra(JPushStandIn.EXTRA_MSG_ID);
        message.notificationId = intent.getIntExtra(JPushStandIn.EXTRA_NOTIFICATION_ID, 0);
        message.notificationTitle = intent.getStringExtra(JPushStandIn.EXTRA_TITLE);
        message.notificationContent = intent.getStringExtra(JPushStandIn.EXTRA_CONTENT);
        message.notificationExtras = intent.getStringExtra(JPushStandIn.EXTRA_EXTRAS);
        return message;
    }

    public void onRegister(Context context, String registrationId) {
    }

    public void onConnected(Context context, boolean isConnected) {
    }

    public void onMessage(Context context, CustomMessage customMessage) {
    }

    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
    }

    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
    }

    public void onNotifyMessageDismiss(Context context, NotificationMessage message) {
    }

    public void onMultiActionClicked(Context context, Intent intent) {
    }

    public void onCommandResult(Context context, CmdMessage cmdMessage) {
    }

    public void onNotificationSettingsCheck(Context context, boolean isOn, int source) {
    }

    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
    }
}
