/*
 * Writes debug messages to Logcat behind a level threshold. logLevel starts at VERBOSE, so print
 * logs until setLogLevel runs. Outside debug builds setLogLevel raises it to WARN, which is above
 * DEBUG, and every print call then stays silent.
 */
package com.mitetix.framework.utils

import android.util.Log

/**
 * 描述：日志输出
 */
object LogX {
    private const val TAG = "LogX"

    /**
     * 低于该级别的日志不输出
     */
    private var logLevel = Log.VERBOSE

    /**
     * 正式包只输出警告及以上的日志，print 的调试日志因此不再输出
     */
    fun setLogLevel() {
        logLevel = if (AppUtils.isDebug()) Log.VERBOSE else Log.WARN
    }

    @JvmStatic
    fun print(msg: Any?) {
        print(TAG, msg)
    }

    @JvmStatic
    fun print(tag: String?, msg: Any?) {
        if (logLevel <= Log.DEBUG) {
            Log.d(tag ?: TAG, msg.toString())
        }
    }
}
