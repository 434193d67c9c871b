/*
 * Finishes the review form on a throttled tap. It gathers the form into the activity's
 * merchantBean, puts that bean into the activity's own intent under "Bean", returns it with
 * RESULT_OK and closes the activity.
 */
package com.mitetix.merchant.mvp.ui.review

import android.app.Activity
import android.view.View
import android.widget.Checkable
import com.mitetix.framework.extension.getLastClickTime
import com.mitetix.framework.extension.setLastClickTime

class CollectFormClickListener(
    private val clickView: View,
    private val throttleMs: Long,
    private val activity: ReviewInfoActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        val now = System.currentTimeMillis()
        if (now - clickView.getLastClickTime() > throttleMs || clickView is Checkable) {
            clickView.setLastClickTime(now)
            activity.collectFormData()
            // Reuses the intent that started the activity instead of building a new one, so its
            // existing extras go back to the caller as well.
            val intent = activity.intent
            intent.putExtra("Bean", activity.merchantBean)
            activity.setResult(Activity.RESULT_OK, intent)
            activity.finish()
        }
    }
}
