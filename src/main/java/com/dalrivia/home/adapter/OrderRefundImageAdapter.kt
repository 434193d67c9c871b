/*
 * Shows each refund image URL string as a rounded thumbnail and reports taps through a callback
 * the host assigns. The row's own adapter position is passed with the tapped view.
 */
package com.dalrivia.home.adapter

import android.view.View
import com.mitetix.framework.base.adapter.BaseRvAdapter
import com.mitetix.framework.extension.singleClick
import com.mitetix.framework.utils.GlideUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrivia.home.R
import com.dalrivia.home.databinding.OrderRefundImageItemLayoutBinding

open class OrderRefundImageAdapter(data: MutableList<String>) :
    BaseRvAdapter<String, BaseViewHolder>(R.layout.order_refund_image_item_layout, data) {
    /**
     * No-op by default, so taps do nothing until a screen assigns a handler.
     */
    var onImageClick: (View, Int) -> Unit = { view, position -> }
    override fun convert(holder: BaseViewHolder, item: String) {
        val binding = OrderRefundImageItemLayoutBinding.bind(holder.itemView)
        GlideUtils.loadRoundImage(context, item, binding.image)
        binding.image.singleClick {
            // The position is read when the tap happens, not when the row was bound, so it follows
            // later inserts and removals; RecyclerView reports NO_POSITION (-1) for a holder that
            // is no longer attached.
            onImageClick.invoke(it, holder.adapterPosition)
        }
    }
}
