/*
 * Commits the review form, first supplying a built-in stall image as the avatar when the bean asks
 * for the default. In that branch, updateDefaultAvatar receives the saved PNG path and a
 * CommitAction that carries the commit on. Otherwise onCommit runs at once.
 */
package com.mitetix.merchant.mvp.ui.review

import android.view.View
import android.widget.Checkable
import com.mitetix.framework.extension.getLastClickTime
import com.mitetix.framework.extension.setLastClickTime
import com.mitetix.framework.utils.Recycler
import com.mitetix.merchant.R
import com.mitetix.merchant.utils.ImageUtils

class DefaultAvatarClickListener(
    private val clickView: View,
    private val throttleMs: Long,
    private val activity: ReviewInfoActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        val now = System.currentTimeMillis()
        if (now - clickView.getLastClickTime() > throttleMs || clickView is Checkable) {
            clickView.setLastClickTime(now)
            if (activity.merchantBean.isUseDefault) {
                val bitmap = ImageUtils.loadBitmapResource(activity, R.mipmap.ic_stall_default_img)
                val defaultPath = ImageUtils.saveBitmapAsPng(bitmap)
                // The bitmap is recycled only after it has been written out, since only the saved
                // file path is passed on from here.
                Recycler.recycle(bitmap)
                activity.updateDefaultAvatar(defaultPath, CommitAction(activity))
                return
            }
            activity.onCommit()
        }
    }
}
