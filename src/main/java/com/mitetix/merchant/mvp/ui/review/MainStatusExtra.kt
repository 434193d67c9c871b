/*
 * Adds an integer extra mainStatus of 0 to an ARouter postcard, for navigation callers.
 */
package com.mitetix.merchant.mvp.ui.review

import com.alibaba.android.arouter.facade.Postcard

object MainStatusExtra : (Postcard) -> Unit {
    override operator fun invoke(p1: Postcard) = putMainStatus(p1)
    fun putMainStatus(postcard: Postcard) {
        postcard.withInt("mainStatus", 0)
    }
}
