/*
 * Runs a phone-number and SMS-code login screen. The next button is enabled only when the phone
 * field holds 11 characters and the code field holds 6. Sending a code or logging in requires the
 * agreement to be accepted, either through the checkbox or through a confirmation dialog that
 * ticks it. The presenter's login result flows back through showLoginResult, which saves the token
 * and requests merchant info; showMerchantInfo stores that info and routes by merchant status. The
 * code countdown is stopped when sending fails and when the activity is destroyed.
 */
package com.dalrivia.register.mvp.ui

import android.graphics.Color
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.mitetix.framework.base.mvp.MVPActivityImpl
import com.mitetix.framework.bean.MarketBean
import com.mitetix.framework.bean.MerchantBean
import com.mitetix.framework.bean.TokenBean
import com.mitetix.framework.extension.singleClick
import com.mitetix.framework.sp.MerchantSp
import com.mitetix.framework.utils.AppDeviceUtil
import com.mitetix.framework.utils.AppUtils
import com.mitetix.framework.utils.RouteUtils
import com.mitetix.framework.weight.StatusBarUtil
import com.mitetix.framework.weight.ToastUtils
import com.mitetix.framework.weight.dialog.AlertShowDialog
import com.dalrivia.register.R
import com.dalrivia.register.databinding.ActivityLoginBinding
import com.dalrivia.register.mvp.contract.LoginContract
import com.dalrivia.register.mvp.presenter.LoginPresenter
import kotlinx.coroutines.launch

@Route(path = "/register/login")
class LoginActivity : MVPActivityImpl<ActivityLoginBinding, LoginPresenter>(), LoginContract.View {

    // Whether the user agreement checkbox is ticked
    private var agreed = false

