/*
 * Shows a merchant's registration review progress and switches the screen by a numeric review
 * status. The status first comes from the launch intent through ARouter injection in initView. It
 * is then replaced by the presenter's merchant info in showMerchantInfo, which stores the merchant
 * and reruns updateViewByStatus. initData asks the presenter for first data and, with location
 * permission, requests the nearest market either at once or after a location fix through
 * locationCallBack. The presenter calls back into the View methods to fill banners, common
 * problems and the market label, and EventBus messages refresh the market name or reload merchant
 * info.
 */
package com.mitetix.merchant.mvp.ui.review

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.mitetix.framework.BaseApplication
import com.mitetix.framework.base.mvp.MVPActivityImpl
import com.mitetix.framework.bean.BannerBean
import com.mitetix.framework.bean.MarketBean
import com.mitetix.framework.bean.MerchantBean
import com.mitetix.framework.bean.ProblemBean
import com.mitetix.framework.bean.eventbus.EventBusMessage
import com.mitetix.framework.callback.ILocationCallback
import com.mitetix.framework.extension.setTitleBarText
import com.mitetix.framework.extension.setupRefreshLayout
import com.mitetix.framework.extension.singleClick
import com.mitetix.framework.sp.MerchantSp
import com.mitetix.framework.utils.GlideUtils
import com.mitetix.framework.utils.LocationUtils
import com.mitetix.framework.utils.LogX
import com.mitetix.framework.utils.PermissionUtils
import com.mitetix.framework.utils.RouteUtils
import com.mitetix.merchant.R
import com.mitetix.merchant.databinding.ActivityReviewStartBinding
import com.mitetix.merchant.mvp.contract.ReviewStartContract
import com.mitetix.merchant.mvp.presenter.ReviewStartPresenter
import com.dalrivia.banner.view.listener.AdapterViewListener
import com.dalrivia.pushlib.sdk.PushSdk
import kotlin.jvm.JvmField
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 审核进度
 */
@Route(path = "/app/reviewStart")
class ReviewStartActivity : MVPActivityImpl<ActivityReviewStartBinding, ReviewStartPresenter>(), ReviewStartContract.View {
    /**
     * Holds the last non-empty problem list passed to showCommonProblems; renderProblems rebuilds
     * the rows from it.
     */
    private val problemBeans = mutableListOf<ProblemBean>()

    /**
     * JvmField exposes a plain field so the injector class can assign it directly. The default -1
     * matches no branch in updateViewByStatus, so nothing status-specific is shown until a real
     * status arrives.
     */
    @JvmField
    @Autowired
    var reviewStatus = -1
    /**
     * Kept as a field so the same instance passed to requestLocation can later be given to
     * LocationUtils.removeCallback in onDestroy.
     */
    private val locationCallBack = object : ILocationCallback {
        override fun onSuccess() {
            presenter?.getLatelyMarket()
        }

        override fun onFailure() {
        }
    }

    /**
     * Rebuilds problemLayout from problemBeans with one inflated row per bean. Each row opens
     * "/app/commonProblem" with its bean passed as the serializable extra "problemBean".
     */
    private fun renderProblems() {
        // Clearing first keeps rows from an earlier call from being duplicated when the list is
        // shown again after a refresh.
        if (binding.problemLayout.childCount > 0) {
            binding.problemLayout.removeAllViews()
        }
        problemBeans.forEachIndexed { index, bean ->
            val itemView = View.inflate(this, R.layout.problem_item_layout, LinearLayout(this))
            itemView.findViewById<AppCompatTextView>(R.id.problem_tv).text = bean.typeName
            // Only the final row gets a transparent background. For example, with 3 beans only
            // index 2 loses the background the other rows keep.
            if (index == problemBeans.size - 1) {
                itemView.findViewById<AppCompatTextView>(R.id.problem_tv).setBackgroundResource(R.color.transparent)
            }
            itemView.singleClick(800L) {
                RouteUtils.jumpWithData("/app/commonProblem") { it.withSerializable("problemBean", bean) }
            }
            binding.problemLayout.addView(itemView)
        }
    }

    override fun stopRefreshing() {
        binding.refreshLayout.isRefreshing = false
    }


