/*
 * Adds an integer extra reviewStatus of 0 to an ARouter postcard, for navigation callers.
 */
package com.mitetix.merchant.mvp.ui.review

import com.alibaba.android.arouter.facade.Postcard

object ReviewStatusExtra : (Postcard) -> Unit {
    override operator fun invoke(p1: Postcard) = putReviewStatus(p1)
    fun putReviewStatus(postcard: Postcard) {
        postcard.withInt("reviewStatus", 0)
    }
}
