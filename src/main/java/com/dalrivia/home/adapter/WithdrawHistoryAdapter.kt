/*
 * Fills each row of the withdrawal history list from a CashoutBean: an account label chosen by
 * outType, the amount with a 元 suffix, the creation time, and a status text and color chosen by
 * status. LoadMoreModule is mixed in so the list can load further pages. convert sets every bound
 * field on each call, so a reused row keeps nothing from its previous item.
 */
package com.dalrivia.home.adapter

import com.mitetix.framework.base.adapter.BaseRvAdapter
import com.mitetix.framework.bean.CashoutBean
import com.mitetix.framework.utils.GlobalUtils
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrivia.home.R
import com.dalrivia.home.databinding.WithdrawHistoryItemLayoutBinding

class WithdrawHistoryAdapter(data: MutableList<CashoutBean>) :
    BaseRvAdapter<CashoutBean, BaseViewHolder>(R.layout.withdraw_history_item_layout, data), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: CashoutBean) {
        val binding = WithdrawHistoryItemLayoutBinding.bind(holder.itemView)
        // outType 1 is a bank card and 2 is Alipay; any other value, including 0, falls to WeChat.
        when {
            item.outType == 1 -> {
                // Shows the bank name, then the last four card digits in brackets, e.g. a card
                // number 6222000011115678 gives the bank name followed by (5678).
                binding.bankNameTv.text = "${item.bankCard?.bankName}${item.bankCard?.bankCardNo?.let { "(${it.substring(it.length - 4)})" }}"
            }
            item.outType == 2 -> {
                if ((item.bankCard?.phoneMob?.length ?: 0) >= 11) {
                    // Masks the phone as its first 3 digits, then ****, then characters 7 to 10,
                    // e.g. 13812345678 gives 138****5678. A shorter phone shows the name alone.
                    binding.bankNameTv.text = "支付宝(${item.bankCard.phoneMob.substring(
                        0,
                        3
                    )}${"****"}${item.bankCard.phoneMob.substring(7, 11)})"
                } else {
                    binding.bankNameTv.text = "支付宝"
                }
            }
            else -> {
                // With a bankCard the WeChat label carries its nickname in brackets; without one
                // only the name shows.
                if (item.bankCard != null) {
                    binding.bankNameTv.text = "微信(${item.bankCard.nickname})"
                } else {
                    binding.bankNameTv.text = "微信"
                }
            }
        }

        // 设置提现金额
        binding.moneyTv.text = "${GlobalUtils.doubleToString(item.amount)}元"
        // 设置提现时间
        binding.dateTimeTv.text = item.createTime
        // 0 待审核 11 审核失败 30 成功 31 失败
        binding.withdrawStatusTv.setTextColor(context.getColor(com.dalrivia.resoures.R.color.color_999999))
        // The gray color above is set before these branches on every bind, so a row that was red
        // for status 11 or 31 turns gray again when reused for another status. Any status other
        // than 0, 10, 11, 20, 30 or 31 clears the text.
        val status = when (item.status) {
            0 -> {
                "待审核"
            }
            10 -> {
                // Statuses 10 and 20 fill a string resource with the account type name from
                // outType, using the same 1, 2 or other split as the label above.
                String.format(context.getString(R.string.res_un_commit_account_type),
                    when (item.outType) {
                        1 -> "银行"
                        2 -> "支付宝"
                        else -> "微信"
                    }
                )
            }
            11 -> {
                binding.withdrawStatusTv.setTextColor(context.getColor(com.dalrivia.resoures.R.color.color_ee0a24))
                "审核失败"
            }
            30 -> {
                "提现成功"
            }
            31 -> {
                binding.withdrawStatusTv.setTextColor(context.getColor(com.dalrivia.resoures.R.color.color_ee0a24))
                "提现失败"
            }
            20 -> {
                String.format(context.getString(R.string.res_commited_account_type),
                    when (item.outType) {
                        1 -> "银行"
                        2 -> "支付宝"
                        else -> "微信"
                    }
                )
            }
            else -> {
                ""
            }
        }
        binding.withdrawStatusTv.text = status


    }
}
