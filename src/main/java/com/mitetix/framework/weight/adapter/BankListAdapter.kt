/*
 * Binds withdrawal-account rows: each position except the last shows a stored account, drawn by
 * type as a bank card (1), Alipay (2) or, for any other type, WeChat. The last position is always
 * drawn as the add-account entry whatever item sits there, so the list is expected to end with a
 * placeholder item.
 */
package com.mitetix.framework.weight.adapter

import com.mitetix.framework.R
import com.mitetix.framework.base.adapter.BaseRvAdapter
import com.mitetix.framework.bean.MerchantBankCardBean
import com.mitetix.framework.databinding.BankListItemBinding
import com.mitetix.framework.utils.GlideUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class BankListAdapter : BaseRvAdapter<MerchantBankCardBean,BaseViewHolder> {
    constructor(mutableList: MutableList<MerchantBankCardBean>) : super(R.layout.bank_list_item,mutableList)

    override fun convert(holder: BaseViewHolder, item: MerchantBankCardBean) {
        var binding = BankListItemBinding.bind(holder.itemView)
        // the last row is the "add withdraw account" entry
        if(holder.adapterPosition!=itemCount-1){
            // An isDefault of 1 shows the green check; any other value sets a transparent color
            // resource, so no marker shows.
            binding.isSelectIv.setImageResource(when(item.isDefault){
                1-> R.mipmap.green_select_icon
                else-> R.color.transparent
            })
            if(item.type==1){
                GlideUtils.loadCircleImage(
                    context, item.bankLogo, binding.bankIconIv, R.drawable.bank_circle_icon, R.drawable.bank_circle_icon
                )
                // The last four characters are appended only when the card number is longer than
                // four, e.g. "6222001234" gives the bank name plus "(1234)"; a null or shorter
                // number leaves the name alone.
                binding.bankNameTv.text = "${item.bankName}${if(item.bankCardNo!=null&&item.bankCardNo?.length?:0>4){
                    "(${item.bankCardNo?.substring((item.bankCardNo?.length?:0)-4)})"
                }else{
                    ""
                }}"
            }else if(item.type==2){
                binding.bankIconIv.setImageResource(R.mipmap.icon_zfb)
                // A phoneMob of at least 11 characters is masked, e.g. "13812345678" becomes
                // "138****5678"; a shorter one shows the name alone.
                binding.bankNameTv.text = if ((item.phoneMob?.length ?: 0) >= 11) "支付宝(${
                    item.phoneMob.substring(0,3)}****${
                    item.phoneMob.substring(7,11)})" else "支付宝"
            }else{
                // Any type other than 1 or 2 lands here and is shown as WeChat, using headimgurl
                // and nickname.
                GlideUtils.loadCircleImage(
                    context, item.headimgurl, binding.bankIconIv, R.mipmap.order_wx, R.mipmap.order_wx
                )
                binding.bankNameTv.text = "微信(${item.nickname})"

            }
        }else{
            // The add row swaps the selection marker for a right arrow.
            binding.isSelectIv.setImageResource(R.mipmap.little_gray_right_icon)
            GlideUtils.loadZoomImage(context,R.mipmap.new_card_icon,binding.bankIconIv,null,null,false,false)

            binding.bankNameTv.text = "添加提现账户"

        }

    }
}