    /**
     * Null or empty input hides the problem title and leaves any previously rendered rows in
     * place. Otherwise the new list replaces problemBeans and the rows are redrawn.
     */
    override fun showCommonProblems(commonProblemBeans: List<ProblemBean>?) {
        if (commonProblemBeans == null || commonProblemBeans.size == 0) {
            binding.problemTitleTv.visibility = View.GONE
            return
        }
        binding.problemTitleTv.visibility = View.VISIBLE
        if (commonProblemBeans.size > 0) {
            problemBeans.clear()
            problemBeans.addAll(commonProblemBeans)
            renderProblems()
        }
    }

    /**
     * A null or empty list changes nothing, so the banner backgrounds stay visible. Both banner
     * views get the same list and a 3500 ms auto-scroll; initView decides by login token which of
     * the two containers is visible.
     */
    override fun showBanners(bannerBeans: List<BannerBean>?) {
        if (bannerBeans != null && bannerBeans.size > 0) {
            binding.topBannerLayout.bannerBackground.visibility = View.INVISIBLE
            binding.bottomBannerLayout.bannerBackground.visibility = View.INVISIBLE
            binding.topBannerLayout.bannerView.apply {
                setShowIndicator(this@ReviewStartActivity)
                visibility = View.VISIBLE
                setAutoScroll(true)
                setScrollIntervalTime(3500)
                setData(bannerBeans, object : AdapterViewListener<BannerBean> {

                    override fun onBindImage(data: BannerBean, imageView: ImageView, position: Int) {
                        imageView.scaleType = ImageView.ScaleType.FIT_XY
                        GlideUtils.loadCenterCropImage(this@ReviewStartActivity, data.imgUrl, imageView)
                    }

                    override fun onItemClick(data: BannerBean, position: Int) {
                        RouteUtils.toBannerJumpActivity(data)
                    }
                })
            }

            binding.bottomBannerLayout.bannerView.apply {
                setShowIndicator(this@ReviewStartActivity)
                visibility = View.VISIBLE
                setAutoScroll(true)
                setScrollIntervalTime(3500)
                setData(bannerBeans, object : AdapterViewListener<BannerBean> {
                    override fun onBindImage(data: BannerBean, imageView: ImageView, position: Int) {
                        GlideUtils.loadCenterCropImage(this@ReviewStartActivity, data.imgUrl, imageView)
                    }

                    override fun onItemClick(data: BannerBean, position: Int) {
                        RouteUtils.toBannerJumpActivity(data)
                    }
                })
            }
        }

    }

    /**
     * Saves the merchant first so that updateViewByStatus can read its remark for the failed
     * state. It then applies model.status and ends the pull-to-refresh spinner started by
     * refreshData.
     */
    override fun showMerchantInfo(model: MerchantBean) {
        MerchantSp.setMerchantBean(model)
        reviewStatus = model.status.toInt()
        updateViewByStatus()
        binding.refreshLayout.isRefreshing = false
    }


    /**
     * A null market leaves both the label and the saved market untouched.
     */
    override fun showFirstMarket(marketBean: MarketBean?) {
        marketBean?.let {
            binding.locationTv.text = marketBean.name
            LogX.print("setMarket: c ${binding.locationTv.text}")
            MerchantSp.saveMarket(it, showToast = false)
        }
    }

    /**
     * Replaces the label only while it still shows the positioning text, so a market name set
     * earlier is not overwritten.
     */
    override fun showStartFailed() {
        if (binding.locationTv.text == getString(R.string.app_positioning)) {
            binding.locationTv.text = getString(R.string.app_position_fail)
        }
        LogX.print("setMarket: b ${binding.locationTv.text}")
    }

    /**
     * First data is requested whether or not permission is granted. The nearest-market lookup runs
     * only with location permission. It uses the last known location when the client has one, and
     * otherwise waits for locationCallBack.onSuccess.
     */
    override fun initData(intent: Intent?) {
        super.initData(intent)
        presenter?.getFirstData()
        PermissionUtils.hasLocationPermission {
            if (it) {
                if (LocationUtils.initLocation().getLocationClient()?.lastKnownLocation != null) {
                    presenter?.getLatelyMarket()
                } else {
                    LocationUtils.initLocation().requestLocation(locationCallBack)
                }
            }
        }
    }


