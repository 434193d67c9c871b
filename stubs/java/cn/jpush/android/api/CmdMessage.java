// Stand-in for JPush (cn.jiguang.sdk:jpush), not the library.
package cn.jpush.android.api;

import android.os.Bundle;

/**
 * The result of an SDK command, e.g. cmd 10000 carries a vendor push token in extra.
 */
public class CmdMessage {
    public int cmd;
    public int errorCode;
    public String msg;
    public Bundle extra;

    @Override
    public String toString() {
        return "CmdMessage{cmd=" + cmd + ", errorCode=" + errorCode + ", msg='" + msg + "', extra=" + extra + "}";
    }
}
