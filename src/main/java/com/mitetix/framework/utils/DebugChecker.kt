/*
 * Detects debugging and hook environments and calls AppDeviceUtil.exitApp when it finds one, but
 * only when AppUtils.isDebug() returns false. checkEnvironment first runs one-time checks for the
 * debuggable flag, hook frameworks in the call stack and a tracer in /proc. It then starts a
 * thread that repeats the debugger and tracer checks forever. The check helpers share no state,
 * and each recomputes its answer on every call.
 */
package com.mitetix.framework.utils

import android.content.Context
import android.content.pm.ApplicationInfo
import android.os.Debug
import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.util.Locale

/**
 * 描述：Android 防调试检测
 */
object DebugChecker {

    /**
     * 检测调试与 hook 环境，发现异常则退出应用
     */
    fun checkEnvironment(context: Context) {
        if(!AppUtils.isDebug()){
            if (isDebuggable(context)) {
               AppDeviceUtil.exitApp()
            }
            if (hasHookFramework()) {
                AppDeviceUtil.exitApp()
            }

            // The monitor thread sleeps 5 seconds before its first check, so the immediate tracer
            // check below covers startup. The thread never ends, and a new one is started on each
            // call.
            val thread = Thread({ monitorDebugger() }, "SafeGuardThread")
            thread.start()
            if (isTracerAttached()) {
                AppDeviceUtil.exitApp()
            }
        }
    }

    /**
     * 定时检测线程，每 5 秒检测一次调试器和 TracerPid
     */
    private fun monitorDebugger() {
        while (true) {
            try {
                // Exceptions, including interruption of the sleep, are caught inside the loop so
                // monitoring continues afterwards.
                Thread.sleep(5000)
                if (Debug.isDebuggerConnected()) {
                    AppDeviceUtil.exitApp()
                }

                if (isTracerAttached()) {
                    AppDeviceUtil.exitApp()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 检测应用是否处于可调试（debuggable）状态
     */
    private fun isDebuggable(context: Context): Boolean {
        // The infix and binds tighter than !=, so this tests whether the FLAG_DEBUGGABLE bit of
        // flags is nonzero.
        return 0 != context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE
    }

    /**
     * 监测Xposed hook框架，通过异常栈
     */
    private fun hasHookFramework(): Boolean {
        try {
            // Throwing and catching captures the current call stack, whose frames are matched
            // case-insensitively against the hook package names below.
            throw Exception("HookChecker")
        } catch (e: Exception) {
            val elements = e.stackTrace
            for (stackElement in elements) {
                val stackInfo = stackElement.className + "." + stackElement.methodName + "()"
                if (stackInfo.contains("xposed", true)
                    || stackInfo.contains("com.saurik.substrate", true)
                ) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * 读取 /proc/pid/status 中的 TracerPid，值非 0 说明有调试器附加
     */
    private fun isTracerAttached(): Boolean {
        var piddata: String
        var result = false
        var oneLine: String? = ""
        var oneReader: BufferedReader? = null
        try {
            // The TracerPid line of this process's status file holds the pid of any tracer. For
            // example, TracerPid:\t1234 splits into two parts and trims to 1234, giving true,
            // while 0 leaves the result false.
            piddata = String.format(Locale.US, "/proc/%d/status", android.os.Process.myPid())
            oneReader = BufferedReader(FileReader(File(piddata)))
            do {
                oneLine = oneReader.readLine()
                if (oneLine == null) break
                if (oneLine.contains("TracerPid")) {
                    val ff = oneLine.split(":")
                    if (ff.size == 2) {
                        if (ff[1].trim { it <= ' ' }.toInt() != 0) {
                            result = true
                            break
                        }
                    }
                }
            } while (true)

        } catch (ignored: Exception) {
            ignored.printStackTrace()
        } catch (err: Error) {
            err.printStackTrace()
        } finally {
            try {
                oneReader?.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        return result
    }


}
