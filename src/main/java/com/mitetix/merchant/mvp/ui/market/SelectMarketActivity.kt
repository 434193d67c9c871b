/*
 * Lets the user pick a market. With a numeric cityId extra it lists that city's markets, otherwise
 * nearby ones, and every edit of the search box reloads with the new text. The presenter answers
 * through onMarketList, showMarketEmpty and showLatelyMarket. A tap broadcasts the chosen market,
 * stores it, records it in history and closes with result code 100.
 */
package com.mitetix.merchant.mvp.ui.market

import android.content.Intent
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.mitetix.framework.base.mvp.MVPActivityImpl
import com.mitetix.framework.bean.MarketBean
import com.mitetix.framework.bean.eventbus.EventBusMessage
import com.mitetix.framework.extension.setTitle
import com.mitetix.framework.extension.singleClick
import com.mitetix.framework.sp.MerchantSp
import com.mitetix.merchant.adapter.SelectMarketAdapter
import com.mitetix.merchant.databinding.ActivitySelectMarketBinding
import com.mitetix.merchant.mvp.contract.NearbyMarketContract
import com.mitetix.merchant.mvp.presenter.NearbyMarketPresenter
import org.greenrobot.eventbus.EventBus

/**
 * 选择城市下的市场（cityName、cityId）；没有城市时列出附近市场
 */
@Route(path = "/app/selectMarket")
class SelectMarketActivity : MVPActivityImpl<ActivitySelectMarketBinding, NearbyMarketPresenter>(),
    NearbyMarketContract.View {

    private lateinit var adapter: SelectMarketAdapter
    /**
     * The adapter holds this very list, so results are copied into it rather than replacing the
     * reference.
     */
    private val marketList = mutableListOf<MarketBean>()
    private var cityId: Int? = null

    override fun hasBackButton() = true

    override fun initView() {
        super.initView()
        setTitle(this, "选择市场")
        // Read as a string and parsed; a missing or non-numeric value leaves cityId null, which
        // switches loading to nearby markets.
        cityId = intent.getStringExtra("cityId")?.toIntOrNull()
        intent.getStringExtra("cityName")?.let { binding.cityPositionTv.text = it }
        adapter = SelectMarketAdapter(marketList)
        binding.nearbyMarketTv.layoutManager = LinearLayoutManager(this)
        binding.nearbyMarketTv.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            val market = marketList[position]
            // Order on selection: the event goes out, then the market is saved and added to
            // history, and only then the result is set and the screen finishes.
            EventBus.getDefault().post(EventBusMessage("refreshCurrentMarket", market))
            MerchantSp.saveMarket(market)
            MerchantSp.addToHistory(market)
            setResult(100)
            finish()
        }
        binding.searchEt.doAfterTextChanged { loadMarkets() }
        // Closes without setResult, so the caller never sees result code 100 from this path.
        binding.selectAgainTv.singleClick { finish() }
    }

    override fun initData(intent: Intent?) {
        super.initData(intent)
        presenter?.getLatelyMarket()
        loadMarkets()
    }

    private fun loadMarkets() {
        val search = binding.searchEt.text.toString()
        // The elvis branch runs only when cityId is null. For example, cityId 12 queries that city
        // with the search text, and no cityId calls getNearbyMarket(1, 30, search).
        cityId?.let { presenter?.getCityMarket(it, search) } ?: presenter?.getNearbyMarket(1, 30, search)
    }

    override fun onMarketList(marketBean: List<MarketBean>, isLastData: Boolean) {
        marketList.clear()
        marketList.addAll(marketBean)
        adapter.notifyDataSetChanged()
    }

    /**
     * A null market leaves the current market labels as they were.
     */
    override fun showLatelyMarket(marketBean: MarketBean?) {
        marketBean?.let {
            binding.currentMarketNameTv.text = it.name
            // The address parts are joined with no separator between them.
            binding.currentMarketAddressTv.text = "${it.provinceName}${it.cityName}${it.areaName}${it.address}"
        }
    }

    override fun showMarketEmpty() {
        marketList.clear()
        adapter.notifyDataSetChanged()
    }
}
