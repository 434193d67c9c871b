/*
 * Shows the activity's upload-failure string resource as a toast.
 */
package com.mitetix.merchant.mvp.ui.review

import com.mitetix.framework.weight.ToastUtils
import com.mitetix.merchant.R

internal fun showUploadFailToast(activity: ReviewInfoActivity) {
    ToastUtils.showToast(activity.getString(R.string.upload_fail_text))
}
