/*
 * Shows a parking card plan's name, plate, dates and price, lets the user pick balance, WeChat or
 * Alipay payment, and sends the order to the presenter. initData asks the presenter for the card
 * info, and its callback showParkingCardInfo stores orderNo and payAmount, which pay() later
 * sends. The presenter then calls showPayResult, which either finishes a balance payment at once
 * or stores payOrderNo and starts the WeChat or Alipay SDK. A successful SDK result, from the
 * Alipay coroutine or a WxPayMessage on EventBus, makes the presenter query payOrderNo, so
 * payOrderNo must be stored before either SDK returns.
 */
package com.dalrivia.user.mvp.ui.car

import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.alipay.sdk.app.PayTask
import com.mitetix.framework.base.mvp.MVPActivityImpl
import com.mitetix.framework.bean.ParkingCardTypeInfoBean
import com.mitetix.framework.bean.eventbus.EventBusMessage
import com.mitetix.framework.bean.eventbus.WxPayMessage
import com.mitetix.framework.extension.initTitleBar
import com.mitetix.framework.extension.singleClick
import com.mitetix.framework.sp.MerchantSp
import com.mitetix.framework.utils.LogX
import com.mitetix.framework.utils.RouteUtils
import com.mitetix.framework.utils.WXApiUtils
import com.mitetix.framework.weight.dialog.AlertShowDialog
import com.mitetix.framework.weight.dialog.PasswordDialog
import com.dalrivia.user.R
import com.dalrivia.user.databinding.ActivityPayParkingBinding
import com.dalrivia.user.mvp.contract.PayParkingContract
import com.dalrivia.user.mvp.presenter.PayParkingPresenter
import com.google.gson.JsonObject
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayReq
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/user/payParking")
class PayParkingActivity : MVPActivityImpl<ActivityPayParkingBinding, PayParkingPresenter>() ,PayParkingContract.View {
    /**
     * Values for payMethod; 0 means no method has been chosen, and the pay button then only shows
     * a prompt.
     */
    companion object {
        const val PAY_BALANCE = 1
        const val PAY_WECHAT = 2
        const val PAY_ALIPAY = 3
        const val PAY_OTHER = 4
    }
    private var payMethod = 0
    /**
     * Assigned only in showPayResult for WeChat and Alipay; because it is lateinit, reading it
     * before then throws.
     */
    private lateinit var payOrderNo: String
    private var payAmount = 0.0
    /**
     * 套餐ID
     */
    @JvmField
    @Autowired
    var cardTypeId:Long = 0
    /**
     * 车牌号
     */
    @Autowired
    lateinit var carNo: String

    /**
     * Holds the password typed in PasswordDialog for a balance payment; it is cleared on every pay
     * tap, so other methods send an empty one.
     */
    private var password: String= ""

    /**
     * Filled in showParkingCardInfo; pay() sends it as it stands, so a payment sent before the
     * card info loads carries an empty order number.
     */
    private var orderNo = ""

    override fun usesEventBus() = true

    override fun initView() {
        super.initView()
        ARouter.getInstance().inject(this)
        initTitleBar(getString(R.string.res_pay_parking_card_type))
        initClickEvent()
    }

    private fun initClickEvent() {
        val balance = MerchantSp.getMerchantBean()?.balance
        // With no balance record the label shows 0.00; balance is read once here, so the password
        // check in the click handler uses the merchant data from when the view was built.
        val availableBalance = if (balance?.balance == null) "0.00" else balance.availableBalance
        binding.payAppTv.text = String.format("余额支付(￥%s)", availableBalance)
        binding.payWechatTv.singleClick {
            payMethod = PAY_WECHAT
            resetPayIcons()
            binding.payWechatIv.setImageResource(R.mipmap.select_icon)
        }
        binding.payZfbTv.singleClick {
            payMethod = PAY_ALIPAY
            resetPayIcons()
            binding.payZfbIv.setImageResource(R.mipmap.select_icon)
        }
        binding.payAppTv.singleClick {
            payMethod = PAY_BALANCE
            resetPayIcons()
            binding.payAppIv.setImageResource(R.mipmap.select_icon)
        }
        binding.doPayTv.singleClick {
            password = ""
            if (payMethod == 0) {
                showMessage("请选择支付方式")
            } else if (payMethod != PAY_WECHAT || WXApiUtils.checkWxInstalled()) {
                if (payMethod == PAY_BALANCE) {
                    // 余额支付需要先设置支付密码
                    if (balance?.password.isNullOrBlank()) {
                        // Without a payment password, this dialog offers the password setup route
                        // and no payment is sent.
                        AlertShowDialog.showTextDialog(
                            this,
                            getString(R.string.prompt_text),
                            getString(R.string.set_withdraw_pwd_text),
                            "前往设置",
                            getString(R.string.cancel_text)
                        ) {
                            RouteUtils.navigateTo("/user/withdrawPwdSet")
                        }
                    } else {
                        val dialog = PasswordDialog(this)
                        // The payment goes out only after the user finishes entering the password,
                        // which is stored for pay() to send.
                        dialog.completeCallback = {
                            if (dialog.isShowing) {
                                dialog.dismiss()
                            }
                            password = it
                            pay()
                        }
                        dialog.show()
                    }
                } else {
                    pay()
                }
            }
        }
    }

    private fun resetPayIcons() {
        binding.payWechatIv.setImageResource(R.mipmap.un_select_icon)
        binding.payZfbIv.setImageResource(R.mipmap.un_select_icon)
        binding.payAppIv.setImageResource(R.mipmap.un_select_icon)

        // Any method selection enables the pay button again.
        binding.doPayTv.isEnabled = true
    }

