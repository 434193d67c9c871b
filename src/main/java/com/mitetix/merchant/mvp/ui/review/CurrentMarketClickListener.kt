/*
 * On a throttled tap, copies the id of the market stored in MerchantSp into the activity's
 * merchantBean, retitles the activity and calls refreshAfterSave. If nothing usable is stored, it
 * shows a toast and leaves the bean and title unchanged.
 */
package com.mitetix.merchant.mvp.ui.review

import android.view.View
import android.widget.Checkable
import com.mitetix.framework.extension.getLastClickTime
import com.mitetix.framework.extension.setLastClickTime
import com.mitetix.framework.extension.setTitleBarText
import com.mitetix.framework.sp.MerchantSp
import com.mitetix.framework.weight.ToastUtils

class CurrentMarketClickListener(
    private val clickView: View,
    private val throttleMs: Long,
    private val activity: ReviewInfoActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        val now = System.currentTimeMillis()
        if (now - clickView.getLastClickTime() > throttleMs || clickView is Checkable) {
            clickView.setLastClickTime(now)
            val currentMarket = MerchantSp.getCurrentMarket()
            val currentMarketId = currentMarket?.id
            // The safe call above makes this branch cover both cases: no stored market at all, and
            // a stored market whose id is null.
            if (currentMarketId == null) {
                ToastUtils.showToast("请先选择市场定位市场")
                return
            }
            activity.merchantBean.marketId = currentMarketId
            activity.setTitleBarText("证件信息上传")
            activity.refreshAfterSave()
        }
    }
}
