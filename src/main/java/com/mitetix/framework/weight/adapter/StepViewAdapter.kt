/*
 * Copies each StepBean into the StepView widget of its row, one field per setter. The class is
 * open so it can be extended, and it implements LoadMoreModule, which gives the adapter the list
 * library's load-more support.
 */
package com.mitetix.framework.weight.adapter

import com.mitetix.framework.R
import com.mitetix.framework.base.adapter.BaseRvAdapter
import com.mitetix.framework.bean.StepBean
import com.mitetix.framework.databinding.StepViewItemLayoutBinding
import com.mitetix.framework.weight.StepView
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

open class StepViewAdapter : BaseRvAdapter<StepBean,BaseViewHolder>,LoadMoreModule {
    constructor(data: MutableList<StepBean>) : super(R.layout.step_view_item_layout, data)
    override fun convert(holder: BaseViewHolder, item: StepBean) {
        val binding = StepViewItemLayoutBinding.bind(holder.itemView)
        val stepView: StepView = binding.stepViewId
        // All six properties are set on every bind, so a recycled StepView never keeps values from
        // the item it showed before.
        stepView.apply {
           this.setIcon(item.icon)
           this.setTitle(item.title)
            this.setDate(item.date)
            this.setDes(item.des)
            this.setlineColor(item.lineColor)
           this.setLineVisible(item.lineVisible)
        }
    }
}
