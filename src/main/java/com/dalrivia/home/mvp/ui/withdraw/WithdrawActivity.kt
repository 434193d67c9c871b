/*
 * Runs a withdrawal screen where the merchant picks a payout account, enters an amount and moves
 * on to password verification. Two presenter requests start it: getBankCard from initData and
 * getWithdrawInfo from initView. Their answers come back through the WithdrawContract.View
 * callbacks showBankCard, showNoBankCard and showWithdrawInfo. Three shared fields, bankCard,
 * cashoutEnabled and availableAmount, together decide whether the confirm button is enabled, and
 * onAmountChanged re-checks them on every edit. Confirming needs a saved withdrawal password and
 * then a presenter amount check, whose success routes onward with the card and amount; EventBus
 * messages reload the account or handle an authorization result.
 */
package com.dalrivia.home.mvp.ui.withdraw

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Checkable
import com.alibaba.android.arouter.facade.annotation.Route
import com.mitetix.framework.base.mvp.MVPActivityImpl
import com.mitetix.framework.bean.MerchantBankCardBean
import com.mitetix.framework.bean.WithdrawInfoBean
import com.mitetix.framework.bean.eventbus.EventBusMessage
import com.mitetix.framework.bean.eventbus.WxAuthMessage
import com.mitetix.framework.extension.getLastClickTime
import com.mitetix.framework.extension.setLastClickTime
import com.mitetix.framework.extension.setSingleClickListener
import com.mitetix.framework.extension.setTitle
import com.mitetix.framework.sp.MerchantSp
import com.mitetix.framework.utils.ArithUtils
import com.mitetix.framework.utils.GlideUtils
import com.mitetix.framework.utils.RouteUtils
import com.mitetix.framework.weight.ToastUtils
import com.mitetix.framework.weight.dialog.AddWithdrawAccountDialog
import com.mitetix.framework.weight.dialog.AlertShowDialog
import com.mitetix.framework.weight.dialog.BankListDialog
import com.dalrivia.home.R
import com.dalrivia.home.databinding.ActivityWithdrawBinding
import com.dalrivia.home.mvp.contract.WithdrawContract
import com.dalrivia.home.mvp.presenter.WithdrawPresenter
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Locale

/**
 * 提现页面
 */

