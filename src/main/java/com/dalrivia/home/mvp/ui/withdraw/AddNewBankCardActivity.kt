/*
 * Binds a bank card from its number, holder name, mobile and SMS code, and looks up the card's
 * bank to fill the bank-name field. The bind request also carries the bank details from that
 * lookup. A lookup starts from dispatchTouchEvent when a finger lifts and the card number is not
 * empty. codeRequested allows one lookup at a time and onGetBankCardInfoComplete clears it.
 * Editing the number clears the bank name and cardInfo so the next touch looks it up again, and
 * requestedCardNo drops replies for a number no longer in the field. The code and bind buttons
 * work as on the Alipay screen; success posts "addAccount" and finishes.
 */
package com.dalrivia.home.mvp.ui.withdraw

import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.widget.Checkable
import com.alibaba.android.arouter.facade.annotation.Route
import com.mitetix.framework.base.mvp.MVPActivityImpl
import com.mitetix.framework.bean.eventbus.EventBusMessage
import com.mitetix.framework.extension.getLastClickTime
import com.mitetix.framework.extension.setLastClickTime
import com.mitetix.framework.extension.setTitleBarTitle
import com.mitetix.framework.utils.AppDeviceUtil
import com.mitetix.framework.weight.ToastUtils
import com.dalrivia.home.R
import com.dalrivia.home.databinding.ActivityAddNewCardBinding
import com.dalrivia.home.mvp.contract.AddBankContract
import com.dalrivia.home.mvp.presenter.AddBankPresenter
import org.greenrobot.eventbus.EventBus

@Route(path = "/home/addNewBank")
class AddNewBankCardActivity : MVPActivityImpl<ActivityAddNewCardBinding, AddBankPresenter>(), AddBankContract.View {
    /**
     * True while a bank lookup is in flight, which blocks new lookups until
     * onGetBankCardInfoComplete sets it back to false.
     */
    private var codeRequested = false
    /**
     * The lookup result for the card number now in the field, read for the keys name, cardType,
     * logo and bank; it becomes null on any edit to the number.
     */
    private var cardInfo: Map<String, Any>? = null
    /**
     * Card number sent with the lookup in flight; a reply for any other number is dropped.
     */
    private var requestedCardNo: String? = null


    override fun initView() {
        super.initView()
        setTitleBarTitle(getString(R.string.add_new_bank_card_text))
        viewBinding.bankCardNumEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Any change to the card number makes the looked-up bank stale, so both are cleared;
            // the empty name field is also what lets queryBankInfo run again.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewBinding.bankCardNameEt.setText("")
                cardInfo = null
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
        viewBinding.getTelCodeTv.setOnClickGetCodeListener {
           val mobile = viewBinding.phoneNumEt.text.toString()
            if (!AppDeviceUtil.isPhoneNumber(mobile)) {
                ToastUtils.showToast(getString(R.string.tel_phone_error_text))
                return@setOnClickGetCodeListener
            }
            viewBinding.getTelCodeTv.startCountDown()

            presenter?.sendMessage(mobile)

        }
        val bindTv = viewBinding.bindTv
        bindTv.setOnClickListener {
            // ignore repeated clicks within 800 ms
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - bindTv.getLastClickTime() > 800L || bindTv is Checkable) {
                bindTv.setLastClickTime(currentTimeMillis)
                val bankCardNum = viewBinding.bankCardNumEt.text
                if (bankCardNum.isNullOrBlank()) {
                    ToastUtils.showToast("请输入银行卡号")
                    return@setOnClickListener
                }
                // The holder name comes from cardNameEt; bankCardNameEt only shows the looked-up
                // bank.
                val holderName = viewBinding.cardNameEt.text
                if (holderName.isNullOrBlank()) {
                    ToastUtils.showToast("请输入持卡人姓名")
                    return@setOnClickListener
                }
                if (!AppDeviceUtil.isPhoneNumber(viewBinding.phoneNumEt.text.toString())) {
                    ToastUtils.showToast("请输入手机号")
                    return@setOnClickListener
                }
                val phoneCode = viewBinding.phoneCodeEt.text
                if (phoneCode.isNullOrBlank()) {
                    ToastUtils.showToast("请输入验证码")
                    return@setOnClickListener
                }
                val map = mutableMapOf<String, String>()
                map["bankCardNo"] = viewBinding.bankCardNumEt.text.toString()
                map["name"] = viewBinding.cardNameEt.text.toString()
                map["phoneMob"] = viewBinding.phoneNumEt.text.toString()
                map["codeValue"] = viewBinding.phoneCodeEt.text.toString()
                map["type"] = "1"
                // With no lookup result the bank keys are left out, so the request carries only
                // the card number, name, phone, code and type "1".
                cardInfo?.let {
                    map["bankName"] = it["name"].toString()
                    map["cardType"] = it["cardType"].toString()
                    map["bankLogo"] = it["logo"].toString()
                    map["bankCode"] = it["bank"].toString()
                }
                presenter?.addBankCard(map)
            }
        }
    }

    override fun onGetBankCardInfoSuccess(data: HashMap<String, Any>) {
        // Example: a lookup is sent for "6222", then the user types "62221". The edit has already
        // cleared cardInfo, and this reply is dropped so the new number is not shown with the old
        // bank.
        if (viewBinding.bankCardNumEt.text.toString() != requestedCardNo) return
        cardInfo = data
        cardInfo?.let {
            viewBinding.bankCardNameEt.setText(it["name"].toString())
        }
    }

    override fun onSendMessageSuccess(data: String) {
        if (data=="true"){
            ToastUtils.showToast(getString(R.string.phone_code_send_text))
        }
    }

    override fun onGetBankCardInfoComplete() {
        // Clearing the flag lets the next touch start another lookup.
        codeRequested = false
    }

    override fun onAddBankSuccess() {
        ToastUtils.showToast(getString(R.string.binding_success_text))
        EventBus.getDefault().post(EventBusMessage("addAccount"))
        finish()
    }

    override fun hasBackButton(): Boolean {
        return true
    }

    override fun onError(msg: String?) {

    }

    override fun onComplete() {
        viewBinding.getTelCodeTv.stopCountDown()
    }

    override fun onDestroy() {
        super.onDestroy()
        viewBinding.getTelCodeTv.stopCountDown()
    }

    /**
     * A finger lift anywhere on the screen, not only on the card field, tries a lookup; the event
     * still goes to super, so normal touch handling is unchanged.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_UP -> {
                if (viewBinding.bankCardNumEt.text.isNotEmpty()) {
                    queryBankInfo()
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Does nothing while a lookup is in flight or once the bank name field has text. Otherwise it
     * records the number it sends, so a reply for an older number can be dropped. The first tap
     * after typing starts a lookup; later taps do nothing until the number is edited.
     */
    private fun queryBankInfo() {
        if (!codeRequested) {
            val bankCardName = viewBinding.bankCardNameEt.text
            if (!bankCardName.isNullOrBlank()) return
            codeRequested = true
            requestedCardNo = viewBinding.bankCardNumEt.text.toString()
            presenter?.getBankCardInfo(viewBinding.bankCardNumEt.text.toString())
        }
    }
}
