/*
 * Fills each market row from a MarketBean by binding the select_market_item_layout view in the
 * base adapter's convert callback and setting its name and address text.
 */
package com.mitetix.merchant.adapter

import com.mitetix.framework.base.adapter.BaseRvAdapter
import com.mitetix.framework.bean.MarketBean
import com.mitetix.merchant.R
import com.mitetix.merchant.databinding.SelectMarketItemLayoutBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SelectMarketAdapter(data : MutableList<MarketBean>) :
    BaseRvAdapter<MarketBean, BaseViewHolder>(R.layout.select_market_item_layout, data) {
    override fun convert(holder: BaseViewHolder, item: MarketBean) {
        // A new binding is created on every convert call. Nothing is cached on the holder, unlike
        // the tag reuse in UserFunctionAdapter.
        val binding: SelectMarketItemLayoutBinding = SelectMarketItemLayoutBinding.bind(holder.itemView)
        binding.marketNameTv.text = item.name
        // The address parts are joined with no separator, province first.
        binding.marketAddressTv.text = item.provinceName + item.cityName + item.areaName + item.address
    }
}
