/*
 * Handles a tap on the avatar control by asking for photo permission with an avatar-specific
 * explanation. A PhotoPermissionCallback bound to the activity receives the outcome. Taps closer
 * together than throttleMs are dropped unless the view is Checkable.
 */
package com.mitetix.merchant.mvp.ui.review

import android.view.View
import android.widget.Checkable
import com.mitetix.framework.extension.getLastClickTime
import com.mitetix.framework.extension.setLastClickTime
import com.mitetix.framework.utils.PermissionUtils
import com.mitetix.merchant.R

class AvatarClickListener(
    private val clickView: View,
    private val throttleMs: Long,
    private val activity: ReviewInfoActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        val now = System.currentTimeMillis()
        // For example, with throttleMs 500, a last tap at 1000 ms and a new tap at 1300 ms, the
        // gap is 300, which is not above 500, so the tap is ignored.
        if (now - clickView.getLastClickTime() > throttleMs || clickView is Checkable) {
            clickView.setLastClickTime(now)
            val permissionDesc =
                activity.getString(R.string.res_pic_permission_des_for_avatar)
            PermissionUtils.requestPhotoPermission(
                permissionDesc,
                PhotoPermissionCallback(activity)
            )
        }
    }
}
