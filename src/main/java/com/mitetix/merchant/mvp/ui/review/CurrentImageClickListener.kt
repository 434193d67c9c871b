/*
 * Marks the current-image view in the first include as the selected image on a tap. Taps inside
 * throttleMs of the last one are dropped, except on Checkable views; nothing is picked or loaded
 * here.
 */
package com.mitetix.merchant.mvp.ui.review

import android.view.View
import android.widget.Checkable
import com.mitetix.framework.extension.getLastClickTime
import com.mitetix.framework.extension.setLastClickTime

class CurrentImageClickListener(
    private val clickView: View,
    private val throttleMs: Long,
    private val activity: ReviewInfoActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        val now = System.currentTimeMillis()
        if (now - clickView.getLastClickTime() > throttleMs || clickView is Checkable) {
            clickView.setLastClickTime(now)
            activity.highlightSelectedImage(activity.viewBinding.firstInclude.ivCurrent)
        }
    }
}
