/*
 * Binds each warning message to its row and supports load more. After the item is set, it
 * overwrites the date text with a slash-separated date taken from the start of the alarm time.
 */
package com.dalrivia.user.adapter

import com.mitetix.framework.base.adapter.BaseRvAdapter
import com.mitetix.framework.bean.WarnMessageInfoBean
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrivia.user.R
import com.dalrivia.user.databinding.WarnMessageItemLayoutBinding

class WarnMessageAdapter(data: MutableList<WarnMessageInfoBean>) : BaseRvAdapter<WarnMessageInfoBean, BaseViewHolder>(R.layout.warn_message_item_layout, data), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: WarnMessageInfoBean) {
        // The binding is reused from the holder when present, or bound from the item view and kept
        // in its tag.
        var binding =
            holder.getBinding<WarnMessageItemLayoutBinding>() ?: WarnMessageItemLayoutBinding.bind(holder.itemView).also { holder.itemView.tag = it }
        binding?.item = item
        val warnTime = item.alarmTime
        // 只取日期部分，并以 / 分隔
        if (!warnTime.isNullOrEmpty()&&warnTime.length>10){
            binding.messageDateTv.text = warnTime.subSequence(0,10).toString().replace('-', '/')
        }
        binding?.executePendingBindings()
    }
}
