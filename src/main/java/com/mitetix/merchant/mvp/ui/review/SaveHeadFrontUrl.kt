/*
 * Stores the head image URL under headFrontKey, then calls advance.
 */
package com.mitetix.merchant.mvp.ui.review

fun ReviewInfoActivity.saveHeadFrontUrl(url: String, advance: () -> Unit) {
    imageUrls[headFrontKey] = url
    advance()
}
