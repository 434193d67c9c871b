/*
 * Recycler adapter with load-more support that lists merchant point log entries. Each row binds
 * its entry and then shows the point change as a signed, coloured score.
 */
package com.dalrivia.user.adapter

import com.mitetix.framework.base.adapter.BaseRvAdapter
import com.mitetix.framework.bean.MerchantPointLogBean
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrivia.user.R
import com.dalrivia.user.databinding.MyAssessmentItemLayoutBinding

class MyAssessmentAdapter(data: MutableList<MerchantPointLogBean>) :
    BaseRvAdapter<MerchantPointLogBean, BaseViewHolder>(R.layout.my_assessment_item_layout, data), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: MerchantPointLogBean) {
        //优先复用 holder 中已有的 binding，没有时绑定 itemView
        val binding = holder.getBinding<MyAssessmentItemLayoutBinding>() ?: MyAssessmentItemLayoutBinding.bind(holder.itemView).also {
            holder.itemView.tag = it
        }
        binding.item = item
        var point = item.point.toString()
        // operateType 1 uses the theme colour and a plus sign, and 2 uses color_ee0a24 and a minus
        // sign. A value of 5 with type 2 shows "-5", while "0" never gets a sign. Other types show
        // the bare number and keep the view's current colour.
        when (item.operateType) {
            1 -> {
                binding.scoreTv.setTextColor(context.getColor(R.color.theme_color))
                if (point != "0") point = "+$point"
            }
            2 -> {
                binding.scoreTv.setTextColor(context.getColor(R.color.color_ee0a24))
                if (point != "0") point = "-$point"
            }
        }
        binding.scoreTv.text = point
        binding.executePendingBindings()
    }
}
