/*
 * Shows each goods category as a pill whose style follows isSelect. Selected items are filled with
 * white text, and unselected ones are outlined with theme-coloured text. Both branches set the
 * background and the colour, so a recycled row cannot keep the other state.
 */
package com.dalrivia.user.adapter

import com.mitetix.framework.base.adapter.BaseRvAdapter
import com.mitetix.framework.bean.DayGoodsBean
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrivia.user.R
import com.dalrivia.user.databinding.StockGoodsItemBinding

open class StockGoodsAdapter (data:MutableList<DayGoodsBean>) :
    BaseRvAdapter<DayGoodsBean, BaseViewHolder>(R.layout.stock_goods_item,data),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: DayGoodsBean) {
        val binding = StockGoodsItemBinding.bind(holder.itemView)
        binding.goodsNameText.setText(item.cateName)
        if (item.isSelect){
            binding.goodsNameText.setBackgroundResource(R.drawable.shape_corners_12_bg_11594e)
            binding.goodsNameText.setTextColor(context.getColor(R.color.color_white))
        }else{
            binding.goodsNameText.setBackgroundResource(R.drawable.shape_corners_12_bg_ffffff_line_11594e)
            binding.goodsNameText.setTextColor(context.getColor(R.color.theme_color))
        }
    }
}
