// Stand-in for the Xiaomi MiPush SDK (com.xiaomi.mipush.sdk), not the library. Its broadcast
// carries one message and says what happened to it.
package com.xiaomi.mipush.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class PushMessageReceiver extends BroadcastReceiver {

    /** A MiPushMessage, with EXTRA_TYPE one of the TYPE_ values. */
    public static final String EXTRA_MESSAGE = "mipush_message";
    /** A MiPushCommandMessage. */
    public static final String EXTRA_COMMAND = "mipush_command";
    public static final String EXTRA_TYPE = "mipush_type";
    public static final int TYPE_PASS_THROUGH = 0;
    public static final int TYPE_ARRIVED = 1;
    public static final int TYPE_CLICKED = 2;

    /**
     * A command result reaches onCommandResult, and a "register" result also
     * onReceiveRegisterResult.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        Object command = intent.getSerializableExtra(EXTRA_COMMAND);
        if (command instanceof MiPushCommandMessage) {
            MiPushCommandMessage message = (MiPushCommandMessage) command;
            onCommandResult(context, message);
            if ("register".equals(message.getCommand())) {
                onReceiveRegisterResult(context, message);
            }
            return;
        }
        Object payload = intent.getSerializableExtra(EXTRA_MESSAGE);
        if (payload instanceof MiPushMessage) {
            MiPushMessage message = (MiPushMessage) payload;
            switch (intent.getIntExtra(EXTRA_TYPE, TYPE_PASS_THROUGH)) {
                case TYPE_ARRIVED:
                    onNotificationMessageArrived(context, message);
                    break;
                case TYPE_CLICKED:
                    onNotificationMessageClicked(context, message);
                    break;
                default:
                    onReceivePassThroughMessage(context, message);
                    break;
            }
        }
    }

    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
    }

    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
    }

    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
    }

    public void onCommandResult(Context context, MiPushCommandMessage message) {
    }

    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
    }
}
