/*
 * Runs the payment confirmation screen for one of four payment kinds, chosen by the routed status
 * value: shows the amount and labels, lets the user pick WeChat, Alipay or balance, then asks the
 * presenter to create the payment. The presenter answers through showPayResult, which either shows
 * the success overlay straight away (balance, or a status "2" reply marked noNeedPay) or starts
 * the Alipay or WeChat SDK. A successful SDK result leads to queryPayStatus, and showPayMessage
 * then shows the success overlay. payOrderNo is the state shared across these steps: it is set
 * before either SDK is launched and read again in their result handlers.
 */
package com.mitetix.merchant.mvp.ui.pay

import android.text.TextUtils
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.alipay.sdk.app.PayTask
import com.mitetix.framework.base.mvp.MVPActivityImpl
import com.mitetix.framework.bean.eventbus.EventBusMessage
import com.mitetix.framework.bean.eventbus.WxPayMessage
import com.mitetix.framework.extension.setTitle
import com.mitetix.framework.extension.singleClick
import com.mitetix.framework.sp.MerchantSp
import com.mitetix.framework.utils.GlobalUtils
import com.mitetix.framework.utils.LogX
import com.mitetix.framework.utils.RouteUtils
import com.mitetix.framework.utils.WXApiUtils
import com.mitetix.framework.weight.ToastUtils
import com.mitetix.framework.weight.dialog.AlertShowDialog
import com.mitetix.framework.weight.dialog.PasswordDialog
import com.mitetix.merchant.R
import com.mitetix.merchant.databinding.ActivityPayConfirmBinding
import com.mitetix.merchant.mvp.contract.PayContract
import com.mitetix.merchant.mvp.presenter.PayPresenter
import com.google.gson.JsonObject
import com.tencent.mm.opensdk.modelpay.PayReq
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 支付确认
 */
@Route(path = "/app/payConfirm")
class PayConfirmActivity : MVPActivityImpl<ActivityPayConfirmBinding, PayPresenter>(), PayContract.View {

    @Autowired
    lateinit var money: String

    /**
     * Expected to be "0" (recharge), "1" (deposit), "2" (utility bill) or "3" (offline order); any
     * other value leaves the labels unset, and payByType then sends nothing.
     */
    @Autowired
    lateinit var status: String

    /**
     * Read only for status "2", by hydroPowerPay.
     */
    @Autowired
    lateinit var orderNoRoute: String

    /**
     * Read only for status "3", by orderOfflinePay.
     */
    @Autowired
    lateinit var orderNo: String

    /**
     * Holds "wxpay", "alipay" or "balance"; it starts as the last saved choice and the three
     * option rows overwrite it.
     */
    lateinit var payType: String

    /**
     * Assigned in showPayResult just before an SDK is launched, so the Alipay 9000 branch and the
     * WeChat status 0 branch can ask the server about that same order.
     */
    private lateinit var payOrderNo: String
    private var passwordDialog: PasswordDialog? = null
    /**
     * Cleared on every confirm tap and filled only by the PasswordDialog, so non-balance payments
     * send an empty string; only the status "1" and "2" calls pass it on.
     */
    private var password = ""


    /**
     * Saves the chosen way first, so the next visit preselects it, then maps status to the
     * matching presenter request; every branch passes true as the last argument.
     */
    private fun payByType() {
        MerchantSp.setPayWay(payType)
        when (status) {
            "0" -> {
                presenter?.onRecharge(payType, money.toDouble(), true)
            }

            "1" -> {
                presenter?.depositPay(payType, money.toDouble(), password, true)
            }

            "2" -> {
                presenter?.hydroPowerPay(orderNoRoute, payType, password, true)
            }

            "3" -> {
                presenter?.orderOfflinePay(orderNo, payType, true)
            }
        }
    }

    /**
     * 支付成功
     */
    private fun showPaySuccess() {
        binding.paySuccessInclude.rootLayout.visibility = View.VISIBLE
        when (status) {
            "0" -> {
                binding.paySuccessInclude.successTv.text = getString(R.string.res_recharge_success)
            }

            "1" -> {
                binding.paySuccessInclude.successTv.text = getString(R.string.res_payment_success)
            }

            "2" -> {
                binding.paySuccessInclude.successTv.text = getString(R.string.res_pay_success)
            }

            "3" -> {
                binding.paySuccessInclude.successTv.text = getString(R.string.res_offline_success)
            }
        }
        binding.paySuccessInclude.rootLayout.singleClick {
        }
        binding.paySuccessInclude.confirmTv.singleClick {
            finish()
        }
        // Tells other EventBus subscribers that a payment finished so they can reload their data.
        EventBus.getDefault().post(EventBusMessage("refresh", "paySuccess"))
    }

