package com.mitetix.merchant.mvp.ui.review

import com.mitetix.framework.utils.HwObsUtils
import com.mitetix.framework.weight.ToastUtils
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Uploads every collected image that is not yet an https URL and stores the
 * resulting URLs on the merchant bean. Returns true iff every image upload passed.
 */
internal suspend fun ReviewInfoActivity.uploadCommitImages(): Boolean {
    collectFormData()
    imageUrls.forEach { entry ->
        val imageUrl = if (entry.value.startsWith("https")) entry.value
        else HwObsUtils.uploadFile(File(entry.value))
        // The first failure stops the loop, so later images are skipped and merchantBean stays
        // partly updated.
        if (imageUrl.isNullOrBlank()) {
            withContext(Dispatchers.Main) {
                ToastUtils.showToast("图片上传失败")
                dismissLoading()
            }
            return false
        }
        // Keys not matched here are uploaded but never stored.
        when (entry.key) {
            cardFrontKey -> merchantBean.cardFrontImg = imageUrl
            cardBackKey -> merchantBean.cardBackImg = imageUrl
            licenseFrontKey -> merchantBean.licenseImg = imageUrl
            headFrontKey -> merchantBean.logoUrl = imageUrl
        }
    }
    return true
}
