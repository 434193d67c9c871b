/*
 * Serves as an Application base class that keeps its own list of live activities, fed by lifecycle
 * callbacks, and offers helpers to find, finish or read the top of that list. onCreate runs
 * signature and environment checks in every process. Only in the main process does it then set up
 * screen adaptation, MMKV, the activity callbacks and a crash handler, before calling the
 * onAppInit hook that subclasses override. Umeng, Sophix patch loading and XUpdate wait for an
 * explicit initAll call, and ARouter waits for initArouter.
 */
package com.mitetix.framework

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.os.Process
import android.text.TextUtils
import androidx.multidex.MultiDex
import com.alibaba.android.arouter.launcher.ARouter
import com.mitetix.framework.crash.CrashHandler
import com.mitetix.framework.crash.CrashUtil
import com.mitetix.framework.update.OKHttpUpdateHttpService
import com.mitetix.framework.utils.AppDeviceUtil
import com.mitetix.framework.utils.AppUtils
import com.mitetix.framework.utils.DebugChecker
import com.mitetix.framework.utils.FrameworkConfig
import com.mitetix.framework.utils.LocationUtils
import com.mitetix.framework.utils.LogX
import com.mitetix.framework.utils.Signatrues
import com.taobao.sophix.SophixManager
import com.tencent.mmkv.MMKV
import com.umeng.commonsdk.UMConfigure
import com.xuexiang.xupdate.XUpdate
import com.xuexiang.xupdate.utils.UpdateUtils
import java.io.File
import java.util.Collections
import java.util.LinkedList
import me.jessyan.autosize.AutoSize
import me.jessyan.autosize.AutoSizeConfig

open class BaseApplication : Application() {

    /*************************************************activity管理*********************************************************************/
    private val activityStack: MutableList<Activity> =
        Collections.synchronizedList(LinkedList<Activity>())

    /**
     * Registered only from the main-process branch of onCreate, so in any other process the
     * activity list stays empty and the lookup methods return null.
     */
    private fun registerLifecycleCallbacks() {
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            // Counts activities between onStart and onStop; reaching 1 marks the app coming to the
            // foreground, and falling back to 0 marks it going to the background.
            private var startedCount = 0
            private var isRestarted = false

            // Each created activity is appended, so the list is in creation order and its last
            // entry is treated as the top.
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                addActivity(activity)
            }

            override fun onActivityDestroyed(activity: Activity) {
                LogX.print("ActivityListener destroy $activity")
                if (activityStack.isEmpty()) {
                    return
                }
                // finishActivity removes an activity before calling finish, so by the time this
                // callback fires for it the contains check fails and nothing happens.
                if (activityStack.contains(activity)) removeActivity(activity)
            }

            override fun onActivityPaused(activity: Activity) {
            }

            override fun onActivityResumed(activity: Activity) {
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            }

            // Example: A starts (count 1, location restarts), then B starts over it (count 2),
            // then A stops (count 1); no background event fires because the count never hits 0
            // during the switch.
            override fun onActivityStarted(activity: Activity) {
                LogX.print("ActivityListener start $activity")
                startedCount++
                if (startedCount == 1) {
                    //应用切换到前台
                    if (!isRestarted) {
                        LocationUtils.restart()
                        LogX.print("onActivityStarted font")
                    }
                }
            }

