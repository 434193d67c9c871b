/*
 * Renders one payment order record into a list row: market name, card name, amount, labelled time
 * and order-number lines, optional start and end dates, a formatted plate, a payment-method icon
 * with its label, and a coloured status badge. All the work happens in convert, which the base
 * adapter calls for each row it binds. Each optional field sets its view to visible or gone, so a
 * recycled row does not keep the previous record's state. LoadMoreModule lets the list append
 * further pages into the same data list.
 */
package com.dalrivia.user.adapter

import android.annotation.SuppressLint
import android.view.View
import com.mitetix.framework.base.adapter.BaseRvAdapter
import com.mitetix.framework.bean.PayParkingRecordInfoBean
import com.mitetix.framework.extension.gone
import com.mitetix.framework.extension.visible
import com.mitetix.framework.utils.FontSizeUtils
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrivia.user.R
import com.dalrivia.user.databinding.PayParkingRecordItemLayoutBinding

open class PayParkingRecordAdapter(data: MutableList<PayParkingRecordInfoBean>) :
    BaseRvAdapter<PayParkingRecordInfoBean, BaseViewHolder>(R.layout.pay_parking_record_item_layout, data),
    LoadMoreModule {

    /**
     * Icons for the four payment methods, picked in the when on payType further down.
     */
    private val bankIconRes = R.mipmap.order_bank
    private val wechatIconRes = R.mipmap.order_wx
    private val balanceIconRes = R.mipmap.order_ye
    private val alipayIconRes = R.mipmap.order_zfb
    /**
     * Grey colour and size 14 for the label part of every styled line, passed to
     * FontSizeUtils.setStyledText together with the range 0 to 5.
     */
    private val marketNameColor = "#999999"
    private val marketNameSize = 14
    /**
     * The lint suppression covers the context.getDrawable calls in the payment-method branch.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    override fun convert(holder: BaseViewHolder, item: PayParkingRecordInfoBean) {
        val binding = PayParkingRecordItemLayoutBinding.bind(holder.itemView)
        val marketName = item.marketName
        // A null or empty market name hides the view. The other branch must set it visible again,
        // because a recycled row may have hidden it.
        if (marketName.isNullOrEmpty()){
            binding.marketNameTv.gone()
        }else{
            binding.marketNameTv.visible()
            binding.marketNameTv.text = marketName
        }
        binding.orderTypeValueTv.text = item.cardName
        binding.payAmountTv.text = item.amount.toString()
        val orderTimeText= "订单时间："+item.payTime
        // The range 0 to 5 spans exactly the five characters of the label 订单时间：, so the label can
        // be styled apart from the value. Every other labelled line below uses the same
        // five-character label length.
        FontSizeUtils.setStyledText(orderTimeText,0,5,binding.orderDateTv,marketNameSize ,marketNameColor)

        val orderNoText= "订单编号："+item.orderNo
        FontSizeUtils.setStyledText(orderNoText,0,5,binding.orderNumTv,marketNameSize ,marketNameColor)
        val startDate = item.startDate
        // Start and end dates are optional: null or empty hides the line, otherwise the value is
        // shown after a five-character label.
        if (startDate.isNullOrEmpty()){
            binding.orderStartTimeTv.visibility = View.GONE
        }else{
            binding.orderStartTimeTv.visibility = View.VISIBLE
            val startDateText= "开始日期："+ item.startDate
            FontSizeUtils.setStyledText(startDateText,0,5,binding.orderStartTimeTv,marketNameSize ,marketNameColor)
        }
        val endDate = item.endDate
        if (endDate.isNullOrEmpty()){
            binding.orderEndTimeTv.visibility = View.GONE
        }else{
            binding.orderEndTimeTv.visibility = View.VISIBLE
            val endDateText= "结束日期："+item.endDate
            FontSizeUtils.setStyledText(endDateText,0,5,binding.orderEndTimeTv,marketNameSize ,marketNameColor)
        }

        // A null plate clears the text instead of hiding the view, so a reused row never shows the
        // plate of an earlier record.
        var plateNumber = item.plateNo
        if (plateNumber != null) {
            val sb = StringBuilder("车牌号码：")
            var plateFormatted = plateNumber
            // A plate longer than two characters that has no middle dot gets one after its first
            // two characters, for example "AB12345" becomes "AB·12345". A plate that already
            // contains · or has two or fewer characters is shown unchanged.
            if (plateNumber.length > 2) {
                val hasDivider = plateNumber.indexOf("·", 0, false) != -1
                if (!hasDivider) {
                    val first = plateNumber.substring(0, 2)
                    val second = plateNumber.substring(2)
                    plateFormatted = "$first·$second"
                }
            }
            sb.append(plateFormatted)
            val carNumberText: String = sb.toString()
            FontSizeUtils.setStyledText(carNumberText, 0, 5, binding.orderCarNumberTv,marketNameSize ,marketNameColor)
        } else {
            binding.orderCarNumberTv.text = ""
        }

        //支付方式 1:余额 2:微信 3:支付宝 4:银行卡
        when(item.payType){
            // Codes 1 to 4 map to balance, WeChat, Alipay and bank card, each setting a start icon
            // at its intrinsic size plus a label; any other code sets neither.
            1->{
                binding.payWayTv.setCompoundDrawablesRelativeWithIntrinsicBounds(context.getDrawable(balanceIconRes), null, null, null)
                binding.payWayTv.setText("余额")
            }
            2->{
                binding.payWayTv.setCompoundDrawablesRelativeWithIntrinsicBounds(context.getDrawable(wechatIconRes), null, null, null)
                binding.payWayTv.setText("微信")
            }
            3->{
                binding.payWayTv.setCompoundDrawablesRelativeWithIntrinsicBounds(context.getDrawable(alipayIconRes), null, null, null)
                binding.payWayTv.setText("支付宝")
            }
            4->{
                binding.payWayTv.setCompoundDrawablesRelativeWithIntrinsicBounds(context.getDrawable(bankIconRes), null, null, null)
                binding.payWayTv.setText("银行卡")
            }
        }


        //订单状态 0:待支付 10:已完成 30:已取消
        when (item.status){
            // Statuses 0, 10 and 30 each set text, text colour and background together; any other
            // status changes none of the three.
            0->{
                binding.orderStatusTv.setText("待支付")
                binding.orderStatusTv.setTextColor(context.getColor(com.dalrivia.resoures.R.color.color_1a90ff))
                binding.orderStatusTv.setBackgroundResource(com.dalrivia.resoures.R.drawable.shape_order_status_unpay_bg)
            }
            10->{
                binding.orderStatusTv.setText("已完成")
                binding.orderStatusTv.setTextColor(context.getColor(com.dalrivia.resoures.R.color.theme_color))
                binding.orderStatusTv.setBackgroundResource(com.dalrivia.resoures.R.drawable.shape_order_status_finish_bg)
            }
            30->{
                binding.orderStatusTv.setText("已取消")
                binding.orderStatusTv.setTextColor(context.getColor(com.dalrivia.resoures.R.color.color_e3e3e3))
                binding.orderStatusTv.setBackgroundResource(com.dalrivia.resoures.R.drawable.shape_order_status_cancel_bg)
            }

        }
    }
}
