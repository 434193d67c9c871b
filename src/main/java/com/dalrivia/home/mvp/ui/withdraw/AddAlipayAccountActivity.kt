/*
 * Binds an Alipay account in two server steps with an Alipay authorization between them. The code
 * button checks the mobile number, starts the countdown and asks the presenter to send an SMS
 * code. The add button checks the name, ID card, mobile and code, then asks for a verify id. That
 * id arrives in onGetVerifyIdSuccess and starts OpenAuthTask; when the returned bundle holds
 * auth_code, dumpBundle passes it to submitAccount, which asks the presenter to add the account.
 * On success the screen posts "addAccount" on EventBus and closes, and onComplete and onDestroy
 * stop the countdown.
 */
package com.dalrivia.home.mvp.ui.withdraw

import android.app.Activity
import android.os.Bundle
import android.widget.Checkable
import com.alibaba.android.arouter.facade.annotation.Route
import com.alipay.sdk.app.OpenAuthTask
import com.mitetix.framework.base.mvp.MVPActivityImpl
import com.mitetix.framework.bean.DebugMode
import com.mitetix.framework.bean.eventbus.EventBusMessage
import com.mitetix.framework.extension.getLastClickTime
import com.mitetix.framework.extension.setLastClickTime
import com.mitetix.framework.extension.setTitleBarTitle
import com.mitetix.framework.sp.GlobalSp
import com.mitetix.framework.utils.AppDeviceUtil
import com.mitetix.framework.utils.IDCardUtil
import com.mitetix.framework.utils.LogX
import com.mitetix.framework.weight.ToastUtils
import com.dalrivia.home.R
import com.dalrivia.home.databinding.ActivityAddAlipayAccountBinding
import com.dalrivia.home.mvp.contract.AddAlipayContract
import com.dalrivia.home.mvp.presenter.AddAlipayPresenter
import java.lang.ref.WeakReference
import org.greenrobot.eventbus.EventBus