    /**
     * 支付
     */
    private fun pay() {
        // With no merchant record, no request is sent.
        MerchantSp.getMerchantBean()?.let {
            presenter?.payParkingFee(orderNo,it.marketId,cardTypeId,carNo,payMethod,payAmount,password)
        }
    }


    /**
     * 拉取微信支付
     */
    private fun startWechatPay(payStepInfo: JsonObject) {
        val request = PayReq()
        request.appId = payStepInfo["appid"].asString
        request.partnerId = payStepInfo["partnerid"].asString
        request.prepayId = payStepInfo["prepayid"].asString
        request.packageValue = payStepInfo["package"].asString
        request.nonceStr = payStepInfo["noncestr"].asString
        request.timeStamp = payStepInfo["timestamp"].asString
        request.sign = payStepInfo["sign"].asString
        // The outcome is handled in wxPayResp when a WxPayMessage is posted.
        WXApiUtils.getApi().sendReq(request)
    }

    /**
     * 阿里支付
     *
     * @param payInfo
     */
    private fun toZFBPay(payInfo: String) {
        // payV2 blocks until the Alipay flow ends, so it runs on the IO dispatcher and its result
        // map is handled back on the main thread.
        lifecycleScope.launch {
            val result =
                withContext(Dispatchers.IO) {
                    // 构造PayTask 对象
                    PayTask(this@PayParkingActivity).payV2(payInfo, true)
                }
            lifecycleScope.launch(Dispatchers.Main) {
                val resultStatus = result["resultStatus"]
                LogX.print("devlog", result.values.toString())
                // Only status 9000 asks the presenter to check payOrderNo; 8000 and 6001 only show
                // a message, and any other status is shown as a failure.
                when (resultStatus) {
                    "9000" -> {
                        presenter?.queryPayOrder(payOrderNo, true)
                    }

                    "8000" -> {
                        showMessage("支付结果确认中")
                    }

                    "6001" -> {
                        showMessage("取消支付")
                    }

                    else -> {
                        showMessage("支付失败")

                    }
                }
            }
        }
    }

    override fun hasBackButton(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun wxPayResp(event: WxPayMessage) {
        // Codes other than these three are ignored.
        when (event.status) {
            BaseResp.ErrCode.ERR_OK -> {
                presenter?.queryPayOrder(payOrderNo, true)
            }

            BaseResp.ErrCode.ERR_USER_CANCEL -> {
                showMessage("取消支付")
            }

            BaseResp.ErrCode.ERR_COMM -> {
                showMessage("支付失败")
            }
        }
    }

    /**
     * Closes the screen without posting the parkingCardPaySuccess event that showBalancePaySuccess
     * posts.
     */
    override fun showPaySuccess() {
        finish()
    }


    /**
     * 支付成功
     */
    override fun showBalancePaySuccess() {
        // Subscribers to this tag learn of the payment before the screen closes.
        EventBus.getDefault().post(EventBusMessage("parkingCardPaySuccess", ""))
        showMessage("支付成功")

        finish()
    }

    /**
     * 支付参数
     *
     * @param data
     */
    override fun showPayResult(data: JsonObject) {
        LogX.print("devlog", data.toString())
        // payMethod is read at response time, so a selection changed while a request is in flight
        // decides how the response is handled.
        when (payMethod) {
            PAY_WECHAT -> {
                payOrderNo = data["payOrderNo"].asString
                startWechatPay(data)
            }

            PAY_ALIPAY -> {
                payOrderNo = data["payOrderNo"].asString
                val body = data["body"].asString
                toZFBPay(body)
            }

            PAY_BALANCE -> {
                // Balance payments need no SDK step, so the response itself counts as success.
                showBalancePaySuccess()
            }
        }
    }

    override fun showParkingCardInfo(bean: ParkingCardTypeInfoBean) {
        orderNo = bean.orderNo.toString()
        binding.cardTypeValueTv.text = bean.cardName
        bean.plateNo?.let { plateNo ->
            // 车牌号省份简称后补上分隔点
            binding.carNumberValueTv.text = if (plateNo.length > 2 && plateNo.indexOf("·") == -1) {
                plateNo.substring(0, 2) + "·" + plateNo.substring(2)
            } else {
                plateNo
            }
        }
        binding.startTimeValueTv.text = bean.startTime
        binding.endTimeValueTv.text = bean.endTime
        binding.moneyValueTv.text=bean.payAmount.toString()
        binding.amountTv.text = bean.payAmount.toString()
        payAmount = bean.payAmount

        val balance = MerchantSp.getMerchantBean()?.balance
        val availableBalance: String? = if (balance?.balance == null) "0.00" else balance.availableBalance
        // Example: with 50.00 available and a price of 60.0, the balance option is disabled and
        // masked; a null available balance leaves the mask hidden.
        if (availableBalance != null && payAmount > availableBalance.toDouble()) {
            binding.payAppTv.isEnabled = false
            binding.payPayMaskView.visibility = View.VISIBLE
        } else{
            binding.payPayMaskView.visibility = View.GONE
        }
    }

    override fun initData(intent: Intent?) {
        super.initData(intent)
        // Uses cardTypeId and carNo, which the inject call in initView fills; without a merchant
        // record, nothing loads.
        MerchantSp.getMerchantBean()?.let {
            presenter?.getParkingCardInfo(it.marketId, cardTypeId,carNo)
        }
    }

}
