package com.mitetix.merchant.mvp.ui.review

import com.mitetix.framework.utils.HwObsUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

/**
 * Uploads the image at [path] and applies the result on the main thread.
 * A blank upload result resets the avatar instead.
 */
suspend fun updateDefaultAvatar(
    path: String?,
    activity: ReviewInfoActivity,
    callback: () -> Unit
) {
    // A null path returns at once, so there is no upload, no avatar reset and callback is never
    // passed on.
    if (path == null) {
        return
    }
    // A null upload result counts as blank and resets the avatar.
    val result = HwObsUtils.uploadFile(File(path)) ?: ""
    if (result.isBlank()) {
        withContext(Dispatchers.Main) {
            activity.showAvatarUploadFailed()
        }
    } else {
        withContext(Dispatchers.Main) {
            activity.saveHeadFrontUrl(result, callback)
        }
    }
}
