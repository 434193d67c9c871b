/*
 * Shows the merchant's own profile page: a grid of function shortcuts, the merchant's details and
 * stall cards, all kept current through a presenter. A resume or a pull-to-refresh goes through
 * requestData, which is blocked by isLoading until the presenter calls hideRefresh. The presenter
 * answers in showMerchantInfo, which caches the bean in MerchantSp and then either sends the user
 * to a review screen or rebinds the page through onBindView. For a self-produced merchant that has
 * a stall, onBindView starts further presenter calls. Their answers arrive in showLoadingState and
 * showSelfProductSoldStall. The shortcut list is built from the cached bean when the fragment is
 * created, and later binds can only append the contract entry.
 */
package com.mitetix.merchant.mvp.ui.main.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.mitetix.framework.base.mvp.MvpFragmentImp
import com.mitetix.framework.bean.MerchantBean
import com.mitetix.framework.bean.SelfProductSoldStallBean
import com.mitetix.framework.extension.formatNumber
import com.mitetix.framework.extension.setupRefreshLayout
import com.mitetix.framework.extension.singleClick
import com.mitetix.framework.sp.MerchantSp
import com.mitetix.framework.utils.LogX
import com.mitetix.framework.utils.RouteUtils
import com.mitetix.framework.weight.StatusBarUtil
import com.mitetix.merchant.R
import com.mitetix.merchant.adapter.UserFunctionAdapter
import com.mitetix.merchant.bean.UserFuncBean
import com.mitetix.merchant.databinding.FragmentUserHomeBinding
import com.mitetix.merchant.mvp.contract.MainUserContract
import com.mitetix.merchant.mvp.presenter.MainUserPresenter
import com.mitetix.merchant.utils.ImageUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MainUserFragment : MvpFragmentImp<FragmentUserHomeBinding, MainUserPresenter>(), MainUserContract.View {
    /**
     * Set by requestData and cleared only by onRefreshFinished through hideRefresh. If the
     * presenter never calls hideRefresh, every later request is dropped.
     */
    private var isLoading = false

    /**
     * Assigned in initData before that method's own onBindView call, because onBindView may call
     * setList on it.
     */
    private lateinit var funcAdapter: UserFunctionAdapter

    /**
     * Built once, at construction, from the cached bean. settleinType 1 gives ten entries and 2
     * gives six. Any other value, or no cached bean, leaves the list empty until the contract
     * entry is added.
     */
    private val funcList = mutableListOf<UserFuncBean>().apply {
        val bean = MerchantSp.getMerchantBean()
        // A null bean or balance gives a null here, and isNullOrBlank treats that as no password,
        // so the entry opens the set-password route rather than the replace one.
        val jumpUrl = bean?.balance?.password.let {
            if (it.isNullOrBlank()) "/user/withdrawPwdSet" else "/user/withdrawPwdReplace"
        }
        if (bean?.settleinType == 1) {
            add(UserFuncBean(R.mipmap.ic_fun_pwd2, "密码设置", null, jumpPath = jumpUrl))
            add(UserFuncBean(R.mipmap.ic_fun_car2, "我的车辆", null, jumpPath = "/user/myCar"))
            add(UserFuncBean(R.mipmap.ic_fun_car_pay, "停车缴费", null, jumpPath = "/user/parkingCardType"))
            add(UserFuncBean(R.mipmap.ic_fun_inout_vouchers2, "出入凭证", null, jumpPath = "/user/accessPermission"))
            add(UserFuncBean(R.mipmap.ic_fun_invite2, "邀请会员", null,     jumpPath = "/user/inviteMembers "))
            add(UserFuncBean(R.mipmap.ic_fun_payment_code2, "我的收款码", null, jumpPath = "/user/payQrCode "))
            add(UserFuncBean(R.mipmap.ic_fun_my_points2, "我的积分", null, jumpPath = "/user/myAssessment "))
            add(UserFuncBean(R.mipmap.ic_fun_card2, "卡号管理", null, jumpPath = "/home/accountManage"))
            add(UserFuncBean(R.mipmap.ic_fun_purchase_details2, "进货明细", null, jumpPath = "/user/newStockRecord"))
            add(UserFuncBean(R.mipmap.ic_fun_speaker2, "我的云音箱", null, jumpPath = "/user/userSpeaker/"))
        } else if (bean?.settleinType == 2) {
            add(UserFuncBean(R.mipmap.ic_fun_pwd2, "密码设置", null, jumpPath = jumpUrl))
            add(UserFuncBean(R.mipmap.ic_fun_car2, "我的车辆", null, jumpPath = "/user/myCar"))
            add(UserFuncBean(R.mipmap.ic_fun_car_pay, "停车缴费", null, jumpPath = "/user/parkingCardType"))
            add(UserFuncBean(R.mipmap.ic_fun_payment_code2, "我的收款码", null, jumpPath = "/user/payQrCode "))
            add(UserFuncBean(R.mipmap.ic_fun_card2, "卡号管理", null, jumpPath = "/home/accountManage"))
            add(UserFuncBean(R.mipmap.ic_fun_speaker2, "我的云音箱", null, jumpPath = "/user/userSpeaker/"))
        }
    }

    /**
     * One lazily created instance is reused, so the contains check in onBindView finds it on later
     * binds and the entry is not appended twice.
     */
    private val contractBean by lazy { UserFuncBean(R.mipmap.ic_fun_contract_details2, "我的合同", null, jumpPath = "/app/webViewPdf") }

    // 上次点击时间，用于防抖
    private var lastClickTime = 0L

    // 创建item点击事件的监听器
    private fun onItemClick(): (BaseQuickAdapter<*, *>, View, Int) -> Unit {
        return { _, _, position ->
            val currentTime = System.currentTimeMillis()
            // Ignores taps within 500 ms of the last accepted one; abs also covers a clock moved
            // backwards. Taps at 1000 and 1300 ms: the second is dropped, while one at 1600 ms
            // passes (600 > 500).
            if (Math.abs(currentTime - lastClickTime) > 500) {
                lastClickTime = currentTime
                // The adapter position indexes funcList directly, so the grid must show items in
                // the list's order.
                RouteUtils.navigateTo(funcList[position].jumpPath)
            }
        }
    }

    override fun showLoadingState(isShow: Boolean) {
        // A true isShow enables the renew button. onBindView disables it until this callback
        // arrives.
        viewBinding.contiueTv.isEnabled = isShow
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        funcAdapter = UserFunctionAdapter(funcList)
        // Four columns with vertical scrolling turned off, so the grid never scrolls on its own
        // inside the page's outer scroll view.
        viewBinding.functionRv.layoutManager = object : GridLayoutManager(hostActivity, 4) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        viewBinding.functionRv.adapter = funcAdapter
        funcAdapter.setOnItemClickListener(onItemClick())
        // Binds the cached bean at once, so the page has content before the network reply.
        onBindView(MerchantSp.getMerchantBean())
    }

    override fun initView() {
        super.initView()
        (viewBinding.titleLayout.layoutParams as RelativeLayout.LayoutParams).apply {
            setMargins(
                leftMargin,
                StatusBarUtil.getStatusBarHeight(hostActivity) + topMargin,
                rightMargin,
                bottomMargin
            )
            // The params are assigned back so the new margin is applied.
            viewBinding.titleLayout.layoutParams = this
        }
        viewBinding.tvTitle.text = arguments?.getString("title")
        viewBinding.userAvatarIv.singleClick {
            navigateUserInfo()
        }
        viewBinding.nameLayout.singleClick {
            navigateUserInfo()
        }
        viewBinding.settingIv.singleClick {
            RouteUtils.navigateTo("/user/setting")
        }
        viewBinding.messageIv.singleClick {
            RouteUtils.navigateTo("/user/warnMessage")
        }
        viewBinding.llUserTotalAmount.singleClick {
            RouteUtils.navigateTo("/home/bill")
        }
        viewBinding.contiueTv.singleClick {
            // Navigates only when a merchant is cached. Inside jumpWithData, `it` is that lambda's
            // own argument, not the bean.
            MerchantSp.getMerchantBean()?.also {
                RouteUtils.jumpWithData("/user/chooseStall") {
                    it.withBoolean("isRenewalStall", true) // 续租铺位申请
                }
            }
        }
        viewBinding.refreshLayout.apply {
            setupRefreshLayout(hostActivity)
            // A pull always asks for the full data set; nothing in this class passes true to
            // requestData.
            setOnRefreshListener { requestData(false) }
        }
    }

    private fun requestData(onlyRefreshMerchant: Boolean) {
        // Drops calls while an earlier request is still outstanding, so resume and pull cannot
        // overlap.
        if (isLoading) return
        isLoading = true
        presenter?.getMerchantInfo(onlyRefreshMerchant)
    }

    private fun onRefreshFinished() {
        isLoading = false
        viewBinding.refreshLayout.isRefreshing = false
    }

    override fun onResumeLoad() {
        super<MvpFragmentImp>.onResumeLoad()
        // Every resume reloads, so changes made on the screens this page opens show up when the
        // user returns.
        requestData(false)
    }

    override fun showSelfProductSoldStall(selfProductSoldStallBean: SelfProductSoldStallBean?) {
        selfProductSoldStallBean?.also {
            viewBinding.stallFbl.visibility = View.VISIBLE
            // Cleared first so repeated callbacks replace the cards instead of stacking them.
            viewBinding.stallFbl.removeAllViews()
            // box is true only when exactly one of the two stalls exists, which left-aligns the
            // lone card. Today only: count 1, box true. Both: count 2, box false.
            var box = false
            var count = 0
            if (it.todayStall != null) {
                count++
            }
            if (it.tomorrowStall != null) {
                count++
            }
            if (count == 1) {
                box = true
            }
            it.todayStall?.let { merchant ->
                val view = createStallView(
                    "今天入场：\n" +
                            merchant.floor + "F-" +
                            merchant.stallNumber + "（${merchant.buildArea.formatNumber()}m²）", box
                )
                viewBinding.stallFbl.addView(view)
            }
            it.tomorrowStall?.let { merchant ->
                val view = createStallView(
                    "${merchant.days}入场：\n" +
                            merchant.floor + "F-" +
                            merchant.stallNumber + "（${merchant.buildArea.formatNumber()}m²）", box
                )
                viewBinding.stallFbl.addView(view)
            }
        }
    }

    private fun createStallView(text: String, leftAlign: Boolean): View {
        // Inflated against stallFbl but not attached, so it gets that parent's layout params; the
        // caller adds it.
        val view = LayoutInflater.from(hostActivity).inflate(R.layout.item_user_stall, viewBinding.stallFbl, false)
        val cv = view.findViewById<CardView>(R.id.cv)
        if (leftAlign) {
            (cv.layoutParams as FrameLayout.LayoutParams?)?.apply {
                // Left gravity is set only for a lone card; otherwise the layout file's gravity
                // stays.
                gravity = Gravity.LEFT
            }
        }
        // This is the container's width, not the screen's. Each card gets half, so two fit per
        // row: 1080 px gives 540. Before layout the width is 0, frameWidth is 0 and the inflated
        // params are kept.
        val screenWidth = viewBinding.stallFbl.width
        val frameWidth = screenWidth / 2
        if (frameWidth > 0) {
            val layoutParams = ViewGroup.LayoutParams(frameWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
            view.layoutParams = layoutParams
        }
        view.findViewById<TextView>(R.id.tv).text = text
        return view
    }

    override fun showMerchantInfo(model: MerchantBean) {
        // The bean is cached before branching, so it is stored even when this page is closed.
        MerchantSp.setMerchantBean(model)
        when (model.status) {
            // Status 90 opens the review screen with that status and finishes the host activity.
            // Any other status rebinds.
            90 -> {
                RouteUtils.jumpWithData("/app/reviewStart") {
                    it.withInt("reviewStatus", model.status)
                }
                hostActivity.finish()
            }

            else -> onBindView(model)
        }
    }

    override fun hideRefresh() {
        onRefreshFinished()
    }

    override fun showWarnMessageCount(count: Int) {
        // 0 hides the badge, 1 to 99 shows the number, and above 99 shows "99+" (150 gives "99+").
        if (count == 0) {
            viewBinding.messageDocIv.visibility = View.GONE
        } else {
            viewBinding.messageDocIv.visibility = View.VISIBLE
            if (count > 99) {
                viewBinding.messageDocIv.text = "99+"
            } else {
                viewBinding.messageDocIv.text = count.toString()
            }
        }
    }

    private fun navigateUserInfo() {
        RouteUtils.navigateTo("/user/info")
    }

    @SuppressLint("SetTextI18n")
    private fun onBindView(merchantBean: MerchantBean?) {
        merchantBean?.also {
            viewBinding.bean = it
            ImageUtils.loadImage(hostActivity, it.logoUrl, viewBinding.userAvatarIv)
            // A missing msModel or score shows as 0.
            viewBinding.userScoreTv.text = "好评率" + (it.msModel?.score ?: 0) + "分"
            // Hidden by default; only the self-produced branch with no stall shows it again.
            viewBinding.getStallTv.visibility = View.GONE
            // Every settleinType except 2 takes this branch, including values that left funcList
            // empty.
            if (it.settleinType != 2) {
                // Appended only once, and only when a contract URL exists. A later bind with an
                // empty URL does not remove it.
                if (!it.contractUrl.isNullOrEmpty() && !funcList.contains(contractBean)) {
                    funcList.add(contractBean)
                    funcAdapter.setList(funcList)
                }
                viewBinding.contiueTv.visibility = View.GONE
                viewBinding.tvMerchantType.text = this.getString(R.string.permanent_text)
                viewBinding.cbfMerchantTv.visibility = View.VISIBLE
                viewBinding.line.visibility = View.VISIBLE
                viewBinding.stallFbl.visibility = View.VISIBLE
                viewBinding.stallFbl.removeAllViews()
                // Exactly one related stall left-aligns its card. A null list gives false and no
                // cards.
                val box = it.relationStallList?.size == 1
                it.relationStallList?.forEach { info ->
                    val view = createStallView(
                        "${info.floor}F-" +
                                info.stallNumber + "\n" +
                                info.intrathecalArea + "m²", box
                    )
                    viewBinding.stallFbl.addView(view)
                }
            } else {
                viewBinding.tvMerchantType.text = this.getString(R.string.self_produced_and_sold_text)
                viewBinding.cbfMerchantTv.visibility = View.GONE
                viewBinding.line.visibility = View.GONE
                if (it.isHaveStall == 1) {
                    LogX.print("MainUserFragment", "getStallRenewalStatus:stallId-${it.msModel.stallId.toInt()}")
                    // Shown and disabled only if hidden. An already visible button keeps its
                    // state, so a refresh does not disable a button that showLoadingState has
                    // enabled.
                    if (viewBinding.contiueTv.visibility == View.GONE) {
                        viewBinding.contiueTv.visibility = View.VISIBLE
                        viewBinding.contiueTv.isEnabled = false //  未得到数据之前 不可用
                    }
                    // 获取铺位租赁状态
                    presenter?.getStallRenewalStatus(it.msModel.stallId.toInt())
                    // Runs after the renewal-status request on every bind of a merchant with a
                    // stall.
                    presenter?.getStallInfos()
                } else {
                    viewBinding.stallFbl.visibility = View.GONE
                    viewBinding.contiueTv.visibility = View.GONE
                    viewBinding.getStallTv.visibility = View.VISIBLE
                    // 选择铺位
                    viewBinding.getStallTv.singleClick {
                        RouteUtils.navigateTo("/user/chooseStall")
                    }
                }
            }
        }
    }

    /**
     * A member, not a companion function, so it needs an existing instance. It stores the title
     * that initView shows.
     */
    fun new5Instance(title: String): MainUserFragment = MainUserFragment().apply {
        arguments = Bundle().apply { putString("title", title) }
    }

    /**
     * 手动触发刷新动画
     */
    fun refresh() {
        // Does nothing while a refresh animation is already running.
        if (viewBinding.refreshLayout.isRefreshing) return
        // Launched in lifecycleScope, so the coroutine is cancelled with the fragment and the
        // delayed call cannot run after that.
        lifecycleScope.launch {
            viewBinding.refreshLayout.isRefreshing = true // 启动刷新动画
            viewBinding.nsv.scrollTo(0, 0) // NestedScrollView滚动到顶部
            delay(1000) // 让动画可见1秒
            // Calls the listener set in initView, which is requestData(false). Setting
            // isRefreshing above only starts the animation.
            viewBinding.refreshLayout.onRefreshListener?.onRefresh() // 执行刷新逻辑
        }
    }
}
