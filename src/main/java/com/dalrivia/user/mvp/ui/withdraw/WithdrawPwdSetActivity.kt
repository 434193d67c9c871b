/*
 * Sets the payment password: the user fills a VerificationCode2View and taps confirm, which sends
 * the entered code to WithdrawSetPwdPresenter.setWithdrawPwd. The code view's listener callbacks
 * switch the confirm button on and off. The success callback updates the stored merchant bean and
 * closes the screen.
 */
package com.dalrivia.user.mvp.ui.withdraw

import android.graphics.Color
import android.widget.Checkable
import com.alibaba.android.arouter.facade.annotation.Route
import com.mitetix.framework.base.mvp.MVPActivityImpl
import com.mitetix.framework.extension.getLastClickTime
import com.mitetix.framework.extension.setLastClickTime
import com.mitetix.framework.sp.MerchantSp
import com.mitetix.framework.weight.ToastUtils
import com.dalrivia.user.R
import com.dalrivia.user.databinding.ActivityWithdrawPwdSetBinding
import com.dalrivia.user.mvp.contract.WithdrawSetPwdContract
import com.dalrivia.user.mvp.presenter.WithdrawSetPwdPresenter
import com.dalrivia.weight.VerificationCode2View

/**
 * 支付密码设置
 */
@Route(path = "/user/withdrawPwdSet")
open class WithdrawPwdSetActivity :
    MVPActivityImpl<ActivityWithdrawPwdSetBinding, WithdrawSetPwdPresenter>(),
    WithdrawSetPwdContract.View, VerificationCode2View.OnVerificationCodeCompleteListener {

    override fun getStatusBarColor(): Int {
        return Color.parseColor("#f2f2f2")
    }

    override fun initView() {
        super.initView()
        MerchantSp.getMerchantBean()?.let { member ->
            viewBinding.marketNameTv.text = member.marketName
        }
        // Focuses the code view at once and registers this activity for its input callbacks.
        viewBinding.setPwdCodeView.requestCodeFocus()
        viewBinding.setPwdCodeView.setOnVerificationCodeCompleteListener(this)
        val confirmTv = viewBinding.confirmTv
        confirmTv.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // 防止800毫秒内重复点击
            if (currentTimeMillis - confirmTv.getLastClickTime() > 800L || confirmTv is Checkable) {
                confirmTv.setLastClickTime(currentTimeMillis)
                presenter?.setWithdrawPwd(viewBinding.setPwdCodeView.text.toString(), true)
            }
        }
    }

    /**
     * Any edit disables confirm and only a completed code enables it again, so a partial code
     * cannot be submitted with the button.
     */
    override fun onInputChanged(verificationCode: String?) {
        viewBinding.confirmTv.isEnabled = false
    }

    override fun onCodeComplete(verificationCode: String?) {
        viewBinding.confirmTv.isEnabled = true
    }

    override fun onSetPwdSuccess() {
        // Writes the marker into the stored bean's balance and saves the bean back, so later reads
        // from MerchantSp see the new value. When balance is null, the bean is saved unchanged.
        MerchantSp.getMerchantBean()?.let { member ->
            member.balance?.password = "success"
            MerchantSp.setMerchantBean(member)
        }
        ToastUtils.showToast(getString(R.string.set_pwd_success_text))
        finish()

    }
}
