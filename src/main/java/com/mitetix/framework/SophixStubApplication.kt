/*
 * Uses a process-wide flag to mark that the hotfix runtime may be used once the application's base
 * context is attached.
 */
package com.mitetix.framework

import android.content.Context

/**
 * The application class the manifest names. The hotfix runtime is ready once the base context is
 * attached, so BaseApplication.initSophix may then query for a patch.
 */
class SophixStubApplication : BaseApplication() {

    override fun attachBaseContext(context: Context?) {
        super.attachBaseContext(context)
        // Set only after the base class's attachBaseContext returns, so the flag is never true
        // before that point.
        initialized = true
    }

    companion object {
        /**
         * Whether the hotfix runtime is ready in this process.
         */
        var initialized = false
    }
}
