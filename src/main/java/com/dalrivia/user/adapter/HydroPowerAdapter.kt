/*
 * Binds water and electricity bills to the rows of a load-more list. convert reuses or creates the
 * row's data binding and writes the billing period as two date parts. It fills the unit prices
 * into format templates read once from the layout, styles the status views for unpaid and finished
 * bills, and then flushes the binding.
 */
package com.dalrivia.user.adapter

import android.annotation.SuppressLint
import android.view.View
import com.mitetix.framework.base.adapter.BaseRvAdapter
import com.mitetix.framework.bean.HydroPowerBean
import com.mitetix.framework.utils.GlobalUtils
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrivia.user.R
import com.dalrivia.user.databinding.HydropowerItemLayoutNewBinding

open class HydroPowerAdapter(data: MutableList<HydroPowerBean>) :
    BaseRvAdapter<HydroPowerBean, BaseViewHolder>(R.layout.hydropower_item_layout_new, data), LoadMoreModule {

    /**
     * Keeps only the text before the first space, e.g. "yyyy-MM-dd HH:mm:ss" becomes "yyyy-MM-dd".
     * Null or empty gives "", and text without a space is returned whole.
     */
    private fun keepDatePart(time: String?) = if (time.isNullOrEmpty()) "" else if (time.indexOf(" ") != -1) time.split(" ")[0] else time

    //布局中原始的电价、水价格式模板，首次绑定新视图时记录
    private var powerPriceFormat: String? = null
    /**
     * Both templates come from the first bound view's original text. After a bind the view holds
     * the formatted price, so reading it again would lose the placeholder; caching the template
     * per adapter avoids that. Every later row uses the same template with one argument, the
     * string from doubleToString.
     */
    private var waterPriceFormat: String? = null

    /**
     * The period text is built by string concatenation, which this lint check would flag.
     */
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: HydroPowerBean) {
        //优先复用 holder 中已有的 binding，没有时绑定 itemView
        val binding = holder.getBinding<HydropowerItemLayoutNewBinding>() ?: HydropowerItemLayoutNewBinding.bind(holder.itemView).also {
            // The new binding is stored in the itemView tag so later binds of this holder can
            // reuse it.
            holder.itemView.tag = it
        }
        // The texts set below overwrite these views directly; for example, the times "yyyy-MM-dd
        // HH:mm:ss" on both sides give "yyyy-MM-dd / yyyy-MM-dd", and a null time leaves its side
        // empty.
        binding.item = item
        //时间
        binding.startTimeValueTv.text = keepDatePart(item.startTime) + " / " + keepDatePart(item.endTime)
        //电价
        binding.powerPriceValueTv.text = String.format(powerPriceFormat ?: binding.powerPriceValueTv.text.toString().also { powerPriceFormat = it }, GlobalUtils.doubleToString(item.electricUnitPrice))
        //水价
        binding.waterPriceValueTv.text = String.format(waterPriceFormat ?: binding.waterPriceValueTv.text.toString().also { waterPriceFormat = it }, GlobalUtils.doubleToString(item.waterUnitPrice))
        // A null status leaves the status views untouched. Only 0 (unpaid, shows the pay button)
        // and 10 (finished, hides it) are styled; other codes keep whatever a recycled view last
        // had.
        item.status?.let {
            // The unpaid and finished branches set the same six properties, so a recycled row that
            // switches between them is fully restyled.
            when (it) {
                0 -> {
                    binding.toPayTv.visibility = View.VISIBLE
                    binding.statusTv.text = "待支付"
                    binding.statusTv.setTextColor(context.getColor(com.dalrivia.resoures.R.color.color_1a90ff))
                    binding.statusTv.setBackgroundResource(com.dalrivia.resoures.R.drawable.shape_order_status_unpay_bg)
                    binding.amountUnitTv.setTextColor(context.getColor(com.dalrivia.resoures.R.color.color_ff5733))
                    binding.totalCostTv.setTextColor(context.getColor(com.dalrivia.resoures.R.color.color_ff5733))
                }
                10 -> {
                    binding.toPayTv.visibility = View.GONE   //完成状态不需要显示去支付
                    binding.statusTv.text = "已完成"
                    binding.statusTv.setTextColor(context.getColor(com.dalrivia.resoures.R.color.theme_color))
                    binding.statusTv.setBackgroundResource(com.dalrivia.resoures.R.drawable.shape_order_status_finish_bg)
                    binding.amountUnitTv.setTextColor(context.getColor(com.dalrivia.resoures.R.color.color_333333))
                    binding.totalCostTv.setTextColor(context.getColor(com.dalrivia.resoures.R.color.color_333333))
                }
            }
        }
        // Flushes the item variable and view changes now, so the row is complete before it is laid
        // out.
        binding.executePendingBindings()
    }
}
