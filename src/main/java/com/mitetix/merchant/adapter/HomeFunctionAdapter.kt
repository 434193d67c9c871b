/*
 * Binds each UserFuncBean to home_fun_item_layout, creating and tagging a binding on first use,
 * then sets the icon image directly from the item's resource id and, when present, the error
 * indicator's background.
 */
package com.mitetix.merchant.adapter

import androidx.databinding.ViewDataBinding
import com.mitetix.framework.base.adapter.BaseRvAdapter
import com.mitetix.merchant.R
import com.mitetix.merchant.bean.UserFuncBean
import com.mitetix.merchant.databinding.HomeFunItemLayoutBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class HomeFunctionAdapter(data: MutableList<UserFuncBean>) :
    BaseRvAdapter<UserFuncBean, BaseViewHolder>(R.layout.home_fun_item_layout, data) {

    override fun convert(holder: BaseViewHolder, item: UserFuncBean) {
        var viewBinding: ViewDataBinding? = holder.getBinding()
        if (viewBinding == null) {
            viewBinding = HomeFunItemLayoutBinding.bind(holder.itemView)
            holder.itemView.tag = viewBinding
        }
        val binding = viewBinding as HomeFunItemLayoutBinding?
        binding?.setItem(item)
        binding?.functionIconIv?.setImageResource(item.icon)
        // errorIcon is applied only when non-null; otherwise the background is left as it was.
        item.errorIcon?.let {
            binding?.functionErrorTv?.setBackgroundResource(it)
        }
        // Flushes the item variable now, so the row reflects it in this bind pass.
        binding?.executePendingBindings()
    }

}
