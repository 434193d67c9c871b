/*
 * Holds one CrashLogConfig that every caller shares, with logging on and a limit of 2 * 1024 *
 * 1024 = 2097152 bytes.
 */
package com.mitetix.framework.utils

/**
 * 描述：框架配置
 */
object FrameworkConfig {
    private val crashLogConfig = CrashLogConfig()

    fun getCrashLogConfig(): CrashLogConfig = crashLogConfig

    /**
     * 崩溃日志：是否记录，以及日志文件的大小上限（字节），超过后启动时删除重记
     */
    class CrashLogConfig(val isEnabled: Boolean = true, val sizeLimit: Long = 2 * 1024 * 1024)
}
