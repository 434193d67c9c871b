/*
 * Lets the merchant enter an amount, asks the presenter for an offline order number for it, and on
 * success hands off to the payment confirmation route and closes itself. initView fills the
 * merchant header from MerchantSp and wires the confirm button. The button's enabled state is
 * driven by moneyTextWatcher through updateConfirmEnabled. The presenter reports back through
 * onGetOfflineOrderNoSuccess.
 */
package com.dalrivia.home.mvp.ui.order

import android.text.Editable
import android.text.TextWatcher
import android.widget.Checkable

import com.alibaba.android.arouter.facade.annotation.Route
import com.mitetix.framework.base.mvp.MVPActivityImpl
import com.mitetix.framework.extension.getLastClickTime
import com.mitetix.framework.extension.setLastClickTime
import com.mitetix.framework.extension.setTitleText
import com.mitetix.framework.sp.MerchantSp
import com.mitetix.framework.utils.GlideUtils
import com.mitetix.framework.utils.GlobalUtils
import com.mitetix.framework.utils.RouteUtils
import com.mitetix.framework.weight.ToastUtils
import com.dalrivia.home.R
import com.dalrivia.home.databinding.ActivityZeroPaddingBinding
import com.dalrivia.home.mvp.contract.OrderOfflinePayContract
import com.dalrivia.home.mvp.presenter.OrderOfflinePayPresenter

@Route(path = "/home/zeroPadding")
class OrderOfflinePayActivity : MVPActivityImpl<ActivityZeroPaddingBinding, OrderOfflinePayPresenter>(), OrderOfflinePayContract.View{

    override fun onGetOfflineOrderNoSuccess(data: String) {
        // Passes status "3", the returned order number and the amount; the amount is read again
        // from the input field at this moment rather than carried over from the request.
        RouteUtils.jumpWithData("/app/payConfirm") {
            it.withString("status", "3").withString("orderNo", data).withString("money", viewBinding.inputMoneyEt.text.toString())
        }
        // Closed after routing so this screen is not left under the confirmation page.
        this.finish()
    }

    override fun hasBackButton() = true
    override fun onRequestComplete() {}

    override fun initView() {
        super.initView()
        setTitleText("补零")
        MerchantSp.getMerchantBean().apply {
            val userPhone = this?.userPhone ?: ""
            // Shows the name followed by the formatted phone in parentheses; a missing merchant or
            // phone leaves empty parts, giving just "()" when both are absent.
            viewBinding.userNameTv.text = "${this?.name ?: ""}(${if (userPhone.isNotEmpty()) GlobalUtils.telData(userPhone) else ""})"
            GlideUtils.loadCircleImage(this@OrderOfflinePayActivity, this?.logoUrl, viewBinding.userIconTv, R.mipmap.head_logo, R.mipmap.head_logo)
            viewBinding.userBalanceTv.text = String.format(getString(R.string.account_balance_text), this?.balance?.availableBalance ?: "")
            val confirmView = viewBinding.confirmTv
            confirmView.setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                // 800 毫秒内的重复点击不响应
                if (currentTimeMillis - confirmView.getLastClickTime() > 800L || confirmView is Checkable) {
                    // The timestamp is stored only for accepted clicks, so the 800 ms window
                    // counts from the last click that went through; a click 500 ms after it is
                    // ignored.
                    confirmView.setLastClickTime(currentTimeMillis)
                    if (viewBinding.inputMoneyEt.text.toString().isBlank()) ToastUtils.showToast(getString(R.string.res_zero_padding_hint_text)) else {
                        presenter?.getOfflineOrderNo(viewBinding.inputMoneyEt.text.toString(), true)
                    }
                }
            }
            viewBinding.inputMoneyEt.requestFocus()
            // The button's enabled state is only recalculated once the text changes, through the
            // watcher attached here.
            viewBinding.inputMoneyEt.addTextChangedListener(moneyTextWatcher)
        }
    }

    private val moneyTextWatcher = object : TextWatcher {
        /**
         * 输入内容改变后的回调
         */
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            updateConfirmEnabled(s.toString())
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun afterTextChanged(s: Editable?) {}
    }

    private fun updateConfirmEnabled(inputContent: CharSequence?) {
        // Enabled only for a number of at least 0.1. Null or "" disables it, and "0.05" gives 0.05
        // < 0.1 and disables it. Text that does not parse falls back to 0.0 and also disables it,
        // while "0.1" enables it.
        viewBinding.confirmTv.isEnabled = !(inputContent == null || inputContent == "" || (inputContent.toString().toDoubleOrNull() ?: 0.0) < 0.1)
    }
}
