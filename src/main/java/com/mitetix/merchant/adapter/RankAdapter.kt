/*
 * Binds merchant monthly ranking rows through a data-binding object kept on the item view. The
 * item is set on the binding and applied first, then the code overrides views that depend on
 * position. Rank number, crown, number colour and divider all come from adapterPosition, so rows
 * 0–2 are styled as top three and the last data row drops its divider.
 */
package com.mitetix.merchant.adapter

import android.graphics.Color
import android.view.View
import com.mitetix.framework.base.adapter.BaseRvAdapter
import com.mitetix.framework.bean.MerchantMonthCountBean
import com.mitetix.framework.extension.dpToPx
import com.mitetix.framework.utils.GlideUtils
import com.mitetix.merchant.R
import com.mitetix.merchant.databinding.RankItemLayoutBinding
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 描述：排行榜适配器
 */
open class RankAdapter(data: MutableList<MerchantMonthCountBean>) :
    BaseRvAdapter<MerchantMonthCountBean, BaseViewHolder>(
        R.layout.rank_item_layout,
        data
    ), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: MerchantMonthCountBean) {
        // Reuses the binding held by the holder if there is one; otherwise binds the item view and
        // stores the binding in its tag.
        var binding =  holder.getBinding<RankItemLayoutBinding>()
        if (binding == null) {
             binding =  RankItemLayoutBinding.bind(holder.itemView)
            //将binding对象放置到tag中
            holder.itemView.setTag(binding)
        }
        binding?.item=item
        // Applies the bound expressions right away, so the manual view settings below are written
        // after them and take effect.
        binding?.executePendingBindings()
        //设置序号
        binding?.rankItemNumTv?.text = (holder.adapterPosition + 1).toString()
        //加载图片
        if (item.logoUrl.isNullOrBlank()) {
            //暂无图片，使用占位图
            binding?.rankItemAvatarIv?.setImageResource(R.drawable.corners_6)
        } else {
            // binding was assigned above when missing, which the !! relies on.
            GlideUtils.loadRoundImage(
                context,
                item.logoUrl,
                binding!!.rankItemAvatarIv,
                6.dpToPx()
            )
        }
        // 根据位置显示和隐藏王冠图标
        if (holder.adapterPosition < 3) {
            // Positions 0, 1 and 2 get a visible crown and a green number; every later row hides
            // the crown and uses grey.
            binding?.rankItemCrownIv?.visibility = View.VISIBLE
            binding?.rankItemNumTv?.setTextColor(Color.parseColor("#48B46C"))
        } else {
            binding?.rankItemCrownIv?.visibility = View.GONE
            binding?.rankItemNumTv?.setTextColor(Color.parseColor("#666666"))
        }
        // 根据位置设置王冠图标
        when (holder.adapterPosition) {
            0 -> binding?.rankItemCrownIv?.setImageResource(R.mipmap.crown_golden_icon) // 金冠
            1 -> binding?.rankItemCrownIv?.setImageResource(R.mipmap.crown_silver_icon) // 银冠
            2 -> binding?.rankItemCrownIv?.setImageResource(R.mipmap.crown_copper_icon) // 铜冠
        }
        // 设置商户评分
        item.score?.run {
            // A null score leaves both the star widget and its text unchanged.
            binding?.rankItemStarSv?.setStarMark(this.toFloat())
            binding?.rankItemStarTv?.text = "(${this})"
        }
        // 根据月售订单数格式化显示
        val orderNumText=if(item.orderNum.toInt() > 10000){
            "月售" + (item.orderNum.toInt() / 10000).toString() + "万+"
        }else{
            "月售${item.orderNum}"
        }
        // Counts above 10000 are shown in units of ten thousand by integer division, e.g. 25000
        // gives "月售2万+", while 10000 gives "月售10000".
        binding?.rankItemOrderNumTv?.text = orderNumText
        //设置分割线显示隐藏
        if (holder.adapterPosition == getDefItemCount() - 1) {
            // getDefItemCount - 1 is the last data row, which shows no divider.
            binding?.lineView?.visibility = View.GONE
        } else {
            binding?.lineView?.visibility = View.VISIBLE
        }

    }


}
