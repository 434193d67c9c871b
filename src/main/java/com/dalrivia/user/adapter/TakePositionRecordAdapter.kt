/*
 * Binds one stall-booking record: stall number with its label, creation time, amount after a ¥
 * sign, the days text as given, and a status word. LoadMoreModule allows paged appending.
 */
package com.dalrivia.user.adapter

import com.mitetix.framework.base.adapter.BaseRvAdapter
import com.mitetix.framework.bean.TakePositionRecordBean
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrivia.user.R
import com.dalrivia.user.databinding.TakePositionRecordItemBinding

open class TakePositionRecordAdapter (data:MutableList<TakePositionRecordBean>) :
    BaseRvAdapter<TakePositionRecordBean, BaseViewHolder>(R.layout.take_position_record_item,data),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: TakePositionRecordBean) {
        val binding = TakePositionRecordItemBinding.bind(holder.itemView)
        binding.stallNumberTv.text = "摊位号："+item.stallNumber
        binding.recordTimeTv.text = item.createTime
        binding.dayPriceTv.text = "¥"+item.amount
        binding.validTimeTv.text = item.days
        // Status -1 is cancelled, 0 is awaiting payment and 10 is paid; any other code leaves the
        // status text untouched.
        when (item.status) {
            -1 -> {
                binding.orderStatusTv.text = "已取消"
            }
            0 -> {
                binding.orderStatusTv.text = "待支付"
            }
            10 -> {
                binding.orderStatusTv.text = "已支付"
            }
        }
    }
}
