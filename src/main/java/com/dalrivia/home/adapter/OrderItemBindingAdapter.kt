/*
 * Data-binding adapters that turn an OrderBean's payment type, order type and status into TextView
 * text, with icons or colours. Each adapter matches one field against fixed values. A value with
 * no match leaves the TextView exactly as it was.
 */
package com.dalrivia.home.adapter

import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.mitetix.framework.bean.OrderBean
import com.mitetix.framework.bean.UnProguard
import com.dalrivia.home.R

object  OrderItemBindingAdapter: UnProguard {
    @BindingAdapter("itemOrderPayWay")
    @JvmStatic
    fun itemOrderPayWay(tv: TextView, item: OrderBean) {
        // Matches the paymentType strings "bankcard", "wxpay", "alipay" and "balance". Each sets a
        // label and puts the matching icon at the start edge only, which is the right side in
        // right-to-left layouts. Any other string changes nothing.
        when(item.paymentType){
            "bankcard" -> {
                tv.text = "银行卡"
                tv.setCompoundDrawablesRelativeWithIntrinsicBounds(tv.context.getDrawable(R.mipmap.order_bank),null,null,null)
            }
            "wxpay" -> {
                tv.text = "微信"
                tv.setCompoundDrawablesRelativeWithIntrinsicBounds(tv.context.getDrawable(R.mipmap.order_wx),null,null,null)
            }
            "alipay" -> {
                tv.text = "支付宝"
                tv.setCompoundDrawablesRelativeWithIntrinsicBounds(tv.context.getDrawable(R.mipmap.order_zfb),null,null,null)
            }
            "balance" -> {
                tv.text = "余额"
                tv.setCompoundDrawablesRelativeWithIntrinsicBounds(tv.context.getDrawable(R.mipmap.order_ye),null,null,null)
            }

        }
    }
    @BindingAdapter("itemOrderStatusValue")
    @JvmStatic
    fun itemOrderStatusValue(tv: TextView, item: OrderBean) {
        // orderType 1 and 2 select the two order-type string resources; any other value leaves the
        // text unchanged.
        when(item.orderType){
            1 -> {
                tv.text = tv.context.resources.getString(R.string.res_line_order_type_text)
            }
            2 -> {
                tv.text = tv.context.resources.getString(R.string.res_offline_order_type_text)
            }
        }
    }

    @BindingAdapter("itemOrderStatus")
    @JvmStatic
    fun itemOrderStatus(tv: TextView, item: OrderBean) {
        // Status codes map to label, text colour and background. 0 is awaiting payment
        // (color_1a90ff), 10 is completed (theme_color) and 30 is cancelled (color_e3e3e3). Codes
        // 40, 41 and 42 are refund pending, refunded and rejected, and all three share
        // color_ee0a24 with the refund background. Other codes leave the view unchanged.
        when(item.status){
            0 -> {
                tv.text = "待支付"
                tv.setTextColor(tv.context.getColor(com.dalrivia.resoures.R.color.color_1a90ff))
                tv.setBackgroundResource(com.dalrivia.resoures.R.drawable.shape_order_status_unpay_bg)
            }
            10 -> {
                tv.text = "已完成"
                tv.setTextColor(tv.context.getColor(com.dalrivia.resoures.R.color.theme_color))
                tv.setBackgroundResource(com.dalrivia.resoures.R.drawable.shape_order_status_finish_bg)
            }
            40 -> {
                tv.text = "退款待处理"
                tv.setTextColor(tv.context.getColor(com.dalrivia.resoures.R.color.color_ee0a24))
                tv.setBackgroundResource(com.dalrivia.resoures.R.drawable.shape_order_status_refund_bg)
            }
            41 -> {
                tv.text = "已退款"
                tv.setTextColor(tv.context.getColor(com.dalrivia.resoures.R.color.color_ee0a24))
                tv.setBackgroundResource(com.dalrivia.resoures.R.drawable.shape_order_status_refund_bg)
            }
            42 -> {
                tv.text = "已拒绝"
                tv.setTextColor(tv.context.getColor(com.dalrivia.resoures.R.color.color_ee0a24))
                tv.setBackgroundResource(com.dalrivia.resoures.R.drawable.shape_order_status_refund_bg)
            }
            30 -> {
                tv.text = "已取消"
                tv.setTextColor(tv.context.getColor(com.dalrivia.resoures.R.color.color_e3e3e3))
                tv.setBackgroundResource(com.dalrivia.resoures.R.drawable.shape_order_status_cancel_bg)
            }
        }
    }
}
