/*
 * Hosts the merchant main screen: a four-page pager switched by a bottom tab bar, plus deferred
 * startup work and event handling. The home page is added at once and the rank, statistics and
 * user pages one second later, so their pager indices 0 to 3 match the tab branches. initView
 * wires the tab clicks, schedules delayed push-id upload, sound loading and an IP lookup, and
 * starts a scheduled job, while onCreate and onDestroy pair the registration of a connectivity
 * receiver. EventBus handlers react to network changes, scan results and warning notices, and
 * warning notices feed one reusable notice dialog.
 */
package com.mitetix.merchant.mvp.ui.main

import android.animation.ValueAnimator
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.StrictMode
import android.view.Gravity
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.mitetix.framework.BaseApplication
import com.mitetix.framework.base.mvp.MVPActivityImpl
import com.mitetix.framework.bean.MerchantMessageBean
import com.mitetix.framework.bean.QrFromBean
import com.mitetix.framework.bean.eventbus.EventBusMessage
import com.mitetix.framework.bean.eventbus.OnNetChanged
import com.mitetix.framework.bean.eventbus.QrResultMessage
import com.mitetix.framework.net.http.HttpUtils
import com.mitetix.framework.service.NetWorkStateReceiver
import com.mitetix.framework.service.TaskForegroundService
import com.mitetix.framework.sp.GlobalSp
import com.mitetix.framework.sp.MerchantSp
import com.mitetix.framework.update.UpdateUtils
import com.mitetix.framework.utils.AppDeviceUtil
import com.mitetix.framework.utils.LogX
import com.mitetix.framework.utils.RouteUtils
import com.mitetix.framework.utils.SoundUtil
import com.mitetix.framework.utils.WXApiUtils
import com.mitetix.framework.weight.StatusBarUtil
import com.mitetix.framework.weight.ToastUtils
import com.mitetix.framework.weight.dialog.NoticeDialog
import com.mitetix.merchant.R
import com.mitetix.merchant.adapter.MainFragmentPagerAdapter
import com.mitetix.merchant.databinding.ActivityMainBinding
import com.mitetix.merchant.mvp.contract.MainContract
import com.mitetix.merchant.mvp.presenter.MainPresenter
import com.mitetix.merchant.mvp.ui.main.fragment.MainHomeFragment
import com.mitetix.merchant.mvp.ui.main.fragment.MainRankFragment
import com.mitetix.merchant.mvp.ui.main.fragment.MainStatisticsFragment
import com.mitetix.merchant.mvp.ui.main.fragment.MainUserFragment
import com.mitetix.merchant.service.JobSchedulerManager
import com.dalrivia.pushlib.sdk.PushSdk
import com.journeyapps.barcodescanner.ScanContract
import com.journeyapps.barcodescanner.ScanIntentResult
import com.journeyapps.barcodescanner.ScanOptions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 首页
 */
@Route(path = "/app/main")
class MainActivity : MVPActivityImpl<ActivityMainBinding, MainPresenter>(), MainContract.View {

    /**
     * Filled by ARouter.inject in initView from the route's extras; it stays -1 when the caller
     * passes none, and a value of 0 makes initData route to the stall-choosing page.
     */
    @Autowired
    @JvmField
    var mainStatus: Int = -1
    /**
     * Kept so a tab tap can refresh the page already on screen; these stay null until the
     * one-second delay in initData has passed.
     */
    private var homeFragment: MainHomeFragment? = null
    private var rankFragment: MainRankFragment? = null
    private var statisticsFragment: MainStatisticsFragment? = null
    private var userFragment: MainUserFragment? = null

    /**
     * Non-null once registered, so it also stops registerNetworkReceiver from registering a second
     * receiver.
     */
    private var networkReceiver: NetWorkStateReceiver? = null
    /**
     * Backing list shared with the pager adapter; insertion order defines the page indices 0 to 3
     * that tabClickListener switches to.
     */
    private val fragments = arrayListOf<Fragment>()


    /**
     * Registered as a field initializer because activity-result launchers must be registered
     * before the activity starts. A cancelled scan gives null contents and is ignored; otherwise
     * the scanned text goes to the presenter's toast.
     */
    private val scanLauncher: ActivityResultLauncher<ScanOptions> =
        registerForActivityResult(ScanContract()) { result: ScanIntentResult ->
            result.contents?.let { contents ->
                presenter?.showToast(this, contents)
            }
        }

    /** 启动扫码*/
    fun launchScanner() {
        presenter?.launchScanner(scanLauncher)
    }

    /**
     * 显示系统公告对话框
     */
    private var noticeDialog: NoticeDialog? = null

