/*
 * Handles the avatar photo-permission result by taking a photo, then uploading the first picked
 * file through HwObsUtils on a coroutine. If the returned URL is null or blank,
 * showUploadFailToast runs on the main thread. Otherwise applyAvatar receives the URL there.
 */
package com.mitetix.merchant.mvp.ui.review

import androidx.lifecycle.lifecycleScope
import com.mitetix.framework.utils.HwObsUtils
import com.mitetix.framework.utils.PictureSelectorUtils
import com.mitetix.merchant.R
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PhotoPermissionCallback(private val activity: ReviewInfoActivity) : (Boolean) -> Unit {
    override operator fun invoke(p1: Boolean) = onTakePhotoPermission(p1)

    fun onTakePhotoPermission(isAuthorized: Boolean) {
        PictureSelectorUtils.takePhoto(
            activity.getString(R.string.res_takephoto_permission_des_for_avatar),
            { list ->
                activity.lifecycleScope.launch(Dispatchers.IO) {

                    if (list != null && list.size > 0) {
                        val uploadUrl = HwObsUtils.uploadFile(File(PictureSelectorUtils.getPath(list[0])))

                        if (uploadUrl == null || uploadUrl.isBlank()) {
                            // UI calls switch to Main because the coroutine runs on IO.
                            withContext(Dispatchers.Main) {
                                showUploadFailToast(activity)
                            }
                        } else {
                            val url = uploadUrl

                            withContext(Dispatchers.Main) {
                                applyAvatar(activity, url)
                            }
                        }

                    }
                }
            })
    }
}
