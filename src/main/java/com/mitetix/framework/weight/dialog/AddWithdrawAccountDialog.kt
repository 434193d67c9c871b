/*
 * Offers three ways to add a withdrawal account: the bank card and Alipay options navigate to
 * their routes, and the WeChat option starts a WeChat authorization request. Every option closes
 * the dialog right after starting its action.
 */
package com.mitetix.framework.weight.dialog

import androidx.fragment.app.FragmentActivity
import com.mitetix.framework.databinding.AddAccountDialogBinding
import com.mitetix.framework.extension.singleClick
import com.mitetix.framework.utils.RouteUtils
import com.mitetix.framework.utils.WXApiUtils

/**
 * 新增提现账户
 */
class AddWithdrawAccountDialog(context: FragmentActivity) :
    BaseDialog<AddAccountDialogBinding>(context) {
    val activity: FragmentActivity = context

    override fun initView(binding: AddAccountDialogBinding) {
        binding.addBankLl.singleClick {
            RouteUtils.navigateTo("/home/addNewBank")
            dismiss()
        }

        binding.addZfbLl.singleClick {
            RouteUtils.navigateTo("/home/addAlipay")
            dismiss()
        }

        binding.addWxLl.singleClick {
                // WeChat goes through an auth request instead of a route, and the dialog closes
                // without waiting for the result.
                WXApiUtils.sendAuthRequest()
            dismiss()
        }

    }


}
