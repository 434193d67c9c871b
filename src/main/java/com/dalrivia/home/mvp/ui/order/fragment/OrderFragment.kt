/*
 * Shows one status tab of the order list with pull-to-refresh paging and a summary bar of count,
 * amount and service fee. The date range and order type are read from the host OrderActivity on
 * every request, while the status comes from this fragment's arguments. Each list page goes to
 * showOrderList, which hands it to the refresh base and then may request the summary that
 * showOrderData renders.
 */
package com.dalrivia.home.mvp.ui.order.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager

import com.mitetix.framework.base.mvp.MvpRefreshFragmentImpl
import com.mitetix.framework.bean.OrderBean
import com.mitetix.framework.bean.OrderListDataBean
import com.mitetix.framework.utils.FontSizeUtils
import com.mitetix.framework.utils.RouteUtils
import com.dalrivia.home.R
import com.dalrivia.home.adapter.OrderAdapter
import com.dalrivia.home.databinding.FragmentOrderListBinding
import com.dalrivia.home.mvp.contract.OrderContract
import com.dalrivia.home.mvp.presenter.OrderPresenter
import com.dalrivia.home.mvp.ui.order.OrderActivity

class OrderFragment : MvpRefreshFragmentImpl<FragmentOrderListBinding, OrderPresenter, OrderBean>(), OrderContract.View{

    private var orderStatus: Int? = null
    var reloadOnResume: Boolean = true

    /**
     * Builds a new fragment carrying the status under "homeOrderStatus"; the default -1 is turned
     * into a null status in initView.
     */
    fun newInstance(status: Int = -1): OrderFragment {
        val args = Bundle()
        args.putInt("homeOrderStatus", status)
        val fragment = OrderFragment()
        fragment.arguments = args
        return fragment
    }

    @SuppressLint("SetTextI18n")
    override fun showOrderData(data: OrderListDataBean) {
        // The summary bar is shown only when the list already has items; otherwise it is hidden.
        if (adapter.data.size > 0) {
            viewBinding.folAmountRl.visibility = View.VISIBLE
            // Styles only the number part: for totalNum 12 the text is "12 笔", and the unit starts
            // at index 2. Characters 0 to 2 therefore get size 16 and the green colour.
            FontSizeUtils.setStyledText("${data.totalNum} 笔", 0, "${data.totalNum} 笔".indexOf(" 笔", 0, false), viewBinding.orderNumTv, 16, "#26B373")
            FontSizeUtils.setStyledText("${data.actualAmount} 元", 0, "${data.actualAmount} 元".indexOf(" 元", 0, false), viewBinding.orderAmountTv, 16, "#26B373")
            // The service fee percentage is taken from the first order in the list.
            viewBinding.orderServerRemindTv.text = "服务费(${dataList[0].proportion.toDouble()}%)"
            FontSizeUtils.setStyledText("${data.proportionAmount} 元", 0, "${data.proportionAmount} 元".indexOf(" 元", 0, false), viewBinding.orderServerPriceTv, 16, "#26B373")
        } else viewBinding.folAmountRl.visibility = View.GONE
    }

    override fun initView() {
        super.initView()
        orderStatus = arguments?.getInt("homeOrderStatus")
        // Turns -1 into null, so the presenter receives null rather than -1 as the status.
        if (orderStatus != null) orderStatus = if (orderStatus == -1) null else orderStatus
        adapter = OrderAdapter(dataList)
        adapter.addChildClickViewIds(R.id.container_cv)
        // 设置 Item 点击事件
        adapter.setOnItemClickListener { _, _, position ->
            run {
                // Opens the order detail for the tapped row, keyed by its order number.
                RouteUtils.jumpWithData("/home/orderInfo") { it.withString("orderNo", dataList[position].orderNo) }
            }
        }
        viewBinding.orderListRv.run {
            adapter = this@OrderFragment.adapter
            layoutManager = LinearLayoutManager(requireContext())
        }
        setupRefreshLayout(viewBinding.swipeRefreshLayout)
    }

    override fun onResumeLoad() {
        super<MvpRefreshFragmentImpl>.onResumeLoad()
        // The first resume after creation forces a refresh treated as a first load, so the loading
        // dialog shows. Setting reloadOnResume to true again makes the next resume do the same.
        if (reloadOnResume) { isFirstLoad = true; reloadOnResume = false; onRefresh() }
    }

    override fun getEmptyViewType(): Int = R.layout.order_empty_layout

    override fun loadData() {
        super.loadData()
        // Casting requires the fragment to be hosted by OrderActivity; a different host throws
        // ClassCastException.
        presenter?.getOrderList((activity as OrderActivity).startTime, (activity as OrderActivity).endTime, orderStatus, (activity as OrderActivity).orderType, page, isShowDialog = isFirstLoad)
    }

    /**
     * A failed summary keeps the bar if orders are already shown and hides it only when the list
     * is empty.
     */
    override fun showOrderDataFailed() { if (adapter.data.size < 1) viewBinding.folAmountRl.visibility = View.GONE }

    override fun onLoadEnd() = loadDataOver(false)

    override fun showOrderList(data: List<OrderBean>, isLast: Boolean) {
        loadDataOver(true, data, isLast)
        // The summary is requested only when page is 1 with a last page, or 2 with more to follow;
        // any other page value does not trigger it.
        if ((isLast && page == 1) || (!isLast && page == 2))
            presenter?.getOrderData((activity as OrderActivity).startTime, (activity as OrderActivity).endTime, orderStatus, (activity as OrderActivity).orderType)
    }

    override fun onDataLoaded() {
        super.onDataLoaded()
        if (dataList.size == 0) {
            // With no orders under the all-status tab, the host is asked to check its filter
            // visibility.
            if (orderStatus == null) (context as OrderActivity).checkFilterVisibility()
        } else viewBinding.orderServerRemindTv.text = "服务费(${dataList[0].proportion.toDouble()}%)"
    }
}
