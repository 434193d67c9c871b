/*
 * Shows one stall-grabbing time slot as a status word, a time and a background. Status -1 is
 * treated as ended and shows the end time. Status 10 is grabbing in progress, and every other
 * status counts as not started; both of these show the start time. The background then depends
 * first on whether the slot is checked and only after that on its status.
 */
package com.dalrivia.user.adapter

import android.graphics.Color
import com.mitetix.framework.base.adapter.BaseRvAdapter
import com.mitetix.framework.bean.GrabStallConfigBean
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrivia.user.R
import com.dalrivia.user.databinding.SelfProductSoldTimeProgressItemLayoutBinding

class StallITimeProgressAdapter(data:MutableList<GrabStallConfigBean>) :
    BaseRvAdapter<GrabStallConfigBean, BaseViewHolder>(R.layout.self_product_sold_time_progress_item_layout,data) {
    override fun convert(holder: BaseViewHolder, item: GrabStallConfigBean) {
        val binding = SelfProductSoldTimeProgressItemLayoutBinding.bind(holder.itemView)
        // Every branch sets both texts and both colours, so a recycled row never keeps the
        // previous slot's styling.
        when (item.status) {
            -1 -> {
                binding.statusTv.text = "已结束"
                binding.timeTv.text = item.endTime
                binding.timeTv.setTextColor(Color.parseColor("#666666"))
                binding.statusTv.setTextColor(Color.parseColor("#999999"))
            }
            10 -> {
                binding.statusTv.text = "抢位中"
                binding.timeTv.text =  item.startTime
                binding.timeTv.setTextColor(Color.parseColor("#333333"))
                binding.statusTv.setTextColor(Color.parseColor("#666666"))
            }
            else -> {
                binding.statusTv.text = "未开始"
                binding.timeTv.text =  item.startTime
                binding.timeTv.setTextColor(Color.parseColor("#333333"))
                binding.statusTv.setTextColor(Color.parseColor("#666666"))
            }
        }

        // The checked state overrides status: a checked slot gets the selected background even
        // when it has ended. Unchecked ended slots get the expired background, and all other
        // unchecked slots get the plain one.
        if (item.isCheck){
            binding.contentLayout .setBackgroundResource(R.drawable.stall_time_sel_bg)
        }else{
            when(item.status){
                -1->binding.contentLayout .setBackgroundResource(R.drawable.stall_time_expired_bg)
                else-> binding.contentLayout .setBackgroundResource(R.drawable.stall_time_bg)
            }
        }
    }
}
