/*
 * Binds a MarketBean row with its name, full address, rounded image and an optional distance
 * label.
 */
package com.mitetix.merchant.adapter

import com.mitetix.framework.base.adapter.BaseRvAdapter
import com.mitetix.framework.bean.MarketBean
import com.mitetix.framework.extension.dpToPx
import com.mitetix.framework.utils.GlideUtils
import com.mitetix.merchant.R
import com.mitetix.merchant.databinding.NearbyMarketItemLayoutBinding
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 描述：附近市场适配器
 */
open class NearbyMarketAdapter(data: MutableList<MarketBean>) :
    BaseRvAdapter<MarketBean, BaseViewHolder>(
        R.layout.nearby_market_item_layout,
        data
    ), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: MarketBean) {
        val binding = NearbyMarketItemLayoutBinding.bind(holder.itemView)
        binding.marketName.text = item.name
        // The four address parts are joined with no separator.
        binding.marketAddress.text = item.provinceName + item.cityName + item.areaName + item.address
        GlideUtils.loadRoundImage(
            context,
            item.imageUrl,
            binding.marketIcon,
            6.dpToPx()
        )
        // A null distance leaves the label unchanged; above 1000 it shows whole kilometres by
        // integer division, e.g. 2500 gives "2km", while 1000 gives "1000m".
        item.distance?.let { distance ->
            binding.distance.text =
                if (distance.toInt() > 1000) (distance.toInt() / 1000).toString() + "km" else distance.toString() + "m"
        }


    }


}
