// Stand-in for JPush (cn.jiguang.sdk:jpush), not the library: the SDK's long-running service,
// which here keeps no connection and binds nothing.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
