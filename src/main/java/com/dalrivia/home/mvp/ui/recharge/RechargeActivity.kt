/*
 * Recharge screen: it shows the stored merchant's name, phone, logo and available balance, and
 * takes an amount to top up. The stored merchant bean is read once in initView, and text typed
 * into the amount field drives whether the confirm button is enabled. On confirm, the raw amount
 * text goes to the payment confirmation route and this screen closes. A separate button opens the
 * recharge history.
 */
package com.dalrivia.home.mvp.ui.recharge

import android.text.Editable
import android.text.TextWatcher
import com.alibaba.android.arouter.facade.annotation.Route
import com.mitetix.framework.base.BaseActivity
import com.mitetix.framework.extension.setTitle
import com.mitetix.framework.extension.singleClick
import com.mitetix.framework.sp.MerchantSp
import com.mitetix.framework.utils.GlideUtils
import com.mitetix.framework.utils.GlobalUtils
import com.mitetix.framework.utils.RouteUtils
import com.mitetix.framework.weight.ToastUtils
import com.dalrivia.home.R
import com.dalrivia.home.databinding.ActivityRechargeBinding

/**充值
 */
@Route(path = "/home/recharge")
class RechargeActivity : BaseActivity<ActivityRechargeBinding>() {
    override fun initView() {
        super.initView()

        setTitle(
            this,
            getString(com.dalrivia.home.R.string.recharge_text)
        )

        // The merchant bean may be null, so every field is read with a safe call and falls back to
        // an empty string. With no name and no phone, the label reads "()".
        MerchantSp.getMerchantBean().run {
            // The phone is passed through GlobalUtils.telData only when it is non-empty. Otherwise
            // the parentheses stay empty.
            val userPhone = this?.userPhone ?: ""
            viewBinding.userNameTv.text =
                    "${this?.name ?: ""}(${if (userPhone.isNotEmpty()) GlobalUtils.telData(
                        userPhone
                    ) else ""})"
            GlideUtils.loadImage(
                this@RechargeActivity,
                this?.logoUrl, viewBinding.userIconTv, R.mipmap.head_logo, R.mipmap.head_logo
            )
            // If the balance is missing, an empty string fills the format slot instead of a
            // number.
            viewBinding.userBalanceTv.text = String.format(
                getString(com.dalrivia.home.R.string.account_balance_text2),
                this?.balance?.availableBalance ?: ""
            )
        }

        //跳转付款界面
        viewBinding.confirmTv.singleClick {
            // This blank check still matters, because a click can reach here before any text
            // change has run updateSubmitState.
            if (viewBinding.inputMoneyEt.text.toString().isBlank()) {
                ToastUtils.showToast(getString(com.dalrivia.home.R.string.home_input_money_text))
            } else {
                RouteUtils.jumpWithData("/app/payConfirm") {
                    // The amount is sent as the field's raw text, not as the parsed number. Status
                    // "0" goes along with it unchanged.
                    it.withString("status", "0")
                        .withString("money", viewBinding.inputMoneyEt.text.toString())
                }
                // Finishing here means pressing back on the payment screen does not return to this
                // form.
                finish()
            }
        }

        viewBinding.historyTv.singleClick {
            RouteUtils.navigateTo("/home/rechargeHistory")
        }

        viewBinding.inputMoneyEt.requestFocus()

        viewBinding.inputMoneyEt.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                updateSubmitState(s.toString())
            }
        })
    }

    override fun hasBackButton() = true

    /**
     * The button is enabled only for text that parses to a nonzero number. "12.5" enables it.
     * "0.00" parses to 0.0, and "abc" parses to null and falls back to 0.0, so both disable it.
     */
    private fun updateSubmitState(s: CharSequence?) = viewBinding.run {
        confirmTv.isEnabled = s != null && "" != s && (s.toString().toDoubleOrNull() ?: 0.0) != 0.0
    }
}
