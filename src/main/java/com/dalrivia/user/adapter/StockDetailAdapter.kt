/*
 * Shows one purchase detail line as a striped table row: category name, weight joined with its
 * unit, and creation time. LoadMoreModule allows paged appending.
 */
package com.dalrivia.user.adapter

import android.graphics.Color
import com.mitetix.framework.base.adapter.BaseRvAdapter
import com.mitetix.framework.bean.MerchantPurchaseDetailBean
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrivia.user.R
import com.dalrivia.user.databinding.StockDetailItemBinding

open class StockDetailAdapter (data:MutableList<MerchantPurchaseDetailBean>) :
    BaseRvAdapter<MerchantPurchaseDetailBean, BaseViewHolder>(R.layout.stock_detail_item,data),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: MerchantPurchaseDetailBean) {
        val binding = StockDetailItemBinding.bind(holder.itemView)
        binding.goodsNameText.setText(item.cateName)
        // Weight and unit are concatenated with no space, for example 12.5 and "kg" give "12.5kg".
        binding.goodsWeightText.setText("${item.weight}${item.categoryUnitName}")
        binding.goodsTimeText.setText(item.createTimes)
        // Odd positions are grey and even ones white, so position 0 is white and position 1 is
        // grey; both branches set a colour because rows are recycled.
        if (holder.adapterPosition % 2 !=0){
            binding.rowLayout.setBackgroundColor(Color.parseColor("#F4F4F4"))
        }else{
            binding.rowLayout.setBackgroundColor(Color.parseColor("#ffffff"))
        }
    }
}
