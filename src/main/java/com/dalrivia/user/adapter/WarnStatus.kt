/*
 * Provides the warnStatus data-binding attribute, which styles a text view from a warning message.
 * @JvmStatic makes the function static, as data binding needs for adapters declared in an object.
 */
package com.dalrivia.user.adapter

import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.mitetix.framework.bean.UnProguard
import com.mitetix.framework.bean.WarnMessageInfoBean
import com.dalrivia.user.R

object WarnStatus :UnProguard{

    @JvmStatic
    @BindingAdapter("warnStatus")
    fun warnStatus(tv: TextView, item: WarnMessageInfoBean) {
        tv.text = item.statusName
        when(item.status){
            0->{
                tv.setTextColor(tv.context.getColor(R.color.color_ee0a24))
                tv.setBackgroundResource(com.dalrivia.resoures.R.drawable.shape_order_status_refund_bg)
            }
            1->{
                tv.setTextColor(tv.context.getColor(R.color.theme_color))
                tv.setBackgroundResource(com.dalrivia.resoures.R.drawable.shape_order_status_finish_bg)
            }
            else->{
                tv.setTextColor(tv.context.getColor(R.color.color_999999))
                tv.setBackgroundResource(com.dalrivia.resoures.R.drawable.shape_order_status_cancel_bg)
            }
        }
    }
}