    /**
     * 调用微信支付
     */
    private fun payWithWeChat(payStepInfo: JsonObject) {
        // Each of the seven keys must be present in the reply, since get returns null for a
        // missing key and asString then fails.
        val request = PayReq()
        request.appId = payStepInfo.get("appid").asString   //APPID
        request.partnerId = payStepInfo.get("partnerid").asString //商户号
        request.prepayId = payStepInfo.get("prepayid").asString// 预支付交易会话ID
        request.packageValue = payStepInfo.get("package").asString//扩展字段
        request.nonceStr = payStepInfo.get("noncestr").asString // 随机字符串
        request.timeStamp = payStepInfo.get("timestamp").asString// 时间戳
        request.sign = payStepInfo.get("sign").asString // 签名

        // The outcome does not return here; it arrives later as a WxPayMessage handled by
        // wxPayResp.
        WXApiUtils.getApi().sendReq(request)
    }

    /**
     * 调用阿里支付
     */
    private fun payWithAlipay(body: String) {
        lifecycleScope.launch {
            // payV2 blocks until the Alipay flow ends, so it runs on the IO dispatcher; the true
            // argument asks the SDK to show its loading view.
            val result: Map<String, String> = withContext(Dispatchers.IO) {
                val task = PayTask(this@PayConfirmActivity)
                task.payV2(body, true)
            }
            // Toasts and presenter calls go back to the main thread.
            lifecycleScope.launch(Dispatchers.Main) {
                val resultStatus = result["resultStatus"]
                LogX.print("PayDebug", result.values.toString())
                if (TextUtils.equals(resultStatus, "9000")) {// 判断resultStatus 为9000则代表支付成功
                    // A client-side 9000 is not treated as final; the server is queried with
                    // payOrderNo, and its reply drives the success overlay.
                    presenter?.queryPayStatus(payOrderNo, true)
                } else {
                    // "8000"代表支付结果确认中
                    if (TextUtils.equals(resultStatus, "8000")) {
                        ToastUtils.showToast("支付结果确认中", 0)
                    } else {// "6001"为用户取消，其他状态值则为支付失败
                        if (TextUtils.equals(resultStatus, "6001")) {
                            ToastUtils.showToast("取消支付")
                        } else {
                            ToastUtils.showToast("支付失败")
                        }
                    }
                }
            }
        }
    }

