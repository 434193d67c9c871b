/*
 * Shows a locked stall order for payment, counts down the payment window, and pays by balance,
 * WeChat or Alipay. Order info from the presenter starts a countdown; when it expires, the order
 * is cancelled. The user picks a payType, and the pay button then calls the presenter's doPay.
 * onPaySuccess handles the server reply by payType: balance finishes at once, while WeChat and
 * Alipay hand off to their SDKs and store payOrderNo. That number is used to query the result, or
 * the order is cancelled, based on wxPayResp or the Alipay result codes. Finishing, timing out or
 * cancelling posts an EventBus refresh message.
 */
package com.dalrivia.user.mvp.ui.stallSelect

import android.content.Intent
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.alipay.sdk.app.PayTask
import com.mitetix.framework.base.mvp.MVPActivityImpl
import com.mitetix.framework.bean.PayOrderInfoBean
import com.mitetix.framework.bean.eventbus.EventBusMessage
import com.mitetix.framework.bean.eventbus.WxPayMessage
import com.mitetix.framework.extension.setTitle
import com.mitetix.framework.extension.singleClick
import com.mitetix.framework.sp.MerchantSp
import com.mitetix.framework.utils.DateUtils
import com.mitetix.framework.utils.RouteUtils
import com.mitetix.framework.utils.WXApiUtils
import com.mitetix.framework.weight.ToastUtils
import com.mitetix.framework.weight.dialog.AlertShowDialog
import com.mitetix.framework.weight.dialog.PasswordDialog
import com.dalrivia.user.R
import com.dalrivia.user.databinding.ActivityConfirmStallBinding
import com.dalrivia.user.mvp.contract.ConfirmStallContract
import com.dalrivia.user.mvp.presenter.ConfirmStallPresenter
import com.google.gson.JsonObject
import com.tencent.mm.opensdk.modelpay.PayReq
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Date
import kotlin.math.abs

