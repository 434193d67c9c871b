/*
 * Shows one asset borrow/return request per MerchantAssetsAccessBean in a list that can load more.
 * Each row joins a label from resources to the item's value. Numeric codes become fixed Chinese
 * words for asset type, operation and review status. Empty codes, reasons and times get
 * placeholder text.
 */
package com.dalrivia.user.adapter

import com.mitetix.framework.base.adapter.BaseRvAdapter
import com.mitetix.framework.bean.MerchantAssetsAccessBean
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrivia.user.R
import com.dalrivia.user.databinding.UserAssetsAccessItemLayoutBinding

class AssetsAccessAdapter(data: MutableList<MerchantAssetsAccessBean>) :
    BaseRvAdapter<MerchantAssetsAccessBean, BaseViewHolder>(R.layout.user_assets_access_item_layout, data),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: MerchantAssetsAccessBean) {

        // The binding is built again from the item view on every call. No cached binding is used.
        val adapterBinding = UserAssetsAccessItemLayoutBinding.bind(holder.itemView)
        // assetsType 1 shows fixed asset. Every other value, including unknown codes, shows mobile
        // asset.
        when (item.assetsType) {
            1 -> {
                adapterBinding.assetsType.text = context.getString(R.string.user_assets_type_text) + "固定资产"
            }
            else -> {
                adapterBinding.assetsType.text = context.getString(R.string.user_assets_type_text) + "移动资产"
            }
        }
        // operationType 1 reads as borrow. Any other value reads as return.
        when (item.operationType) {
            1 -> {
                adapterBinding.deviceBorrowStatus.text =
                    context.getString(R.string.user_device_borrow_type_text) + "借用"
            }
            else -> {
                adapterBinding.deviceBorrowStatus.text =
                    context.getString(R.string.user_device_borrow_type_text) + "归还"
            }
        }

        adapterBinding.deviceName.text =
            context.getString(R.string.user_device_name_text) + item.assetsName
        // A null or empty code shows "-" so the row never ends at a bare label.
        val assetsCode = if (item.assetsCode.isNullOrEmpty()) "-" else item.assetsCode
        adapterBinding.deviceModel.text =
            context.getString(R.string.user_device_code_text) + assetsCode
        adapterBinding.devicePrice.text =
            context.getString(R.string.user_device_price_text) + item.assetsAmount
        adapterBinding.deviceCreateTime.text =
            context.getString(R.string.user_device_create_time_text) + item.createTime

        // Only 0 (pending), 1 (approved) and 2 (rejected) are handled. With no else branch, any
        // other value leaves this view's text as it was before.
        when (item.reviewStatus) {
            0 -> {
                adapterBinding.deviceAccessStatus.text =
                    context.getString(R.string.user_device_access_status) + "待审核"
            }

            1 -> {
                adapterBinding.deviceAccessStatus.text =
                    context.getString(R.string.user_device_access_status) + "审核通过"
            }

            2 -> {
                adapterBinding.deviceAccessStatus.text =
                    context.getString(R.string.user_device_access_status) + "审核不通过"
            }
        }

        // A null or empty reason shows "无" (none). The review time below uses the same fallback.
        val reviewReason = if (item.reviewReason.isNullOrEmpty()) "无" else item.reviewReason
        adapterBinding.deviceAccessRemark.text =
            context.getString(R.string.user_device_access_remark) + reviewReason

        val reviewTime = if (item.reviewTime.isNullOrEmpty()) "无" else item.reviewTime
        adapterBinding.deviceAccessTime.text =
            context.getString(R.string.user_device_access_time) + reviewTime
    }
}