@Route(path = "/home/addAlipay")
class AddAlipayAccountActivity : MVPActivityImpl<ActivityAddAlipayAccountBinding, AddAlipayPresenter>(),
    AddAlipayContract.View {

    override fun initView() {
        super.initView()
        setTitleBarTitle("添加支付宝账户")
        // The countdown starts only after the number passes the check, so a bad number leaves the
        // button usable; onComplete or onDestroy stops it again.
        viewBinding.getTelCodeTv.setOnClickGetCodeListener {
            if (!AppDeviceUtil.isPhoneNumber(viewBinding.mobileEt.text.toString())) {
                ToastUtils.showToast(getString(R.string.tel_phone_error_text))
                return@setOnClickGetCodeListener
            }
            viewBinding.getTelCodeTv.startCountDown()

            presenter?.sendMessage(viewBinding.mobileEt.text.toString())
        }
        val addTv = viewBinding.addTv
        addTv.setOnClickListener {
            // ignore repeated clicks within 800 ms
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - addTv.getLastClickTime() > 800L || addTv is Checkable) {
                addTv.setLastClickTime(currentTimeMillis)
                val name = viewBinding.nameEt.text
                if (name.isNullOrBlank()) {
                    ToastUtils.showToast("请输入姓名")
                    return@setOnClickListener
                }
                val idcard = viewBinding.idcardEt.text
                if (idcard.isNullOrBlank()) {
                    ToastUtils.showToast("请输入身份证")
                    return@setOnClickListener
                }
                // The format check runs after the blank check, so an empty field gets the "enter
                // ID" message, not the "invalid number" one.
                if (!IDCardUtil.isValidIdCard(viewBinding.idcardEt.text.toString())) {
                    ToastUtils.showToast("请输入有效的身份证号码")
                    return@setOnClickListener
                }
                if (!AppDeviceUtil.isPhoneNumber(viewBinding.mobileEt.text.toString())) {
                    ToastUtils.showToast("请输入手机号")
                    return@setOnClickListener
                }
                val phoneCode = viewBinding.phoneCodeEt.text
                if (phoneCode.isNullOrBlank()) {
                    ToastUtils.showToast("请输入验证码")
                    return@setOnClickListener
                }
                // This first request carries only the four form fields; type, authCode and
                // verifyId are added in submitAccount once Alipay has authorized.
                val map = mutableMapOf<String, String>()
                map["name"] = viewBinding.nameEt.text.toString()
                map["idCardNo"] = viewBinding.idcardEt.text.toString()
                map["codeValue"] = viewBinding.phoneCodeEt.text.toString()
                map["phoneMob"] = viewBinding.mobileEt.text.toString()
                // The verify id comes back through onGetVerifyIdSuccess, which opens the Alipay
                // authorization.
                presenter?.getVerifyId(map)
            }
        }
    }

    override fun onAddAlipaySuccess() {
        ToastUtils.showToast(getString(R.string.binding_success_text))
        // Posting before finish() lets any subscriber to "addAccount" react to the new account.
        EventBus.getDefault().post(EventBusMessage("addAccount"))
        finish()
    }

    override fun hasBackButton(): Boolean {
        return true
    }

    override fun onGetVerifyIdSuccess(data: String) {
        startAlipayAuth(data)
    }

    override fun onError(msg: String?) {
        ToastUtils.showToast(msg)
    }

    override fun onComplete() {
        viewBinding.getTelCodeTv.stopCountDown()
    }

    override fun onSendMessageSuccess(data: String) {
        // The reply is a string; only the exact value "true" shows the sent toast, and any other
        // value passes silently.
        if (data=="true"){
            ToastUtils.showToast(getString(R.string.phone_code_send_text))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        viewBinding.getTelCodeTv.stopCountDown()
    }

    private fun startAlipayAuth(verifyId: String) {
        val appId : String
        // The release debug mode picks the release app id; every other mode picks the debug one.
        if (GlobalSp.getDebugMode() == DebugMode.RELEASE.value) {
            appId = "YOUR_ALIPAY_RELEASE_APP_ID"
        } else {
            appId = "YOUR_ALIPAY_DEBUG_APP_ID"
        }
        val infoMap = HashMap<String, String>()
        // The verify id goes in as cert_verify_id with scope id_verify, which ties this
        // authorization to the verification the server started.
        infoMap["url"] = "https://authweb.alipay.com/auth?auth_type=PURE_OAUTH_SDK&app_id=$appId&scope=id_verify&cert_verify_id=$verifyId&state=init"
        infoMap["mqpScheme"] = "__exampleapp__"
        // The callback holds only a weak reference, so a late reply does not keep a finished
        // screen alive; if the activity is gone the result is ignored, including the account
        // submission.
        val activityRef = WeakReference<Activity>(this)
        OpenAuthTask(this).execute("__exampleapp__",
            OpenAuthTask.BizType.AccountAuth, infoMap, { resultCode, resultInfo, result ->
                if (activityRef.get() != null) {
                    // Building this text calls dumpBundle, which is also where submitAccount runs,
                    // so the account is submitted only when the activity is alive and the result
                    // holds auth_code.
                    val info = String.format(
                        "结果码: %s\n结果信息: %s\n结果数据: %s",
                        resultCode, resultInfo, dumpBundle(result, verifyId)
                    )

                    LogX.print("===", info)
                }
            }, true)

    }

    /**
     * Returns "null" for a missing bundle, otherwise one "key=>value" line per key. As a side
     * effect, the auth_code key triggers submitAccount with the real code and the verify id; a
     * bundle without that key submits nothing.
     */
    private fun dumpBundle(bundle: Bundle?, verifyId: String): String {
        if (bundle == null) {
            return "null"
        }

        val sb = StringBuilder()
        for (key in bundle.keySet()) {
            // the auth code is a credential and stays out of the logged text
            val value = if (key == "auth_code") "***" else bundle[key]
            sb.append(key).append("=>").append(value).append("\n")
            if(key=="auth_code"){
                submitAccount(bundle[key].toString(),verifyId)
            }
        }
        return sb.toString()
    }
    /**
     * Repeats the blank and phone checks against the field values at callback time, since the user
     * may have edited them while Alipay was open.
     */
    private fun submitAccount(authCode: String, verifyId: String) {
        val name = viewBinding.nameEt.text
        if (name.isNullOrBlank()) {
            ToastUtils.showToast("请输入姓名")
            return
        }
        val idcard = viewBinding.idcardEt.text
        if (idcard.isNullOrBlank()) {
            ToastUtils.showToast("请输入身份证")
            return
        }
        if (!AppDeviceUtil.isPhoneNumber(viewBinding.mobileEt.text.toString())) {
            ToastUtils.showToast("请输入手机号")
            return
        }
        val phoneCode = viewBinding.phoneCodeEt.text
        if (phoneCode.isNullOrBlank()) {
            ToastUtils.showToast("请输入验证码")
            return
        }
        val map = mutableMapOf<String, String>()
        map["name"] = viewBinding.nameEt.text.toString()
        map["idCardNo"] = viewBinding.idcardEt.text.toString()
        map["phoneMob"] = viewBinding.mobileEt.text.toString()
        map["codeValue"] = viewBinding.phoneCodeEt.text.toString()
        // The map has the same keys as the verify-id request plus type "2" (the bank-card screen
        // sends "1"), the Alipay auth code and the verify id.
        map["type"] = "2"
        map["authCode"] = authCode
        map["verifyId"] = verifyId
        presenter?.addAlipay(map)
    }
}