@Route(path = "/user/confirmStall")
class ConfirmStallActivity : MVPActivityImpl<ActivityConfirmStallBinding, ConfirmStallPresenter>(),
    ConfirmStallContract.View {
    /**
     * Filled from the intent extras by the ARouter inject call in initView. These are lateinit, so
     * if an extra is missing its field stays uninitialized and the first read throws.
     */
    @Autowired
    lateinit var amount: String

    @Autowired
    lateinit var orderNo: String
    @Autowired
    lateinit var grabId: String
    @Autowired
    lateinit var grabTime: String


    /**
     * Set only in onPaySuccess for wxpay or alipay, and read later when querying the result, so it
     * must be set before either SDK reports back.
     */
    private lateinit var payOrderNo: String
    private var passwordDialog: PasswordDialog? = null
    var countDownTimer: CountDownTimer? = null

    /**
     * orderNo must already hold its injected value here; the reply arrives in showOrderInfo, which
     * starts the countdown.
     */
    override fun initData(intent: Intent?) {
        super.initData(intent)
        presenter?.getOrderInfo(orderNo)
    }

    /**
     * Ticks every 1000 ms to refresh the remaining-time text; when it reaches zero, it shows the
     * timeout dialog.
     */
    private fun watchCountdownTime(timeLong: Long) {
        countDownTimer = object : CountDownTimer(timeLong, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                updateCountdownText(millisUntilFinished)
            }

            override fun onFinish() {
                showTimeoutDialog()
            }
        }.apply { start() }
    }

    private fun updateCountdownText(millisUntilFinished: Long) {
        // Integer division drops the milliseconds, so 125400 ms becomes 125 seconds before
        // formatting.
        val second = millisUntilFinished / 1000
        if (second.toInt() == 0) {
            binding.remainTimeTv.text
        } else {
            binding.remainTimeTv.text = "请在 ${DateUtils.formatRemainTime(second)} 内完成支付，超时将取消订单"
        }
    }

    private fun showTimeoutDialog() {
        binding.remainTimeTv.text = "支付超时，请返回摊位页重新选择"
        // Confirming cancels the order on the server, then finishes and posts the paySuccess
        // refresh message.
        AlertShowDialog.showConfirmDialog(this@ConfirmStallActivity, "提示", "支付超时，请返回摊位页重新选择", "确定") {
            presenter?.cancelOrder(orderNo, true)
            finishAndNotifyPaySuccess(true)
        }
    }

    private fun finishAndNotifyPaySuccess(shouldFinish: Boolean) {
        // The refresh message is posted even when shouldFinish is false.
        if (shouldFinish) finish()
        EventBus.getDefault().post(EventBusMessage("refresh", "paySuccess"))
    }

    override fun initView() {
        super.initView()
        ARouter.getInstance().inject(this)
        setTitle(this, "确认摊位")
        val merchantBean = MerchantSp.getMerchantBean()
        val balanceBean = merchantBean?.balance
        // the available balance is shown only when the account reports a balance
        val balance = if (balanceBean?.balance == null) "0.00" else balanceBean.availableBalance
        // The balance option is disabled and masked when the order amount exceeds the balance,
        // e.g. amount "30.00" against "20.50". amount must parse as a number.
        if (balance != null && amount.toDouble() > balance.toDouble()) {
            binding.payAppTv.isEnabled = false
            binding.payPayMaskView.visibility = View.VISIBLE
        } else {
            binding.payPayMaskView.visibility = View.GONE
        }
        if (grabTime.isNotEmpty()) {
            binding.stallTimeTv.text = grabTime
            binding.stallTimeTv.visibility = View.VISIBLE
        } else binding.stallTimeTv.visibility = View.GONE
        val balanceText = String.format("余额支付(￥%s)", balance)
        binding.payAppTv.text = balanceText
        // The three method rows share one pattern: each sets payType, marks only its own icon as
        // selected and enables the pay button.
        binding.payWechatTv.singleClick {
            payType = "wxpay"
            binding.payWechatIv.setImageResource(R.mipmap.select_icon)
            binding.payZfbIv.setImageResource(R.mipmap.un_select_icon)
            binding.payAppIv.setImageResource(R.mipmap.un_select_icon)
            binding.doPayTv.isEnabled = true
        }
        binding.payZfbTv.singleClick {
            payType = "alipay"
            binding.payWechatIv.setImageResource(R.mipmap.un_select_icon)
            binding.payZfbIv.setImageResource(R.mipmap.select_icon)
            binding.payAppIv.setImageResource(R.mipmap.un_select_icon)
            binding.doPayTv.isEnabled = true
        }
        binding.payAppTv.singleClick {
            payType = "balance"
            binding.payWechatIv.setImageResource(R.mipmap.un_select_icon)
            binding.payZfbIv.setImageResource(R.mipmap.un_select_icon)
            binding.payAppIv.setImageResource(R.mipmap.select_icon)
            binding.doPayTv.isEnabled = true
        }

        binding.doPayTv.singleClick {
            // The password is cleared on every attempt, so the non-balance branch always sends an
            // empty one.
            password = ""
            if (payType.isEmpty()) {
                showMessage("请选择支付方式")
                return@singleClick
            }
            if (payType == "wxpay" && !WXApiUtils.checkWxInstalled()) return@singleClick
            if (payType == "balance") {
                // If no withdraw password is set, the user is offered a route to set one and no
                // payment is made.
                if (balanceBean?.password.isNullOrBlank()) {
                    AlertShowDialog.showTextDialog(
                        this@ConfirmStallActivity,
                        getString(R.string.prompt_text), getString(R.string.set_withdraw_pwd_text),
                        "前往设置",
                        getString(R.string.cancel_text)
                    ) {
                        RouteUtils.navigateTo("/user/withdrawPwdSet")
                    }
                } else {
                    passwordDialog = PasswordDialog(this@ConfirmStallActivity).apply {
                        // The dialog closes itself, then pays with the entered password; grabId
                        // must parse as an Int.
                        completeCallback = { pwd ->
                            if (isShowing) dismiss()
                            password = pwd
                            presenter?.doPay(orderNo, grabId.toInt(), payType, amount.toDouble(), password)
                        }
                    }.also { it.show() }
                }
            } else
                presenter?.doPay(orderNo, grabId.toInt(), payType, amount.toDouble(), password)
        }
    }

    override fun showPayResult(data: String) {
        finishAndNotifyPaySuccess(true)
    }

    /**
     * Empty means no method has been chosen yet, and the pay button then only shows a prompt.
     */
    private var payType: String = ""
    private var password: String = ""

    override fun onPaySuccess(data: JsonObject) {
        // Payment types other than the three known ones are ignored.
        when (payType) {
            "wxpay" -> {//微信支付
                payOrderNo = data["payOrderNo"].asString
                sendWxPayRequest(data)
            }

            "alipay" -> {//支付宝支付
                payOrderNo = data["payOrderNo"].asString
                payWithAlipay(data["body"].asString)
            }

            "balance" -> {
                finishAndNotifyPaySuccess(true)
            }
        }
    }

    override fun showOrderInfo(data: PayOrderInfoBean) {
        val currentTime = Date(System.currentTimeMillis())
        val nowTimeStr = DateUtils.sdfYMDHMS.format(currentTime)
        val payTimeStr = data.createTime
        val diffMillis = abs(DateUtils.diffDateTimeMillis(payTimeStr, nowTimeStr))
        // The countdown uses the absolute gap between createTime and now, capped at 180000 ms. A
        // 50 s gap gives a 50 s countdown, and a 5 min gap gives 180 s.
        val actualCountdownMillis = if (diffMillis <= 180000L) diffMillis else 180000L
        try {
            watchCountdownTime(actualCountdownMillis)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding.stallNumberTv.text = data.stallNumber
        binding.amountTv.text = amount
    }

    override fun hasBackButton(): Boolean {
        return true
    }

    /**
     * payV2 blocks, so it runs on the IO dispatcher; the result map's resultStatus is then handled
     * on the main thread.
     */
    private fun payWithAlipay(payInfo: String) {
        lifecycleScope.launch {
            val payResult = withContext(Dispatchers.IO) {
                PayTask(this@ConfirmStallActivity).payV2(payInfo, true)
            }
            lifecycleScope.launch(Dispatchers.Main) {
                val resultStatus = payResult["resultStatus"]
                when {
                    // 9000 means success, and the server is asked for the final result. 8000 means
                    // still processing, 6001 means the user cancelled and the order is cancelled,
                    // and any other code counts as failure.
                    TextUtils.equals(resultStatus, "9000") -> {
                        presenter?.queryPayResult(payOrderNo, true)
                    }

                    TextUtils.equals(resultStatus, "8000") -> {
                        ToastUtils.showToast("支付结果确认中", 0)
                    }

                    TextUtils.equals(resultStatus, "6001") -> {
                        ToastUtils.showToast("取消支付")
                        presenter?.cancelOrder(orderNo, true)
                    }

                    else -> {
                        ToastUtils.showToast("支付失败")
                    }
                }
            }
        }
    }

    /**
     * Copies the server-signed fields from the reply into a PayReq for the WeChat SDK; the outcome
     * arrives later in wxPayResp.
     */
    private fun sendWxPayRequest(payStepInfo: JsonObject) {
        val req = PayReq()
        req.appId = payStepInfo["appid"].asString
        req.partnerId = payStepInfo["partnerid"].asString
        req.prepayId = payStepInfo["prepayid"].asString
        req.packageValue = payStepInfo["package"].asString
        req.nonceStr = payStepInfo["noncestr"].asString
        req.timeStamp = payStepInfo["timestamp"].asString
        req.sign = payStepInfo["sign"].asString
        WXApiUtils.getApi().sendReq(req)
    }

    override fun onBackPressed() {
        // The order is cancelled and the screen left only if the user confirms; choosing cancel
        // keeps the screen open.
        AlertShowDialog.showTextDialog(this, getString(R.string.prompt_text),
            "返回上一页将取消摊位锁定，\n是否返回？", getString(R.string.confirm_text), getString(R.string.cancel_text)) {
            presenter?.cancelOrder(orderNo, true)
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops further ticks from updating views after the activity is destroyed.
        countDownTimer?.cancel()
    }

    override fun usesEventBus(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun wxPayResp(event: WxPayMessage) {
        // 0 means success and the result is queried by payOrderNo; -2 means the user cancelled; -1
        // means failure. Any other status is ignored.
        when (event.status) {
            0 -> { //订单查询
                presenter?.queryPayResult(payOrderNo, true)
            }

            -2 -> {
                ToastUtils.showToast("取消支付")
                presenter?.cancelOrder(orderNo, true)
            }

            -1 -> {
                ToastUtils.showToast("支付失败")
            }
        }
    }

    override fun onCancelOrder(data: String, isPayFail: Boolean) {
        // The screen closes only when isPayFail is true, but the refresh message is posted in both
        // cases.
        if (isPayFail) finish()
        EventBus.getDefault().post(EventBusMessage("refresh"))
    }
}
