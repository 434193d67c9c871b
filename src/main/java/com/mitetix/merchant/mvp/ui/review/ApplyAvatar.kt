/*
 * Stores a picked avatar path under the activity's head-front key, then shows the current-image
 * view, loads the path into it with Glide and marks it as the selected image.
 */
package com.mitetix.merchant.mvp.ui.review

import android.view.View
import com.mitetix.framework.utils.GlideUtils

internal fun applyAvatar(activity: ReviewInfoActivity, path: String) {
    activity.imageUrls[activity.headFrontKey] = path
    activity.viewBinding.firstInclude.ivCurrent.visibility = View.VISIBLE
    GlideUtils.loadImage(activity, path, activity.viewBinding.firstInclude.ivCurrent)
    activity.highlightSelectedImage(activity.viewBinding.firstInclude.ivCurrent)
}
