/*
 * Recycler adapter with load-more support that lists merchant messages through a data-binding row,
 * with only the creation date reformatted by hand.
 */
package com.dalrivia.user.adapter

import com.mitetix.framework.base.adapter.BaseRvAdapter
import com.mitetix.framework.bean.MerchantMessageBean
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrivia.user.R
import com.dalrivia.user.databinding.NoticeItemLayoutBinding

open class NoticeAdapter(data: MutableList<MerchantMessageBean>) :
    BaseRvAdapter<MerchantMessageBean, BaseViewHolder>(R.layout.notice_item_layout, data), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: MerchantMessageBean) {
        //优先复用 holder 中已有的 binding，没有时绑定 itemView
        val binding = holder.getBinding<NoticeItemLayoutBinding>() ?: NoticeItemLayoutBinding.bind(holder.itemView).also {
            holder.itemView.tag = it
        }
        binding.item = item
        //日期格式化
        if (item.createTime.length > 10) binding.messageDateTv.text = item.createTime.subSequence(0, 10).toString().replace('-', '/')
        binding.executePendingBindings()
    }
}
