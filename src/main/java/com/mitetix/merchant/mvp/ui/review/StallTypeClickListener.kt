/*
 * Opens the stall-type picker once stallTypes has been loaded. Until then, a throttled tap asks
 * the presenter for the stall list and shows no picker.
 */
package com.mitetix.merchant.mvp.ui.review

import android.view.View
import android.widget.Checkable
import com.mitetix.framework.extension.getLastClickTime
import com.mitetix.framework.extension.setLastClickTime

class StallTypeClickListener(
    private val clickView: View,
    private val throttleMs: Long,
    private val activity: ReviewInfoActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        val now = System.currentTimeMillis()
        if (now - clickView.getLastClickTime() > throttleMs || clickView is Checkable) {
            clickView.setLastClickTime(now)
            // If stallTypes is still null and there is no presenter, the tap does nothing apart
            // from recording its time.
            if (activity.stallTypes == null) {
                val presenter = activity.presenter
                if (presenter != null) {
                    presenter.getStallList()
                }
                return
            }
            activity.setupStallTypePicker()
        }
    }
}
