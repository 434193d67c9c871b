/*
 * Paged list of utility bills filtered by orderStatus, with a pay button on each bill that opens
 * the payment confirmation route. The host sets the filter through setOrderStatus before the first
 * load; loadData turns -1 into no filter and sends the page to the presenter. The presenter
 * answers through showPowerList or showPowerListFailed, which feed the base class's loadDataOver.
 * The first resume starts loading, and a pay-success EventBus message refreshes the list.
 */
package com.dalrivia.user.mvp.ui.hydropower.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import com.mitetix.framework.base.mvp.MvpRefreshFragmentImpl
import com.mitetix.framework.bean.HydroPowerBean
import com.mitetix.framework.bean.eventbus.EventBusMessage
import com.mitetix.framework.utils.GlobalUtils
import com.mitetix.framework.utils.RouteUtils
import com.dalrivia.user.R
import com.dalrivia.user.adapter.HydroPowerAdapter
import com.dalrivia.user.databinding.FragmentHydropowerListBinding
import com.dalrivia.user.mvp.contract.HydroPowerContract
import com.dalrivia.user.mvp.presenter.HyDroPowerPresenter
import com.dalrivia.user.mvp.ui.hydropower.HydroPowerActivity
import com.google.gson.JsonObject
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 水电费账单列表
 */
class HydroPowerFragment :
    MvpRefreshFragmentImpl<FragmentHydropowerListBinding, HyDroPowerPresenter, HydroPowerBean>(),
    HydroPowerContract.View {

    /** -1 全部，10 已完成，0 待支付 */
    private var orderStatus = -1
    /**
     * Holds back the first load until the first resume, so a fragment that is never resumed makes
     * no request.
     */
    private var firstLoad = true

    /**
     * Returns this so it can be chained after the constructor; loadData reads the field on every
     * request.
     */
    fun setOrderStatus(status: Int): HydroPowerFragment {
        orderStatus = status
        return this
    }

    override fun useEventBus(): Boolean = true

    override fun initView() {
        super.initView()
        adapter = HydroPowerAdapter(dataList)
        // Only to_pay_tv is registered, so the child listener fires just for that button.
        adapter.addChildClickViewIds(R.id.to_pay_tv)
        adapter.setOnItemChildClickListener { _, _, position ->
            //去缴费
            val item = dataList[position]
            RouteUtils.jumpWithData("/app/payConfirm") {
                // The amount is sent as text from doubleToString, together with a fixed status and
                // the bill's orderNo.
                it.withString("money", GlobalUtils.doubleToString(item.totalAmount))
                    .withString("status", "2")
                    .withString("orderNoRoute", item.orderNo)
            }
        }
        viewBinding.listRv.layoutManager = LinearLayoutManager(requireContext())
        viewBinding.listRv.adapter = adapter
        setupRefreshLayout(viewBinding.swipeRefresh)
    }

    override fun onResumeLoad() {
        super<MvpRefreshFragmentImpl>.onResumeLoad()
        // Later resumes do not reload; after the first load, only pull-to-refresh, paging and the
        // pay-success event fetch data.
        if (firstLoad) {
            firstLoad = false
            onRefresh()
        }
    }

    override fun loadData() {
        super.loadData()
        // -1 becomes null so the request has no status filter; 0 and 10 pass through unchanged.
        presenter?.getPowerList(if (orderStatus == -1) null else orderStatus, page, isShowDialog = isFirstLoad)
    }

    override fun getEmptyViewType(): Int = R.layout.hydropower_list_empty_layout

    override fun showPowerList(data: MutableList<HydroPowerBean>, isLast: Boolean) {
        loadDataOver(true, data, isLast)
    }

    override fun showPowerListFailed() {
        loadDataOver(false)
    }

    /**
     * After a payment result, the host is asked to switch to the all tab and refresh; under any
     * other activity, nothing happens.
     */
    override fun showPayData(data: JsonObject) {
        (activity as? HydroPowerActivity)?.toItemAllAndRefresh()
    }

    /** 刷新前回到列表顶部 */
    fun prepareRefresh() {
        viewBinding.listRv.scrollToPosition(0)
    }

    /** 支付成功后刷新账单 */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessage(bean: EventBusMessage) {
        // Both message and obj must match; == on obj compares by equals, so an equal string is
        // enough.
        if (bean.message == "refresh" && bean.obj == "paySuccess") onRefresh()
    }
}
