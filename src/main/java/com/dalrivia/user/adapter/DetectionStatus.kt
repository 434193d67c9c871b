/*
 * Provides the data-binding adapter for the detectionImageStatus layout attribute, choosing an
 * icon from a detection record's status.
 */
package com.dalrivia.user.adapter

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.mitetix.framework.bean.DetectionRecordBean
import com.mitetix.framework.bean.UnProguard
import com.dalrivia.user.R

object DetectionStatus : UnProguard {
    @BindingAdapter("detectionImageStatus")
    @JvmStatic
    fun detectionImageStatus(iv: ImageView, item: DetectionRecordBean) {
        // Status 0 shows the testing icon, 10 the pass icon and 20 the failed icon. Any other
        // value sets no image and leaves the view's current drawable.
        when (item.status) {
            0 -> {
                iv.setImageResource(R.mipmap.ic_testing)
            }
            20 -> {
                iv.setImageResource(R.mipmap.ic_test_failed)
            }
            10 -> {
                iv.setImageResource(R.mipmap.ic_test_pass)
            }
        }
    }
}
