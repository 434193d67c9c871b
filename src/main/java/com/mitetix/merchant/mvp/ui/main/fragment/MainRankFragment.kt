/*
 * Shows a merchant's ranking screen: a paged rank list for sort type 1, 2 or 4 over a month or a
 * year, plus a block of the merchant's own stats. Tab, mode, date, pull-to-refresh and first-load
 * actions all go through refresh, which resets to page 1 and sets refreshing. With refreshing set,
 * requestRankData calls getRankInfo; load-more calls go straight to requestRankData and use
 * getRankList with the current page. The presenter answers through showRankList, showRankInfo,
 * showRankEmpty or showRankLoadFailed, and the list and failure callbacks clear loading and run
 * any refresh queued in pendingRefresh. sortType, monthMode, selectDate and page are shared by
 * these handlers and read at request time.
 */
package com.mitetix.merchant.mvp.ui.main.fragment

import android.app.Dialog
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.Checkable
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.mitetix.framework.base.mvp.MvpFragmentImp
import com.mitetix.framework.bean.MerchantMonthCountBean
import com.mitetix.framework.extension.lastClickTime
import com.mitetix.framework.extension.setTitle
import com.mitetix.framework.extension.setupRefreshLayout
import com.mitetix.framework.sp.MerchantSp
import com.mitetix.framework.utils.DateUtils
import com.mitetix.framework.weight.StatusBarUtil
import com.mitetix.merchant.R
import com.mitetix.merchant.adapter.RankAdapter
import com.mitetix.merchant.databinding.FragmentRankHomeBinding
import com.mitetix.merchant.mvp.contract.MainRankContract
import com.mitetix.merchant.mvp.presenter.MainRankPresenter
import com.mitetix.merchant.weight.dialog.RankMonthDialog
import com.mitetix.merchant.weight.dialog.RankYearDialog
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.dalrivia.weight.OnDialogListener
import java.util.Calendar
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MainRankFragment : MvpFragmentImp<FragmentRankHomeBinding, MainRankPresenter>(),
    MainRankContract.View {


    /**
     * 当前排名类型
     */
    private var sortType: Int = 1

    /**
     * 排名列表数据
     */
    private val rankList: MutableList<MerchantMonthCountBean> = mutableListOf()

    /**
     * rv适配器
     */
    private lateinit var adapter: RankAdapter

    /**
     * 当前页
     */
    private var page: Int = 1

    /**
     * 是否加载中
     */
    private var loading: Boolean = false

    /**
     * 是否刷新中
     */
    private var refreshing: Boolean = false

    /**
     * 加载中时请求的刷新，等当前请求结束后再执行
     */
    private var pendingRefresh: Boolean = false

    /**
     * 选择的日期
     */
    lateinit var selectDate: String


    /**
     * 默认日历
     */
    private val calendar = Calendar.getInstance()


    /**
     *默认true，false表示选择的是年，true表示月
     */
    private var monthMode: Boolean = true

    /**
     * 获取数据
     */
    private fun requestRankData() {
        // Month mode sends 2 as the months argument and year mode sends 1, and both presenter
        // calls get the same value.
        val months = if (monthMode) {
            2
        } else {
            1
        }
        // While refreshing is true (set only by refresh, cleared by the list or failure callback),
        // the request goes to getRankInfo, otherwise to getRankList; stall id and stall type id
        // fall back to 0 when the merchant bean or its model is null.
        if (refreshing) {
            presenter?.getRankInfo(
                sortType,
                selectDate, months,
                MerchantSp.getMerchantBean()?.msModel?.stallId ?: 0, MerchantSp.getMerchantBean()?.stallTypeId ?: 0, page
            )
        } else {
            presenter?.getRankList(
                sortType,
                selectDate, months,
                MerchantSp.getMerchantBean()?.msModel?.stallId ?: 0, MerchantSp.getMerchantBean()?.stallTypeId ?: 0, page
            )
        }
    }

    /**
     * 停止刷新
     */
    private fun stopRefreshing() {
        // Only hides the spinner; the callers reset the refreshing flag themselves.
        binding.refreshLayout.isRefreshing = false
    }


    /**
     * 对点击事件的的分发处理
     */
    private fun dispatchClick(onClick: (View) -> Unit, view: View) {
        // Invokes the handler directly with the clicked view, with no debounce, unlike the tab and
        // mode listeners.
        onClick(view)
    }

    /**
     * 下拉刷新
     */
    private fun onRefreshRequested() {
        refresh()
    }

    /**
     * 上拉加载
     */
    private fun onLoadMoreRequested() {
        // Uses the page that showRankList advanced after the last non-final result; loading is
        // neither checked nor set here, so only refresh calls are serialized by that flag.
        requestRankData()
    }

    /**
     * 显示月统计
     */
    private fun showMonthCount(bean: MerchantMonthCountBean) {
        // Fills the three stat blocks from one bean and makes visible again the views that
        // showEmptyStats hides.
        binding.setTotalAmount("￥${bean.saleAmount}")
        binding.totalAmountTv.visibility = View.VISIBLE

        // The trend icon goes in the end slot, and the change value is converted with toInt before
        // getRankChangeIcon checks its sign.
        binding.setSalesRankNum("${bean.saleRank}")
        (binding.salesRankNumTv)
            .setCompoundDrawablesRelativeWithIntrinsicBounds(
                null,
                null,
                getRankChangeIcon(
                    bean.saleRankChange.toInt()
                ),
                null
            )

        binding.setRankScore("${bean.score}")
        binding.rankScoreLl.visibility = View.VISIBLE

        binding.setEvaluationRankNum("${bean.scoreRank}")
        (binding.evaluationRankNumTv)
            .setCompoundDrawablesRelativeWithIntrinsicBounds(
                null,
                null,
                getRankChangeIcon(
                    bean.scoreRankChange.toInt()
                ),
                null
            )

        binding.setComprehensiveScore("${bean.monthScore}分")
        binding.comprehensiveScoreTv.visibility = View.VISIBLE

        binding.setComprehensiveScoreRankNum("${bean.monthRank}")
        (binding.comprehensiveScoreRankNumTv)
            .setCompoundDrawablesRelativeWithIntrinsicBounds(
                null,
                null,
                getRankChangeIcon(
                    bean.monthRankChange.toInt()
                ),
                null
            )
    }

    /**
     * 对数据设置默认提示
     */
    private fun showEmptyStats() {
        // Puts a "--" placeholder in every stat, hides the amount, score and comprehensive score
        // views and removes all trend icons; used at startup and when the presenter reports no
        // stats.
        binding.setTotalAmount("￥--")
        binding.totalAmountTv.visibility = View.GONE

        binding.setSalesRankNum("--")
        (binding.salesRankNumTv)
            .setCompoundDrawablesRelativeWithIntrinsicBounds(
                null,
                null,
                null,
                null
            )
        binding.setRankScore("--")
        binding.rankScoreLl.visibility = View.GONE

        binding.setEvaluationRankNum("--")
        (binding.evaluationRankNumTv)
            .setCompoundDrawablesRelativeWithIntrinsicBounds(
                null,
                null,
                null,
                null
            )

        binding.setComprehensiveScore("--")
        binding.comprehensiveScoreTv.visibility = View.GONE

        binding.setComprehensiveScoreRankNum("--")
        (binding.comprehensiveScoreRankNumTv)
            .setCompoundDrawablesRelativeWithIntrinsicBounds(
                null, null, null, null
            )
    }

    /**
     * 刷新
     */
    private fun refresh() {
        // Guards against overlapping requests. The flag is cleared only in showRankList or
        // showRankLoadFailed, so while a request is pending, later refreshes, tab switches and
        // date changes are held and run once it finishes.
        if (loading) {
            pendingRefresh = true
            return
        }
        // Set before the request, so any refresh arriving while it is in flight is queued instead
        // of overlapping.
        loading = true
        // 如果已加载到底，重置加载更多状态
        if (adapter.loadMoreModule.loadMoreStatus ==
            LoadMoreStatus.End
        ) {
            // Without this, a list that reached its end under a previous query would keep
            // load-more in the End state and never page the new query.
            adapter.loadMoreModule.loadMoreComplete()
        }
        // Page 1 together with refreshing true makes showRankList replace the rows instead of
        // appending them.
        page = 1
        refreshing = true
        requestRankData()
    }

    /**
     * 时间选择
     */
    private val select: (View) -> Unit = {
        if (monthMode) {
            // The dialog opens on the current selectDate and returns the new selection through
            // onDialogData.
            val rankMonthDialog = RankMonthDialog(requireContext(), selectDate)
            rankMonthDialog.listener = object : OnDialogListener<String>() {
                override fun onDialogData(dialog: Dialog, data: String) {
                    super.onDialogData(dialog, data)
                    //监听器回调了选择的日期
                    selectDate = data
                    //取月份部分显示
                    val s = data.substring(data.length - 2)
                    // Only the last two characters are parsed, so a value ending in "03" is shown
                    // as "3月"; if those two characters are not digits, parseInt throws.
                    val month = Integer.parseInt(s)
                    binding.setRankMonthSelect("${month}月")
                    refresh()
                }
            }
            rankMonthDialog.show()
        } else {
            // Year mode stores the returned string as selectDate unchanged and labels it with 年.
            val rankMonthDialog = RankYearDialog(requireContext(), selectDate)
            rankMonthDialog.listener = object : OnDialogListener<String>() {
                override fun onDialogData(dialog: Dialog, data: String) {
                    super.onDialogData(dialog, data)
                    //监听器回调了选择的日期
                    selectDate = data
                    //格式化成正确的时间显示
                    binding.setRankMonthSelect(data + "年")
                    refresh()

                }
            }
            rankMonthDialog.show()
        }
    }

    /**
     * Tapping the active tab returns early and does not reload; otherwise the chosen tab is drawn
     * at full opacity, the others at half, and the list reloads for the new sortType.
     */
    private fun selectTab(i: Int) {
        if (sortType == i) return
        sortType = i
        // Only 1, 2 and 4 have branches; any other value would change sortType without updating
        // the tab highlighting.
        when (i) {
            // 月销售额
            1 -> {
                binding.salesRankCl.alpha = 1f
                binding.evaluationRankCl.alpha = 0.5f
                binding.comprehensiveRankCl.alpha = 0.5f
            }

            // 月评分
            2 -> {
                binding.salesRankCl.alpha = 0.5f
                binding.evaluationRankCl.alpha = 1f
                binding.comprehensiveRankCl.alpha = 0.5f
            }

            // 月综合排名
            4 -> {
                binding.salesRankCl.alpha = 0.5f
                binding.evaluationRankCl.alpha = 0.5f
                binding.comprehensiveRankCl.alpha = 1f
            }
        }

        refresh()
    }

    /**
     * Only the sign matters: 3 gives the rise icon, -2 the decline icon and 0 gives null, which
     * clears the drawable slot.
     */
    private fun getRankChangeIcon(rankChangeNum: Int): Drawable? {
        return when {
            // 提升
            rankChangeNum > 0 ->
                ContextCompat.getDrawable(requireContext(), R.mipmap.rise_icon)
            // 降低
            rankChangeNum < 0 ->
                ContextCompat.getDrawable(requireContext(), R.mipmap.decline_icon)
            //不变
            else ->
                null
        }
    }

    /**
     * 页面数据
     */
    override fun showRankList(list: List<MerchantMonthCountBean>, isLast: Boolean) {
        // A result that answers a refresh replaces the old rows and stops the spinner, while a
        // result that answers load-more is appended.
        if (refreshing) {
            rankList.clear()
            refreshing = false
            stopRefreshing()
        }
        rankList.addAll(list)
        // The adapter was built from rankList, so the list is changed in place and the whole
        // adapter is notified.
        adapter.notifyDataSetChanged()

        // Example: page 1 returns rows with isLast false, page becomes 2 and the next load-more
        // asks for page 2; isLast true ends paging until refresh resets the status.
        if (isLast) {
            adapter.loadMoreModule.loadMoreEnd(true)
        } else {
            page++
            adapter.loadMoreModule.loadMoreComplete()
        }

        // The empty view is set only when no rows remain after this result.
        if (rankList.size == 0) {
            adapter.setEmptyView(R.layout.rank_list_empty)
        }

        // loading is cleared only here and in showRankLoadFailed; a refresh requested in the
        // meantime runs now, once, no matter how many were asked for.
        loading = false
        if (pendingRefresh) {
            pendingRefresh = false
            refresh()
        }
    }

    /**
     * 无统计数据
     */
    override fun showRankEmpty() {
        // Only resets the stat block, and the rank list is left unchanged.
        showEmptyStats()
    }

    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
        // Relies on selectDate having been set in initView, since requestRankData reads that
        // lateinit field.
        refresh()
    }

    override fun initView() {
        super.initView()

        // Adds the status bar height to the title's existing top margin; the cast requires the
        // title's parent to be a RelativeLayout.
        val layoutParams = binding.titleTv.layoutParams as RelativeLayout.LayoutParams
        layoutParams.setMargins(
            0, StatusBarUtil.getStatusBarHeight(requireContext()) + layoutParams.topMargin, 0, 0
        )
        binding.titleTv.layoutParams = layoutParams

        // The title comes from the "title" argument that newInstance puts in the bundle.
        setTitle(arguments?.getString("title"))
        // 列表
        binding.rankRv.layoutManager = LinearLayoutManager(requireContext())
        adapter = RankAdapter(rankList)
        binding.rankRv.adapter = adapter


        // 按月按年
        binding.setMonthHint("按月")
        binding.monthHintCv.setOnClickListener {
            // 防止多次点击
            val currentTimeOfOnClick = System.currentTimeMillis()
            // A tap counts only if more than 800 ms have passed since the last accepted tap on
            // this view, so taps at 0 and 500 ms give one toggle; Checkable views always pass.
            if (currentTimeOfOnClick - it.lastClickTime > 800L || it is Checkable) {
                it.lastClickTime = currentTimeOfOnClick

                // Toggling resets the selection to the current period and drops any date chosen in
                // a dialog.
                monthMode = !monthMode
                if (monthMode) {
                    binding.setMonthHint("按月")
                    // The label takes the month from calendar, created with the fragment, while
                    // selectDate is formatted from a fresh Calendar.
                    binding.setRankMonthSelect("${calendar.get(Calendar.MONTH) + 1}月")
                    selectDate = DateUtils.sdfYM.format(Calendar.getInstance().time)
                } else {
                    selectDate = calendar[Calendar.YEAR].toString()
                    binding.setMonthHint("按年")
                    binding.setRankMonthSelect("$selectDate" + "年")
                }
                refresh()
            }
        }

        // 选择日期
        binding.rankMonthSelectCv.setOnClickListener {
            dispatchClick(select, it)
        }

        // 下拉刷新
        binding.refreshLayout.setupRefreshLayout(requireActivity())
        // Pull-to-refresh goes through refresh, so it is queued if a request is still loading.
        binding.refreshLayout.setOnRefreshListener {
            onRefreshRequested()
        }

        // 底部加载更多
        adapter.loadMoreModule.setOnLoadMoreListener {
            // Load-more bypasses refresh and requests the current page directly.
            onLoadMoreRequested()
        }

        //设置默认月份
        binding.setRankMonthSelect("${calendar.get(Calendar.MONTH) + 1}月")
        // requestRankData reads this lateinit field, so it must be set before the first refresh or
        // access throws.
        selectDate = DateUtils.sdfYM.format(calendar.time)


        // 月销售额
        binding.salesRankLl.setOnClickListener {
            // 防止多次点击
            val currentTimeOfOnClick = System.currentTimeMillis()
            if (currentTimeOfOnClick - it.lastClickTime > 800L || it is Checkable) {
                it.lastClickTime = currentTimeOfOnClick

                // Tab ids are 1 for sales, 2 for score and 4 for the comprehensive rank, matching
                // the branches in selectTab.
                selectTab(1)
            }
        }
        // 月评分
        binding.evaluationRankLl.setOnClickListener {
            // 防止多次点击
            val currentTimeOfOnClick = System.currentTimeMillis()
            if (currentTimeOfOnClick - it.lastClickTime > 800L || it is Checkable) {
                it.lastClickTime = currentTimeOfOnClick

                selectTab(2)
            }
        }
        // 月综合排
        binding.comprehensiveRankLl.setOnClickListener {
            // 防止多次点击
            val currentTimeOfOnClick = System.currentTimeMillis()
            if (currentTimeOfOnClick - it.lastClickTime > 800L || it is Checkable) {
                it.lastClickTime = currentTimeOfOnClick

                selectTab(4)
            }
        }

        // 默认空状态
        showEmptyStats()
    }

    override fun onResumeLoad() {
        // Only runs the MvpFragmentImp implementation and does not reload the list.
        super<MvpFragmentImp>.onResumeLoad()

    }

    /**
     * Builds a new fragment instead of configuring this one, so a caller needs an existing
     * instance to call it.
     */
    fun newInstance(title: String): MainRankFragment {
        val mainRankFragment = MainRankFragment()
        val bundle = Bundle()
        bundle.putString("title", title)
        mainRankFragment.arguments = bundle
        return mainRankFragment
    }

    override fun showRankInfo(bean: MerchantMonthCountBean) {
        showMonthCount(bean)
    }

    /**
     *  未在刷新时，滚动到顶部并触发一次刷新
     */
    fun autoRefresh() {
        // Skipped while the spinner is showing; otherwise it shows the spinner, scrolls the list
        // to the top, waits one second in lifecycleScope and then fires the refresh listener,
        // which ends in refresh.
        if (!binding.refreshLayout.isRefreshing) {
            lifecycleScope.launch {
                binding.refreshLayout.isRefreshing = true
                binding.rankRv.scrollToPosition(0)
                binding.rankRv.scrollTo(0, 0)
                delay(1000)
                binding.refreshLayout.onRefreshListener?.onRefresh()
            }
        }
    }

    /**
     * 加载失败
     */
    override fun showRankLoadFailed() {
        // A failed refresh stops the spinner and resets load-more, while a failed load-more marks
        // the footer as failed; page is not advanced, so a retry asks for the same page.
        if (refreshing) {
            refreshing = false
            stopRefreshing()
            adapter.loadMoreModule.loadMoreComplete()
        } else {
            adapter.loadMoreModule.loadMoreFail()
        }
        if (rankList.size == 0) {
            adapter.setEmptyView(R.layout.rank_list_empty)
        }
        // Same release as in showRankList: clear loading, then run one queued refresh.
        loading = false
        if (pendingRefresh) {
            pendingRefresh = false
            refresh()
        }

    }
}