@Route(path = "/home/withdraw")
class WithdrawActivity : MVPActivityImpl<ActivityWithdrawBinding, WithdrawPresenter>(),
    WithdrawContract.View {
    /**
     * Selected payout account, which stays null until showBankCard finishes without throwing.
     * While it is null, the confirm button stays disabled and tapping the account area opens the
     * add-account dialog instead of the list.
     */
    private var bankCard: MerchantBankCardBean? = null
    override fun usesEventBus(): Boolean {
        return true
    }

    override fun initData(handlerIntent: Intent?) {
        super.initData(handlerIntent)
        loadWithdrawInfo()
    }

    override fun initView() {
        super.initView()
        setTitle(this, getString(R.string.withdraw_text))
        set_history_text()
        // Every keystroke in the amount field goes through onAmountChanged.
        getBinding().withdrawMoneyEt.addTextChangedListener(onMoneyTextChange())
        getBinding().noCardLayout.setSingleClickListener(selectBankList())
        getBinding().hasCardLayout.setSingleClickListener(selectBankList())
        get_bank_card()
        getBinding().withdrawMoneyEt.requestFocus()
        val allText = getBinding().allTv
        allText.setOnClickListener {
            // 800ms 内防重复点击
            val currentTimeMillis = System.currentTimeMillis()
            // A tap counts only if more than 800 ms have passed since the last accepted one, so
            // taps at 1000 and 1500 ms keep only the first. A Checkable view skips the time check.
            if (currentTimeMillis - allText.getLastClickTime() > 800L || allText is Checkable) {
                allText.setLastClickTime(currentTimeMillis)
                // Setting the text fires the TextWatcher, so the filled-in available amount goes
                // through the same validation as typed input.
                getBinding().withdrawMoneyEt.setText(availableAmount)
            }
        }
        get_withdraw_info()

    }

    /**
     * 获取提现信息
     */
    private fun get_withdraw_info() {
        presenter?.getWithdrawInfo(false)
    }


    private fun get_bank_card() {
        val confirmText = getBinding().confirmTv
        confirmText.setOnClickListener {
            // 800ms 内防重复点击
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - confirmText.getLastClickTime() > 800L || confirmText is Checkable) {
                confirmText.setLastClickTime(currentTimeMillis)
                //判断是否设置提现密码
                val bean = MerchantSp.getMerchantBean()
                // isNullOrBlank covers both a missing merchant bean and a blank password, so
                // either case shows the prompt to set a password instead of checking the amount.
                if (bean?.balance?.password.isNullOrBlank()) {
                    AlertShowDialog.showTextDialog(
                        this, getString(R.string.prompt_text),
                        getString(R.string.set_withdraw_pwd_text),
                        getString(R.string.go_set_text),
                        getString(R.string.cancel_text)
                    ) {
                        RouteUtils.navigateTo("/user/withdrawPwdSet")
                    }
                } else {
                    val s = getBinding().withdrawMoneyEt.text.toString()
                    // The result comes back through onCheckAmountSuccess or onCheckAmountFailed.
                    presenter?.checkAmount(s.toDouble())
                }
            }
        }
    }

    /**
     * 获取提现信息
     */
    override fun showWithdrawInfo(data: WithdrawInfoBean) {
        cashoutEnabled = data.isCashout == 1// 是否允许手动提现 1允许
        availableAmount=data.cashAmount.toString()
        // The amount still being settled is today's amount plus the frozen amount; for example, 10
        // and 5 give 15 in the hint text.
        val withdrawingAmount =
            ArithUtils.add2(data.todayAmount, data.frozenAmount)
        val withdrawMoneyText =
            "可提现金额 " + availableAmount + "元\n(" + "结算中金额" + withdrawingAmount + "元)"
        getBinding().withdrawMoneyHintTv.setText(withdrawMoneyText)
        getBinding().hintTv.setText(data.remark)
        // Only emptiness is checked here, not the range. A non-empty field enables confirm only
        // when cashout is allowed and a card is already selected.
        val amountFieldEmpty =
            getBinding().withdrawMoneyEt.text.isNullOrEmpty()
        if (amountFieldEmpty || !cashoutEnabled) {
            getBinding().confirmTv.isEnabled = false
        }else{
            getBinding().confirmTv.isEnabled = bankCard != null
        }
    }
    /**
     * Starts true, so before withdraw info arrives only the amount and the selected card gate the
     * confirm button.
     */
    private var cashoutEnabled=true
    //可提现金额
    private var availableAmount=""
    private fun getBinding(): ActivityWithdrawBinding {
        return viewBinding
    }

    private fun onMoneyTextChange() = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {}

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            onAmountChanged(s.toString())
        }
    }

    /**
     * Recomputes the error text, the visibility of the fill-all and hint views, and the confirm
     * state from the given input. It runs on every edit and again after a card is shown, because
     * confirmEnabled reads bankCard at call time.
     */
    private fun onAmountChanged(sequence: CharSequence?) {
        val amountFieldEmpty = sequence == null || "" == sequence
        val confirmEnabled = cashoutEnabled && bankCard != null
        fun showDefaultState() {
            getBinding().apply {
                errorTv.visibility = View.GONE
                allTv.visibility = View.VISIBLE
                withdrawMoneyHintTv.visibility = View.VISIBLE
                confirmTv.isEnabled = false
            }
        }

        fun showErrorState(errorPrompt: String) {
            getBinding().apply {
                errorTv.visibility = View.VISIBLE
                errorTv.text = errorPrompt
                allTv.visibility = View.GONE
                withdrawMoneyHintTv.visibility = View.GONE
                confirmTv.isEnabled = false
            }
        }

        fun showValidState() {
            getBinding().apply {
                errorTv.visibility = View.GONE
                allTv.visibility = View.VISIBLE
                withdrawMoneyHintTv.visibility = View.VISIBLE
                confirmTv.isEnabled = confirmEnabled
            }
        }

        when {
            // The branches are checked in order: empty input gives the neutral state with confirm
            // off. Unparsable text counts as 0.0, so both "abc" and "0.5" show the minimum-amount
            // error.
            amountFieldEmpty -> showDefaultState()
            (sequence.toString().toDoubleOrNull() ?: 0.0) < 1.0 -> showErrorState("输入金额不得低于1元")
            // With availableAmount "50", input "60" shows the over-limit error and "20" reaches
            // the valid state. If availableAmount is empty or unparsable, let yields null and the
            // comparison is false, so any amount of at least 1 is valid.
            availableAmount.toDoubleOrNull()?.let { sequence.toString().toDouble() > it } == true -> showErrorState("输入金额超过当前可提现金额")
            else -> showValidState()
        }
    }

    /**
     * 选择提现账户：已有账户时弹出账户列表，否则弹出添加账户对话框
     */
    private fun selectBankList(): (View) -> Unit = {
        if (bankCard != null) {
            // The list dialog uses a null selection to mean adding a new account. Picking an
            // existing account first asks the server to make it the default, and the account is
            // redrawn only when the returned status equals "true" in any letter case.
            presenter?.getBankCardList(true, { list ->
                BankListDialog(this).setData(list).setOnSelectListener { bean ->
                    if (bean == null) {
                        AddWithdrawAccountDialog(this).show()
                    } else {
                        presenter?.setBankCardDefault(bean.id.toLong()) { status ->
                            if (status.lowercase(Locale.CHINA) == "true") {
                                showBankCard(bean)
                            }
                        }
                    }
                }.show()
            })
        } else {
            AddWithdrawAccountDialog(this).show()
        }
    }

    /**
     * 领取历史记录绑定单击事件
     */
    private fun set_history_text() {
        val historyText = getBinding().historyTv
        historyText.setOnClickListener {
            // 800ms 内防重复点击
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - historyText.getLastClickTime() > 800L || historyText is Checkable) {
                historyText.setLastClickTime(currentTimeMillis)
                RouteUtils.navigateTo("/home/historyRecord")
            }
        }

    }

    /**
     * 显示绑定银行卡信息
     */
    override fun showBankCard(data: MerchantBankCardBean) {
        // Type 1 is a bank card, 2 an Alipay account, and any other value a WeChat account; each
        // type sets its own label and icon.
        getBinding().noCardLayout.visibility = View.GONE
        getBinding().hasCardLayout.visibility = View.VISIBLE
        try {
            when (data.type) {
                1 -> {
                    // Shows the last four digits and the card kind. A number ending in 7890 with
                    // cardType "DC" gives the tail text, 7890 and 储蓄卡, while any other cardType
                    // gives 信用卡.
                    val tailNumText =
                        getString(R.string.end_num_text) + data.bankCardNo.substring(
                            data.bankCardNo.length - 4
                        ) + if (data.cardType == "DC") "储蓄卡" else "信用卡"
                    getBinding().accountTv.text = data.bankName + " (" + tailNumText + ")"
                    GlideUtils.loadImage(
                        this,
                        data.bankLogo,
                        getBinding().bankCardIconIv
                    )
                }

                2 -> {
                    // Masks the middle of an 11-digit phone number, so 13812345678 becomes
                    // 138****5678. Other lengths leave the account text unchanged but still set
                    // the icon.
                    if (data.phoneMob.length == 11) {
                        val aliNumText = data.phoneMob.substring(0, 3) + "****" + data.phoneMob.substring(
                            7,
                            11
                        )
                        getBinding().bankCardTailNumTv.visibility = View.VISIBLE
                        getBinding().accountTv.text = "支付宝" + " (" + aliNumText + ")"
                    }
                    getBinding().accountIconIv.setImageResource(R.mipmap.icon_zfb)
                }

                else -> {
                    // The WeChat avatar is loaded with order_wx as both the placeholder and the
                    // error image.
                    val wxNum = data.nickname
                    getBinding().bankCardTailNumTv.visibility = View.VISIBLE
                    getBinding().accountTv.text = "微信" + " (" + wxNum + ")"
                    GlideUtils.loadImage(
                        this,
                        data.headimgurl,
                        getBinding().accountIconIv,
                        R.mipmap.order_wx,
                        R.mipmap.order_wx
                    )

                }
            }

            // Assigned only after the labels are set, so if a step above throws, the catch below
            // keeps the previous account. One example is a card number shorter than four
            // characters, which makes substring throw.
            bankCard = data
            // Re-validates a non-empty amount so the confirm button picks up the newly available
            // card.
            getBinding().withdrawMoneyEt.text?.let {
                if (it.isNotEmpty()) {
                    onAmountChanged(it)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * 加载提现信息
     */
    private fun loadWithdrawInfo() {
        // Requests the default account, whose answer arrives at showBankCard or showNoBankCard. It
        // runs at start-up and when an addAccount message arrives.
        presenter?.getBankCard(true)
    }

    override fun onCheckAmountSuccess() {
        // Passes the selected account and the raw amount text to the password verification screen;
        // finish then removes this screen from the back stack.
        RouteUtils.jumpWithData("/home/withdraw_pwd_ver") {
            it.withSerializable("bankCardInfo", bankCard)
                .withString("amount", getBinding().withdrawMoneyEt.text.toString())
        }
        finish()
    }

    override fun onCheckAmountFailed(msg: String?) {
        ToastUtils.showToast(msg)
    }

    override fun onWithdrawSuccess() {
    }

    override fun showNoBankCard() {
        getBinding().noCardLayout.visibility = View.VISIBLE
        getBinding().hasCardLayout.visibility = View.GONE
    }

    /**
     * Restores the screen from the merchant data cached in MerchantSp rather than a new request.
     * Cashout is allowed again, and missing balances default to "0".
     */
    override fun onSubmitFailed() {
        // 刷新提现信息
        cashoutEnabled = true
        val todayAmount =
            MerchantSp.getMerchantBean()?.balance?.todayAmount ?: "0"
        val frozenBalance =
            MerchantSp.getMerchantBean()?.balance?.frozenBalance ?: "0"
        // The settling amount is the sum of today's amount and the frozen balance, both taken as
        // strings.
        val withdrawingAmount = ArithUtils.addStrings(todayAmount, frozenBalance)
        availableAmount = MerchantSp.getMerchantBean()?.balance?.cashAmount ?: "0"
        val withdrawMoneyText =
            "可提现金额 " +availableAmount+ "元\n(" + "结算中金额" + withdrawingAmount + "元)"
        getBinding().withdrawMoneyHintTv.setText(withdrawMoneyText)

        getBinding().hintTv.setText(getString(R.string.withdraw_hint_text))
    }

    /**
     * Reacts only to messages whose obj is a String and whose message is "addAccount", reloading
     * the account after one was added.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessage(bean: EventBusMessage) {
        if (bean.obj is String) {
            if (bean.message == "addAccount") {
                //加载提现信息
                loadWithdrawInfo()
            }
        }
    }

    /**
     * 收到授权请求响应
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun wxAuthResp(event: WxAuthMessage) {
        // Status -4 (refused) and -2 (cancelled) show a message and close this screen. Status 0
        // passes the authorization code to the add-WeChat screen, and any other status is ignored.
        when (event.status) {
            -4 -> {
                showMessage("用户拒绝授权")
                finish()
            }

            -2 -> {
                showMessage("用户取消授权")
                finish()
            }

            0 -> {
                RouteUtils.jumpWithData("/home/addWx") {
                    it.withString("authCode", event.code)
                }
            }

        }
    }

    override fun hasBackButton(): Boolean {
        return true
    }

}