    override fun initData(intent: Intent?) {
        super.initData(intent)
        homeFragment = MainHomeFragment().newInstance(getString(R.string.main_home_name))
        fragments.add(homeFragment!!)
        binding.mainFragmentContainer.adapter = MainFragmentPagerAdapter(supportFragmentManager, fragments)
        binding.llHome.isSelected = true
        // The other three pages are added after a one-second delay. notifyDataSetChanged makes the
        // adapter expose them, and an offscreenPageLimit of 4 keeps every page alive instead of
        // recreating it on swipe. The coroutine belongs to lifecycleScope, so it is dropped if the
        // activity is destroyed first.
        lifecycleScope.launch {
            delay(1000)
            binding.mainFragmentContainer.apply {
                rankFragment = MainRankFragment().newInstance(getString(R.string.main_rank_name))
                fragments.add(rankFragment!!)
                statisticsFragment = MainStatisticsFragment().newInstance(getString(R.string.main_statistics_name))
                fragments.add(statisticsFragment!!)
                userFragment = MainUserFragment().new5Instance(getString(R.string.main_user_name))
                fragments.add(userFragment!!)
                adapter?.notifyDataSetChanged()
                offscreenPageLimit = fragments.size
            }
        }
        StatusBarUtil.setTranslucentWithOffset(this, 0, null)
        LogX.print(tag, "mainStatus===" + mainStatus)
        if (mainStatus == 0) {//无档口的商户，需要去选择档口
            RouteUtils.navigateTo("/user/chooseStall")
        }
    }

    /**
     * 底部Tab点击监听
     */
    private val tabClickListener: (View) -> Unit
        get() = { view ->
            animateView(view)

            binding.apply {
                // Clears every tab and then marks only the tapped one, so exactly one tab shows as
                // selected.
                llHome.isSelected = false
                llRank.isSelected = false
                llStatistics.isSelected = false
                llUser.isSelected = false
                view.isSelected = true

                // Read before switching: tapping the tab of the page already shown refreshes that
                // page. For example, tapping llRank while on index 1 calls autoRefresh, but
                // tapping it from index 0 only switches pages. The false argument switches without
                // a scroll animation.
                val currentIndex = mainFragmentContainer.currentItem
                when (view) {
                    llHome -> {
                        // 刷新首页
                        if (currentIndex == 0) homeFragment?.refresh()
                        mainFragmentContainer.setCurrentItem(0, false)
                    }

                    llRank -> {
                        // 刷新排行榜
                        if (currentIndex == 1) rankFragment?.autoRefresh()
                        mainFragmentContainer.setCurrentItem(1, false)
                    }

                    llStatistics -> {
                        // 刷新统计数据
                        if (currentIndex == 2) statisticsFragment?.refresh()
                        mainFragmentContainer.setCurrentItem(2, false)
                    }

                    llUser -> {
                        // 刷新用户页
                        if (currentIndex == 3) userFragment?.refresh()
                        mainFragmentContainer.setCurrentItem(3, false)
                    }
                }
            }
        }

    /**
     * 通话点击监听
     */
    private val callClickListener: (View) -> Unit
        get() = {
            if ((MerchantSp.getMerchantBean()?.managerPhone).isNullOrBlank()) {
                // A missing merchant or a blank manager phone means there is no one to call, so
                // only a toast is shown.
                ToastUtils.showToast("暂未分配客服")
            } else {
                RouteUtils.navigateTo("/app/housekeeper")
            }
        }


    /**
     * Tab点击动画
     */
    private fun animateView(view: View) {
        // Scales the tab up to 1.2 and back over 300 ms. With a linear interpolator, each of the
        // four steps between the five keyframes takes 75 ms. A new animator is built for every
        // tap.
        val animator = ValueAnimator.ofFloat(1.0f, 1.1f, 1.2f, 1.1f, 1.0f).apply {
            duration = 300
            addUpdateListener { animation ->
                val value = animation.animatedValue as Float
                view.scaleX = value
                view.scaleY = value
            }
            interpolator = LinearInterpolator()
        }
        animator.start()
    }

    /**
     * 展示系统公告
     */
    private fun showNoticeDialog(messages: MutableList<MerchantMessageBean>) {
        // A destroyed activity cannot host the dialog, so nothing is built or shown.
        if (isDestroyed) return
        // 如果对话框未初始化，创建新实例
        if (noticeDialog == null) {
            // Prefers the application's current activity as the dialog's owner and falls back to
            // this one.
            val currentActivity = BaseApplication.application.currentActivity ?: this

            // 创建对话框实例
            noticeDialog = NoticeDialog(currentActivity, R.style.MerchantDialogTheme, messages) {
                // When the dialog invokes this callback, clearing the field lets the next notice
                // build a fresh dialog instead of reusing the closed one.
                PushSdk.getInstance().clearNotifications() //清除通知栏所有通知
                noticeDialog = null
            }.apply {
                // The dialog can be closed only through its own controls, not by Back or by a tap
                // outside it.
                setCancelable(false)
                setCanceledOnTouchOutside(false)
                window?.attributes?.let { attributes ->
                    attributes.gravity = Gravity.CENTER
                    window?.attributes = attributes
                }
            }
        }

        // Activity未结束时才显示对话框
        if (!isFinishing) {
            // An open dialog gets the new list instead of a second dialog being stacked on top.
            if (noticeDialog?.isShowing == true) {
                noticeDialog?.updateMessages(messages)
            } else {
                noticeDialog?.show()
            }

        }

    }


