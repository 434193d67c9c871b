// Stand-in for Sophix (com.aliyun.ams:alicloud-android-hotfix), not the library. It has no patch
// server to ask, so a query finds no patch and nothing is loaded.
package com.taobao.sophix;

import android.util.Log;

public final class SophixManager {

    private static final SophixManager INSTANCE = new SophixManager();

    private SophixManager() {
    }

    public static SophixManager getInstance() {
        return INSTANCE;
    }

    public void queryAndLoadNewPatch() {
        Log.i("Sophix", "queryAndLoadNewPatch: no patch server in this stand-in, no patch loaded");
    }
}
