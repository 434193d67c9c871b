/*
 * Shows each UserFuncBean row through a data-bound layout. The item is set on the binding and its
 * pending bindings are flushed, then the icon and optional error background are set directly on
 * the views.
 */
package com.mitetix.merchant.adapter

import com.mitetix.framework.base.adapter.BaseRvAdapter
import com.mitetix.merchant.R
import com.mitetix.merchant.bean.UserFuncBean
import com.mitetix.merchant.databinding.UserFunItemLayoutBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class UserFunctionAdapter(data: MutableList<UserFuncBean>) :
    BaseRvAdapter<UserFuncBean, BaseViewHolder>(
        R.layout.user_fun_item_layout,
        data
    ) {

    override fun convert(holder: BaseViewHolder, item: UserFuncBean) {
        // reuse the binding already attached to the item view, otherwise bind and store it as the view's tag
        val binding: UserFunItemLayoutBinding? =
            holder.getBinding<UserFunItemLayoutBinding>()
                ?: UserFunItemLayoutBinding.bind(holder.itemView).also { holder.itemView.tag = it }
        binding?.item = item
        // This applies the new item right away rather than on the next frame, so a recycled row
        // shows current data before the icon is set.
        binding?.executePendingBindings()
        binding?.functionIconIv?.setImageResource(item.icon)
        // When errorIcon is null, the error view's background is not touched.
        item.errorIcon?.let {
            binding?.functionErrorTv?.setBackgroundResource(it)
        }
    }
}
