/*
 * Shows one owned asset per MerchantAssetsBean in a list that can load more. Each row gets a type
 * label plus name, model, price and quantity, each prefixed with a label from resources. The
 * item's isBack flag decides whether the row shows a return control, extra bottom padding and an
 * underline background behind the quantity.
 */
package com.dalrivia.user.adapter

import android.graphics.Color
import android.view.View
import com.mitetix.framework.base.adapter.BaseRvAdapter
import com.mitetix.framework.bean.MerchantAssetsBean
import com.mitetix.framework.extension.dpToPx
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrivia.user.R
import com.dalrivia.user.databinding.UserAssetsItemLayoutBinding

class AssetsAdapter(data: MutableList<MerchantAssetsBean>) :
    BaseRvAdapter<MerchantAssetsBean, BaseViewHolder>(R.layout.user_assets_item_layout, data), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: MerchantAssetsBean) {
        val adapterBinding = UserAssetsItemLayoutBinding.bind(holder.itemView)

        // assetsType 1 shows fixed asset. Any other value shows mobile asset.
        when (item.assetsType) {
            1 -> {
                adapterBinding.assetsType.text = context.getString(R.string.user_assets_type_text) + "固定资产"
            }
            else -> {
                adapterBinding.assetsType.text = context.getString(R.string.user_assets_type_text) + "移动资产"
            }
        }

        // isBack 0 hides the return text, drops all padding and clears the quantity background.
        // Any other value shows it, adds 12 dp of bottom padding and the underline drawable. Both
        // branches set all three properties, so a reused row view never keeps the previous item's
        // layout.
        when (item.isBack) {
            0 -> {
                holder.itemView.setPadding(0, 0, 0, 0)
                adapterBinding.returnTv.visibility = View.GONE
                adapterBinding.deviceQuantity.setBackgroundColor(Color.TRANSPARENT)
            }
            else -> {
                holder.itemView.setPadding(0, 0, 0, dpToPx(12))
                adapterBinding.returnTv.visibility = View.VISIBLE
                adapterBinding.deviceQuantity.setBackgroundResource(R.drawable.un_line_ddd_bg)
            }
        }

        adapterBinding.deviceName.text = context.getString(R.string.user_device_name_text) + item.name
        adapterBinding.deviceModel.text = context.getString(R.string.user_device_model_text) + item.model
        adapterBinding.devicePrice.text = context.getString(R.string.user_device_price_text) + item.price
        adapterBinding.deviceQuantity.text = context.getString(R.string.user_device_count_text) + item.num
    }
}
