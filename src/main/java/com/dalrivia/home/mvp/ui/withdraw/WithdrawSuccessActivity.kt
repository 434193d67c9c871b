/*
 * Shows the withdrawn amount passed by the route and closes when the complete button is pressed,
 * ignoring repeated presses.
 */
package com.dalrivia.home.mvp.ui.withdraw

import android.widget.Checkable
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.mitetix.framework.base.BaseActivity
import com.mitetix.framework.extension.getLastClickTime
import com.mitetix.framework.extension.setLastClickTime
import com.mitetix.framework.extension.setTitle
import com.mitetix.framework.utils.GlobalUtils
import com.dalrivia.home.R
import com.dalrivia.home.databinding.ActivityWithdrawSuccessBinding

@Route(path = "/home/withdraw_success")
class WithdrawSuccessActivity : BaseActivity<ActivityWithdrawSuccessBinding>() {

    @Autowired
    lateinit var amount: String

    override fun initView() {
        super.initView()
        ARouter.getInstance().inject(this)
        setTitle(this, getString(R.string.withdraw_success_text))

        // amount arrives from the route as text, so the parse throws if it is not numeric.
        viewBinding.moneyValueTv.text = GlobalUtils.doubleToString2(amount.toDouble())
        val completeTv = viewBinding.completeTv
        completeTv.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // 800 ms 内的重复点击忽略
            if (currentTimeMillis - getLastClickTime(completeTv) > 800L || completeTv is Checkable) {
                setLastClickTime(completeTv, currentTimeMillis)
                finish()
            }
        }
    }
    override fun hasBackButton(): Boolean {
        return true
    }
}
