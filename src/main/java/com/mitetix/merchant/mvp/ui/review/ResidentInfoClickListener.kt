/*
 * Returns the activity to the resident-information step on a throttled tap. It changes the title
 * bar text and switches which include layout is on screen.
 */
package com.mitetix.merchant.mvp.ui.review

import android.view.View
import android.widget.Checkable
import com.mitetix.framework.extension.getLastClickTime
import com.mitetix.framework.extension.setLastClickTime
import com.mitetix.framework.extension.setTitleBarText

class ResidentInfoClickListener(
    private val clickView: View,
    private val throttleMs: Long,
    private val activity: ReviewInfoActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        val now = System.currentTimeMillis()
        if (now - clickView.getLastClickTime() > throttleMs || clickView is Checkable) {
            clickView.setLastClickTime(now)
            activity.setTitleBarText("入驻信息填写")
            // Shows the first include and hides the second in the same tap, so the two steps are
            // never visible together.
            activity.viewBinding.firstInclude.root.visibility = View.VISIBLE
            activity.viewBinding.secondInclude.root.visibility = View.GONE
        }
    }
}
