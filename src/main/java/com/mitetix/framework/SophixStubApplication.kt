package com.mitetix.framework

import android.content.Context
import com.taobao.sophix.SophixManager

/**
 * The application class the manifest names: it starts the hotfix runtime before anything else
 * (so BaseApplication.initSophix may then query for a patch) and is the app otherwise.
 */
class SophixStubApplication : BaseApplication() {

    override fun attachBaseContext(context: Context?) {
        super.attachBaseContext(context)
        SophixManager.getInstance().setContext(this).initialize()
        initialized = true
    }

    companion object {
        /**
         * Whether the hotfix runtime has been started in this process.
         */
        var initialized = false
    }
}
