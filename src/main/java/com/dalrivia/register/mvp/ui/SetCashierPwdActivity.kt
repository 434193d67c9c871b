/*
 * Collects a cashier password, checks it on the device and passes it to the presenter. When the
 * presenter reports success, it moves on to the review-commit screen and closes itself. The
 * confirm view's click handler ignores rapid repeat taps and refuses short input with a toast.
 * Only after those checks does it call setPwd, and the result comes back through onSetPwdSucceed
 * as a string.
 */
package com.dalrivia.register.mvp.ui

import android.widget.Checkable
import com.alibaba.android.arouter.facade.annotation.Route
import com.mitetix.framework.base.mvp.MVPActivityImpl
import com.mitetix.framework.bean.MerchantBean
import com.mitetix.framework.extension.getLastClickTime
import com.mitetix.framework.extension.setLastClickTime
import com.mitetix.framework.sp.MerchantSp
import com.mitetix.framework.utils.RouteUtils
import com.mitetix.framework.weight.ToastUtils
import com.dalrivia.register.R
import com.dalrivia.register.databinding.ActivityCashierPwdBinding
import com.dalrivia.register.mvp.contract.SetPwdContract
import com.dalrivia.register.mvp.presenter.SetPwdPresenter

@Route(path = "/register/setCashierPwd")
class SetCashierPwdActivity : MVPActivityImpl<ActivityCashierPwdBinding, SetPwdPresenter>(),
    SetPwdContract.View {

    override fun onSetPwdSucceed(data: String) {
        // Only the exact string "true" counts as success. Any other value keeps the user here with
        // no message. The saved merchant bean is forwarded, or a new empty MerchantBean when none
        // is stored.
        if (data == "true") {
            RouteUtils.jumpWithData("/app/reviewCommit") { it.withSerializable("merchantBean", MerchantSp.getMerchantBean() ?: MerchantBean()) }
            finish()
        }
    }

    override fun isFullScreen(): Boolean = true

    override fun initView() {
        super.initView()

        val confirmTv = binding.confirmTv
        confirmTv.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // ignore repeated clicks within 800 ms, except on checkable views
            if (currentTimeMillis - confirmTv.getLastClickTime() > 800L || confirmTv is Checkable) {
                confirmTv.setLastClickTime(currentTimeMillis)
                // isNullOrBlank rejects empty and whitespace-only input, and the length check then
                // needs at least eight characters. For example, "abc1234" (7) is refused, while
                // "abc 1234" (8, with a space) passes.
                if (binding.pwdSetEt.text.isNullOrBlank()||binding.pwdSetEt.text.length<8) {
                    ToastUtils.showToast(getString(R.string.register_valid_pwd_text))
                    return@setOnClickListener
                }
                presenter?.setPwd(binding.pwdSetEt.text.toString())
            }
        }
        binding.pwdSetEt.requestFocus()
    }
}
