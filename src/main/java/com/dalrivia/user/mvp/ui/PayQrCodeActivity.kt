/*
 * Shows the merchant's payment QR code or a placeholder, depending on the merchant bean from
 * MerchantSp. A code is shown only when status is 40, a payQrCode is present and the settle-in
 * type rules pass.
 */
package com.dalrivia.user.mvp.ui

import android.content.Intent
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.mitetix.framework.base.BaseActivity
import com.mitetix.framework.bean.MerchantBean
import com.mitetix.framework.extension.setTitleBar
import com.mitetix.framework.sp.MerchantSp
import com.mitetix.framework.utils.GlideUtils
import com.dalrivia.user.R
import com.dalrivia.user.databinding.ActivityPayQrCodeBinding

@Route(path = "/user/payQrCode ")
class PayQrCodeActivity : BaseActivity<ActivityPayQrCodeBinding>() {
    override fun hasBackButton()= true
    override fun initView() {
        super.initView()
        setTitleBar(this@PayQrCodeActivity.getString(R.string.res_title_pay_qr_code_text))
    }

    override fun initData(intent: Intent?) {
        super.initData(intent)
        val merchantBean = MerchantSp.getMerchantBean()
        // With no stored bean neither helper runs, so the views keep their layout visibility.
        if (merchantBean != null) {
            val merchantStatus = merchantBean.status == 40
            if (merchantStatus) {
                // Type 1 needs only a non-blank payQrCode. Type 2 also needs isHaveStall == 1, so
                // type 2 with isHaveStall 0 falls to the placeholder. Any other type never shows a
                // code.
                val isEnterPay = merchantBean.settleinType == 1 && !merchantBean.payQrCode.isNullOrBlank()
                val isStallPay = merchantBean.settleinType == 2 &&
                        merchantBean.isHaveStall == 1 && !merchantBean.payQrCode.isNullOrBlank()
                if (isEnterPay || isStallPay) {
                    showPayQrCode(merchantBean)
                } else {
                    showNoQrCode()
                }
            } else {
                showNoQrCode()
            }
        }
    }

    private fun showPayQrCode(merchantBean: MerchantBean) {
        // The two helpers set the same three views to opposite states, so only one mode shows at a
        // time.
        viewBinding.codeIv.visibility = View.VISIBLE
        viewBinding.noCodeTitleTv.visibility = View.GONE
        viewBinding.codeDefaultIv.visibility = View.GONE
        // The code image loads through GlideUtils.loadCircleImage.
        GlideUtils.loadCircleImage(
            this@PayQrCodeActivity,
            merchantBean.payQrCode,
            viewBinding.codeIv
        )
    }

    private fun showNoQrCode() {
        viewBinding.codeIv.visibility = View.GONE
        viewBinding.noCodeTitleTv.visibility = View.VISIBLE
        viewBinding.codeDefaultIv.visibility = View.VISIBLE
    }

}
