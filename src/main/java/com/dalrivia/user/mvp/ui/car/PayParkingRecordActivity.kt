/*
 * Shows the merchant's paid parking records in a paged list with pull-to-refresh. initView builds
 * the list and refresh layout, then starts the first load. loadData requests a page for the stored
 * merchant's market. On success it loads the market list if it has none yet, copies the matching
 * market name onto every record and passes the page to loadDataOver.
 */
package com.dalrivia.user.mvp.ui.car

import android.graphics.Rect
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.mitetix.framework.base.mvp.MVPRefreshActivityImpl
import com.mitetix.framework.bean.MarketBean
import com.mitetix.framework.bean.PayParkingRecordInfoBean
import com.mitetix.framework.extension.dpToPx
import com.mitetix.framework.extension.initTitleBar
import com.mitetix.framework.sp.MerchantSp
import com.mitetix.framework.utils.LogX
import com.dalrivia.user.adapter.PayParkingRecordAdapter
import com.dalrivia.user.databinding.ActivityPayParkingRecordBinding
import com.dalrivia.user.mvp.presenter.ParkingCardTypePresenter
import kotlinx.coroutines.launch

@Route(path = "/user/payParkingRecord")
class PayParkingRecordActivity: MVPRefreshActivityImpl<ActivityPayParkingRecordBinding,ParkingCardTypePresenter,PayParkingRecordInfoBean>(){

    override fun initView() {
        super.initView()
        initTitleBar(getString(com.dalrivia.user.R.string.res_pay_record_text))
        // The adapter field must be set here, because the RecyclerView block below assigns this
        // same field to the list.
        adapter = PayParkingRecordAdapter(dataList)
        with(viewBinding.parkingCardRv){
            layoutManager = LinearLayoutManager(this@PayParkingRecordActivity)
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    super.getItemOffsets(outRect, view, parent, state)
                    // Every item, the last one included, gets a 10dp gap below it.
                    outRect.bottom = dpToPx(10)
                }
            })
            adapter = this@PayParkingRecordActivity.adapter
        }
        setupRefreshLayout(viewBinding.refreshLayout)
        // The refresh layout is set up first, so this first refresh runs with it in place.
        onRefresh()
    }

    override fun getEmptyViewType(): Int {
        return com.dalrivia.user.R.layout.empty_layout
    }
    // Market list is fetched once and used to resolve each record's market name
    private val markets: MutableList<MarketBean> = ArrayList()
    /**
     * If no merchant is stored, no request is made and loadDataOver is not called.
     */
    override fun loadData() {
        MerchantSp.getMerchantBean()?.let {
            val marketId = it.marketId
            presenter?.getPayParkingRecord(
                page,
                isShowDialog = isFirstLoad,
                marketId = marketId,
                onSuccessCallBack = { data, isLast ->
                    lifecycleScope.launch {
                        // The market list is requested only while it is empty, so a failed request
                        // is tried again on the next page or refresh.
                        if (markets.isEmpty()){
                            val res = viewModel.getMarkets()
                            if (res.isDataSuccess){
                                markets.addAll(res.requireData())
                            }
                        }
                        // If several markets share the id, the last one wins; if none match, each
                        // record's name is set to null.
                        val _marketName = markets.lastOrNull { market -> market.id == marketId }?.name
                        LogX.print("_marketName = ${_marketName}")
                        data?.forEach { record -> record.marketName = _marketName }
                        loadDataOver(true, data, isLast)
                    }
                },
                onFailCallBack = {
                    loadDataOver(false)
                }
            )
        }
    }
    fun isRefreshEnabled() = true

}
