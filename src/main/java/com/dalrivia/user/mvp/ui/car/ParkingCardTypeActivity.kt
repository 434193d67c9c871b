/*
 * Parking card screen listing the merchant's own cards first, then the card types on sale; tapping
 * a row opens payment with a plate number and a card type id. loadCards chains two presenter
 * calls, so the list is replaced only when both succeed, and either failure just stops the refresh
 * spinner. marketId and licensePlate are read from MerchantSp. A "parkingCardPaySuccess" EventBus
 * message reloads the list after a payment.
 */
package com.dalrivia.user.mvp.ui.car

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.mitetix.framework.base.mvp.MVPActivityImpl
import com.mitetix.framework.bean.ParkingCardTypeBean
import com.mitetix.framework.bean.eventbus.EventBusMessage
import com.mitetix.framework.extension.initTitleBar
import com.mitetix.framework.extension.setupRefreshLayout
import com.mitetix.framework.extension.singleClick
import com.mitetix.framework.sp.MerchantSp
import com.mitetix.framework.utils.RouteUtils
import com.dalrivia.user.R
import com.dalrivia.user.adapter.ParkingCardAdapter
import com.dalrivia.user.databinding.ActivityParkingCardTypeBinding
import com.dalrivia.user.mvp.contract.ParkingCardTypeContract
import com.dalrivia.user.mvp.presenter.ParkingCardTypePresenter
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 停车缴费：我的停车卡与可购买的停车卡
 */
@Route(path = "/user/parkingCardType")
class ParkingCardTypeActivity : MVPActivityImpl<ActivityParkingCardTypeBinding, ParkingCardTypePresenter>(),
    ParkingCardTypeContract.View {
    /**
     * Starts empty and is filled only by setList in loadCards.
     */
    private val adapter = ParkingCardAdapter(mutableListOf())

    override fun hasBackButton(): Boolean = true

    override fun usesEventBus(): Boolean = true

    override fun initView() {
        super.initView()
        initTitleBar(getString(R.string.res_pay_parking_card_type))
        viewBinding.parkingCardRv.layoutManager = LinearLayoutManager(this)
        viewBinding.parkingCardRv.adapter = adapter
        // The click reads adapter.data, the list last given to setList, so position matches the
        // row shown.
        adapter.setOnItemClickListener { _, _, position -> onCardClick(adapter.data[position]) }
        viewBinding.tvPayRecord.singleClick {
            RouteUtils.navigateTo("/user/payParkingRecord")
        }
        viewBinding.refreshLayout.setupRefreshLayout(this)
        viewBinding.refreshLayout.setOnRefreshListener { loadCards() }
    }

    override fun initData(intent: Intent?) {
        super.initData(intent)
        // getMerchantInfo is not waited for; loadCards runs at once on the MerchantSp values
        // already stored.
        presenter?.getMerchantInfo()
        loadCards()
    }

    /**
     * 我的停车卡在前，可购买的卡种在后
     */
    private fun loadCards() {
        // Without a stored merchant or marketId, no request is made.
        val marketId = MerchantSp.getMerchantBean()?.marketId ?: return
        // Types are fetched only after the own cards arrive, then both go into one setList. For
        // example, 2 own cards and 3 types give 5 rows with the own cards at 0 and 1, marked
        // itemType 1 so onCardClick can tell them apart.
        presenter?.getMyParkingCardInfo(marketId = marketId, onSuccessCallBack = { mine ->
            presenter?.getParkingTypeList(1, marketId = marketId, onSuccessCallBack = { types, _ ->
                mine?.forEach { it.itemType = 1 }
                adapter.setList(mine.orEmpty() + types.orEmpty())
                viewBinding.refreshLayout.isRefreshing = false
            }, onFailCallBack = { viewBinding.refreshLayout.isRefreshing = false })
        }, onFailCallBack = { viewBinding.refreshLayout.isRefreshing = false })
    }

    /**
     * 购买或续费：我的卡按其车牌续费，卡种按商户绑定的车牌购买
     */
    private fun onCardClick(card: ParkingCardTypeBean) {
        // An own card renews on its own plateNo, while a card type falls back to the merchant's
        // bound plate, which may be absent.
        val carNo = if (card.itemType == 1) card.plateNo else MerchantSp.getMerchantBean()?.licensePlate
        // isNullOrBlank catches both a missing plate and a blank one, and sends the user to bind a
        // car instead of paying.
        if (carNo.isNullOrBlank()) {
            showMessage("请先绑定车牌")
            RouteUtils.navigateTo("/user/myCar")
            return
        }
        RouteUtils.jumpWithData("/user/payParking") {
            // card.id is sent as cardTypeId for both kinds of row.
            it.withString("carNo", carNo).withLong("cardTypeId", card.id)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessage(bean: EventBusMessage) {
        // Only this exact message text reloads; every other EventBus message is ignored. Delivery
        // is on the main thread because the handler updates the adapter.
        if (bean.message == "parkingCardPaySuccess") loadCards()
    }
}
