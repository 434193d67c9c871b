/*
 * Shows merchant payout accounts as list rows, with load-more support. convert uses the binding
 * from holder.getBinding(); when that is null, it binds the row view and stores the binding in the
 * view's tag. It then hands the bean to the binding and marks the default account with a check
 * icon. Icon, name and subtitle are chosen by account type: type 1 is a bank card, type 2 is
 * Alipay, and anything else is WeChat.
 */
package com.dalrivia.home.adapter

import com.mitetix.framework.base.adapter.BaseRvAdapter
import com.mitetix.framework.bean.MerchantBankCardBean
import com.mitetix.framework.utils.GlideUtils
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrivia.home.R
import com.dalrivia.home.databinding.AccountItemLayoutBinding

/**商户账号列表适配器*/
class AccountListAdapter(mutableList: MutableList<MerchantBankCardBean>) :
    BaseRvAdapter<MerchantBankCardBean, BaseViewHolder>(R.layout.account_item_layout, mutableList), LoadMoreModule{
    override fun convert(holder: BaseViewHolder, item: MerchantBankCardBean) {
        var binding:AccountItemLayoutBinding? = holder.getBinding() as AccountItemLayoutBinding?
        if (binding == null) {
            binding = AccountItemLayoutBinding.bind(holder.itemView)
            holder.itemView.tag = binding
        }
        binding?.item = item
        // The divider is hidden on the row whose position equals getDefItemCount() - 1.
        binding!!.setShowLine(holder.adapterPosition != getDefItemCount() - 1)

        // isDefault 1 shows the green check. Any other value sets a transparent drawable, so a
        // recycled row drops a check left over from its previous account.
        binding?.isSelectIv?.setImageResource(if(item.isDefault == 1) R.mipmap.green_select_icon else R.drawable.transparent)
        //类型：1.银行卡 2.支付宝 其他为微信
        if(item.type == 1){
            GlideUtils.loadThumbnailImage(
                context, item.bankLogo,  binding.bankCardIconIv,
                R.drawable.bank_circle_icon,R.drawable.bank_circle_icon
            )
            binding?.bankCardNameTv?.text = item.bankName
            // Shows the last four digits and the card kind. For example, bankCardNo
            // "6222021234567890" with cardType "DC" gives "尾号7890储蓄卡"; any other cardType gives
            // the credit-card label.
            binding?.bankCardTailNumTv?.text = "尾号${item.bankCardNo.substring(item.bankCardNo.length-4)}${if(item.cardType == "DC")"储蓄卡" else "信用卡" }"
        }else if(item.type == 2){
            binding?.bankCardIconIv?.setImageResource(R.mipmap.icon_zfb)
            binding?.bankCardNameTv?.text = "支付宝"
            // Only an 11-character phone number is masked, keeping the first three and last four
            // characters: "13812345678" becomes "138****5678". Other lengths leave the subtitle as
            // it was.
            if(item.phoneMob.length==11){
                val maskedMobileStr = item.phoneMob.substring(0,3)+"****"+item.phoneMob.substring(7,11)
                binding?.bankCardTailNumTv?.text = maskedMobileStr
            }

        }else{

            // Loads the WeChat avatar into the icon, with order_wx passed for both drawable
            // arguments.
            GlideUtils.loadThumbnailImage(
                context, item.headimgurl,  binding.bankCardIconIv,
                R.mipmap.order_wx,
                R.mipmap.order_wx
            )
            binding?.bankCardNameTv?.text = "微信"
            binding?.bankCardTailNumTv?.text = item.nickname
        }

        // Applies the values bound above immediately instead of waiting for the next frame.
        binding?.executePendingBindings()
    }
}
