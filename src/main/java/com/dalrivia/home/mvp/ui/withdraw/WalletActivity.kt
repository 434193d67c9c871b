/*
 * Shows the wallet balance passed in through routing and links three text views to the bill list,
 * withdraw and recharge screens. initData injects availableBalance first, then showWalletInfo
 * displays it and attaches the click listeners. Each listener stores its last accepted click time
 * on its own view. Rapid taps on one link are dropped without blocking another link.
 */
package com.dalrivia.home.mvp.ui.withdraw

import android.content.Intent
import android.graphics.Paint
import android.widget.Checkable
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.mitetix.framework.base.mvp.MVPActivityImpl
import com.mitetix.framework.extension.getLastClickTime
import com.mitetix.framework.extension.setLastClickTime
import com.mitetix.framework.extension.setTitle
import com.mitetix.framework.utils.RouteUtils
import com.dalrivia.home.R
import com.dalrivia.home.databinding.ActivityWalletBinding
import com.dalrivia.home.mvp.contract.WalletContract
import com.dalrivia.home.mvp.presenter.WalletPresenter

/**
 * @Description: 我的钱包界面
 */
@Route(path = "/home/wallet")
class WalletActivity : MVPActivityImpl<ActivityWalletBinding, WalletPresenter>(), WalletContract.View {

    // 自动注入了传递过来的数据
    @Autowired
    lateinit var availableBalance: String

    /**
     * 创建UI
     */
    override fun initData(intent: Intent?) {
        super.initData(intent)
        // Must run before showWalletInfo because availableBalance is lateinit and stays unset
        // until injection fills it.
        ARouter.getInstance().inject(this)
        setTitle(this, getString(R.string.wallet_text))
        showWalletInfo()
    }

    private fun showWalletInfo() {
        // The balance string is shown exactly as received, with no number formatting or currency
        // suffix.
        binding.balanceTv.setText(availableBalance)
        // OR-ing keeps the view's existing paint flags and only adds the underline.
        binding.lookDetailTv.setPaintFlags(binding.lookDetailTv.getPaintFlags() or Paint.UNDERLINE_TEXT_FLAG)
        // 800ms内的重复点击忽略，Checkable控件不受限制
        val lookDetailText = binding.lookDetailTv
        lookDetailText.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // Dropped taps do not update the stored time. With taps at 1000 ms and 1500 ms, the
            // gap is 500, so the second tap is ignored. A tap at 1900 ms is 900 after the last
            // accepted one and goes through.
            if (currentTimeMillis - lookDetailText.getLastClickTime() > 800L || lookDetailText is Checkable) {
                // The time is recorded only when a tap is accepted, so the 800 ms window counts
                // from the last navigation.
                lookDetailText.setLastClickTime(currentTimeMillis)
                RouteUtils.navigateTo("/home/bill")
            }
        }
        val withdrawText = binding.withdrawTv
        withdrawText.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // Same 800 ms check as the bill link, but kept on this view, so a recent tap on
            // another link does not block it.
            if (currentTimeMillis - withdrawText.getLastClickTime() > 800L || withdrawText is Checkable) {
                withdrawText.setLastClickTime(currentTimeMillis)
                RouteUtils.navigateTo("/home/withdraw")
            }
        }
        val rechargeText = binding.rechargeTv
        rechargeText.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // Same check again, tracked separately for the recharge link.
            if (currentTimeMillis - rechargeText.getLastClickTime() > 800L || rechargeText is Checkable) {
                rechargeText.setLastClickTime(currentTimeMillis)
                RouteUtils.navigateTo("/home/recharge")
            }
        }
    }

    override fun hasBackButton(): Boolean = true

}
