/*
 * Shows a deposit payment screen for the current merchant. initView fills the name, round avatar,
 * formatted phone and available balance from the cached merchant record and wires the confirm
 * button. initData asks the presenter for deposit info, and the presenter's showDepositInfo
 * callback prefills the amount field. On confirm, the typed amount goes to the pay-confirm route
 * with status "1" and this screen closes.
 */
package com.dalrivia.user.mvp.ui.deposit

import android.content.Intent
import com.alibaba.android.arouter.facade.annotation.Route
import com.mitetix.framework.base.mvp.MVPActivityImpl
import com.mitetix.framework.bean.MerchantDepositBean
import com.mitetix.framework.extension.setTitleBarText
import com.mitetix.framework.extension.singleClick
import com.mitetix.framework.sp.MerchantSp
import com.mitetix.framework.utils.GlideUtils
import com.mitetix.framework.utils.GlobalUtils
import com.mitetix.framework.utils.RouteUtils
import com.mitetix.framework.weight.ToastUtils
import com.dalrivia.user.R
import com.dalrivia.user.databinding.ActivityPayDepositBinding
import com.dalrivia.user.mvp.contract.PayDepositContract
import com.dalrivia.user.mvp.presenter.PayDepositPresenter

@Route(path = "/user/payDeposit ")
class PayDepositActivity : MVPActivityImpl<ActivityPayDepositBinding, PayDepositPresenter>(),
    PayDepositContract.View {

    override fun hasBackButton(): Boolean = true

    override fun initData(intent: Intent?) {
        super.initData(intent)
        // The result comes back asynchronously through showDepositInfo, which overwrites whatever
        // amount is in the field at that moment.
        presenter?.depositInfo(true)
    }

    override fun initView() {
        super.initView()
        setTitleBarText(getString(R.string.user_pay_deposit_text))

        val merchantInfo = MerchantSp.getMerchantBean()
        viewBinding.userNameTv.text = merchantInfo?.name ?: ""
        GlideUtils.loadCircleImage(
            this,
            merchantInfo?.logoUrl,
            viewBinding.userIconTv,
            R.mipmap.head_logo,
            R.mipmap.head_logo
        )
        val phone = merchantInfo?.userPhone ?: ""
        // An empty phone skips telData, so the view shows a blank string rather than a formatted
        // one.
        viewBinding.userTelTv.text = if (phone.isNotEmpty()) GlobalUtils.telData(phone) else ""
        val balanceFormat = getString(R.string.user_account_balance_text)
        val balance = merchantInfo?.balance?.availableBalance ?: ""
        // If the merchant or balance is missing, an empty string fills the format placeholder, so
        // only the label text remains.
        val balanceStr = balanceFormat.format(balance)
        viewBinding.userBalanceTv.text = balanceStr
        val binding = viewBinding
        binding.confirmTv.singleClick {
            // isBlank also rejects whitespace-only input; the text is not checked for being a
            // number here.
            if (binding.inputMoneyEt.text.toString().isBlank()) {
                ToastUtils.showToast(getString(R.string.user_input_money_text))
            } else {
                //跳转到支付确认页
                RouteUtils.jumpWithData("/app/payConfirm") {
                    // The amount is passed as the raw field text, read at click time.
                    it.withString("money", binding.inputMoneyEt.text.toString())
                        .withString("status", "1")
                }
                //销毁当前页面
                finish()
            }
        }

    }

    override fun showDepositInfo(res: MerchantDepositBean) {
        // totalAmount is turned into a Double and then reformatted by doubleToString before being
        // shown.
        viewBinding.inputMoneyEt.setText(GlobalUtils.doubleToString(res.totalAmount.toDouble()))
    }

    /**
     * The status callback has no effect on this screen.
     */
    override fun showDepositStatus(status: String) {

    }
}