    /**
     * Back sends the whole task to the background instead of finishing it, so this screen and its
     * work survive.
     */
    override fun onBackPressed() {
        moveTaskToBack(true)//返回到后台
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Logged before super.onCreate to measure the time from application start to this point.
        LogX.print("_appTime to home onCreate cost=" + (System.currentTimeMillis() - BaseApplication.startTime))
        super.onCreate(savedInstanceState)
        registerNetworkReceiver()
        TaskForegroundService.start(this)
    }

    /**
     * 注册网络状态监听器
     */
    private fun registerNetworkReceiver(){
        if (networkReceiver == null) {
            networkReceiver = NetWorkStateReceiver()
            val filter = IntentFilter().apply {
                addAction(ConnectivityManager.CONNECTIVITY_ACTION)
            }
            // 注册广播接收器（动态注册）
            registerReceiver(networkReceiver, filter, null, null)
        }
    }

    /**
     * 取消注册网络状态监听器
     */
    private fun unregisterNetworkReceiver() {
        networkReceiver?.let { unregisterReceiver(it) }
    }


    override fun usesEventBus() = true

    override fun initView() {
        super.initView()
        // Fills @Autowired fields such as mainStatus from the route extras.
        ARouter.getInstance().inject(this)
        GlobalSp.showTotal = false
        // 默认选中首页
        binding.apply {
            llHome.isSelected = true
            llHome.setOnClickListener(tabClickListener)
            llStatistics.setOnClickListener(tabClickListener)
            llUser.setOnClickListener(tabClickListener)
            llRank.setOnClickListener(tabClickListener)
            llCall.setOnClickListener(callClickListener)
        }

        // 禁用严格模式
        val policy: StrictMode.ThreadPolicy =
            StrictMode.ThreadPolicy.Builder().permitAll().build()
        StrictMode.setThreadPolicy(policy)

        //申请应用通知权限
        UpdateUtils.promptNotificationPermission(this)
        UpdateUtils.checkForUpdate(this)

        // Delayed by three seconds so the push-id upload and sound loading stay off the startup
        // path; lifecycleScope drops them if the activity is destroyed sooner.
        lifecycleScope.launch {
            delay(3000)
            presenter?.uploadPushId()
            SoundUtil.loadInstance()
        }
        // The IP lookup waits four seconds and runs on the IO dispatcher. Its success callback
        // switches back to Main before passing the address to the presenter.
        lifecycleScope.launch(Dispatchers.IO) {
            delay(4000)
            HttpUtils.getIpAddress(onSuccess = { ip ->
                lifecycleScope.launch(Dispatchers.Main) {
                    presenter?.handleScanResult(ip)
                }
            })
        }

        startJobScheduler()
        AppDeviceUtil.showDevOptionsWarning(this)
    }

    override fun onResume() {
        super.onResume()
        LogX.print("_appTime to home onResume cost=" + (System.currentTimeMillis() - BaseApplication.startTime))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the receiver registered in onCreate.
        unregisterNetworkReceiver()
        WXApiUtils.unregisterApp()
    }


    /**
     * 启动定时任务
     */
    private fun startJobScheduler() {
        JobSchedulerManager.getInstance(this).scheduleJob()
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: OnNetChanged) {
        // Only a reconnect triggers another update check; losing the network does nothing here.
        if(event.isNetConnected){
            UpdateUtils.checkForUpdate(this)//检查设备APK最新版本
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessage(bean: QrResultMessage) {
        // Results tagged with any other source are ignored by this screen.
        if (bean.from == QrFromBean.FROM_MAIN_PAGE) {
            presenter?.showToast(context = this, text = bean.text)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessage(bean: EventBusMessage) {
        // Only the warning-notice message is handled. Its obj must be a MerchantMessageBean, or
        // the casts below throw ClassCastException.
        when (bean.message) {
            "get_warn_notice" -> {//获取告警通知
                LogX.print(tag, "获取告警通知")
                // If the dialog is open, the notice is put at the front of its list and the method
                // returns. Otherwise the notice becomes a one-item list that builds or reopens the
                // dialog.
                noticeDialog?.let {
                    if (it.isShowing) {
                        noticeDialog!!.insertMessage(bean.obj as MerchantMessageBean)//推送插入列表第一个
                        return
                    }
                }
                val newList = arrayListOf<MerchantMessageBean>()
                newList.add(bean.obj as MerchantMessageBean)
                showNoticeDialog(newList)

            }
        }
    }

    /**
     * @return true  则沉浸式生效，false 则沉浸式失效
     */
    override fun isFullScreen(): Boolean = true

    /**
     * 初始化状态栏
     */
    override fun initStatusBar() {
        super.initStatusBar()
        // 设置状态栏颜色和文字颜色
        StatusBarUtil.setStatusBarStyle(this, true, true, 0)
    }
}