    override fun initView() {
        super.initView()
        initClickEvent()
        initUserAgreement()
        (viewBinding.phoneTitleTv.paint)?.apply {
            isFakeBoldText = false
            strokeWidth = 0.5f
        }
        // Phone-side half of the enable rule, which reads the current code length. For example,
        // with 11 phone characters and a 5-character code the button stays disabled until a sixth
        // code character arrives.
        viewBinding.phoneEt.onTextChange = {
            viewBinding.nextTv.isEnabled =
                (it.isNotEmpty() && it.length == 11 && viewBinding.codeEt.text.length == 6)
        }
        viewBinding.codeEt.apply {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                    // Code-side half of the same rule, so whichever field is edited last decides.
                    // A null or non-6-length code always disables the button.
                    viewBinding.nextTv.isEnabled = if (text == null || text.length != 6) {
                        false
                    } else {
                        (viewBinding.phoneEt.text != null && viewBinding.phoneEt.text!!.length == 11)
                    }
                }

                override fun afterTextChanged(s: Editable?) {
                }

            })
        }

        // Opens the debug route only while AppUtils.isEnabled() returns true; otherwise the tap
        // does nothing.
        viewBinding.hiTv.singleClick {
            if (AppUtils.isEnabled()) {
                RouteUtils.navigateTo("/user/debug")
            }
        }
    }

    private fun initClickEvent() {
        // Checks the number with AppDeviceUtil.isPhoneNumber first. If the agreement is not yet
        // accepted, the countdown and send are deferred into the dialog's confirm callback, so
        // declining sends nothing.
        viewBinding.againCode.setOnClickGetCodeListener {
            val phoneNumber = viewBinding.phoneEt.text?.toString()
            if (AppDeviceUtil.isPhoneNumber(phoneNumber)) {
                if (!agreed) {
                    showPrivacyTip {
                        // The countdown starts before the request is made; onSendMessageFailed
                        // stops it again if sending fails.
                        viewBinding.againCode.startCountDown()
                        presenter?.sendMessage(phoneNumber!!)
                    }
                } else {
                    viewBinding.againCode.startCountDown()
                    presenter?.sendMessage(phoneNumber!!)
                }
            } else {
                this.showMessage("请输入手机号")
            }
        }
        viewBinding.registerRuleSelectRl.singleClick {
            // Toggles the flag and swaps the checkbox image to match. The dialog confirm path can
            // also set this flag to true.
            agreed = !agreed
            viewBinding.registerRuleSelectCb.setBackgroundResource(if (agreed) R.mipmap.ic_checkbox_sel else R.mipmap.ic_checkbox)
        }
        // Uses the same agreement gate as the code button. Login runs in lifecycleScope, so the
        // coroutine is cancelled when the activity's lifecycle is destroyed.
        viewBinding.nextTv.singleClick {
            if (!agreed) {
                showPrivacyTip {
                    lifecycleScope.launch {
                        presenter?.login(
                            viewBinding.phoneEt.text.toString(),
                            viewBinding.codeEt.text.toString(),
                            null,
                            true
                        )
                    }
                }
            } else {
                lifecycleScope.launch {
                    presenter?.login(
                        viewBinding.phoneEt.text.toString(),
                        viewBinding.codeEt.text.toString(),
                        null,
                        true
                    )
                }
            }
        }
        viewBinding.phoneEt.requestFocus()
    }

    /**
     * Ends the countdown that was started when the code was requested.
     */
    override fun onSendMessageFailed() {
        viewBinding.againCode.stopCountDown()
    }

    override fun onSendMessageSucceed(data: String) {
        // A toast appears only when the returned string is exactly "true"; any other value is
        // ignored silently.
        if (data == "true") {
            ToastUtils.showToast(getString(R.string.phone_code_send_text))
        }
    }

    private fun initUserAgreement() {
        val text = "已阅读并同意《好邻居协议》"
        val spanString = SpannableString(text)
        // The search term comes from the same literal, so it is always found. The prefix is 6
        // characters and the bracketed title is 7, so the span covers offsets 6 to 13, which is
        // the end of the 13-character text.
        val protocolIndex = text.indexOf("《好邻居协议》")
        val protocolLength = "《好邻居协议》".length
        spanString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                RouteUtils.jumpWithData("/commom/webView") {
                    it.withString("title", "好邻居协议")
                    it.withString("url", "https://api.market.example:6700/agree.txt")
                }
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Draws the link in the theme colour without an underline.
                ds.isUnderlineText = false
                ds.color = resources.getColor(R.color.theme_color)
            }
        }, protocolIndex, protocolIndex + protocolLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // LinkMovementMethod is needed for the ClickableSpan to receive taps. The transparent
        // highlight removes the pressed background.
        viewBinding.registerRuleTv.movementMethod = LinkMovementMethod.getInstance()
        viewBinding.registerRuleTv.highlightColor = Color.TRANSPARENT
        viewBinding.registerRuleTv.text = spanString
    }

    // Asks the user to accept the agreement; on acceptance ticks the checkbox and runs onAgreed
    private fun showPrivacyTip(onAgreed: () -> Unit) {
        val fullText = "已阅读并同意" + "《好邻居协议》" + "，同时登录并使用好邻居，运营商将对你提供的手机号码进行验证"
        val spannable = SpannableString(fullText)

        // This gives the same offsets, 6 to 13, inside the longer dialog text, so the trailing
        // sentence stays plain.
        val start = fullText.indexOf("《好邻居协议》")
        val end = start + "《好邻居协议》".length

        spannable.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                RouteUtils.jumpWithData("/commom/webView") {
                    it.withString("title", "好邻居协议")
                    it.withString("url", "https://api.market.example:6700/agree.txt")
                }
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                ds.color = resources.getColor(R.color.theme_color)
            }
        }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // The confirm callback marks the agreement as accepted and updates the checkbox before
        // running onAgreed, so later taps skip this dialog.
        AlertShowDialog.showSpannableDialog(
            activity = this,
            titleString = "用户协议",
            message = spannable,
            trueBtnText = "同意并继续",
            cancelBtnText = "不同意"
        ) {
            agreed = true
            viewBinding.registerRuleSelectCb.setBackgroundResource(R.mipmap.ic_checkbox_sel)
            onAgreed.invoke()
        }
    }

    override fun isStatusBarEnabled(): Boolean {
        return true
    }

    /**
     * The token is saved before merchant info is requested.
     */
    override fun showLoginResult(model: TokenBean) {
        MerchantSp.saveToken(model)
        presenter?.getMerchantInfo(true)
    }

    /**
     * The merchant is stored before routing, so whatever routeByMerchantStatus leads to can read
     * it from MerchantSp.
     */
    override fun showMerchantInfo(model: MerchantBean) {

        MerchantSp.setMerchantBean(model)
        routeByMerchantStatus(model)
    }

    override fun showLatelyMarket(marketBean: MarketBean?) {

    }


    /**
     * Stops the countdown when the screen is destroyed so it does not keep running.
     */
    override fun onDestroy() {
        super.onDestroy()
        viewBinding.againCode.stopCountDown()
    }

    /**
     * Applies the StatusBarUtil style after the base status bar setup.
     */
    override fun initStatusBar() {
        super.initStatusBar()
        StatusBarUtil.setStatusBarStyle(
            this@LoginActivity,
            true,
            true,
            0
        )
    }
}