    override fun initView() {
        super.initView()
        // Injection runs before updateViewByStatus below, so the intent's reviewStatus is already
        // applied on the first render.
        ARouter.getInstance().inject(this)
        // Without a token, the settings icon is hidden and the top banner is shown. With a token,
        // the bottom banner is shown instead.
        if (MerchantSp.getToken() == null) {
            binding.settingIv.visibility = View.GONE
            binding.topBannerLayout.container.visibility = View.VISIBLE
            binding.bottomBannerLayout.container.visibility = View.GONE
        } else {
            binding.bottomBannerLayout.container.visibility = View.VISIBLE
            binding.topBannerLayout.container.visibility = View.GONE
        }
        binding.refreshLayout.setupRefreshLayout(hostActivity)
        binding.refreshLayout.setOnRefreshListener {
            refreshData()
        }
        binding.reviewRegisterTv.singleClick(800L) {
            RouteUtils.navigateTo("/register/login")
            finish()
        }

        binding.settingIv.singleClick(800L) {
            RouteUtils.navigateTo("/user/setting")
        }

        binding.againReviewTv.singleClick(800L) {
            RouteUtils.navigateTo("/register/chooseType")
        }

        updateViewByStatus()
        // Shows the saved market name, or a fixed failure text when no market is stored.
        binding.locationTv.text = MerchantSp.getCurrentMarket()?.name ?: "定位失败"
        LogX.print("setMarket: a ${binding.locationTv.text}")
        LogX.print("jPushId:${PushSdk.getInstance().registrationId}")
    }

    /**
     * Maps the status to the screen. 11 (failure) and 90 (account cancelled) show the failure
     * layout with the re-apply button enabled. 0 shows the submitted state. 40 opens the main
     * route and finishes all activities. Any other value, such as the default -1, changes nothing.
     */
    private fun updateViewByStatus() {
        when (reviewStatus) {
            11, 90 -> {//审核失败、账号注销
                binding.settingIv.visibility = View.VISIBLE
                binding.reviewRegisterTv.visibility = View.GONE//注册按钮隐藏
                binding.reviewFailureLayout.visibility = View.VISIBLE//失败信息显示
                binding.commitResultLayout.visibility = View.GONE//提交成功隐藏
                binding.againReviewTv.visibility = View.VISIBLE//重新审核按钮显示
                binding.againReviewTv.isEnabled = true//重新审核可点击
                // 90 only changes the failure title. 11 shows the stored merchant remark as the
                // reason, or empty text if there is none, and retitles the bar.
                if (reviewStatus == 90) {
                    binding.failTitleTv.text = "账号已被注销"
                } else {
                    binding.reasonTv.text = MerchantSp.getMerchantBean()?.remark ?: ""
                    setTitleBarText("审核失败")
                }

            }
            0 -> {//审核中
                binding.settingIv.visibility = View.VISIBLE
                binding.reviewRegisterTv.visibility = View.GONE//注册按钮隐藏
                binding.reviewFailureLayout.visibility = View.GONE//失败信息和失败图标隐藏
                binding.commitResultLayout.visibility = View.VISIBLE//提交成功显示
                setTitleBarText("提交成功")
            }

            40 -> {//审核通过
                RouteUtils.navigateTo("/app/main")
                BaseApplication.application.finishAllActivities()
            }

        }
    }

    /**
     * Without a token there is nothing to reload, so the spinner stops at once. Otherwise
     * showMerchantInfo stops it when the merchant info arrives.
     */
    private fun refreshData() {
        if (MerchantSp.getToken() == null) {
            stopRefreshing()
        } else {
            presenter?.getMerchantInfo()
        }
    }

    /**
     * Removes the callback that initData may have registered with requestLocation.
     */
    override fun onDestroy() {
        super.onDestroy()
        LocationUtils.removeCallback(locationCallBack)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLocationMessage(bean: EventBusMessage) {
        // A "refreshCurrentMarket" message updates the label only when it carries a MarketBean. A
        // "settle_in_notice" message reloads merchant info the same way refreshData does.
        if (bean.obj is MarketBean && bean.message == "refreshCurrentMarket") {
            binding.locationTv.text = bean.obj.name
            LogX.print("setMarket: d ${binding.locationTv.text}")
        } else if (bean.message == "settle_in_notice") {
            LogX.print("商户入驻审核通知")
            if (MerchantSp.getToken() == null) {
                stopRefreshing()
            } else {
                presenter?.getMerchantInfo()
            }
        }

    }

    /**
     * Retries the nearest-market lookup on returning to this screen, but only when the label shows
     * the positioning-failed text.
     */
    override fun onRestart() {
        super.onRestart()
        if (binding.locationTv.text == getString(R.string.app_position_fail)) {
            presenter?.getLatelyMarket()
        }
    }

    override fun hasBackButton() = true

    override fun usesEventBus() = true
}
