/*
 * Logs the user in with an SMS code. The phone number comes from the "telephoneNumber" intent
 * extra, and a code is requested as soon as the view is set up, with the resend countdown started.
 * Once the code view reports a complete code, the login goes to the presenter. The presenter then
 * calls back in order: the token is saved, merchant info is fetched, and showMerchantInfo stores
 * the merchant and routes by its status. A failed send stops the countdown so the user can ask
 * again.
 */
package com.dalrivia.register.mvp.ui

import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.mitetix.framework.base.mvp.MVPActivityImpl
import com.mitetix.framework.bean.MarketBean
import com.mitetix.framework.bean.MerchantBean
import com.mitetix.framework.bean.TokenBean
import com.mitetix.framework.sp.MerchantSp
import com.mitetix.framework.weight.ToastUtils
import com.dalrivia.register.R
import com.dalrivia.register.databinding.ActivityVerificationCodeBinding
import com.dalrivia.register.mvp.contract.LoginContract
import com.dalrivia.register.mvp.presenter.LoginPresenter
import com.dalrivia.weight.VerificationCode2View
import kotlinx.coroutines.launch

@Route(path = "/register/verification")
open class VerificationActivity : MVPActivityImpl<ActivityVerificationCodeBinding, LoginPresenter>(),
    LoginContract.View {

    /**
     * Null when the intent has no extra. In that case the initial send, the resend button and the
     * code listener all skip their presenter calls.
     */
    var phoneNumber: String? = null

    override fun isFullScreen(): Boolean = true

    override fun showMerchantInfo(model: MerchantBean) {
        MerchantSp.setMerchantBean(model)
        routeByMerchantStatus(model)
    }

    override fun onSendMessageFailed() {
        binding.againCode.stopCountDown()
    }

    override fun showLatelyMarket(marketBean: MarketBean?) {

    }

    override fun onSendMessageSucceed(data: String) {
        if (data == "true") {
            ToastUtils.showToast(getString(R.string.phone_code_send_text))
        }
    }

    override fun showLoginResult(model: TokenBean) {
        MerchantSp.saveToken(model)
        // Merchant info is requested only after the token has been saved. Its result arrives in
        // showMerchantInfo.
        presenter?.getMerchantInfo(true)
    }

    override fun initView() {
        super.initView()
        phoneNumber = intent.getStringExtra("telephoneNumber")
        // The resend button restarts the countdown before each request, the same as the automatic
        // send at the end of initView.
        binding.againCode.setOnClickGetCodeListener {
            // request a new verification code
            phoneNumber?.let {
                binding.againCode.startCountDown()
                presenter?.sendMessage(it)
            }
        }
        binding.phoneTv.text = "+86 $phoneNumber"
        binding.verificationCodeView.setOnVerificationCodeCompleteListener(createCodeCompleteListener())
        binding.verificationCodeView.requestCodeFocus()
        phoneNumber?.let {
            binding.againCode.startCountDown()
            presenter?.sendMessage(it)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The countdown is stopped here as well as in onSendMessageFailed.
        binding.againCode.stopCountDown()
    }

    private fun createCodeCompleteListener(): VerificationCode2View.OnVerificationCodeCompleteListener {
        return object : VerificationCode2View.OnVerificationCodeCompleteListener {
            override fun onInputChanged(verificationCode: String) {
                // 输入状态变化，不需要处理
            }

            override fun onCodeComplete(verificationCode: String) {
                lifecycleScope.launch {
                    phoneNumber?.let { phone ->
                        val marketId = MerchantSp.getCurrentMarket()?.id ?: ""
                        presenter?.login(phone, verificationCode, marketId.toString(), true)
                    }
                }
            }
        }
    }

}
