/*
 * Binds recharge history rows, each showing a payment method, amount, shortened time and colored
 * status chip. The paymentType string is matched twice, once for a display name and once for an
 * icon resource. Three values are known, and anything else gets an empty name and no icon.
 * payStatus picks the chip's text, color and background from the shared resources module.
 */
package com.dalrivia.home.adapter

import com.mitetix.framework.base.adapter.BaseRvAdapter
import com.mitetix.framework.bean.PayInfoBean
import com.mitetix.framework.utils.GlobalUtils
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrivia.home.R
import com.dalrivia.home.databinding.RechargeHistoryItemLayoutBinding

open class RechargeHistoryAdapter(data: MutableList<PayInfoBean>) :
    BaseRvAdapter<PayInfoBean, BaseViewHolder>(R.layout.recharge_history_item_layout, data),
    LoadMoreModule {

    /**
     * Icon resources for the three known payment types. convert uses them as the left compound
     * drawable of the name label.
     */
    val wxIconRes = R.mipmap.order_wx

    val balanceIconRes = R.mipmap.order_ye

    val alipayIconRes = R.mipmap.order_zfb

    override fun convert(holder: BaseViewHolder, item: PayInfoBean) {
        val binding = RechargeHistoryItemLayoutBinding.bind(holder.itemView)
        val name = when (item.paymentType) {
            "alipay" -> {
                "支付宝"
            }

            "wxpay" -> {
                "微信"
            }

            "balance" -> {
                "余额"
            }

            else -> {
                ""
            }
        }
        val icon = when (item.paymentType) {
            "alipay" -> {
                alipayIconRes
            }

            "wxpay" -> {
                wxIconRes
            }

            "balance" -> {
                balanceIconRes
            }

            else -> {
                // 0 marks "no icon" and is checked before getDrawable is called.
                0
            }
        }
        // No icon for an unknown payment type
        binding.nameTv.setCompoundDrawablesRelativeWithIntrinsicBounds(if (icon != 0) context.getDrawable(icon) else null, null, null, null)
        binding.nameTv.text = name
        // doubleToString formats the amount before the unit suffix is appended.
        binding.moneyTv.text = "${GlobalUtils.doubleToString(item.payAmount)}元"
        // Only a 19-character createTime is shown, with its last 3 characters dropped, so 19
        // becomes 16. For any other length the date text is not set and keeps the recycled row's
        // previous value.
        if (item.createTime.length == 19) {
            binding.dateTimeTv.text = item.createTime.subSequence(0, item.createTime.length - 3)
        }
        // Only codes 0, 10 and 20 style the chip. Text, color and background are always set
        // together, so a known code never mixes styles from two states.
        when (item.payStatus) {
            0 -> {
                binding.statusTv.text = "待支付"
                binding.statusTv.setTextColor(context.getColor(com.dalrivia.resoures.R.color.color_1a90ff))
                binding.statusTv.setBackgroundResource(com.dalrivia.resoures.R.drawable.shape_order_status_unpay_bg)
            }

            10 -> {
                binding.statusTv.text = "充值成功"
                binding.statusTv.setTextColor(context.getColor(com.dalrivia.resoures.R.color.theme_color))
                binding.statusTv.setBackgroundResource(com.dalrivia.resoures.R.drawable.shape_order_status_finish_bg)
            }

            20 -> {
                binding.statusTv.text = "充值失败"
                binding.statusTv.setTextColor(context.getColor(com.dalrivia.resoures.R.color.color_ee0a24))
                binding.statusTv.setBackgroundResource(com.dalrivia.resoures.R.drawable.shape_order_status_refund_bg)
            }

        }


    }


}
