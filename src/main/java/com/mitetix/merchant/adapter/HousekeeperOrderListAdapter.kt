/*
 * Fills each household-service order row from an OrderBean through view binding, with no state
 * kept between rows. A numeric status picks the badge text, colour and background, and orderType
 * picks a string resource. The amount strings are parsed to doubles so the platform fee can be
 * shown as totalAmount minus actualAmount. The paymentType key picks one of the four icon fields,
 * drawn at the start of the payment label.
 */
package com.mitetix.merchant.adapter

import com.mitetix.framework.base.adapter.BaseRvAdapter
import com.mitetix.framework.bean.OrderBean
import com.mitetix.framework.utils.GlobalUtils
import com.mitetix.merchant.R
import com.mitetix.merchant.databinding.HousekeeperOrderListItemLayoutBinding
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 描述：家政订单列表适配器
 */
class HousekeeperOrderListAdapter(mutableList: MutableList<OrderBean>) :
    BaseRvAdapter<OrderBean, BaseViewHolder>(
        R.layout.housekeeper_order_list_item_layout,
        mutableList
    ), LoadMoreModule {
    /**
     * Drawable ids used only by the paymentType branch in convert; each key maps to one of these
     * four.
     */
    val bankIconRes = R.mipmap.order_bank
    val wxIconRes = R.mipmap.order_wx
    val balanceIconRes = R.mipmap.order_ye
    val alipayIconRes = R.mipmap.order_zfb
    override fun convert(holder: BaseViewHolder, item: OrderBean) {
        // Binds directly to the recycled itemView on every call, so the same child views are
        // reached without caching anything in the holder.
        val binding = HousekeeperOrderListItemLayoutBinding.bind(holder.itemView)
        binding.orderNum.text = item.orderNo
        // Status codes 40, 41 and 42 share the red colour and refund background and differ only in
        // label; any code not listed sets nothing on the badge.
        when (item.status) {
            0 -> {
                binding.orderStatus.text = "待支付"
                binding.orderStatus.setTextColor(context.getColor(R.color.color_1a90ff))
                binding.orderStatus.setBackgroundResource(R.drawable.shape_order_status_unpay_bg)
            }
            10 -> {
                binding.orderStatus.text = "已完成"
                binding.orderStatus.setTextColor(context.getColor(R.color.theme_color))
                binding.orderStatus.setBackgroundResource(R.drawable.shape_order_status_finish_bg)
            }
            30 -> {
                binding.orderStatus.text = "已取消"
                binding.orderStatus.setTextColor(context.getColor(R.color.color_666666))
                binding.orderStatus.setBackgroundResource(R.drawable.shape_order_status_cancel_bg)
            }
            40 -> {
                binding.orderStatus.text = "退款待处理"
                binding.orderStatus.setTextColor(context.getColor(R.color.color_ee0a24))
                binding.orderStatus
                    .setBackgroundResource(R.drawable.shape_order_status_refund_bg)
            }
            41 -> {
                binding.orderStatus.text = "已退款"
                binding.orderStatus.setTextColor(context.getColor(R.color.color_ee0a24))
                binding.orderStatus
                    .setBackgroundResource(R.drawable.shape_order_status_refund_bg)
            }
            42 -> {
                binding.orderStatus.text = "已拒绝"
                binding.orderStatus.setTextColor(context.getColor(R.color.color_ee0a24))
                binding.orderStatus
                    .setBackgroundResource(R.drawable.shape_order_status_refund_bg)
            }
        }
        // Only types 1 and 2 have a label; other values leave orderTypeValue as it is.
        when (item.orderType) {
            1 ->
                binding.orderTypeValue.text = context.resources.getString(R.string.res_line_order_type_text)
            2 ->
                binding.orderTypeValue.text = context.resources.getString(R.string.res_offline_order_type_text)
        }
        binding.payAmount.text = item.totalAmount
        // Converting to Double makes a whole proportion show with one decimal, e.g. "5" shows as
        // "5.0%".
        binding.orderStallCostTitle.text = "平台服务费 (${item.proportion.toDouble()}%) "
        binding.orderStallCostValue.text =
            "￥${GlobalUtils.doubleToString(item.totalAmount.toDouble() - item.actualAmount.toDouble())}"
        binding.orderRealCharge.text =
            "¥${GlobalUtils.doubleToString(item.actualAmount.toDouble())}"
        binding.orderDate.text = item.createTimes

        // Unknown or other paymentType strings set neither icon nor text.
        when (item.paymentType) {
            "alipay" -> {
                // The relative variant places the icon at the start edge, which is the left in
                // left-to-right layouts and the right in right-to-left ones, sized to the
                // drawable's intrinsic bounds.
                binding.payWay.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    context.getDrawable(alipayIconRes),
                    null,
                    null,
                    null
                )
                binding.payWay.text = "支付宝"
            }
            "balance" -> {
                binding.payWay.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    context.getDrawable(balanceIconRes),
                    null,
                    null,
                    null
                )
                binding.payWay.text = "余额"
            }
            "bankcard" -> {
                binding.payWay.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    context.getDrawable(bankIconRes),
                    null,
                    null,
                    null
                )
                binding.payWay.text = "银行卡"
            }
            "wxpay" -> {
                binding.payWay.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    context.getDrawable(wxIconRes),
                    null,
                    null,
                    null
                )
                binding.payWay.text = "微信"
            }
        }
    }
}
