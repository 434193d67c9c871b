/*
 * Shows a borrow/return history row per MerchantAssetsHistoryBean in a list that can load more. It
 * shows the same fields as the access-request list without the review details. Labels come from
 * resources, and numeric type and operation codes map to fixed Chinese words.
 */
package com.dalrivia.user.adapter

import com.mitetix.framework.base.adapter.BaseRvAdapter
import com.mitetix.framework.bean.MerchantAssetsHistoryBean
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrivia.user.R
import com.dalrivia.user.databinding.UserAssetsHistoryItemLayoutBinding

class AssetsHistoryAdapter(data: MutableList<MerchantAssetsHistoryBean>) :
    BaseRvAdapter<MerchantAssetsHistoryBean, BaseViewHolder>(R.layout.user_assets_history_item_layout, data),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: MerchantAssetsHistoryBean) {

        val adapterBinding = UserAssetsHistoryItemLayoutBinding.bind(holder.itemView)
        // assetsType 1 shows fixed asset. Any other value shows mobile asset.
        when (item.assetsType) {
            1 -> {
                adapterBinding.assetsType.text = context.getString(R.string.user_assets_type_text) + "固定资产"
            }
            else -> {
                adapterBinding.assetsType.text = context.getString(R.string.user_assets_type_text) + "移动资产"
            }
        }
        // operationType 1 shows borrowed and any other value shows returned. These use the
        // past-tense wording and a different label resource from the access list.
        when (item.operationType) {
            1 -> {
                adapterBinding.deviceBorrowStatus.text =
                    context.getString(R.string.user_device_borrow_status_text) + "已借用"
            }
            else -> {
                adapterBinding.deviceBorrowStatus.text =
                    context.getString(R.string.user_device_borrow_status_text) + "已归还"
            }
        }
        adapterBinding.deviceName.text =
            context.getString(R.string.user_device_name_text) + item.assetsName
        // A null or empty asset code is shown as "-".
        val assetsCode = if (item.assetsCode.isNullOrEmpty()) "-" else item.assetsCode
        adapterBinding.deviceModel.text = context.getString(R.string.user_device_code_text) + assetsCode
        adapterBinding.devicePrice.text =
            context.getString(R.string.user_device_price_text) + item.assetsAmount
        adapterBinding.deviceCreateTime.text =
            context.getString(R.string.user_device_create_time_text) + item.createTime
    }
}
