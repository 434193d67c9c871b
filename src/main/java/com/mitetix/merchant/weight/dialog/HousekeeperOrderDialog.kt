/*
 * Shows a paged list of OrderBean items in a dialog and hands the chosen order back to the caller.
 * initView attaches the adapter, adds spacing at the list edges and registers a load-more listener
 * that calls onLoadingData with page. It then starts loading at once, so the first request goes
 * out during setup. Results come in through addOrders, followed by finishLoadMore or
 * loadMoreFailed. Because binding is lateinit and only assigned in initView, addOrders must not
 * run before initView.
 */
package com.mitetix.merchant.weight.dialog

import android.graphics.Rect
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mitetix.framework.bean.OrderBean
import com.mitetix.framework.extension.dpToPx
import com.mitetix.framework.extension.singleClick
import com.mitetix.framework.weight.dialog.BaseDialog
import com.mitetix.merchant.R
import com.mitetix.merchant.adapter.HousekeeperOrderListAdapter
import com.mitetix.merchant.databinding.HousekeeperOrderListDialogBinding

class HousekeeperOrderDialog(context: FragmentActivity) : BaseDialog<HousekeeperOrderListDialogBinding>(context, R.style.MerchantMaterialDialogTheme) {
    lateinit var binding: HousekeeperOrderListDialogBinding
    val activity = context
    /**
     * This list is handed to the adapter at construction. addOrders appends to it and then
     * notifies the adapter, and the click handler reads rows from it by position.
     */
    val orders = mutableListOf<OrderBean>()
    val adapter = HousekeeperOrderListAdapter(orders)

    var page = 1
    /**
     * The load-more listener calls this with the current page value. This class never changes
     * page.
     */
    var onLoadingData: (page: Int) -> Unit = {}

    override fun initView(binding: HousekeeperOrderListDialogBinding) {
        this.binding = binding

        binding.cancelIcon.singleClick {
            dismiss()
        }

        binding.orderList.apply {
            this.adapter = this@HousekeeperOrderDialog.adapter
            layoutManager = LinearLayoutManager(context)

            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    super.getItemOffsets(outRect, view, parent, state)
                    if (parent.getChildLayoutPosition(view) == 0) {            //第一个item，距离顶部的距离
                        outRect.top = 14.dpToPx()
                    }
                    // Only the row at the adapter's last counted position gets 10dp of bottom
                    // spacing.
                    if (parent.getChildLayoutPosition(view) == this@HousekeeperOrderDialog.adapter.itemCount - 1) {
                        outRect.bottom = 10.dpToPx()
                    }
                }
            })
        }

        applyWindowStyle()

        adapter.loadMoreModule.setOnLoadMoreListener {
            onLoadingData.invoke(page)
        }
        // Puts the load-more module into its loading state right after the listener is set, so the
        // first request starts without any scrolling.
        adapter.loadMoreModule.loadMoreToLoading()
    }

    fun finishLoadMore() = adapter.loadMoreModule.loadMoreComplete()
    fun loadMoreFailed() = adapter.loadMoreModule.loadMoreFail()
    fun enableLoadMore() { adapter.loadMoreModule.isEnableLoadMore = true }

    fun addOrders(it: List<OrderBean>) {
        orders.addAll(it)
        adapter.notifyDataSetChanged()

        // The list is fixed at 330dp when more than three orders are held or when there are none.
        // With one to three orders, the layout's own height stays. Within this class orders only
        // grows, so once the height is set it is kept. For example, two pages of 2 orders give a
        // size of 4, which sets 330dp.
        if (orders.size > 3 || orders.size == 0) {
            binding.orderList.layoutParams.height = 330.dpToPx()
            if (orders.size == 0) {
                adapter.setEmptyView(R.layout.empty_center_layout)
            }
        }
    }

    override fun show() {
        super.show()
    }

    fun setOnOrderClickListener(response: (item: OrderBean) -> Unit): HousekeeperOrderDialog {
        adapter.addChildClickViewIds(R.id.cv)
        // Returns this so the call can be chained. The handler dismisses first and then passes
        // orders[position].
        adapter.setOnItemClickListener { adapter, _, position ->
            dismiss()
            response.invoke( orders[position] )
        }
        return this
    }
}
