/*
 * Lets the user pick a market from a list that starts with current, history and hot-city sections
 * and continues with cities grouped by letter from the bundled city.json. initData asks the
 * presenter for hot cities, and showHotCities rebuilds cities and letters with the header
 * sections, then calls loadCityJson. That call appends the asset cities and only then refreshes
 * the side bar and adapter. The adapter holds the same cities list, so it has to be created in
 * initView before showHotCities runs. Picking a city opens the market selector for a result, and
 * picking a market saves it and finishes with result code 100.
 */
package com.mitetix.merchant.mvp.ui.market

import android.content.Intent
import android.util.Log
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.mitetix.framework.base.mvp.MVPActivityImpl
import com.mitetix.framework.bean.CityBean
import com.mitetix.framework.bean.MarketBean
import com.mitetix.framework.bean.OpenCityBean
import com.mitetix.framework.bean.eventbus.EventBusMessage
import com.mitetix.framework.extension.setTitleRes
import com.mitetix.framework.sp.MerchantSp
import com.mitetix.framework.utils.FileUtil
import com.mitetix.framework.utils.GsonUtils
import com.mitetix.framework.utils.RouteUtils
import com.mitetix.merchant.R
import com.mitetix.merchant.adapter.MarketPositionAdapter
import com.mitetix.merchant.databinding.ActivityMarketPositionBinding
import com.mitetix.merchant.mvp.contract.MarketPositionContract
import com.mitetix.merchant.mvp.presenter.MarketPositionPresenter
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.json.JSONArray

@Route(path = "/app/marketPosition")
class MarketPositionActivity :
    MVPActivityImpl<ActivityMarketPositionBinding, MarketPositionPresenter>(),
    MarketPositionContract.View {
    private lateinit var adapter: MarketPositionAdapter
    /**
     * This same list instance is handed to the adapter, so changes here show up only after
     * notifyDataSetChanged.
     */
    private val cities: MutableList<CityBean> = ArrayList()
    /**
     * Side-bar labels, one per section, in the same order as the sections in cities.
     */
    private val letters: MutableList<String> = ArrayList()

    private fun loadCityJson() {
        lifecycleScope.launch {
            // The file is read on the IO dispatcher, and parsing and view updates resume on the
            // main thread of lifecycleScope.
            val result = withContext(Dispatchers.IO) {
                FileUtil().readAssetFile(hostActivity, "city.json")
            }
            // If the read yields null, the refresh below still runs, showing only the header
            // sections.
            if (result != null) {
                parseData(result)
            }
            viewBinding.citySideBar.setData(letters)
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * 解析城市列表 json 数据
     */
    private fun parseData(result: String) {
        // Expects an array of objects, each with a "list" field holding CityBean JSON and a "zimu"
        // label. The first bad entry throws and ends the loop, but entries added before it stay.
        try {
            val array = JSONArray(result)
            val listLen = array.length()
            for (i in 0 until listLen) {
                val listType = object : TypeToken<List<CityBean?>?>() {
                }.getType()
                val list =
                    GsonUtils.fromJsonType<List<CityBean>>(array.optJSONObject(i).getString("list"), listType)
                if (list != null) {
                    cities.addAll(list)
                }

                // A label is added even when the group's list parsed to null.
                letters.add(array.optJSONObject(i).getString("zimu"))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Started with REQUEST_MARKET; the result comes back through onActivityResult.
     */
    private fun openSelectMarket(cityName: String, cityId: String) {
        RouteUtils.toJumpActivity(
            "/app/selectMarket", REQUEST_MARKET
        ) { it1 -> it1.withString("cityName", cityName).withString("cityId", cityId) }
    }

    override fun initData(intent: Intent?) {
        super.initData(intent)
        presenter?.getHotCity()
    }

    override fun initView() {
        super.initView()
        setTitleRes(this, R.string.market_position_text)
        adapter = MarketPositionAdapter(cities)
        viewBinding.cityRv.adapter = adapter
        adapter.addChildClickViewIds(R.id.city_name_tv)
        // The adapter position indexes cities directly, because the adapter was built on this same
        // list.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            openSelectMarket(
                cities[position].cityName,
                cities[position].cityId.toString()
            )
        }
        // An OpenCityBean from a header section opens the selector for that city. A MarketBean is
        // a final choice: it is broadcast, saved, and closes this screen with result code 100.
        adapter.listener = { data ->
            if (data is OpenCityBean) {
                openSelectMarket(data.cityName, data.cityId.toString())
            }

            if (data is MarketBean) {
                EventBus.getDefault().post(EventBusMessage("refreshCurrentMarket", data))
                MerchantSp.saveMarket(data)
                this.setResult(100)
                finish()
            }
        }
        viewBinding.cityRv.layoutManager = LinearLayoutManager(this)
        viewBinding.citySideBar.setOnTouchingLetterChangedListener { s ->
            Log.d(javaClass.simpleName, s)
            // Looks up a section by the character code of the label's first character, so "B"
            // looks up 66. -1 means no match, and only a label containing "#" then returns to the
            // top.
            val position = adapter.getPositionForSection(s.toCharArray()[0].code)
            if (position != -1) {
                (viewBinding.cityRv.layoutManager as LinearLayoutManager?)!!.scrollToPositionWithOffset(
                    position, 0
                )
            } else if (s.contains("#")) {
                viewBinding.cityRv.smoothScrollToPosition(0)
                (viewBinding.cityRv.layoutManager as LinearLayoutManager?)!!.scrollToPositionWithOffset(
                    0, 0
                )
            }
        }
    }

    fun isSwipeEnabled(): Boolean {
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // requestCode is not checked. Any child that returns 100 closes this screen and passes 100
        // on, and any other result leaves it open.
        if (resultCode == 100) {
            this.setResult(100)
            finish()
        }
    }

    override fun showHotCities(list: List<OpenCityBean>?) {
        // Both lists are cleared first, so a repeated call rebuilds the sections instead of
        // duplicating them.
        cities.clear()
        letters.clear()

        // 当前市场
        val currentMarket = MerchantSp.getCurrentMarket()
        // Header sections use itemType 2 and carry their markets in marketList. Each one adds a
        // short side-bar label so letters stays aligned with cities.
        if (currentMarket != null) {
            val currentMarketCity: CityBean = CityBean()
            currentMarketCity.firstLetter  =  "当前市场"
            currentMarketCity.itemType = 2
            letters.add("当前")
            currentMarketCity.marketList = mutableListOf(currentMarket)
            cities.add(currentMarketCity)
        }
        // 历史市场
        val historyMarket = MerchantSp.getHistoryMarket()
        if (historyMarket != null) {
            val historyMarketCity: CityBean = CityBean()
            historyMarketCity.firstLetter = "历史选择市场"
            letters.add("历史")
            historyMarketCity.itemType = 2
            historyMarketCity.marketList = historyMarket as MutableList<MarketBean>
            cities.add(historyMarketCity)
        }
        if (list != null) {
            val hotCityBean: CityBean = CityBean()
            hotCityBean.firstLetter = "热门城市"
            letters.add("热门")
            hotCityBean.itemType = 2
            hotCityBean.marketList = list as MutableList<MarketBean>
            // Only the hot-city section gets this colour; the others keep the adapter's default.
            hotCityBean.textColor = "#EE3324"
            cities.add(hotCityBean)
        }
        // Runs after the headers are added, so asset city groups always follow them in both lists.
        loadCityJson()
    }

    companion object {
        private const val REQUEST_MARKET = 1000
    }
}
