/*
 * Binds each ImQuickQuestionBean to chat_quick_item_layout through data binding. When the holder
 * has no binding yet, one is created on the item view and kept as its tag; executePendingBindings
 * then applies the item at once instead of on the next frame.
 */
package com.mitetix.merchant.adapter

import com.mitetix.framework.base.adapter.BaseRvAdapter
import com.mitetix.framework.bean.ImQuickQuestionBean
import com.mitetix.merchant.R
import com.mitetix.merchant.databinding.ChatQuickItemLayoutBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ChatQuestionAdapter(data: MutableList<ImQuickQuestionBean>) :
    BaseRvAdapter<ImQuickQuestionBean, BaseViewHolder>(R.layout.chat_quick_item_layout, data) {

    override fun convert(holder: BaseViewHolder, item: ImQuickQuestionBean) {
        var binding = holder.getBinding<ChatQuickItemLayoutBinding>()
        if (binding == null) {
            binding = ChatQuickItemLayoutBinding.bind(holder.itemView)
            holder.itemView.tag = binding
        }
        binding?.setItem(item)
        binding?.executePendingBindings()
    }

}
