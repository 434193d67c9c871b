/*
 * Collects the withdrawal password for a routed bank card and amount, then submits the withdrawal.
 * When the code view reports the code complete, onCodeComplete sends the amount, card id, entered
 * code and card type to the presenter. The presenter reports success through showSubmitSuccess,
 * which opens the success screen with the amount, posts a refresh event and closes this screen.
 */
package com.dalrivia.home.mvp.ui.withdraw

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.mitetix.framework.base.mvp.MVPActivityImpl
import com.mitetix.framework.bean.MerchantBankCardBean
import com.mitetix.framework.bean.eventbus.EventBusMessage
import com.mitetix.framework.extension.setTitle
import com.mitetix.framework.utils.RouteUtils
import com.dalrivia.home.R
import com.dalrivia.home.databinding.ActivityWithdrawPasswordBinding
import com.dalrivia.home.mvp.contract.WithdrawPwdVerContract
import com.dalrivia.home.mvp.presenter.WithdrawPwdVerPresenter
import com.dalrivia.weight.VerificationCode2View
import org.greenrobot.eventbus.EventBus

@Route(path = "/home/withdraw_pwd_ver")
class WithdrawPwdVerActivity : MVPActivityImpl<ActivityWithdrawPasswordBinding, WithdrawPwdVerPresenter>(), WithdrawPwdVerContract.View, VerificationCode2View.OnVerificationCodeCompleteListener {


    @Autowired
    lateinit var bankCardInfo: MerchantBankCardBean

    @Autowired
    lateinit var amount: String

    override fun initView() {
        super.initView()
        // Fills bankCardInfo and amount from the route extras; both are lateinit, so this must run
        // before onCodeComplete reads them.
        ARouter.getInstance().inject(this)
        setTitle(this, getString(R.string.withdraw_password_text))

        viewBinding.codePwdView.requestCodeFocus()

        viewBinding.codePwdView.setOnVerificationCodeCompleteListener(this)
    }

    override fun hasBackButton(): Boolean {
        return true
    }

    override fun onInputChanged(verificationCode: String) {
    }

    override fun onCodeComplete(verificationCode: String) {
        presenter?.subSApply(
            amount.toDouble(),
            bankCardInfo.id.toLong(),
            viewBinding.codePwdView.text.toString(),
            true,
            bankCardInfo.type.toInt()
        )
    }

    override fun showSubmitSuccess() {
        RouteUtils.jumpWithData("/home/withdraw_success") {
            it.withString("amount", amount)
        }
        // Screens subscribed to EventBus can refresh on this message; finish then removes the
        // password screen so back does not return to it.
        EventBus.getDefault().post(EventBusMessage("refresh","paySuccess"))
        finish()
    }

}
