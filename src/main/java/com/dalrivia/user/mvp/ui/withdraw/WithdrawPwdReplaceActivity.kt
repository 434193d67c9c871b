/*
 * Lets a user change the six-digit payment password after confirming a code that is sent to the
 * phone number stored in MerchantSp. initView restricts the inputs and wires the get-code button
 * to start its countdown and call sendMessage. On confirm it checks the form before calling
 * resetPwd. The presenter reports back through showCountdown and onResetPwdSuccess, and
 * onResetPwdSuccess closes the screen. The countdown is stopped in onDestroy.
 */
package com.dalrivia.user.mvp.ui.withdraw

import android.text.InputFilter
import android.text.InputType
import android.widget.Checkable
import android.widget.EditText
import com.alibaba.android.arouter.facade.annotation.Route
import com.mitetix.framework.base.mvp.MVPActivityImpl
import com.mitetix.framework.extension.getLastClickTime
import com.mitetix.framework.extension.setLastClickTime
import com.mitetix.framework.extension.setTitleBar
import com.mitetix.framework.sp.MerchantSp
import com.mitetix.framework.utils.GlobalUtils
import com.mitetix.framework.weight.CustomGetCode
import com.mitetix.framework.weight.ToastUtils
import com.dalrivia.user.R
import com.dalrivia.user.databinding.ActivityWithdrawPwdReplaceBinding
import com.dalrivia.user.mvp.contract.WithdrawPwdForgetContract
import com.dalrivia.user.mvp.presenter.WithdrawPwdForgetPresenter
import com.dalrivia.weight.BiggerDotPasswordTransformationMethod

/**
 * 修改提现密码
 */
@Route(path = "/user/withdrawPwdReplace")
open class WithdrawPwdReplaceActivity :
    MVPActivityImpl<ActivityWithdrawPwdReplaceBinding, WithdrawPwdForgetPresenter>(),
    WithdrawPwdForgetContract.View {

    override fun hasBackButton(): Boolean {
        return true
    }

    override fun initView() {
        super.initView()
        // Must run before the custom transformation methods are assigned, because setting a
        // password input type installs the platform password transformation, which would replace
        // them.
        setupInputViews(
            viewBinding.phoneCodeEt,
            viewBinding.newPwdEt,
            viewBinding.newPwdAgainEt,
            viewBinding.againCode
        )
        setTitleBar("修改支付密码")
        viewBinding.againCode.setOnClickGetCodeListener {
            // The countdown starts at the moment of the tap, before the result of the request is
            // known.
            viewBinding.againCode.startCountDown()
            presenter?.sendMessage(MerchantSp.getMerchantBean()?.userPhone.orEmpty())
        }
        viewBinding.newPwdEt.transformationMethod = BiggerDotPasswordTransformationMethod()
        viewBinding.newPwdAgainEt.transformationMethod = BiggerDotPasswordTransformationMethod()
        // Without a stored merchant or phone, the field keeps its layout content.
        MerchantSp.getMerchantBean()?.userPhone?.let { phone ->
            viewBinding.phoneNumEt.setText(GlobalUtils.telData(phone))
        }

        val confirmTv = viewBinding.confirmTv
        confirmTv.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // 防止800毫秒内重复点击
            if (currentTimeMillis - confirmTv.getLastClickTime() > 800L || confirmTv is Checkable) {
                confirmTv.setLastClickTime(currentTimeMillis)
                // Checks run in order and stop at the first failure: empty code, then either
                // password empty, then a mismatch, so one click shows at most one toast.
                when {
                    viewBinding.phoneCodeEt.text.isEmpty() -> {
                        ToastUtils.showToast(getString(R.string.res_ver_code_no_empty_text))
                    }
                    viewBinding.newPwdEt.text.isEmpty() || viewBinding.newPwdAgainEt.text.isEmpty() -> {
                        ToastUtils.showToast(getString(R.string.res_pwd_no_empty_text))
                    }
                    viewBinding.newPwdEt.text.toString() != viewBinding.newPwdAgainEt.text.toString() -> {
                        ToastUtils.showToast(getString(R.string.res_pwd_different_text))
                    }
                    else -> {
                        // By this point both password fields are equal, so sending the second one
                        // is the same as sending the first. A stored merchant bean is required
                        // here, because the non-null assertion throws without one.
                        presenter?.resetPwd(
                            MerchantSp.getMerchantBean()!!.userPhone,
                            viewBinding.phoneCodeEt.text.toString(),
                            viewBinding.newPwdAgainEt.text.toString(),
                            true
                        )
                    }
                }
            }
        }
    }

    /**
     * 验证码与新密码只能输入数字，支付密码为6位
     */
    private fun setupInputViews(codeEt: EditText, pwdEt: EditText, pwdAgainEt: EditText, getCode: CustomGetCode) {
        codeEt.inputType = InputType.TYPE_CLASS_NUMBER
        for (et in arrayOf(pwdEt, pwdAgainEt)) {
            // Gives a numeric keypad with hidden digits, and the length filter rejects any
            // character past the sixth.
            et.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
            et.filters = arrayOf(InputFilter.LengthFilter(6))
        }
        getCode.setGetCodeEnable(true)
    }

    override fun onResetPwdSuccess() {
        ToastUtils.showToast(getString(R.string.replace_pwd_success_text))
        finish()
    }

    override fun showCountdown() {
        ToastUtils.showToast(getString(R.string.phone_code_send_text))

    }

    override fun hideCountdown() {


    }

    override fun onDestroy() {
        super.onDestroy()
        viewBinding.againCode.stopCountDown()
    }
}
