/*
 * List adapter for orders with load-more support. convert only passes the OrderBean to the row's
 * data binding, creating that binding and caching it in the row view's tag when
 * holder.getBinding() returns null. It then flushes the binding so the row shows the new order
 * before it is drawn.
 */
package com.dalrivia.home.adapter

import com.mitetix.framework.base.adapter.BaseRvAdapter
import com.mitetix.framework.bean.OrderBean
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrivia.home.R
import com.dalrivia.home.databinding.NewOrderItemLayoutBinding

open class OrderAdapter(data: MutableList<OrderBean>) :
    BaseRvAdapter<OrderBean, BaseViewHolder>(R.layout.new_order_item_layout, data), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: OrderBean) {
        var binding: NewOrderItemLayoutBinding? = holder.getBinding() as NewOrderItemLayoutBinding?

        if (binding == null) {
            binding = NewOrderItemLayoutBinding.bind(holder.itemView)
            holder.itemView.tag = binding
        }
        binding!!.item = item
        binding?.executePendingBindings()
    }
}
