/*
 * Receives Xiaomi MiPush callbacks; arrival, click and pass-through events are only logged through
 * LogX. The two register paths differ. onReceiveRegisterResult saves a successful registration ID
 * through SPUtils, where PushSdk.getStoredRegId reads it back. onCommandResult keeps the ID only
 * in this receiver object's mRegId field.
 */
package com.dalrivia.pushlib.xiaomi;

import android.annotation.SuppressLint;
import android.content.Context;

import com.mitetix.framework.utils.LogX;
import com.dalrivia.pushlib.SPUtils;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class DemoMessageReceiver extends PushMessageReceiver {

    private String mRegId;
    private String mAlias;
    private String mTopic;
    private String mStartTime;
    private String mEndTime;
    private String mAccount;

    @SuppressLint("SimpleDateFormat")
    private static String getSimpleDate() {
        // hh is the 12-hour clock with no AM/PM marker, so 14:05:09 is rendered as 02:05:09.
        return new SimpleDateFormat("MM-dd hh:mm:ss").format(new Date());
    }

    @Override
    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
        LogX.print("onReceivePassThroughMessage is called. " + message.toString());
    }

    @Override
    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
        LogX.print("onNotificationMessageClicked is called. " + message.toString());
    }

    @Override
    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
        LogX.print("onNotificationMessageArrived is called. " + message.toString());
    }


    @Override
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
        LogX.print("onReceiveRegisterResult is called. " + message.toString());

        String command = message.getCommand();
        List<String> arguments = message.getCommandArguments();
        // The first command argument is taken as the registration ID; it is null when the list is
        // absent or empty.
        String cmdArg1 = ((arguments != null && arguments.size() > 0) ? arguments.get(0) : null);
        if ("register".equals(command)) {
            // A result code of 0 means success; any other code leaves the stored ID unchanged.
            if (message.getResultCode() == 0L) {
                SPUtils.getInstance().saveRegisterId(context, cmdArg1);
                LogX.print("onReceiveRegisterResult is regId. " + cmdArg1);

            }
        }
    }


    @Override
    public void onCommandResult(Context context, MiPushCommandMessage message) {
        LogX.print("onCommandResult is called. " + message.toString());
        String command = message.getCommand();
        List<String> arguments = message.getCommandArguments();
        String cmdArg1 = ((arguments != null && arguments.size() > 0) ? arguments.get(0) : null);
        if ("register".equals(command)) {
            if (message.getResultCode() == 0L) {
                // The ID is kept only in this instance's field and is not persisted, so
                // getStoredRegId does not see it.
                mRegId = cmdArg1;
                LogX.print("onCommandResult is called. " + cmdArg1);
            }
        }
    }

}