            // When the last visible activity stops, the count reaches 0 and location updates stop;
            // the next start brings it back to 1 and restarts them.
            override fun onActivityStopped(activity: Activity) {
                startedCount--
                if (startedCount == 0) {
                    //应用切换到后台
                    LocationUtils.stopLocation()
                    LogX.print("onActivityStarted back")
                }
            }
        })

    }


    /**
     * Finds this pid in the running-process list and compares that entry's name with the
     * application's default process name; returns false when no entry matches, as in a secondary
     * process.
     */
    private fun isMainProcess(application: Application): Boolean {
        val am = application.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val processInfoList = am.runningAppProcesses
        val mainProcessName = application.applicationInfo.processName
        val myPid = Process.myPid()
        for (info in processInfoList) {
            if (info.pid == myPid && mainProcessName == info.processName) {
                return true
            }
        }
        return false
    }

    fun removeActivity(activity: Activity) {
        activityStack.remove(activity)
    }

    fun addActivity(activity: Activity) {
        activityStack.add(activity)
    }

    /**
     * 退出应用程序
     */
    fun exitApp() {
        try {
            // Any exception thrown while finishing activities is swallowed, so exitApp never
            // propagates it.
            LogX.print("app exit")
            finishAllActivities()
        } catch (e: Exception) {
        }
    }

    /**
     * 获取当前Activity（堆栈中最后一个压入的）
     */
    val currentActivity: Activity?
        get() = if (activityStack.isEmpty()) {
            // An empty list yields null; otherwise the most recently added activity is returned.
            null
        } else activityStack[activityStack.size - 1]

    /**
     * 获取某个activity实例对象
     */
    fun findActivity(cls: Class<*>): Activity? {
        // Returns the first match in creation order, or null if there is none; the class
        // comparison is exact, so subclasses of cls do not match.
        var activity: Activity? = null
        for (aty in activityStack) {
            if (aty.javaClass == cls) {
                activity = aty
                break
            }
        }
        return activity
    }

    /**
     * 结束指定的Activity
     */
    fun finishActivity(activity: Activity) {
        // Removing before finish keeps the list current right away instead of waiting for the
        // destroy callback.
        if (activityStack.isEmpty()) return
        activityStack.remove(activity)
        activity.finish()
    }

    /**
     * 结束指定类名的Activity
     */
    fun finishActivitiesOfClass(cls: Class<*>) {
        if (activityStack.isEmpty()) return
        // 遍历副本，finishActivity 会从栈中移除元素
        for (activity in activityStack.toList()) {
            if (activity.javaClass == cls) {
                finishActivity(activity)
            }
        }
    }

    /**
     * 结束所有Activity
     */
    fun finishAllActivities() {
        // Calls finish on every entry and then clears the list at once, so the destroy callbacks
        // that follow find an empty list and return early.
        for (i in activityStack.indices) {
            activityStack[i].finish()
        }
        activityStack.clear()
    }

    /**
     * 结束栈顶activity
     */
    fun finishTopActivity() {
        if (activityStack.isEmpty()) return
        finishActivity(activityStack[activityStack.size - 1])
    }

    /**
     * 获取当前最顶部未销毁Activity
     */
    fun getTopActivity(): Activity? {
        // Locks the synchronized list so that the size read and the index lookup see the same
        // state.
        synchronized(activityStack) {
            val index = activityStack.size - 1
            if (index < 0) {
                return null
            }
            return activityStack[index]
        }
    }

    /**
     * 获取当前最顶部未销毁Activity的名字
     */
    fun getTopActivityName(): String? {
        synchronized(activityStack) {
            val index = activityStack.size - 1
            if (index < 0) {
                return null
            }
            return activityStack[index].javaClass.name
        }
    }

    /**
     * Runs in a fixed order: Umeng pre-init and init, then the Sophix patch query, then XUpdate
     * setup; none of these run unless a caller invokes this method.
     */
    fun initAll() {
        initHooks()
        // 友盟统计
        initUmeng()
        //热修复初始化 并尝试主动获取补丁
        initSophix()
        // xUpdate版本更新
        initXUpdate()
    }

    /**
     * Called last in the main-process branch of onCreate, after MMKV, AutoSize and crash handling
     * are set up, so overrides can rely on them.
     */
    open fun onAppInit() {

    }

    private fun initHooks() {
    }

    override fun onCreate() {
        super.onCreate()
        application = this
        //签名检查
        Signatrues.checkSignature(this)
        DebugChecker.checkEnvironment(this)
        if (isMainProcess(this)) {
            // The cost logged at the end covers everything from here until onAppInit returns.
            startTime = System.currentTimeMillis()
            LogX.setLogLevel()
            // AutoSize scales layouts against this 360 x 640 dp design size.
            AutoSizeConfig.getInstance().designWidthInDp = 360
            AutoSizeConfig.getInstance().designHeightInDp = 640
            //字体不随系统缩放大小
            AutoSizeConfig.getInstance().isExcludeFontScale = true
            AutoSizeConfig.getInstance().isLog = false
            AutoSize.initCompatMultiProcess(this)
            LogX.print("mmkv root: " + MMKV.initialize(this))
            registerLifecycleCallbacks()
            if (FrameworkConfig.getCrashLogConfig().isEnabled) {
                // A handler is installed only if the current default handler is not already a
                // CrashHandler, and only when the process name resolves to a non-empty value.
                if (Thread.getDefaultUncaughtExceptionHandler() !is CrashHandler) {
                    val processName = AppDeviceUtil.getProcessName(Process.myPid())
                    if (!TextUtils.isEmpty(processName)) {
                        val crashLogFile = File(CrashUtil.getCrashLogPath())
                        LogX.print(crashLogFile.getPath())
                        // An oversized log is deleted whole rather than trimmed; with a sizeLimit
                        // of 1000, a file of length 1500 is removed, while one of length 1000 is
                        // kept because the comparison is strict.
                        if (crashLogFile.exists() && crashLogFile.length() > FrameworkConfig.getCrashLogConfig()
                                .sizeLimit
                        ) {
                            crashLogFile.delete()
                        }
                        Thread.setDefaultUncaughtExceptionHandler(CrashHandler(processName))
                    }
                }
            }
            onAppInit()
            LogX.print("_appTime shouldInit cost=" + (System.currentTimeMillis() - startTime))
        }
    }


    private fun initSophix() {
        // Queries for a new patch only when SophixStubApplication reports it was initialized;
        // otherwise this method does nothing.
        if (SophixStubApplication.initialized) {
            SophixManager.getInstance().queryAndLoadNewPatch()
            LogX.print("Sophix", "initSophix in main application")
        }
    }

    /**
     * 优先预初始化 在隐私政策之前可执行
     */
    fun preInitUmeng() {
        UMConfigure.preInit(this, "YOUR_UMENG_APP_KEY", "CiciChannel")
    }

    //友盟
    private fun initUmeng() {
        // Pre-init is repeated here so that initUmeng also works when preInitUmeng was never
        // called.
        preInitUmeng()
        //初始化
        UMConfigure.init(
            this,
            "YOUR_UMENG_APP_KEY",
            "CiciChannel",
            UMConfigure.DEVICE_TYPE_PHONE,
            ""
        )
        UMConfigure.setLogEnabled(false)
    }

    /**
     * Every update request carries the version code and the package name as global parameters and
     * goes through OKHttpUpdateHttpService; XUpdate logs are sent to LogX under the XUpdate tag.
     */
    private fun initXUpdate() {
//打印日志
        XUpdate.get()
            .setILogger { level, tag, msg, t -> LogX.print("XUpdate", msg) }
            .debug(false)
            .isWifiOnly(false)
            .isGet(false)
            .isAutoMode(false)
            //全局设置自定义参数
            .param("versionCode", UpdateUtils.getVersionCode(this))
            .param("appKey", getPackageName()) //全局异常捕获
            .setOnUpdateFailureListener { e ->
                if (e.getCode() != 2004) {
                    // Failures with code 2004 are dropped silently; every other failure is logged.
                    LogX.print(e.toString())
                }
            }
            .supportSilentInstall(false)
            .setIUpdateHttpService(OKHttpUpdateHttpService()).init(this)
    }

    fun initArouter() {
        AppUtils.isEnabled()
        // 尽可能早，推荐在Application中初始化。
        ARouter.init(this)
    }

    /**
     * MultiDex.install runs here, before onCreate, so classes in secondary dex files can be loaded
     * by the time onCreate runs.
     */
    override fun attachBaseContext(context: Context?) {
        super.attachBaseContext(context)
        //开启多dex运行模式
        MultiDex.install(this)
    }


    companion object {

        /**
         * Set only in the main process; it stays 0 in every other process.
         */
        var startTime: Long = 0

        /**
         * Assigned at the start of onCreate; reading it before then throws
         * UninitializedPropertyAccessException.
         */
        lateinit var application: BaseApplication
    }
}
