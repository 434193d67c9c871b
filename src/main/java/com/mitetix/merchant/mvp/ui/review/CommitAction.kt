/*
 * Wraps the activity's onCommit call as a no-argument function value.
 */
package com.mitetix.merchant.mvp.ui.review

class CommitAction(private val activity: ReviewInfoActivity) : () -> Unit {
    override operator fun invoke() = activity.onCommit()
}
