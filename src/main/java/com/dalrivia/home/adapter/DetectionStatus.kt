/*
 * Binding adapter for the detectionImageStatus attribute, which picks an ImageView icon from a
 * detection record's status.
 */
package com.dalrivia.home.adapter

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.mitetix.framework.bean.DetectionRecordBean
import com.mitetix.framework.bean.UnProguard
import com.dalrivia.home.R

object  DetectionStatus: UnProguard {
    @BindingAdapter("detectionImageStatus")
    @JvmStatic
    fun detectionImageStatus(iv: ImageView, item: DetectionRecordBean) {
        // Status 0, 20 and 10 set the testing, failed and pass icons. Any other status leaves the
        // current image unchanged.
        when(item.status){
            0 -> { iv.setImageResource(R.mipmap.ic_testing)}
            20 -> { iv.setImageResource(R.mipmap.ic_test_failed)}
            10 -> { iv.setImageResource(R.mipmap.ic_test_pass)}
        }
    }
}
