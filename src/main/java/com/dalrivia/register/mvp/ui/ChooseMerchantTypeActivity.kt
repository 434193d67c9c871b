/*
 * Lets a merchant choose a settle-in type, then sends their registration data on to the review
 * screen. If MerchantSp holds a saved MerchantBean, it sets the radio selection and becomes the
 * bean that is sent on. Tapping next writes the chosen type into the bean and opens review with
 * request code 1006. A result from review replaces the bean, so a later tap forwards the edited
 * data.
 */
package com.dalrivia.register.mvp.ui

import android.content.Intent
import android.widget.Checkable
import com.alibaba.android.arouter.facade.annotation.Route
import com.mitetix.framework.base.BaseActivity
import com.mitetix.framework.bean.MerchantBean
import com.mitetix.framework.extension.getLastClickTime
import com.mitetix.framework.extension.setLastClickTime
import com.mitetix.framework.sp.MerchantSp
import com.mitetix.framework.utils.RouteUtils
import com.mitetix.framework.weight.StatusBarUtil
import com.mitetix.framework.weight.dialog.AlertShowDialog
import com.dalrivia.register.R
import com.dalrivia.register.databinding.ActivityChooseMerchantTypeBinding

/**
 * 商户入驻 选择商户类型页面
 */
@Route(path = "/register/chooseType")
class ChooseMerchantTypeActivity : BaseActivity<ActivityChooseMerchantTypeBinding>() {
    //商户注册信息
    private var bean: MerchantBean = MerchantBean()

    override fun initData(intent: Intent?) {
        super.initData(intent)
        val merchantBean = MerchantSp.getMerchantBean()
        if (merchantBean != null) {
            // Any saved type other than 1, including 2 or an unset value, selects the temporary
            // button.
            if (merchantBean.settleinType == 1) {
                viewBinding.rbPermanent.isChecked = true
            } else {
                viewBinding.rbTemporary.isChecked = true
            }
            // Adopting the saved bean carries previously entered fields forward instead of
            // starting from an empty MerchantBean.
            bean = merchantBean
        }
    }

    override fun initView() {
        super.initView()
        val nextTv = viewBinding.nextTv
        nextTv.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // ignore repeated clicks within 800 ms
            if (currentTimeMillis - nextTv.getLastClickTime() > 800L || nextTv is Checkable) {
                nextTv.setLastClickTime(currentTimeMillis)
                // If no button is checked, checkedRadioButtonId differs from rbPermanent's id, so
                // type 2 is stored.
                bean.settleinType =
                    if (viewBinding.rgType.checkedRadioButtonId == viewBinding.rbPermanent.id) 1 else 2
                RouteUtils.toJumpActivity("/app/reviewCommit", 1006) {
                    it.withSerializable("merchantBean", bean)
                }
            }
        }
    }

    override fun hasBackButton(): Boolean {
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1006 && resultCode == RESULT_OK && data != null) {
            data.extras?.let {
                // The returned bean is read under the key "Bean", not the "merchantBean" key used
                // to send it.
                val obj = it.get("Bean")
                bean = obj as MerchantBean
            }
        }
    }

    override fun onBackPressed() {
        AlertShowDialog
            .showTextDialog(
                this,
                getString(R.string.prompt_text),
                getString(R.string.confirm_back_text),
                getString(R.string.confirm_text),
                getString(R.string.cancel_text)
            ) {
                // Login is opened before super.onBackPressed finishes this screen; the back press
                // does nothing further until this dialog block runs.
                RouteUtils.navigateTo("/register/login")
                super.onBackPressed()
            }
    }

    override fun initStatusBar() {
        super.initStatusBar()
        StatusBarUtil.setStatusBarStyle(this, true, true, 0)
    }
}
