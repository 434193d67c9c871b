/*
 * Binds each UserFuncBean to chat_fun_item_layout through data binding. convert reuses the
 * holder's binding when present, otherwise binds the item view and stores it as the view's tag,
 * then applies the item immediately with executePendingBindings.
 */
package com.mitetix.merchant.adapter

import com.mitetix.framework.base.adapter.BaseRvAdapter
import com.mitetix.merchant.R
import com.mitetix.merchant.bean.UserFuncBean
import com.mitetix.merchant.databinding.ChatFunItemLayoutBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ChatFunctionAdapter(data: MutableList<UserFuncBean>) :
    BaseRvAdapter<UserFuncBean, BaseViewHolder>(R.layout.chat_fun_item_layout, data) {

    override fun convert(holder: BaseViewHolder, item: UserFuncBean) {
        var binding = holder.getBinding<ChatFunItemLayoutBinding>()
        if (binding == null) {
            binding = ChatFunItemLayoutBinding.bind(holder.itemView)
            holder.itemView.tag = binding
        }
        binding?.setItem(item)
        binding?.executePendingBindings()
    }

}
