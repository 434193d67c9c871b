/*
 * Shows a hardware device decoded from a scanned QR payload and lets the user submit it with a
 * reason for review. The payload arrives as a JSON string injected by the router and is parsed
 * once in initView to fill the device and merchant fields. The parsed device id is then reused by
 * the submit click, and a success report from the presenter opens a confirm dialog that closes the
 * page.
 */
package com.dalrivia.user.mvp.ui.access

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.mitetix.framework.base.mvp.MVPActivityImpl
import com.mitetix.framework.bean.DeviceInfoBean
import com.mitetix.framework.extension.setTitle
import com.mitetix.framework.extension.singleClick
import com.mitetix.framework.sp.MerchantSp
import com.mitetix.framework.utils.GsonUtils
import com.mitetix.framework.weight.dialog.AlertShowDialog
import com.dalrivia.user.R
import com.dalrivia.user.databinding.ActivityAccessDeviceBinding
import com.dalrivia.user.mvp.contract.AccessDeviceContract
import com.dalrivia.user.mvp.presenter.AccessDevicePresenter
import kotlin.jvm.JvmField

/**
 * @Description:提交硬件设备页面
 */
@Route(path = "/user/accessDevice")
class AccessBindDeviceActivity : MVPActivityImpl<ActivityAccessDeviceBinding, AccessDevicePresenter>(), AccessDeviceContract.View, TextWatcher {

    @Autowired
    @JvmField
    var qrInfo: String = ""
    override fun initData(intent: Intent?) {
        super.initData(intent)
    }

    override fun initView() {
        super.initView()
        // Injection has to run before qrInfo is parsed below; otherwise the empty default is
        // parsed and every device field stays blank.
        ARouter.getInstance().inject(this)
        setTitle(this, getString(R.string.user_access_bind_text))
        val deviceBean = GsonUtils.fromJsonString(qrInfo, DeviceInfoBean::class.java)
        // Falls back to an empty string when parsing yields no bean or no content. The submit
        // click below sends this same captured value.
        val deviceId = deviceBean?.content?.deviceId ?: ""
        binding.tvDeviceId.setText(deviceId)
        binding.tvDeviceName.setText(deviceBean?.content?.deviceName ?: "")
        //商户名称
        val merchantBean = MerchantSp.getMerchantBean()
        binding.tvMerchantName.setText(merchantBean?.name ?: "")

        //提交
        binding.commitTv.singleClick {
            // Surrounding whitespace is trimmed, so a reason made only of spaces is sent as an
            // empty string.
            val reason = binding.reasonEt.text.toString().trim()
            presenter?.submit(deviceId, reason, true)
        }
        binding.reasonEt.addTextChangedListener(this)
    }

    override fun hasBackButton(): Boolean {
        return true
    }

    override fun onSubmitSuccess() {
        // The page closes only when the user confirms the dialog.
        AlertShowDialog.showConfirmDialog(this,"提示","提交成功，等待审核","确定"){
            finish()
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {

    }
}