    /**********************WeChat Callback**********************/
    /**
     * 0 成功    查询支付状态
     * -1 错误	提示支付失败
     * -2 用户取消	提示取消支付
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun wxPayResp(event: WxPayMessage) {
        // Any status other than 0, -1 or -2 is ignored.
        when (event.status) {
            0 -> {
                presenter?.queryPayStatus(payOrderNo, true)
            }

            -1 -> {
                ToastUtils.showToast("支付失败")
            }

            -2 -> {
                ToastUtils.showToast("取消支付")
            }
        }
    }

    override fun showPayResult(data: JsonObject) {
        //判断支付类型
        LogX.print("PayDebug", data.toString())
        // Only utility-bill payments can need nothing, for example a reply {"noNeedPay":true}
        // shows success at once without starting an SDK; false or a missing key falls through to
        // the normal flow.
        if (status == "2") {
            data.get("noNeedPay")?.let {
                if (it.asBoolean) {
                    showPaySuccess()
                    return
                }
            }
        }
        when (payType) {
            "balance" -> {
                // For balance, the presenter's reply itself means the payment went through, so no
                // SDK step follows.
                showPaySuccess()
            }

            "alipay" -> {
                payOrderNo = data.get("payOrderNo").asString
                payWithAlipay(data.get("body").asString)
            }

            "wxpay" -> {
                payOrderNo = data.get("payOrderNo").asString
                payWithWeChat(data)
            }
        }
    }

    override fun usesEventBus(): Boolean {
        // Returning true is what lets wxPayResp receive WeChat results through EventBus.
        return true
    }

    override fun hasBackButton(): Boolean {
        return true
    }

    override fun showPayMessage(data: String) {
        LogX.print(data)
        showPaySuccess()
    }

    override fun initView() {
        super.initView()
        // Injection has to come before any read of money, status, orderNo or orderNoRoute below,
        // or those lateinit fields are still unset.
        ARouter.getInstance().inject(this)
        setTitle(this, getString(R.string.pay_confirm_text))

        // Falls back to WeChat when no way has been saved.
        payType = MerchantSp.getPayWay() ?: "wxpay"

        // The amount gets a fullwidth yuan sign prefix before the formatted number.
        binding.payMoneyTv.text = String.format(
            getString(R.string.home_pay_money_text),
            "\uffe5" + GlobalUtils.doubleToString(money.toDouble())
        )

        when (status) {
            "0" -> {
                //充值
                binding.confirmTv.text = getString(R.string.confirm_recharge_text)
                binding.payNameTv.text = String.format(
                    getString(R.string.pay_name_text),
                    getString(R.string.balance_recharge_text)
                )
            }

            "1" -> {
                //支付押金
                binding.payNameTv.text = String.format(
                    getString(R.string.pay_name_text),
                    getString(R.string.pay_deposit_text)
                )
                binding.confirmTv.text = getString(R.string.confirm_deposit_text)
            }

            "2" -> {
                //支付水电费
                binding.payNameTv.text = String.format(
                    getString(R.string.pay_name_text),
                    getString(R.string.pay_water_power_text)
                )
                binding.confirmTv.text = getString(R.string.confirm_deposit_text)
            }

            "3" -> {
                //线下支付
                binding.payNameTv.text = String.format(
                    getString(R.string.pay_name_text),
                    getString(R.string.res_offline_order_type_text)
                )
                binding.confirmTv.text = getString(R.string.res_confirm_zero_padding_text)
            }

        }

        // Gives "0.00" when balance.balance is null, but otherwise shows availableBalance, which
        // may itself be null; the null check below covers that case.
        val balance = if (null == MerchantSp.getMerchantBean()?.balance?.balance) {
            "0.00"
        } else {
            MerchantSp.getMerchantBean()?.balance?.availableBalance
        }
        //充值或线下支付时不显示余额支付
        if (status == "0" || status == "3") {
            binding.payAppTv.visibility = View.GONE
            binding.payAppIv.visibility = View.GONE
            binding.lineZfb.visibility = View.GONE
        } else {
            binding.payAppTv.text = String.format(getString(R.string.balance_pay_text), balance)
        }

        // Example: money "50" with balance "30.00" gives 50 > 30, so the balance row is disabled
        // and masked; with balance "80.00" it stays usable.
        if (balance != null && money.toDouble() > balance.toDouble()) {
            //余额不足，置灰余额支付
            binding.payAppTv.isEnabled = false
            binding.payPayMaskView.visibility = View.VISIBLE
        }

        if (payType.isNotEmpty()) {
            when (payType) {
                "wxpay" -> {
                    binding.payWechatIv.setImageResource(R.mipmap.select_icon)
                    binding.confirmTv.isEnabled = true
                }

                "alipay" -> {
                    binding.payZfbIv.setImageResource(R.mipmap.select_icon)
                    binding.confirmTv.isEnabled = true
                }

                else -> {
                    // A saved "balance" choice is highlighted only when the balance row is shown.
                    if (binding.payAppTv.visibility == View.VISIBLE) {
                        binding.payAppIv.setImageResource(R.mipmap.select_icon)
                        binding.confirmTv.isEnabled = true
                    }
                }
            }
        }

        //选择微信
        binding.payWechatTv.singleClick {
            payType = "wxpay"
            binding.payWechatIv.setImageResource(R.mipmap.select_icon)
            binding.payZfbIv.setImageResource(R.mipmap.un_select_icon)
            binding.payAppIv.setImageResource(R.mipmap.un_select_icon)
            binding.confirmTv.isEnabled = true
        }

        //选择支付宝
        binding.payZfbTv.singleClick {
            payType = "alipay"
            binding.payWechatIv.setImageResource(R.mipmap.un_select_icon)
            binding.payZfbIv.setImageResource(R.mipmap.select_icon)
            binding.payAppIv.setImageResource(R.mipmap.un_select_icon)
            binding.confirmTv.isEnabled = true
        }

        //选择余额支付
        binding.payAppTv.singleClick {
            payType = "balance"
            binding.payWechatIv.setImageResource(R.mipmap.un_select_icon)
            binding.payZfbIv.setImageResource(R.mipmap.un_select_icon)
            binding.payAppIv.setImageResource(R.mipmap.select_icon)
            binding.confirmTv.isEnabled = true
        }

        binding.confirmTv.singleClick {
            password = ""
            // Stops without paying when WeChat is not installed.
            if (payType == "wxpay" && !WXApiUtils.checkWxInstalled()) {
                return@singleClick
            }
            if (payType == "balance") {
                // A balance payment needs a payment password first; without one the dialog only
                // offers to open the password-setup screen, and nothing is paid.
                if (MerchantSp.getMerchantBean()?.balance?.password.isNullOrBlank()) {
                    AlertShowDialog.showTextDialog(
                        this@PayConfirmActivity,
                        getString(R.string.prompt_text),
                        getString(R.string.set_withdraw_pwd_text),
                        getString(R.string.go_set_text),
                        getString(R.string.cancel_text)
                    ) {
                        RouteUtils.navigateTo("/user/withdrawPwdSet")
                    }
                } else {
                    val dialog = PasswordDialog(this@PayConfirmActivity)
                    // The entered password is stored before payByType runs, so depositPay and
                    // hydroPowerPay receive it.
                    dialog.completeCallback = {
                        //关闭弹窗
                        if (dialog.isShowing) dialog.dismiss()
                        password = it
                        payByType()
                    }
                    // Kept in a field so the dialog can be referenced after this click handler
                    // returns.
                    passwordDialog = dialog
                    passwordDialog?.show()
                }
            } else {
                // WeChat and Alipay payments skip the password step.
                payByType()
            }
        }
    }
}
