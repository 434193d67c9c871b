/*
 * Lets the user pick a market: it shows the most recently used market, lists nearby markets page
 * by page with a search filter, and returns the chosen one over EventBus. Calling
 * loadMoreToLoading on the adapter's load-more module runs the load-more listener, which asks the
 * presenter for the current page and search text; the presenter answers through onMarketList or
 * showMarketEmpty. The fields page and staleRequest are shared between typing and those replies,
 * so results for outdated text are dropped and the request is sent again. The adapter is created
 * in initView, so initView must run before initData or the location callback use it.
 */
package com.mitetix.merchant.mvp.ui.market

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Rect
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Checkable
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.mitetix.framework.base.mvp.MVPActivityImpl
import com.mitetix.framework.bean.MarketBean
import com.mitetix.framework.bean.eventbus.EventBusMessage
import com.mitetix.framework.callback.ILocationCallback
import com.mitetix.framework.extension.dpToPx
import com.mitetix.framework.extension.getLastClickTime
import com.mitetix.framework.extension.setLastClickTime
import com.mitetix.framework.extension.setTitle
import com.mitetix.framework.sp.MerchantSp
import com.mitetix.framework.utils.LocationUtils
import com.mitetix.framework.utils.LogX
import com.mitetix.framework.utils.PermissionUtils
import com.mitetix.framework.utils.RouteUtils
import com.mitetix.merchant.R
import com.mitetix.merchant.adapter.NearbyMarketAdapter
import com.mitetix.merchant.databinding.ActivityNearbyMarketBinding
import com.mitetix.merchant.mvp.contract.NearbyMarketContract
import com.mitetix.merchant.mvp.presenter.NearbyMarketPresenter
import org.greenrobot.eventbus.EventBus

/**
 * "选择附近市场" 页面
 */
@Route(path = "/app/nearbyMarket")
class NearbyMarketActivity : MVPActivityImpl<ActivityNearbyMarketBinding, NearbyMarketPresenter>(), NearbyMarketContract.View {

    private lateinit var adapter: NearbyMarketAdapter
    private val marketList = mutableListOf<MarketBean>()
    /**
     * One-based page to request next; it is reset to 1 on every text change and advanced only
     * after a page that is not the last.
     */
    private var page = 1
    private var pageSize = 30
    /**
     * Set when the search text changes while a request is still loading, so that request's reply
     * gets dropped.
     */
    private var staleRequest = false


    /**
     * 初始化 触发数据
     */
    override fun initData(intent: Intent?) {
        super.initData(intent)
        presenter?.getLatelyMarket()
        // Turns off automatic loading when the list does not fill the screen, so the first page
        // starts only from the explicit loadMoreToLoading call.
        adapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        adapter.loadMoreModule.loadMoreToLoading()
        PermissionUtils.requestLocationPermission { granted ->
            if (granted && LocationUtils.initLocation().getLocationClient()?.lastKnownLocation == null) {
                LocationUtils.initLocation().requestLocation(locationCallback)
            }
        }
    }

    /**
     * 初始化布局
     */
    override fun initView() {
        super.initView()
        setTitle(this, R.string.nearby_market_text)
        adapter = NearbyMarketAdapter(marketList)
        binding.nearbyMarketTv.layoutManager = LinearLayoutManager(hostActivity)
        binding.nearbyMarketTv.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)
                outRect.bottom = 6.dpToPx()
            }
        })
        binding.nearbyMarketTv.adapter = adapter

        val selectAgainTv = binding.selectAgainTv
        selectAgainTv.setOnClickListener {
            // 800ms 内的重复点击忽略
            val currentTimeMillis = System.currentTimeMillis()
            // Debounces clicks: a click at 1000 ms followed by one at 1500 ms is ignored, because
            // 500 is not over 800.
            if (currentTimeMillis - selectAgainTv.getLastClickTime() > 800L || selectAgainTv is Checkable) {
                selectAgainTv.setLastClickTime(currentTimeMillis)
                // Request code 1000; the reply is handled in onActivityResult by its result code
                // 100.
                RouteUtils.toJumpActivity("/app/marketPosition", 1000)
            }
        }

        binding.searchEt.addTextChangedListener(createTextWatcher())

        adapter.loadMoreModule.setOnLoadMoreListener {
            LogX.print("OnLoadMoreListener")
            presenter?.getNearbyMarket(page, pageSize, binding.searchEt.text.toString())
        }
        adapter.setOnItemClickListener { _, _, position ->
            EventBus.getDefault().post(EventBusMessage("refreshCurrentMarket", marketList[position]))
            MerchantSp.addToHistory(marketList[position])
            finish()
        }
    }

    private fun createTextWatcher() = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // A new search always starts from the first page.
            page = 1
            if (adapter.loadMoreModule.isLoading) {
                // A request is already in flight with the old text, so mark its reply stale
                // instead of starting a second one.
                staleRequest = true
            }
            adapter.loadMoreModule.loadMoreToLoading()
        }

        override fun afterTextChanged(s: Editable?) {
        }
    }

    /**
     * 定位回调
     */
    private val locationCallback = object : ILocationCallback {
        override fun onSuccess() {
            presenter?.getLatelyMarket()
            adapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
            adapter.loadMoreModule.loadMoreToLoading()
        }

        override fun onFailure() {}
    }

    /**
     * 最近购物市场
     */
    @SuppressLint("SetTextI18n")
    override fun showLatelyMarket(marketBean: MarketBean?) {
        marketBean?.let {
            binding.currentMarketNameTv.text = it.name
            // The address parts are joined with no separators.
            binding.currentMarketAddressTv.text = "${it.provinceName}${it.cityName}${it.areaName}${it.address}"
        }
    }

    /**
     * 获取市场数据集合 初始化数据
     */
    override fun onMarketList(marketBean: List<MarketBean>, isLastData: Boolean) {
        // A stale reply is thrown away and the query is sent again with page 1 and the current
        // text.
        if (resendIfStale()) {
            return
        }
        // The first page replaces the list; later pages append to it.
        if (page == 1) {
            marketList.clear()
        }
        marketList.addAll(marketBean)
        adapter.notifyDataSetChanged()
        // For example, if page 1 is not the last, page becomes 2 for the next load; once the last
        // page arrives, loading ends and page stays where it is.
        if (isLastData) {
            adapter.loadMoreModule.loadMoreEnd(true)
        } else {
            adapter.loadMoreModule.loadMoreComplete()
            page++
        }
    }

    override fun showMarketEmpty() {
        if (resendIfStale()) {
            return
        }
        // The error goes to the load-more module and leaves the list as it is.
        adapter.loadMoreModule.loadMoreFail()
    }

    /**
     * Returns true when the reply was stale, after clearing the flag and resending the query, so
     * callers skip their normal handling.
     */
    private fun resendIfStale(): Boolean {
        if (!staleRequest) {
            return false
        }
        staleRequest = false
        presenter?.getNearbyMarket(page, pageSize, binding.searchEt.text.toString())
        return true
    }

    /**
     * 选择市场位置 返回数据
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Result code 100 from the market position screen is passed on to this page's caller, and
        // this page then closes.
        if (resultCode == 100) {
            setResult(100)
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the location callback so a late fix cannot reach this destroyed page.
        LocationUtils.removeCallback(locationCallback)
    }

}
