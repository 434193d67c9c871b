/*
 * Data-binding adapter that styles a TextView from a device record's review status, for layouts
 * that use the deviceStatus attribute. Each handled status sets a fixed label, text colour and
 * background drawable.
 */
package com.dalrivia.user.adapter

import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.mitetix.framework.bean.DeviceBoundRecordBean
import com.mitetix.framework.bean.UnProguard
import com.dalrivia.resoures.R

/**
 * 设备审核状态
 *
 */
object DeviceStatus : UnProguard {
    @JvmStatic
    @BindingAdapter(value = ["deviceStatus"])
    fun deviceStatus(tv: TextView, item: DeviceBoundRecordBean) {
        when (item.status) {
            0 -> {
                tv.text = "待审核"
                tv.setTextColor(tv.context.getColor(R.color.color_1a90ff))
                tv.setBackgroundResource(R.drawable.shape_device_status_reviewing_bg)
            }
            1 -> {
                tv.text = "审核通过"
                tv.setTextColor(tv.context.getColor(R.color.theme_color))
                tv.setBackgroundResource(R.drawable.shape_device_status_finish_bg)
            }
            2 -> {
                tv.text = "审核不通过"
                tv.setTextColor(tv.context.getColor(R.color.color_ee0a24))
                tv.setBackgroundResource(R.drawable.shape_device_status_refund_bg)
            }
        }
    }
}
