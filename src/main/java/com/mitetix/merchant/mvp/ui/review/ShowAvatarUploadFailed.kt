/*
 * Shows a fixed toast message through ToastUtils for the activity.
 */
package com.mitetix.merchant.mvp.ui.review

import com.mitetix.framework.weight.ToastUtils

fun ReviewInfoActivity.showAvatarUploadFailed() {
    ToastUtils.showToast("上传摊位头像失败")
}
