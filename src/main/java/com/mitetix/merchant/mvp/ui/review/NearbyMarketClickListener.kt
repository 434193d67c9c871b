/*
 * Opens the nearby-market route through RouteUtils on a throttled tap. Unlike the sibling
 * listeners, it holds no activity and touches no form state.
 */
package com.mitetix.merchant.mvp.ui.review

import android.view.View
import android.widget.Checkable
import com.mitetix.framework.extension.getLastClickTime
import com.mitetix.framework.extension.setLastClickTime
import com.mitetix.framework.utils.RouteUtils

class NearbyMarketClickListener(
    private val clickView: View,
    private val throttleMs: Long
) : View.OnClickListener {
    override fun onClick(v: View) {
        val now = System.currentTimeMillis()
        if (now - clickView.getLastClickTime() > throttleMs || clickView is Checkable) {
            clickView.setLastClickTime(now)
            RouteUtils.navigateTo("/app/nearbyMarket")
        }
    }
}
