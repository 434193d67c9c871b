/*
 * Handles a photo-permission result by taking a photo, then records the local path in the
 * activity's imageUrls under the key for the tapped view. It then shows the photo with rounded
 * corners in that view and calls updateLicenseButton. invoke simply delegates to
 * onIdCardPermission.
 */
package com.mitetix.merchant.mvp.ui.review

import android.view.View
import android.widget.ImageView
import com.mitetix.framework.extension.dpToPx
import com.mitetix.framework.utils.GlideUtils
import com.mitetix.framework.utils.PictureSelectorUtils

class IdCardPermissionCallback(
    private val text: String,
    private val view: View,
    private val activity: ReviewInfoActivity
) : (Boolean) -> Unit {
    override operator fun invoke(p1: Boolean) = onIdCardPermission(p1)

    fun onIdCardPermission(isAuthorized: Boolean) {
        PictureSelectorUtils.takePhoto(text) { list ->
            if (list != null && list.size > 0) {
                val url = PictureSelectorUtils.getPath(list[0])
                // A view other than these three stores no path, yet the image is still loaded into
                // it below.
                when (view.id) {
                    activity.viewBinding.secondInclude.idCardFrontPhotoIv.id -> {
                        activity.imageUrls[activity.cardFrontKey] = url
                    }
                    activity.viewBinding.secondInclude.idCardBackPhotoIv.id -> {
                        activity.imageUrls[activity.cardBackKey] = url
                    }
                    activity.viewBinding.secondInclude.licenseFrontPv.id -> {
                        activity.imageUrls[activity.licenseFrontKey] = url
                    }
                }

                // The image is loaded from the local path, with a 6dp corner radius.
                GlideUtils.loadRoundImage(
                    activity,
                    url,
                    view as ImageView,
                    dpToPx(6)
                )

                activity.updateLicenseButton()
            }
        }
    }
}
