/*
 * Wraps the activity's setupAreaPicker call as a no-argument function value.
 */
package com.mitetix.merchant.mvp.ui.review

class AreaPickerAction(private val activity: ReviewInfoActivity) : () -> Unit {
    override operator fun invoke() = activity.setupAreaPicker()
}
