/*
 * Binds one purchase-summary entry through data binding, with a selected state that inverts the
 * row's colours. It also tints a small oval with the entry's own colour and draws a line only on
 * the last row. The binding object is kept in the item view's tag so later binds can reuse it.
 */
package com.dalrivia.user.adapter

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import com.mitetix.framework.base.adapter.BaseRvAdapter
import com.mitetix.framework.bean.MerchantPurchaseInfoBean
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrivia.user.R
import com.dalrivia.user.databinding.StockAllCountItemBinding

open class StockAllCountAdapter(data:MutableList<MerchantPurchaseInfoBean.ListDTO>) :
    BaseRvAdapter<MerchantPurchaseInfoBean.ListDTO, BaseViewHolder>(R.layout.stock_all_count_item,data),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: MerchantPurchaseInfoBean.ListDTO) {
        var binding = holder.getBinding<StockAllCountItemBinding>()
        // When no binding is found yet, the row is bound once and the binding is stored in the
        // tag.
        if (binding == null) {
            binding = StockAllCountItemBinding.bind(holder.itemView)
            holder.itemView.tag = binding
        }
        binding?.item = item
        binding!!.item = item
        // True only for the last row: with five items, position 4 gives 4 + 1 = 5, which equals
        // data.size.
        binding.showLine = (holder.adapterPosition + 1 == data.size)
        // A selected row gets the theme background and white text; an unselected row gets a fully
        // transparent background and black text.
        if (item.isSelect){
            binding.rl.setBackgroundColor(context.getColor(R.color.theme_color))
            binding.goodsNameTv.setTextColor(Color.parseColor("#ffffff"))
            binding.goodsPercentageTv.setTextColor(Color.parseColor("#ffffff"))
            binding.goodsWeightTv.setTextColor(Color.parseColor("#ffffff"))
        }else{
            binding.rl.setBackgroundColor(Color.parseColor("#00000000"))
            binding.goodsNameTv.setTextColor(Color.parseColor("#000000"))
            binding.goodsPercentageTv.setTextColor(Color.parseColor("#000000"))
            binding.goodsWeightTv.setTextColor(Color.parseColor("#000000"))
        }
        (binding.ovalView.background as GradientDrawable).setColor(item.color.toInt())
        // Applies item and showLine right away instead of on the next frame, so the row is not
        // drawn with stale bound values.
        binding.executePendingBindings()
    }
}
